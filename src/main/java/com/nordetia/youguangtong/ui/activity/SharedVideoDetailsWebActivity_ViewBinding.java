/*
 * Binds SharedVideoDetailsWebActivity's views from a root view by id into its public fields,
 * including the FrameLayout that hosts the web view. It also wires debounced click listeners on
 * the disclaimer text and the toolbar back button to onViewClicked. unbind reverses this once: it
 * clears target, nulls each field it set and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.LoopViewPager;
import com.nordetia.youguangtong.widget.indicator.CircleIndicator;

public class SharedVideoDetailsWebActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound or cleared flag: it is non-null until unbind.
     */
    public SharedVideoDetailsWebActivity target;

    /**
     * Only these two views get listeners, so only they need to be remembered for unbind.
     */
    public View disclaimerView, backView;

    @UiThread
    public SharedVideoDetailsWebActivity_ViewBinding(final SharedVideoDetailsWebActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another class, so the web layout must provide every id used here.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        View view = Utils.findRequiredViewAsType(source, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
        view = Utils.findRequiredViewAsType(source, R.id.toolbarRightLabelTv, "field 'toolbarRightLabelTv'", AppCompatTextView.class);
        // initData attaches the AgentWeb view to this container.
        target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.disclaimerTv, "field 'disclaimerTv' and method 'onViewClicked'");
        target.disclaimerTv = Utils.castView(view, R.id.disclaimerTv, "field 'disclaimerTv'", AppCompatTextView.class);
        disclaimerView = view;
        // The listener calls the captured final target, so it keeps reaching the same activity
        // until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.advertLayout = Utils.findRequiredViewAsType(source, R.id.advertLayout, "field 'advertLayout'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
        target.mBannerPager = Utils.findRequiredViewAsType(source, R.id.mBannerPager, "field 'mBannerPager'", LoopViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", CircleIndicator.class);

        // toolbarBack is only a click source and has no matching field.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SharedVideoDetailsWebActivity target = this.target;
        // A second unbind fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.webViewLayout = null;
        target.disclaimerTv = null;
        target.advertLayout = null;
        target.bottomLayout = null;
        target.mBannerPager = null;
        target.mIndicator = null;

        // Listeners are removed after the fields are cleared; the views are still reachable
        // through disclaimerView and backView at this point.
        disclaimerView.setOnClickListener(null);
        disclaimerView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
