/*
 * Wires RechargeActivity to its layout. Five views go into the activity's public fields, and
 * rechargeBtn, toolbarBack and toolbarRightTv each get a DebouncingOnClickListener that calls
 * onViewClicked. The three clicked views are also kept in this binding's own fields, because
 * unbind needs them to detach those listeners after nulling the activity fields. unbind is
 * single-use: a second call throws IllegalStateException.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    public RechargeActivity target;

    /**
     * One saved view per click listener; these are the only references unbind has to them.
     */
    public View rechargeButtonView;
    public View toolbarBackView;
    public View toolbarRightView;

    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", AppCompatTextView.class);
        target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", AppCompatEditText.class);
        target.weChatCb = Utils.findRequiredViewAsType(source, R.id.weChatCb, "field 'weChatCb'", AppCompatRadioButton.class);
        target.alipayCb = Utils.findRequiredViewAsType(source, R.id.alipayCb, "field 'alipayCb'", AppCompatRadioButton.class);
        // This makes radioGroup mandatory in the layout and checks that it is a RadioGroup; the
        // result stays local.
        RadioGroup radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rechargeBtn, "field 'rechargeBtn' and method 'onViewClicked'");
        // castView checks that the same view is a MaterialButton. The cast result stays local; the
        // view itself gets the listener and is saved for unbind.
        MaterialButton rechargeButton = Utils.castView(view, R.id.rechargeBtn, "field 'rechargeBtn'", MaterialButton.class);
        rechargeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Reusing view for the next id is fine because the previous view is already saved in
        // rechargeButtonView.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // toolbarRightTv is bound only for clicks here. onViewClicked has no case for its id, so a
        // click reaches the default branch.
        view = Utils.findRequiredView(source, R.id.toolbarRightTv, "method 'onViewClicked'");
        toolbarRightView = view;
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
        RechargeActivity target = this.target;
        // target is the bound flag: it is set in the constructor and cleared here before anything
        // else, so only one unbind passes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.balance = null;
        target.inputEt = null;
        target.weChatCb = null;
        target.alipayCb = null;

        // The three saved views lose their listeners here, so later clicks no longer reach the
        // released activity.
        rechargeButtonView.setOnClickListener(null);
        rechargeButtonView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
    }
}
