/*
 * Ties AccountInfoNewActivity to its layout. The constructor finds each required view in source,
 * checks it against the declared widget type and stores it in the activity's field. For the seven
 * clickable views it also installs a listener that forwards to onViewClicked. unbind undoes this:
 * it nulls the activity's view fields, detaches the listeners and drops every held reference.
 * Because the target is cleared, only the first unbind call succeeds and any later call throws
 * IllegalStateException.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class AccountInfoNewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind, which uses null to mark the bindings as
     * cleared.
     */
    public AccountInfoNewActivity target;

    /**
     * Each clickable view is kept here so unbind can detach its listener. The back view has no
     * field on the activity and is held only here.
     */
    public View viewToolbarRightTv;
    public View viewHeadImage;
    public View viewQueryCompanyBtn;
    public View viewSignoutCompanyBtn;
    public View viewLogoutCompanyBtn;
    public View viewIndustryTv;
    public View viewToolbarBack;

    /**
     * Each lookup throws if the id is missing from source or the view has the wrong type. The
     * description string names the field or method in that error.
     */
    @UiThread
    public AccountInfoNewActivity_ViewBinding(final AccountInfoNewActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so each view must be stored in its own field before the
        // next lookup replaces it.
        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
        target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
        viewToolbarRightTv = view;
        // The debouncing base class drops rapid repeat clicks before forwarding them to the
        // activity's shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.headImage, "field 'headImage' and method 'onViewClicked'");
        target.headImage = Utils.castView(view, R.id.headImage, "field 'headImage'", AppCompatImageView.class);
        viewHeadImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickNameTv, "field 'nickNameTv'", AppCompatEditText.class);
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.queryCompanyBtn, "field 'queryCompanyBtn' and method 'onViewClicked'");
        target.queryCompanyBtn = Utils.castView(view, R.id.queryCompanyBtn, "field 'queryCompanyBtn'", MaterialButton.class);
        viewQueryCompanyBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.signoutCompanyBtn, "field 'signoutCompanyBtn' and method 'onViewClicked'");
        target.signoutCompanyBtn = Utils.castView(view, R.id.signoutCompanyBtn, "field 'signoutCompanyBtn'", MaterialButton.class);
        viewSignoutCompanyBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.logoutCompanyBtn, "field 'logoutCompanyBtn' and method 'onViewClicked'");
        target.logoutCompanyBtn = Utils.castView(view, R.id.logoutCompanyBtn, "field 'logoutCompanyBtn'", MaterialButton.class);
        viewLogoutCompanyBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.industryTv, "field 'industryTv' and method 'onViewClicked'");
        target.industryTv = Utils.castView(view, R.id.industryTv, "field 'industryTv'", AppCompatTextView.class);
        viewIndustryTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", AppCompatTextView.class);
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.areaTv, "field 'areaTv'", AppCompatTextView.class);
        target.areaDetailsEt = Utils.findRequiredViewAsType(source, R.id.areaDetailsEt, "field 'areaDetailsEt'", AppCompatEditText.class);
        target.mineIndexLinkEr = Utils.findRequiredViewAsType(source, R.id.mineIndexLinkEr, "field 'mineIndexLinkEr'", AppCompatEditText.class);
        // Looked up only to receive clicks, which onViewClicked answers by finishing the activity.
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
        // The target is copied and then cleared first, so a repeated call fails at the null check
        // before touching any field.
        AccountInfoNewActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.headImage = null;
        target.nickNameTv = null;
        target.companyNameTv = null;
        target.queryCompanyBtn = null;
        target.signoutCompanyBtn = null;
        target.logoutCompanyBtn = null;
        target.industryTv = null;
        target.phoneTv = null;
        target.areaTv = null;
        target.areaDetailsEt = null;
        target.mineIndexLinkEr = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener classes.
        viewToolbarRightTv.setOnClickListener(null);
        viewToolbarRightTv = null;
        viewHeadImage.setOnClickListener(null);
        viewHeadImage = null;
        viewQueryCompanyBtn.setOnClickListener(null);
        viewQueryCompanyBtn = null;
        viewSignoutCompanyBtn.setOnClickListener(null);
        viewSignoutCompanyBtn = null;
        viewLogoutCompanyBtn.setOnClickListener(null);
        viewLogoutCompanyBtn = null;
        viewIndustryTv.setOnClickListener(null);
        viewIndustryTv = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}
