/*
 * Connects a VideoDetailsWebActivity to its layout. The constructor finds each required view by
 * id, assigns the typed views to the activity's fields, and attaches debouncing click listeners
 * that all call the activity's onViewClicked. The four clickable views are held in this object's
 * fields so that unbind can detach their listeners. unbind clears everything and throws if it is
 * called a second time.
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

public class VideoDetailsWebActivity_ViewBinding implements Unbinder {
    /**
     * A non-null value means the bindings are live. unbind sets it to null so that a repeat call
     * can be detected.
     */
    public VideoDetailsWebActivity target;

    /**
     * There is one field for each clickable view, including the back, advert and label views that
     * the activity has no field for.
     */
    public View viewToolbarRightImg;
    public View viewToolbarBack;
    public View viewAdvertFloatTv;
    public View viewToolbarRightLabelTv;

    @UiThread
    public VideoDetailsWebActivity_ViewBinding(final VideoDetailsWebActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        // toolbarRightImg is both a field and a click target, so it is found once, cast for the
        // field, and given the listener through the same reference.
        view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
        target.toolbarRightImg = Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
        viewToolbarRightImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view must exist in the layout, because the activity's initData hands it to AgentWeb
        // as the parent of the web page.
        target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", FrameLayout.class);
        target.advertLayout = Utils.findRequiredViewAsType(source, R.id.advertLayout, "field 'advertLayout'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
        target.mBannerPager = Utils.findRequiredViewAsType(source, R.id.mBannerPager, "field 'mBannerPager'", LoopViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", CircleIndicator.class);
        // The back, advert and label views are bound only for their clicks, so the listener setup
        // here is their only binding.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.advertFloatTv, "method 'onViewClicked'");
        viewAdvertFloatTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbarRightLabelTv, "method 'onViewClicked'");
        viewToolbarRightLabelTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoDetailsWebActivity target = this.target;
        // target doubles as the bound flag. After the first unbind it is null, and any later call
        // fails here before touching a view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so that it no longer keeps the released layout
        // reachable.
        target.toolbarTitle = null;
        target.toolbarRightImg = null;
        target.webViewLayout = null;
        target.advertLayout = null;
        target.bottomLayout = null;
        target.mBannerPager = null;
        target.mIndicator = null;

        // Removing each listener releases the anonymous class that captured the activity when it
        // was bound.
        viewToolbarRightImg.setOnClickListener(null);
        viewToolbarRightImg = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewAdvertFloatTv.setOnClickListener(null);
        viewAdvertFloatTv = null;
        viewToolbarRightLabelTv.setOnClickListener(null);
        viewToolbarRightLabelTv = null;
    }
}
