/*
 * ButterKnife binding for InfoListSearchActivity. It assigns searchEt, mRecyclerView and
 * refreshLayout from source and sends cancelTv clicks to onViewClicked through a debouncing
 * listener. unbind nulls those fields and removes the listener, and it works only once.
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

public class InfoListSearchActivity_ViewBinding implements Unbinder {
  public InfoListSearchActivity target;

  public View cancelTvView;

  @UiThread
  public InfoListSearchActivity_ViewBinding(final InfoListSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", IconCenterEditText.class);
    view = Utils.findRequiredView(source, R.id.cancelTv, "field 'cancelTv' and method 'onViewClicked'");
    // The cast only checks the view type. cancelTv is not stored on the target.
    AppCompatTextView cancelTv = Utils.castView(view, R.id.cancelTv, "field 'cancelTv'", AppCompatTextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoListSearchActivity target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops its reference to the activity.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
