/*
 * Connects a DesignStyleReferenceAdapter.BindHolder to its item view. The constructor finds the
 * frame layout, the image view and the check box by id and assigns them to the holder. unbind
 * nulls the three fields after clearing its own reference.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class DesignStyleReferenceAdapter$BindHolder_ViewBinding implements Unbinder {
  public DesignStyleReferenceAdapter.BindHolder target;

  @UiThread
  public DesignStyleReferenceAdapter$BindHolder_ViewBinding(DesignStyleReferenceAdapter.BindHolder target,
      View source) {
    this.target = target;

    // frameLayout must exist because the adapter resizes it on every bind; a missing id fails here
    // with an exception quoting the field description.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.checkCb = Utils.findRequiredViewAsType(source, R.id.checkCb, "field 'checkCb'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignStyleReferenceAdapter.BindHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.imageView = null;
    target.checkCb = null;
  }
}
