/*
 * Connects a row holder of the web-type adapter to the name text view inside its inflated row, and
 * releases that reference again on unbind.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class MyAdvertDesignEditWebTypeAdapter$mViewHolder_ViewBinding implements Unbinder {
  public MyAdvertDesignEditWebTypeAdapter.mViewHolder target;

  @UiThread
  public MyAdvertDesignEditWebTypeAdapter$mViewHolder_ViewBinding(
      MyAdvertDesignEditWebTypeAdapter.mViewHolder target, View source) {
    this.target = target;

    // The lookup is required, so construction fails if the row has no such id or the view is of
    // another type.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdvertDesignEditWebTypeAdapter.mViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
