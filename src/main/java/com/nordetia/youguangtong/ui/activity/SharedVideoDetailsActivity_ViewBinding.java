/*
 * Binds SharedVideoDetailsActivity's views from a given root view and wires its two click targets,
 * then undoes that in unbind. The constructor looks up each view by id and assigns it to the
 * activity's public fields, and it attaches debounced listeners that forward clicks on the
 * disclaimer text and the toolbar back button to onViewClicked. unbind may run only once: it
 * clears the stored target first, so a second call throws IllegalStateException. It then nulls
 * each field it set and detaches both click listeners.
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

public class SharedVideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state marks the binding as already
     * cleared.
     */
    public SharedVideoDetailsActivity target;

    /**
     * Kept so unbind can remove the listeners set on the disclaimer and back views.
     */
    public View disclaimerView, backView;

    @UiThread
    public SharedVideoDetailsActivity_ViewBinding(final SharedVideoDetailsActivity target, View source) {
        this.target = target;

        // Each findRequired call throws IllegalStateException naming the field when the id is
        // absent from source, and the typed form also throws when the view has another class, so
        // the layout must contain every id used here.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        View view = Utils.findRequiredViewAsType(source, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
        view = Utils.findRequiredViewAsType(source, R.id.toolbarRightLabelTv, "field 'toolbarRightLabelTv'", AppCompatTextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
        view = Utils.findRequiredViewAsType(source, R.id.authorTv, "field 'authorTv'", AppCompatTextView.class);
        target.releaseTimeTv = Utils.findRequiredViewAsType(source, R.id.releaseTimeTv, "field 'releaseTimeTv'", AppCompatTextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", StandardGSYVideoPlayer.class);
        // The disclaimer view is fetched untyped so the same reference can be cast into the field
        // and also given the click listener.
        view = Utils.findRequiredView(source, R.id.disclaimerTv, "field 'disclaimerTv' and method 'onViewClicked'");
        target.disclaimerTv = Utils.castView(view, R.id.disclaimerTv, "field 'disclaimerTv'", AppCompatTextView.class);
        disclaimerView = view;
        // The debouncing listener drops a tap that arrives before the previous tap's frame has
        // finished, so a fast double tap calls onViewClicked once.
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

        // The back button has no field in the activity, so only its listener and the backView
        // reference are kept.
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
        SharedVideoDetailsActivity target = this.target;
        // Clearing target before touching any field makes a repeated unbind fail at once instead
        // of nulling the activity's fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.titleTv = null;
        target.releaseTimeTv = null;
        target.videoView = null;
        target.disclaimerTv = null;
        target.advertLayout = null;
        target.bottomLayout = null;
        target.mBannerPager = null;
        target.mIndicator = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity,
        // so the views no longer reach it.
        disclaimerView.setOnClickListener(null);
        disclaimerView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
