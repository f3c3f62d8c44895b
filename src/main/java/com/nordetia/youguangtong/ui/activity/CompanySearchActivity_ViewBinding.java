/*
 * Connects CompanySearchActivity to its layout. Six views go into the activity's fields, and
 * cancelTv and addSubmitBtn get listeners that forward clicks to onViewClicked, which tells them
 * apart by id. unbind may run once: it clears those fields and removes both listeners, and a
 * second call throws.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.IconCenterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanySearchActivity_ViewBinding implements Unbinder {
  public CompanySearchActivity target;

  public View cancelTvView;

  public View addSubmitBtnView;

  @UiThread
  public CompanySearchActivity_ViewBinding(CompanySearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", IconCenterEditText.class);
    view = Utils.findRequiredView(source, R.id.cancelTv, "field 'cancelTv' and method 'onViewClicked'");
    // The cast only checks that cancelTv is an AppCompatTextView. The activity has no field for
    // it, and the view is kept here only for unbind.
    Utils.castView(view, R.id.cancelTv, "field 'cancelTv'", AppCompatTextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.realNameEt = Utils.findRequiredViewAsType(source, R.id.realNameEt, "field 'realNameEt'", AppCompatEditText.class);
    target.addCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.addCompanyNameEt, "field 'addCompanyNameEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.addSubmitBtn, "field 'addSubmitBtn' and method 'onViewClicked'");
    // The same applies to addSubmitBtn, which must be a MaterialButton.
    Utils.castView(view, R.id.addSubmitBtn, "field 'addSubmitBtn'", MaterialButton.class);
    addSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySearchActivity target = this.target;
    // Nulling target first makes a repeated call fail here, before it reaches the already-cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.realNameEt = null;
    target.addCompanyNameEt = null;
    target.emptyLayout = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' hold on the target that those listeners capture.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    addSubmitBtnView.setOnClickListener(null);
    addSubmitBtnView = null;
  }
}
