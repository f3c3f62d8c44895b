/*
 * Binds BindPhoneActivity's views from an inflated layout and sends clicks on the send-code
 * button, the confirm button and the toolbar back view to one onViewClicked handler. The
 * constructor looks up each required view by id and casts it to the field's type. It keeps the
 * clickable views in its own fields so that unbind can detach their listeners. unbind clears the
 * activity's view fields and listeners, and any later call throws.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which marks the binding as
   * cleared.
   */
  public BindPhoneActivity target;

  /**
   * Held only so unbind can remove the listener. The activity receives the same view as
   * sendVerifyCodeBtn.
   */
  public View sendVerifyCodeView;

  public View confirmBtnView;

  public View toolbarBackView;

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", AppCompatEditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", AppCompatEditText.class);
    // If the layout lacks this id, the lookup throws with this description, so a missing view
    // shows up when the binding is built rather than on first use.
    view = Utils.findRequiredView(source, R.id.sendVerifyCodeBtn, "field 'sendVerifyCodeBtn' and method 'onViewClicked'");
    target.sendVerifyCodeBtn = Utils.castView(view, R.id.sendVerifyCodeBtn, "field 'sendVerifyCodeBtn'", AppCompatButton.class);
    sendVerifyCodeView = view;
    // All three clickable views share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeVerificationEt = Utils.findRequiredViewAsType(source, R.id.codeVerificationEt, "field 'codeVerificationEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    // Only checks the view type; the activity keeps no field for it
    Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", AppCompatButton.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // There is no cast here because the activity has no field for the back view, only the click
    // handler.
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
    BindPhoneActivity target = this.target;
    // Reading target before nulling it lets this check reject a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.sendVerifyCodeBtn = null;
    target.codeVerificationEt = null;

    // The anonymous listeners capture the activity, so detaching them drops those references from
    // the views.
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
