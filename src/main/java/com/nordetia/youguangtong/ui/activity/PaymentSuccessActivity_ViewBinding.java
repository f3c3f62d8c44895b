/*
 * Binds PaymentSuccessActivity's toolbar title and forwards clicks on returnMainBtn and
 * toolbarBack to its onViewClicked. unbind clears the title field and both listeners, and throws
 * if called again.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
  public PaymentSuccessActivity target;

  public View viewReturnMainBtn;

  public View viewToolbarBack;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.returnMainBtn, "field 'returnMainBtn' and method 'onViewClicked'");
    // The cast only checks that returnMainBtn is a MaterialButton; the result is not stored,
    // because the activity has no field for it.
    Utils.castView(view, R.id.returnMainBtn, "field 'returnMainBtn'", MaterialButton.class);
    viewReturnMainBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbarBack gets only a listener, with no field and no type check, and is kept so unbind can
    // detach it.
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
    // A null target means unbind already ran, so the second call throws.
    PaymentSuccessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitle = null;

    // Both listeners are removed so the views stop holding the activity through the anonymous
    // listeners.
    viewReturnMainBtn.setOnClickListener(null);
    viewReturnMainBtn = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
