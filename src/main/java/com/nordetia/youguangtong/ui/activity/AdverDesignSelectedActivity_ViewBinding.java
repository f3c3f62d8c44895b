/*
 * Binds the activity's toolbar views, list and refresh layout by id, and routes clicks on the back
 * button and the right toolbar text to onViewClicked through debouncing listeners. The constructor
 * fills the target's fields and keeps the clicked views so unbind can detach their listeners,
 * clear those fields and drop the target. unbind works only once.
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

public class AdverDesignSelectedActivity_ViewBinding implements Unbinder {
  public AdverDesignSelectedActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  public View toolbarRightView;

  public View toolbarBackView;

  @UiThread
  public AdverDesignSelectedActivity_ViewBinding(AdverDesignSelectedActivity target, View view) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the missing-view error.
    View view2 = Utils.findRequiredView(view, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view2, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
    toolbarRightView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view3 = Utils.findRequiredView(view, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdverDesignSelectedActivity target = this.target;
    // target is cleared just below, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
