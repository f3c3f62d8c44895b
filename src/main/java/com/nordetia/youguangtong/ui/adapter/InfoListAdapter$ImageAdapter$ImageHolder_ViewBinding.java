/*
 * Attaches the thumbnail holder's image field to its view and detaches it again. The constructor
 * looks up the required image view by id inside the item view, and a missing id or wrong view type
 * throws. unbind clears the holder reference before nulling the field, so a second call throws
 * IllegalStateException.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class InfoListAdapter$ImageAdapter$ImageHolder_ViewBinding implements Unbinder {
  public InfoListAdapter.ImageAdapter.ImageHolder target;

  @UiThread
  public InfoListAdapter$ImageAdapter$ImageHolder_ViewBinding(InfoListAdapter.ImageAdapter.ImageHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoListAdapter.ImageAdapter.ImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
