/*
 * Binds ProblemDetailsActivity's title, list and refresh layout to its fields and forwards
 * toolbarBack clicks to onViewClicked. unbind clears those three fields and the listener, and
 * throws if the binding was already cleared.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProblemDetailsActivity_ViewBinding implements Unbinder {
  public ProblemDetailsActivity target;

  public View viewToolbarBack;

  @UiThread
  public ProblemDetailsActivity_ViewBinding(final ProblemDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // toolbarBack has no field on the activity, so only its listener is set, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran; the local copy lets fields be cleared after
    // this.target is nulled.
    ProblemDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener drops the view's reference to the activity held through the anonymous
    // listener class.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
