/*
 * Connects LoginActivity to its layout. The constructor stores the two edit texts on the activity.
 * It gives the login button and the five text or icon views debouncing click listeners, all
 * calling onViewClicked, and keeps each view so unbind can clear it. unbind fails if called a
 * second time.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null here means the binding has already been released.
   */
  public LoginActivity target;

  public View loginBtnView;

  public View backPasswordView;

  public View registerView;

  public View sinaLoginView;

  public View qqLoginView;

  public View weChatLoginView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Only these two views become activity fields, because onViewClicked reads their text.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", AppCompatEditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
    // Checked as an AppCompatButton, but not stored on the activity. Only the listener and the
    // local view reference stay.
    Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", AppCompatButton.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views have no activity field, so the description names only the method, and only a
    // click listener is attached.
    view = Utils.findRequiredView(source, R.id.backPasswordTv, "method 'onViewClicked'");
    backPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTv, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sinaLogin, "method 'onViewClicked'");
    sinaLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqLogin, "method 'onViewClicked'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weChatLogin, "method 'onViewClicked'");
    weChatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws here instead of hitting the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the edit-text fields so the activity no longer points at the views.
    target.phoneEt = null;
    target.passwordEt = null;

    // Each listener holds the activity through the captured target, so all six are removed along
    // with the view references.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    backPasswordView.setOnClickListener(null);
    backPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    sinaLoginView.setOnClickListener(null);
    sinaLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weChatLoginView.setOnClickListener(null);
    weChatLoginView = null;
  }
}
