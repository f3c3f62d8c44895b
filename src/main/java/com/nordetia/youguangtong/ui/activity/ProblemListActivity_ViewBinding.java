/*
 * Connects ProblemListActivity to its inflated layout. The constructor finds the title text,
 * recycler view and refresh layout by id and stores them in the activity's public fields. It also
 * routes toolbarBack clicks to onViewClicked through a DebouncingOnClickListener. unbind reverses
 * this once, nulling those fields and the click listener; a second call throws
 * IllegalStateException.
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

public class ProblemListActivity_ViewBinding implements Unbinder {
    public ProblemListActivity target;

    /**
     * Kept only so unbind can remove the click listener the constructor attached.
     */
    public View toolbarBackView;

    @UiThread
    public ProblemListActivity_ViewBinding(final ProblemListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The description string is used in the failure message when the required view is missing
        // from the layout.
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
        ProblemListActivity target = this.target;
        // target doubles as the bound flag. It is nulled right after this check, so only the first
        // unbind gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
