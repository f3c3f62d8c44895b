/*
 * Wires the report screen's layout to ReportActivity. The constructor finds each required view and
 * stores it in the activity's matching field. The submit button and toolbar back view get
 * debounced click listeners that pass the clicked view to the activity's onViewClicked. Those two
 * views are also kept here so unbind can detach their listeners. unbind clears everything once and
 * throws on a second call.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

/**
 * 举报界面
 */
public class ReportActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it to mark the binding as cleared.
     */
    public ReportActivity target;
    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    public View submitView;
    public View toolbarBackView;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the layout lacks the id or the view has another type,
        // so a layout change shows up when the screen opens.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.illegalRb = Utils.findRequiredViewAsType(source, R.id.illegalRb, "field 'illegalRb'", AppCompatRadioButton.class);
        target.tortRb = Utils.findRequiredViewAsType(source, R.id.tortRb, "field 'tortRb'", AppCompatRadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", AppCompatEditText.class);
        target.originalLinkEt = Utils.findRequiredViewAsType(source, R.id.originalLinkEt, "field 'originalLinkEt'", AppCompatEditText.class);
        target.linkLayout = Utils.findRequiredViewAsType(source, R.id.linkLayout, "field 'linkLayout'", LinearLayout.class);
        target.contactInfoEt = Utils.findRequiredViewAsType(source, R.id.contactInfoEt, "field 'contactInfoEt'", AppCompatEditText.class);
        View view;
        // The description mentions both the field and the click method because this one view
        // serves both.
        view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
        // Looked up only so that a wrong view type fails here; the result is not kept
        MaterialButton submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", MaterialButton.class);
        submitView = view;
        // The debounced listener ignores taps that arrive before the previous click has been
        // handled, so a fast double tap submits one report.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back view is bound only for clicks; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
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
        ReportActivity target = this.target;
        // A second unbind throws here instead of failing later on the listener fields that are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields lets the views be released even if the activity
        // object is still referenced.
        target.toolbarTitle = null;
        target.illegalRb = null;
        target.tortRb = null;
        target.radioGroup = null;
        target.contentEt = null;
        target.originalLinkEt = null;
        target.linkLayout = null;
        target.contactInfoEt = null;

        // Removing the listeners breaks the references from the views back to the activity through
        // the anonymous classes.
        submitView.setOnClickListener(null);
        submitView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
