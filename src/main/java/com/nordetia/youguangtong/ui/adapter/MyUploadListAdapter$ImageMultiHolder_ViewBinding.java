/*
 * Binds the eight views of a multi-image upload row to the holder fields: title, state, both
 * counts, date, the nested image list, and the check box with its container. unbind nulls all of
 * them. Every lookup is required, so the row layout must contain each id with a matching view
 * type, or construction throws before the holder can use any field.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class MyUploadListAdapter$ImageMultiHolder_ViewBinding implements Unbinder {
  public MyUploadListAdapter.ImageMultiHolder target;

  @UiThread
  public MyUploadListAdapter$ImageMultiHolder_ViewBinding(
      MyUploadListAdapter.ImageMultiHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
    // The nested list must be bound here, because the holder constructor sets its layout manager
    // straight after binding and would fail on a null field.
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", AppCompatTextView.class);
    target.browseCountTv = Utils.findRequiredViewAsType(source, R.id.browseCountTv, "field 'browseCountTv'", AppCompatTextView.class);
    target.sharedCountTv = Utils.findRequiredViewAsType(source, R.id.sharedCountTv, "field 'sharedCountTv'", AppCompatTextView.class);
    target.dateTimeTv = Utils.findRequiredViewAsType(source, R.id.dateTimeTv, "field 'dateTimeTv'", AppCompatTextView.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.checkLayout, "field 'checkLayout'", FrameLayout.class);
    target.checkCb = Utils.findRequiredViewAsType(source, R.id.checkCb, "field 'checkCb'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUploadListAdapter.ImageMultiHolder target = this.target;
    // A null target means unbind already ran, so the second call throws. The target is cleared
    // before its fields so that this binding holds no reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so the holder must not be rebound or drawn
    // through them.
    target.titleTv = null;
    target.imageRecyclerView = null;
    target.stateTv = null;
    target.browseCountTv = null;
    target.sharedCountTv = null;
    target.dateTimeTv = null;
    target.checkLayout = null;
    target.checkCb = null;
  }
}
