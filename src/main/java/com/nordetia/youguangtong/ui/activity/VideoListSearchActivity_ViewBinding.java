/*
 * Binds views from the inflated layout to the search activity's fields and sends cancel-button
 * clicks to onViewClicked through a debouncing listener. unbind undoes this and may run only once.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.IconCenterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoListSearchActivity_ViewBinding implements Unbinder {
  public VideoListSearchActivity target;

  public View cancelTvView;

  @UiThread
  public VideoListSearchActivity_ViewBinding(final VideoListSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", IconCenterEditText.class);
    // The cancel view is type-checked as an AppCompatTextView but not stored on the activity. It
    // is kept here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.cancelTv, "field 'cancelTv' and method 'onViewClicked'");
    Utils.castView(view, R.id.cancelTv, "field 'cancelTv'", AppCompatTextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListSearchActivity target = this.target;
    // A second call throws. The target reference is dropped first, so the binding no longer holds
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
