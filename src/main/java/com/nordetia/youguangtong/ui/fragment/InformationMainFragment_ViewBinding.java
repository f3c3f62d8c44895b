/*
 * Binds InformationMainFragment's views from its inflated layout: five views go into the
 * fragment's fields, and the search and more-tab views get debounced click listeners that call
 * onViewClicked. unbind sets those fields and listeners back to null. A second unbind throws
 * IllegalStateException, because the first one clears target.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.LoopViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InformationMainFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    public InformationMainFragment target;

    /**
     * Kept so unbind can remove their click listeners.
     */
    public View toolbarSearchView;
    public View moreTabView;

    @UiThread
    public InformationMainFragment_ViewBinding(final InformationMainFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        toolbarSearchView = Utils.findRequiredView(source, R.id.toolbarSearchLayout, "method 'onViewClicked'");
        // The debouncing listener drops a click that comes right after one it has just handled, so
        // a double tap opens one screen.
        toolbarSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBannerPager = Utils.findRequiredViewAsType(source, R.id.mBannerPager, "field 'mBannerPager'", LoopViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SegmentTabLayout.class);
        moreTabView = Utils.findRequiredView(source, R.id.moreTabImage, "method 'onViewClicked'");
        moreTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InformationMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later call fails the check above.
        this.target = null;

        target.titleTv = null;
        target.mBannerPager = null;
        target.mTabLayout = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;

        toolbarSearchView.setOnClickListener(null);
        toolbarSearchView = null;
        moreTabView.setOnClickListener(null);
        moreTabView = null;
    }
}
