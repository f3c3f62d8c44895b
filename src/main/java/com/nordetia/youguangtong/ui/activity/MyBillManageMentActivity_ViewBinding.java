/*
 * Generated ButterKnife binder for the bill screen. The constructor looks up the activity's five
 * annotated views by id and assigns them to its fields. It also routes clicks on six views to
 * onViewClicked through debouncing listeners. The clickable views are kept in this object's own
 * fields so unbind can detach their listeners. The constructor needs the inflated layout as
 * source, and unbind may run only once; a second call throws IllegalStateException.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBillManageMentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null value is also how a second unbind
   * call is detected.
   */
  public MyBillManageMentActivity target;

  public View rechargeLayoutView;

  public View rechargeRecordLayoutView;

  public View refundRecordLayoutView;

  public View consumeLayoutView;

  public View withdrawallCashLayoutView;

  public View toolbarBackView;

  @UiThread
  public MyBillManageMentActivity_ViewBinding(final MyBillManageMentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout change that drops or retypes any of these views fails here, at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'balanceTv'", AppCompatTextView.class);
    target.memberTermTipTv = Utils.findRequiredViewAsType(source, R.id.memberTermTipTv, "field 'memberTermTipTv'", AppCompatTextView.class);
    target.totalPayTv = Utils.findRequiredViewAsType(source, R.id.totalPayTv, "field 'totalPayTv'", AppCompatTextView.class);
    target.totalRechargeTv = Utils.findRequiredViewAsType(source, R.id.totalRechargeTv, "field 'totalRechargeTv'", AppCompatTextView.class);
    // For this view, castView only checks the expected type and its result is discarded, because
    // the activity has no field for it. Only the click binding is kept.
    view = Utils.findRequiredView(source, R.id.rechargeLayout, "field 'rechargeLayout' and method 'onViewClicked'");
    Utils.castView(view, R.id.rechargeLayout, "field 'rechargeLayout'", FrameLayout.class);
    rechargeLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not start the recharge screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rechargeRecordLayout, "field 'rechargeRecordLayout' and method 'onViewClicked'");
    Utils.castView(view, R.id.rechargeRecordLayout, "field 'rechargeRecordLayout'", FrameLayout.class);
    rechargeRecordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refundRecordLayout, "field 'refundRecordLayout' and method 'onViewClicked'");
    Utils.castView(view, R.id.refundRecordLayout, "field 'refundRecordLayout'", LinearLayout.class);
    refundRecordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumeLayout, "field 'consumeLayout' and method 'onViewClicked'");
    Utils.castView(view, R.id.consumeLayout, "field 'consumeLayout'", FrameLayout.class);
    consumeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawallCashLayout, "field 'withdrawallCashLayout' and method 'onViewClicked'");
    Utils.castView(view, R.id.withdrawallCashLayout, "field 'withdrawallCashLayout'", FrameLayout.class);
    withdrawallCashLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // toolbarBack has only a click binding, so it is looked up without a type check and is never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillManageMentActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds views from the old layout.
    target.refreshLayout = null;
    target.balanceTv = null;
    target.memberTermTipTv = null;
    target.totalPayTv = null;
    target.totalRechargeTv = null;

    // Each listener captures target, so removing it breaks the link from the view back to the
    // activity.
    rechargeLayoutView.setOnClickListener(null);
    rechargeLayoutView = null;
    rechargeRecordLayoutView.setOnClickListener(null);
    rechargeRecordLayoutView = null;
    refundRecordLayoutView.setOnClickListener(null);
    refundRecordLayoutView = null;
    consumeLayoutView.setOnClickListener(null);
    consumeLayoutView = null;
    withdrawallCashLayoutView.setOnClickListener(null);
    withdrawallCashLayoutView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
