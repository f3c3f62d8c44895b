/*
 * Wires the withdrawal screen's layout to a WithdrawalsActivity. The constructor looks up each
 * view by id in the source view and stores most of them in the activity's fields. It attaches a
 * debouncing click listener to six views, and every one of them forwards to the same
 * target.onViewClicked, which has to tell them apart by view id. The views that carry listeners
 * are also held in this object's own fields so that unbind can detach them. unbind may run once:
 * it nulls the activity's view fields, removes the listeners and drops the activity reference.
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

/**
 * Describe:     提现 ViewBinding
 */
public class WithdrawalsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
     */
    public WithdrawalsActivity target;

    /**
     * Listener-bearing views are kept here, not only on the activity. The amount shortcut, the
     * withdraw button and the back arrow have no activity field, and unbind still needs to clear
     * their listeners.
     */
    public View viewAllMoneyIntoTv;
    public View viewWithdrawalsBtn;
    public View viewToolbarRightTv;
    public View viewBindWeChatTv;
    public View viewBindAlipayTv;
    public View viewToolbarBack;

    @UiThread
    public WithdrawalsActivity_ViewBinding(final WithdrawalsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is missing from the layout or the view
        // has another type, rather than failing on first use.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
        target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
        viewToolbarRightTv = view;
        // The listener is debounced, so clicks arriving too close together do not all reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", AppCompatTextView.class);
        target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.allMoneyIntoTv, "field 'allMoneyIntoTv' and method 'onViewClicked'");
        // The cast result is discarded, so this call only checks the view's type. The activity
        // gets no field for this view; only its listener is kept.
        Utils.castView(view, R.id.allMoneyIntoTv, "field 'allMoneyIntoTv'", AppCompatTextView.class);
        viewAllMoneyIntoTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.weChatCb = Utils.findRequiredViewAsType(source, R.id.weChatCb, "field 'weChatCb'", AppCompatRadioButton.class);
        target.alipayCb = Utils.findRequiredViewAsType(source, R.id.alipayCb, "field 'alipayCb'", AppCompatRadioButton.class);
        // The radio group is looked up only to check that it exists with the right type; nothing
        // keeps a reference to it.
        Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.withdrawalsBtn, "field 'withdrawalsBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.withdrawalsBtn, "field 'withdrawalsBtn'", MaterialButton.class);
        viewWithdrawalsBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bindWeChatTv, "field 'bindWeChatTv' and method 'onViewClicked'");
        target.bindWeChatTv = Utils.castView(view, R.id.bindWeChatTv, "field 'bindWeChatTv'", AppCompatTextView.class);
        viewBindWeChatTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bindAlipayTv, "field 'bindAlipayTv' and method 'onViewClicked'");
        target.bindAlipayTv = Utils.castView(view, R.id.bindAlipayTv, "field 'bindAlipayTv'", AppCompatTextView.class);
        viewBindAlipayTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back arrow has only a click handler and no activity field, so the lookup message
        // names just the method.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        viewToolbarBack = view;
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
        WithdrawalsActivity target = this.target;
        // A null target means unbind already ran; throwing here stops the listener fields, which
        // are already null, from being dereferenced below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is cleared before the fields below so that any later call hits the check above.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.balance = null;
        target.inputEt = null;
        target.weChatCb = null;
        target.alipayCb = null;
        target.bindWeChatTv = null;
        target.bindAlipayTv = null;

        // Each anonymous listener holds the activity through the final target parameter. Removing
        // the listeners keeps views that outlive the binding from keeping the activity reachable.
        viewToolbarRightTv.setOnClickListener(null);
        viewToolbarRightTv = null;
        viewAllMoneyIntoTv.setOnClickListener(null);
        viewAllMoneyIntoTv = null;
        viewWithdrawalsBtn.setOnClickListener(null);
        viewWithdrawalsBtn = null;
        viewBindWeChatTv.setOnClickListener(null);
        viewBindWeChatTv = null;
        viewBindAlipayTv.setOnClickListener(null);
        viewBindAlipayTv = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}
