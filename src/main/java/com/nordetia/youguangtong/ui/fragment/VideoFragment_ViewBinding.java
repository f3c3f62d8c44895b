/*
 * Butter Knife binding for the video fragment. It assigns the title text, location text, tab strip
 * and pager to the fragment's fields and sends clicks on four views to onViewClicked. The
 * clickable views are also held in this binding's own fields, so unbind can detach their listeners
 * after clearing the fragment's fields. Each listener is a DebouncingOnClickListener, which
 * suppresses rapid repeat clicks.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VideoFragment_ViewBinding implements Unbinder {
    public VideoFragment target;

    public View toolbarLocationView;
    public View toolbarSearchView;
    public View moreTabView;
    public View sortView;

    @UiThread
    public VideoFragment_ViewBinding(final VideoFragment target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        View view;
        // The location view is both a bound field and a click source, so it is found once and then
        // cast. The cast fails if the view is not an AppCompatTextView.
        view = Utils.findRequiredView(source, R.id.toolbarLocationTv, "field 'toolbarLocationTv' and method 'onViewClicked'");
        target.toolbarLocationTv = Utils.castView(view, R.id.toolbarLocationTv, "field 'toolbarLocationTv'", AppCompatTextView.class);
        toolbarLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        toolbarSearchView = Utils.findRequiredView(source, R.id.toolbarSearchLayout, "field 'toolbarSearchLayout' and method 'onViewClicked'");
        // The search layout and the more-tabs image are cast only to check their types, and the
        // results are not stored on the fragment.
        Utils.castView(toolbarSearchView, R.id.toolbarSearchLayout, "field 'toolbarSearchLayout'", FrameLayout.class);
        toolbarSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTabLyout = Utils.findRequiredViewAsType(source, R.id.mTabLyout, "field 'mTabLyout'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.moreTabImage, "field 'moreTabImage' and method 'onViewClicked'");
        Utils.castView(view, R.id.moreTabImage, "field 'moreTabImage'", AppCompatImageView.class);
        moreTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        // The sort view is bound only for its click, so no field of the fragment receives it.
        sortView = Utils.findRequiredView(source, R.id.sortTv, "method 'onViewClicked'");
        sortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.toolbarLocationTv = null;
        target.mTabLyout = null;
        target.mViewPager = null;

        // Detaches each listener so its view no longer calls into the fragment, then drops the
        // reference.
        toolbarLocationView.setOnClickListener(null);
        toolbarLocationView = null;
        toolbarSearchView.setOnClickListener(null);
        toolbarSearchView = null;
        moreTabView.setOnClickListener(null);
        moreTabView = null;
        sortView.setOnClickListener(null);
        sortView = null;
    }
}
