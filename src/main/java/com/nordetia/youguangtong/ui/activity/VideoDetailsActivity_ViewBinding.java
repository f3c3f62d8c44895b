/*
 * Connects a VideoDetailsActivity to the views of its layout. The constructor finds each required
 * view in the source view by id and stores the typed view in the activity's fields. It also
 * attaches debouncing click listeners that all forward to the activity's onViewClicked. The five
 * clickable views are also kept in this object's own fields, so that unbind can later detach their
 * listeners. The constructor runs on the UI thread once the layout exists, and unbind may be
 * called only once, because a second call throws.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.LoopViewPager;
import com.nordetia.youguangtong.widget.indicator.CircleIndicator;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs. A null value marks the bindings as already cleared, and unbind
     * checks it to reject a repeated call.
     */
    public VideoDetailsActivity target;

    /**
     * These are kept apart from the activity's fields because some clickable views, such as the
     * back button, have no field on the activity. unbind still needs a reference to each one so it
     * can remove its listener.
     */
    public View viewToolbarRightImg;
    public View viewDisclaimerTv;
    public View viewToolbarBack;
    public View viewAdvertFloatTv;
    public View viewToolbarRightLabelTv;

    @UiThread
    public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        // The view is fetched once as a plain View and then cast, so one reference serves both the
        // typed field and the listener. findRequiredView fails if the id is absent from the
        // layout, and the description it is given names both the field and the method that need
        // the view.
        view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
        target.toolbarRightImg = Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
        viewToolbarRightImg = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.authorTv, "field 'authorTv'", AppCompatTextView.class);
        target.releaseTimeTv = Utils.findRequiredViewAsType(source, R.id.releaseTimeTv, "field 'releaseTimeTv'", AppCompatTextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", StandardGSYVideoPlayer.class);
        view = Utils.findRequiredView(source, R.id.disclaimerTv, "field 'disclaimerTv' and method 'onViewClicked'");
        target.disclaimerTv = Utils.castView(view, R.id.disclaimerTv, "field 'disclaimerTv'", AppCompatTextView.class);
        viewDisclaimerTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.advertLayout = Utils.findRequiredViewAsType(source, R.id.advertLayout, "field 'advertLayout'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
        target.mBannerPager = Utils.findRequiredViewAsType(source, R.id.mBannerPager, "field 'mBannerPager'", LoopViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", CircleIndicator.class);
        // The back button is bound only for its click. The activity gets no field for it, so this
        // binding's own field is the only reference kept.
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
        VideoDetailsActivity target = this.target;
        // target is cleared before any view is touched, so a second unbind throws here instead of
        // working on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops the activity from keeping the layout's views
        // reachable after unbind.
        target.toolbarTitle = null;
        target.toolbarRightImg = null;
        target.titleTv = null;
        target.releaseTimeTv = null;
        target.videoView = null;
        target.disclaimerTv = null;
        target.advertLayout = null;
        target.bottomLayout = null;
        target.mBannerPager = null;
        target.mIndicator = null;

        // Each anonymous listener captures the activity, so removing the listeners stops the views
        // from keeping the activity reachable.
        viewToolbarRightImg.setOnClickListener(null);
        viewToolbarRightImg = null;
        viewDisclaimerTv.setOnClickListener(null);
        viewDisclaimerTv = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewAdvertFloatTv.setOnClickListener(null);
        viewAdvertFloatTv = null;
        viewToolbarRightLabelTv.setOnClickListener(null);
        viewToolbarRightLabelTv = null;
    }
}
