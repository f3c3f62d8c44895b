/*
 * Wires the registration screen's layout to RegisterActivity. The constructor looks up each
 * required view, stores it in the activity's fields, and attaches debounced click listeners that
 * each pass the clicked view to the activity's onViewClicked. The four clickable views are also
 * kept here so that unbind can detach their listeners later. The constructor must run on the UI
 * thread, and unbind may run only once: it nulls the activity's view fields and these listener
 * views, and a second call throws.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * 注册 页面
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public RegisterActivity target;
    /**
     * Holds the view behind each click listener so unbind can remove the listener; toolbarBack and
     * agreeTv have no field on the activity and are reachable only through these.
     */
    public View sendVerifyCodeView;
    public View submitView;
    public View toolbarBackView;
    public View agreeTextView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        target.toolbarTabLayout = Utils.findRequiredViewAsType(source, R.id.toolbarTabLayout, "field 'toolbarTabLayout'", SegmentTabLayout.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", AppCompatEditText.class);
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", AppCompatEditText.class);
        View view;
        // Throws if the view is absent; the description string names the field and method in that
        // error message.
        view = Utils.findRequiredView(source, R.id.sendVerifyCodeBtn, "field 'sendVerifyCodeBtn' and method 'onViewClicked'");
        // Fails at bind time if the view is not an AppCompatButton, rather than at first use.
        target.sendVerifyCodeBtn = Utils.castView(view, R.id.sendVerifyCodeBtn, "field 'sendVerifyCodeBtn'", AppCompatButton.class);
        sendVerifyCodeView = view;
        // The debouncing listener drops further clicks until the first one has been handled, so a
        // quick double tap sends one verification-code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.codeVerificationEt = Utils.findRequiredViewAsType(source, R.id.codeVerificationEt, "field 'codeVerificationEt'", AppCompatEditText.class);
        target.codeView = Utils.findRequiredView(source, R.id.codeView, "field 'codeView'");
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'", AppCompatEditText.class);
        // Looked up only so that a missing view fails here; the result is not kept
        AppCompatCheckBox agreementCb = Utils.findRequiredViewAsType(source, R.id.agreementCb, "field 'agreementCb'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
        // The cast only checks the type; the click wiring that follows goes through submitView.
        AppCompatButton submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", AppCompatButton.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a click handler is bound here; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreeTv, "method 'onViewClicked'");
        agreeTextView = view;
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
        RegisterActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the listener views already set
        // to null below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the views assigned in the constructor are cleared; the checkbox and submit button
        // were never stored on the activity.
        target.toolbarTabLayout = null;
        target.phoneEt = null;
        target.codeEt = null;
        target.sendVerifyCodeBtn = null;
        target.codeVerificationEt = null;
        target.codeView = null;
        target.passwordEt = null;

        // Removing each listener drops the anonymous listener's reference to the activity, so the
        // view tree no longer keeps the activity alive.
        sendVerifyCodeView.setOnClickListener(null);
        sendVerifyCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        agreeTextView.setOnClickListener(null);
        agreeTextView = null;
    }
}
