/*
 * Wires the multi-image feed row's six view fields to views found by id in the row layout, and
 * clears them when the row is released. Each lookup throws if the id is missing or the view has
 * another type, so the layout must contain all six. unbind works once per binding: it drops its
 * holder reference before clearing the fields, and a repeat call raises IllegalStateException.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class InfoListAdapter$ImageMultiHolder_ViewBinding implements Unbinder {
  public InfoListAdapter.ImageMultiHolder target;

  @UiThread
  public InfoListAdapter$ImageMultiHolder_ViewBinding(InfoListAdapter.ImageMultiHolder target,
      View source) {
    this.target = target;

    target.zhidingTv = Utils.findRequiredViewAsType(source, R.id.zhidingTv, "field 'zhidingTv'", AppCompatTextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
    // The nested list must be bound here, because the holder's constructor sets its layout manager
    // right after binding.
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    target.isSharedTv = Utils.findRequiredViewAsType(source, R.id.isSharedTv, "field 'isSharedTv'", AppCompatTextView.class);
    target.browseCountTv = Utils.findRequiredViewAsType(source, R.id.browseCountTv, "field 'browseCountTv'", AppCompatTextView.class);
    target.sharedCountTv = Utils.findRequiredViewAsType(source, R.id.sharedCountTv, "field 'sharedCountTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoListAdapter.ImageMultiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a later call fail the null check above.
    this.target = null;

    target.zhidingTv = null;
    target.titleTv = null;
    target.imageRecyclerView = null;
    target.isSharedTv = null;
    target.browseCountTv = null;
    target.sharedCountTv = null;
  }
}
