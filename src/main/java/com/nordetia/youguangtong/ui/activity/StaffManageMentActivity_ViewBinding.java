/*
 * Connects the staff screen's four view fields and attaches debouncing click listeners on three
 * ids, each forwarding to onViewClicked. The clickable views have no field on the activity, so
 * their View references are kept only here for unbind. unbind nulls the fields, detaches the
 * listeners and throws IllegalStateException if called a second time.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StaffManageMentActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already cleared.
     */
    public StaffManageMentActivity target;

    public View toolbarBackView;
    public View toolbarRightTvView;
    public View deleteTvView;

    @UiThread
    public StaffManageMentActivity_ViewBinding(StaffManageMentActivity target,
                                               View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle,
                "field 'toolbarTitle'", AppCompatTextView.class);
        target.mApplyRecycleView = Utils.findRequiredViewAsType(source, R.id.mApplyRecycleView,
                "field 'mApplyRecycleView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView,
                "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
                "field 'refreshLayout'", SmartRefreshLayout.class);
        // Looked up only for its click listener; the description string names the method in the
        // error thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // toolbarRightTv and deleteTv also forward their clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.toolbarRightTv, "method 'onViewClicked'");
        toolbarRightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteTv, "method 'onViewClicked'");
        deleteTvView = view;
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
        StaffManageMentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call fails at the check above.
        this.target = null;

        target.toolbarTitle = null;
        target.mApplyRecycleView = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;

        // Listener removal uses the View references the constructor stored.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        toolbarRightTvView.setOnClickListener(null);
        toolbarRightTvView = null;
        deleteTvView.setOnClickListener(null);
        deleteTvView = null;
    }
}
