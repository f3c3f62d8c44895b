/*
 * Binds ColleagueListActivity's toolbar, back views, title, search field, RecyclerView and refresh
 * layout from the inflated layout, and sends clicks on the close text to onViewClicked. Only
 * toolbarBackTv gets a listener, so it is the only view this object keeps for unbind. unbind
 * clears every bound field on the activity and throws if it is called a second time.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.IconCenterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ColleagueListActivity_ViewBinding implements Unbinder {
  public ColleagueListActivity target;

  /**
   * This is the same view as target.toolbarBackTv. It is held here so unbind can still detach the
   * listener after the activity's field is cleared.
   */
  public View toolbarBackTvView;

  @UiThread
  public ColleagueListActivity_ViewBinding(final ColleagueListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // toolbarBack is bound only as a field. The activity hides it and has no click handler for it.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
    // The description names both the field and the method, so the exception for a missing id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.toolbarBackTv, "field 'toolbarBackTv' and method 'onViewClicked'");
    target.toolbarBackTv = Utils.castView(view, R.id.toolbarBackTv, "field 'toolbarBackTv'", AppCompatTextView.class);
    toolbarBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    // The layout must provide an IconCenterEditText here, because the activity installs its search
    // callback on this view.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", IconCenterEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The activity registers itself on this layout in initData to receive refresh and load-more
    // callbacks.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColleagueListActivity target = this.target;
    // A second unbind finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarBackTv = null;
    target.toolbarTitle = null;
    target.searchEt = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    // This is the only listener this binding installed, so it is the only one removed.
    toolbarBackTvView.setOnClickListener(null);
    toolbarBackTvView = null;
  }
}
