/*
 * Binds the activity's views and click handlers from a layout root, and undoes that binding on
 * unbind. The constructor finds each required view by id, stores it in the matching activity
 * field, and sends clicks on the filter text and the back button to onViewClicked. unbind clears
 * those fields and listeners, and it works only once.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAdvertDesignActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  public MyAdvertDesignActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  public View viewToolbarRightTv;

  public View viewToolbarBack;

  @UiThread
  public MyAdvertDesignActivity_ViewBinding(final MyAdvertDesignActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTabLayout = Utils.findRequiredViewAsType(source, R.id.toolbarTabLayout, "field 'toolbarTabLayout'", SegmentTabLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
    viewToolbarRightTv = view;
    // Debounced, so repeated rapid taps are dropped; both listeners call onViewClicked, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.mDesignRecyclerView = Utils.findRequiredViewAsType(source, R.id.cDesignRecyclerView, "field 'mDesignRecyclerView'", RecyclerView.class);
    target.designDeliverLayout = Utils.findRequiredViewAsType(source, R.id.designDeliverLayout, "field 'designDeliverLayout'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
    target.mVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.mVideoRecyclerView, "field 'mVideoRecyclerView'", RecyclerView.class);
    target.mWebRecyclerView = Utils.findRequiredViewAsType(source, R.id.mWebRecyclerView, "field 'mWebRecyclerView'", RecyclerView.class);
    // The back button has no activity field, so only the view stored here keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdvertDesignActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTabLayout = null;
    target.toolbarRightTv = null;
    target.mDesignRecyclerView = null;
    target.designDeliverLayout = null;
    target.mTabLayout = null;
    target.refreshLayout = null;
    target.mPicRecyclerView = null;
    target.mVideoRecyclerView = null;
    target.mWebRecyclerView = null;

    viewToolbarRightTv.setOnClickListener(null);
    viewToolbarRightTv = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
