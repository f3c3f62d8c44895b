/*
 * Fills VideoListFragment's two view fields from the inflated layout, each one required and
 * checked for type, and unbind sets them back to null. A second unbind throws
 * IllegalStateException, because the first one clears target.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoListFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which the check in unbind uses.
     */
    public VideoListFragment target;

    @UiThread
    public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
    }
}
