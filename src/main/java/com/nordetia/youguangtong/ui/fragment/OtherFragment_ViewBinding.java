package com.nordetia.youguangtong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherFragment_ViewBinding implements Unbinder {
  public OtherFragment target;

  public View payBtnView;
  public View invitationBtnView;
  public View personalInfoView;
  public View messageLayoutView;
  public View advertLayoutView;
  public View shanbaoLayoutView;
  public View mutualPushLayoutView;
  public View pishBtnView;
  public View myBillLayoutView;
  public View systemSetLayoutView;

  @UiThread
  public OtherFragment_ViewBinding(final OtherFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(
        source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", CircleImageView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", AppCompatTextView.class);
    target.descriptTv = Utils.findRequiredViewAsType(source, R.id.descriptTv, "field 'descriptTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", MaterialButton.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitationBtn, "field 'invitationBtn' and method 'onViewClicked'");
    MaterialButton invitationBtn = Utils.castView(view, R.id.invitationBtn, "field 'invitationBtn'", MaterialButton.class);
    invitationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newPointImg = Utils.findRequiredViewAsType(source, R.id.newPointImg, "field 'newPointImg'", AppCompatImageView.class);
    target.messageCountTv = Utils.findRequiredViewAsType(
        source, R.id.messageCountTv, "field 'messageCountTv'", AppCompatTextView.class);
    AppCompatTextView pushHintTv = Utils.findRequiredViewAsType(source, R.id.pushHintTv, "field 'pushHintTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.personalInfoView, "method 'onViewClicked'");
    personalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageLayout, "method 'onViewClicked'");
    messageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advertLayout, "method 'onViewClicked'");
    advertLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shanbaoLayout, "method 'onViewClicked'");
    shanbaoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mutualPushLayout, "method 'onViewClicked'");
    mutualPushLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pishBtn, "method 'onViewClicked'");
    pishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBillLayout, "method 'onViewClicked'");
    myBillLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.systemSetLayout, "method 'onViewClicked'");
    systemSetLayoutView = view;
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
    OtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.titleTv = null;
    target.headImage = null;
    target.phoneTv = null;
    target.descriptTv = null;
    target.payBtn = null;
    target.newPointImg = null;
    target.messageCountTv = null;

    payBtnView.setOnClickListener(null);
    payBtnView = null;
    invitationBtnView.setOnClickListener(null);
    invitationBtnView = null;
    personalInfoView.setOnClickListener(null);
    personalInfoView = null;
    messageLayoutView.setOnClickListener(null);
    messageLayoutView = null;
    advertLayoutView.setOnClickListener(null);
    advertLayoutView = null;
    shanbaoLayoutView.setOnClickListener(null);
    shanbaoLayoutView = null;
    mutualPushLayoutView.setOnClickListener(null);
    mutualPushLayoutView = null;
    pishBtnView.setOnClickListener(null);
    pishBtnView = null;
    myBillLayoutView.setOnClickListener(null);
    myBillLayoutView = null;
    systemSetLayoutView.setOnClickListener(null);
    systemSetLayoutView = null;
  }
}
