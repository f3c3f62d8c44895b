/*
 * Binds MineFragment's toolbar views and ViewPager into its public fields. Both toolbar-right
 * views get a debounced click that forwards to target.onViewClicked, which switches on the view
 * id. unbind clears the fields and both listeners, and throws if it is called again.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.flyco.tablayout.SegmentTabLayout;

public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment target;

    /**
     * Both views are kept so that unbind can detach their listeners after the target's fields are
     * nulled.
     */
    public View toolbarRightImgView;
    public View toolbarRightTvView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.toolbarTabLayout, "field 'mTabLayout'", SegmentTabLayout.class);
        // The local view variable is reused for the second clickable view further down; each one
        // is saved to its own field before that reuse.
        View view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
        target.toolbarRightImg = Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
        toolbarRightImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Clicks on both views go to the same method, which tells them apart by view id.
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
        target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
        toolbarRightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // Clearing target first makes a second unbind fail at this check instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.mTabLayout = null;
        target.toolbarRightImg = null;
        target.toolbarRightTv = null;
        target.mViewPager = null;

        toolbarRightImgView.setOnClickListener(null);
        toolbarRightImgView = null;
        toolbarRightTvView.setOnClickListener(null);
        toolbarRightTvView = null;
    }
}
