/*
 * Binds PayMemberActivity's views to its fields and forwards clicks on the back icon, both plan
 * layouts and the pay button to onViewClicked, which tells them apart by id. The constructor looks
 * up each view and throws if one is missing or has another type. The four clicked views are kept
 * in fields so unbind can remove their listeners. unbind clears the field assignments listed in it
 * and throws if called a second time.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.CircleImageView;

public class PayMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value tells unbind that it already ran.
   */
  public PayMemberActivity target;

  public View viewToolbarBack;

  public View viewVip1Layout;

  public View viewVip2Layout;

  public View viewPayBtn;

  @UiThread
  public PayMemberActivity_ViewBinding(final PayMemberActivity target, View source) {
    this.target = target;

    View view;
    // toolbarBack is both a field and a click target, so it is fetched as a View, cast into the
    // field and kept in viewToolbarBack.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
    viewToolbarBack = view;
    // Each of the four listeners forwards to the same onViewClicked, so adding a clickable view
    // means adding its id to that method's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbarTitle is type-checked but not stored, because the activity has no field for it.
    Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", CircleImageView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", AppCompatTextView.class);
    target.descriptTv = Utils.findRequiredViewAsType(source, R.id.descriptTv, "field 'descriptTv'", AppCompatTextView.class);
    // Same pattern as toolbarBack: one lookup serves the field, the kept reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.vip1Layout, "field 'vip1Layout' and method 'onViewClicked'");
    target.vip1Layout = Utils.castView(view, R.id.vip1Layout, "field 'vip1Layout'", RelativeLayout.class);
    viewVip1Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vip1NameTv = Utils.findRequiredViewAsType(source, R.id.vip1NameTv, "field 'vip1NameTv'", AppCompatTextView.class);
    target.vip1MoneyTv = Utils.findRequiredViewAsType(source, R.id.vip1MoneyTv, "field 'vip1MoneyTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.vip2Layout, "field 'vip2Layout' and method 'onViewClicked'");
    target.vip2Layout = Utils.castView(view, R.id.vip2Layout, "field 'vip2Layout'", RelativeLayout.class);
    viewVip2Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vip2NameTv = Utils.findRequiredViewAsType(source, R.id.vip2NameTv, "field 'vip2NameTv'", AppCompatTextView.class);
    target.vip2MoneyTv = Utils.findRequiredViewAsType(source, R.id.vip2MoneyTv, "field 'vip2MoneyTv'", AppCompatTextView.class);
    // payBtn is both stored and clicked, because showMemberInfo and the plan taps rewrite its
    // text.
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", MaterialButton.class);
    viewPayBtn = view;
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
    // The local copy lets the activity's fields be cleared after this.target is nulled, so a
    // second call throws before touching anything.
    PayMemberActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headImage = null;
    target.phoneTv = null;
    target.descriptTv = null;
    target.vip1Layout = null;
    target.vip1NameTv = null;
    target.vip1MoneyTv = null;
    target.vip2Layout = null;
    target.vip2NameTv = null;
    target.vip2MoneyTv = null;
    target.payBtn = null;

    // Removing the listeners drops the references the views hold to the activity through the
    // anonymous listener classes.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewVip1Layout.setOnClickListener(null);
    viewVip1Layout = null;
    viewVip2Layout.setOnClickListener(null);
    viewVip2Layout = null;
    viewPayBtn.setOnClickListener(null);
    viewPayBtn = null;
  }
}
