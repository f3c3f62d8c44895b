/*
 * Wires the settings screen's layout to SettingActivity. The constructor stores three text views
 * in the activity's fields. It attaches a debounced click listener to each of eleven views, and
 * every listener passes the clicked view to the activity's onViewClicked, which picks the action
 * by view id. Those eleven views are kept in this object so unbind can remove their listeners.
 * unbind must be called exactly once: it nulls the activity's text views and every listener view,
 * and a second call throws.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

/**
 * 设置 界面
 * 用户退出界面
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; its null state is the only record that
     * unbinding has already happened.
     */
    public SettingActivity target;
    /**
     * Each of these fields holds one clickable row or button, kept only so unbind can detach its
     * listener; none of them is stored on the activity.
     */
    public View toolbarBackView;
    public View videoLayoutView;
    public View problemLayoutView;
    public View modifyPsdLayoutView;
    public View serviceLayoutView;
    public View contactUsLayoutView;
    public View feedBackLayoutView;
    public View reportLayoutView;
    public View checkUpdateLayoutView;
    public View clearCacheLayoutView;
    public View exitBtnView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // These three lookups throw if a view is missing or of another type, so a layout change
        // fails when the screen opens rather than in initData.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.nextVersionCodeTv = Utils.findRequiredViewAsType(source, R.id.nextVersionCodeTv, "field 'nextVersionCodeTv'", AppCompatTextView.class);
        target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.cacheSizeTv, "field 'cacheSizeTv'", AppCompatTextView.class);
        View view;
        // The description names only the method, because this view is bound for clicks and has no
        // activity field.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        // Every listener forwards to the same onViewClicked; adding a row means adding its id to
        // that method's switch as well as binding it here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.videoLayout, "method 'onViewClicked'");
        videoLayoutView = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a double tap opens one video screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.problemLayout, "method 'onViewClicked'");
        problemLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.modifyPsdLayout, "method 'onViewClicked'");
        modifyPsdLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.serviceLayout, "method 'onViewClicked'");
        serviceLayoutView = view;
        // A debounced tap here sends one presenter request, so one status query is made even on a
        // quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.contactUsLayout, "method 'onViewClicked'");
        contactUsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedBackLayout, "method 'onViewClicked'");
        feedBackLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reportLayout, "method 'onViewClicked'");
        reportLayoutView = view;
        // A single tap starts one report screen; repeat taps inside the debounce window are
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkUpdateLayout, "method 'onViewClicked'");
        checkUpdateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearCacheLayout, "method 'onViewClicked'");
        clearCacheLayoutView = view;
        // With debouncing, only one confirmation dialog opens per burst of taps on the clear-cache
        // row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exitBtn, "method 'onViewClicked'");
        exitBtnView = view;
        // The sign-out row uses the same debounced listener, so one burst of taps opens one
        // confirmation dialog.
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
        SettingActivity target = this.target;
        // Failing fast here avoids a NullPointerException on the listener views, which the first
        // unbind has already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding is marked cleared before the views are released, so an exception partway
        // through still blocks a second unbind.
        this.target = null;

        // Only the three text views were assigned to the activity, so only they are nulled on it.
        target.toolbarTitle = null;
        target.nextVersionCodeTv = null;
        target.cacheSizeTv = null;

        // Each listener is removed before its field is nulled; the anonymous listener holds the
        // activity, so this drops the last link from the views back to it.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        videoLayoutView.setOnClickListener(null);
        videoLayoutView = null;
        problemLayoutView.setOnClickListener(null);
        problemLayoutView = null;
        modifyPsdLayoutView.setOnClickListener(null);
        modifyPsdLayoutView = null;
        serviceLayoutView.setOnClickListener(null);
        serviceLayoutView = null;
        contactUsLayoutView.setOnClickListener(null);
        contactUsLayoutView = null;
        feedBackLayoutView.setOnClickListener(null);
        feedBackLayoutView = null;
        reportLayoutView.setOnClickListener(null);
        reportLayoutView = null;
        checkUpdateLayoutView.setOnClickListener(null);
        checkUpdateLayoutView = null;
        clearCacheLayoutView.setOnClickListener(null);
        clearCacheLayoutView = null;
        // The last row's listener is cleared the same way as the others, leaving no view in this
        // binding that still references the activity.
        exitBtnView.setOnClickListener(null);
        exitBtnView = null;
    }
}
