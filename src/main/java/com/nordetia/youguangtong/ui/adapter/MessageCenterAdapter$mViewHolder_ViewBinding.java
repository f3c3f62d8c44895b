/*
 * Connects a message-row holder to its views. The constructor looks up titleTv, contentTv and
 * timeTv by id as AppCompatTextView, and dotView as a plain View. unbind clears all four. The
 * required lookups throw if the row layout lacks an id or gives it another type, so a layout
 * mismatch fails when the holder is built.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class MessageCenterAdapter$mViewHolder_ViewBinding implements Unbinder {
  public MessageCenterAdapter.mViewHolder target;

  @UiThread
  public MessageCenterAdapter$mViewHolder_ViewBinding(MessageCenterAdapter.mViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", AppCompatTextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", AppCompatTextView.class);
    target.dotView = Utils.findRequiredView(source, R.id.dotView, "field 'dotView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterAdapter.mViewHolder target = this.target;
    // target is dropped before the fields are cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the holder without references to its views.
    target.titleTv = null;
    target.contentTv = null;
    target.timeTv = null;
    target.dotView = null;
  }
}
