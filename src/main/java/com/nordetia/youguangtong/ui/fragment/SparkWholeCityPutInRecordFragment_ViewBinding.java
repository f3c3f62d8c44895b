/*
 * Butter Knife view binding for the record fragment. The constructor finds the four required views
 * in the inflated layout and stores them on the fragment's fields, and unbind sets those fields
 * back to null.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SparkWholeCityPutInRecordFragment_ViewBinding implements Unbinder {
    public SparkWholeCityPutInRecordFragment target;

    @UiThread
    public SparkWholeCityPutInRecordFragment_ViewBinding(SparkWholeCityPutInRecordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the
        // layout or the view has another type.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SparkWholeCityPutInRecordFragment target = this.target;
        // A second unbind throws, because the first call sets target to null before it clears the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.mTabLayout = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
    }
}
