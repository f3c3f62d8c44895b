/*
 * Binds SparkWholeCityActivity's tab control, right-hand toolbar text and ViewPager from a root
 * view by id. It sends debounced clicks on that text and on the toolbar back button to
 * onViewClicked. unbind may run only once, and it nulls the three fields and removes both
 * listeners.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.flyco.tablayout.SegmentTabLayout;

public class SparkWholeCityActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null value means the binding is already released, and a repeat
     * call throws.
     */
    public SparkWholeCityActivity target;

    /**
     * Kept so unbind can detach the listeners from both click targets.
     */
    public View toolbarRightView;
    public View backView;

    @UiThread
    public SparkWholeCityActivity_ViewBinding(final SparkWholeCityActivity target, View source) {
        this.target = target;

        target.toolbarTabLayout = Utils.findRequiredViewAsType(source, R.id.toolbarTabLayout, "field 'toolbarTabLayout'", SegmentTabLayout.class);
        // The same view becomes the field and also receives the click listener, so it is fetched
        // untyped and cast once.
        View view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
        target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
        toolbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);

        // toolbarBack has no field in the activity, but a missing id still throws
        // IllegalStateException.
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
        SparkWholeCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTabLayout = null;
        target.toolbarRightTv = null;
        target.mViewPager = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity.
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
