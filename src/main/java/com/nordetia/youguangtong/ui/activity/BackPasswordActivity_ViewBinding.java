/*
 * The constructor resolves each view from source in layout order, assigns the activity's fields
 * and attaches one debouncing click listener per clickable view, keeping those views so unbind can
 * detach them. unbind may run only once: it nulls the target and every bound field, then removes
 * all three listeners.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

/**
 * Butter Knife binding for BackPasswordActivity: its view fields, and clicks on the send-code,
 * confirm and back views to onViewClicked.
 */
public class BackPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; the null check in unbind relies on this.
   */
  public BackPasswordActivity target;

  /**
   * Held only for unbind, which removes the listener from it.
   */
  public View sendVerifyCodeView;

  public View confirmBtnView;

  public View toolbarBackView;

  @UiThread
  public BackPasswordActivity_ViewBinding(final BackPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", AppCompatEditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", AppCompatEditText.class);
    // The send button is both a field and a click source, so it is found as a plain View for the
    // listener and then cast for the field; castView throws if it is not an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.sendVerifyCodeBtn, "field 'sendVerifyCodeBtn' and method 'onViewClicked'");
    target.sendVerifyCodeBtn = Utils.castView(view, R.id.sendVerifyCodeBtn, "field 'sendVerifyCodeBtn'", AppCompatButton.class);
    sendVerifyCodeView = view;
    // Every listener forwards to the single onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'", AppCompatEditText.class);
    // The confirm button has no field on the activity, only a listener.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onViewClicked'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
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
    BackPasswordActivity target = this.target;
    // Calling unbind twice throws instead of touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.sendVerifyCodeBtn = null;
    target.passwordEt = null;

    // Detaching the listeners drops their hold on the activity, which the anonymous classes
    // capture as target.
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
