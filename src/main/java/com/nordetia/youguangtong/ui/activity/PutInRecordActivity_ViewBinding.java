/*
 * Binds PutInRecordActivity's title, right toolbar text, tab layout, recycler view and refresh
 * layout from the inflated view into the activity's public fields. It sends toolbarBack clicks to
 * onViewClicked through a DebouncingOnClickListener. unbind runs once: it clears target first,
 * then nulls each bound field and detaches the click listener, and a later call throws
 * IllegalStateException. toolbarRightTv is bound only as a field here, with no click handler.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PutInRecordActivity_ViewBinding implements Unbinder {
    public PutInRecordActivity target;

    /**
     * Held so unbind can detach the listener, since the activity has no field for toolbarBack.
     */
    public View toolbarBackView;

    @UiThread
    public PutInRecordActivity_ViewBinding(final PutInRecordActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PutInRecordActivity target = this.target;
        // Guards against a double unbind. target is nulled immediately after, so this check is
        // what catches the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.mTabLayout = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
