/*
 * Wires an ImageMultileAdapter.BindHolder to its item view. The add-button layout, the picture
 * image, its delete icon and the picture frame are each found by id and assigned to the holder.
 * unbind clears the holder reference and those four fields.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class ImageMultileAdapter$BindHolder_ViewBinding implements Unbinder {
  public ImageMultileAdapter.BindHolder target;

  @UiThread
  public ImageMultileAdapter$BindHolder_ViewBinding(ImageMultileAdapter.BindHolder target,
      View source) {
    this.target = target;

    // addLayout and picLayout must both be in the one item layout, since the adapter switches
    // between them on each bind; either one missing fails here with an exception naming the field.
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", AppCompatImageView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.picLayout, "field 'picLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageMultileAdapter.BindHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLayout = null;
    target.imageView = null;
    target.deleteImage = null;
    target.picLayout = null;
  }
}
