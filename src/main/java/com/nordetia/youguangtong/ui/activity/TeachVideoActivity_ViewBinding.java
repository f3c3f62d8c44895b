/*
 * Binds the activity's toolbar title, list and refresh layout from the inflated view and makes the
 * toolbar back view finish the activity, with its clicks debounced. unbind clears those fields and
 * the click listener, and may run only once per binding.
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

public class TeachVideoActivity_ViewBinding implements Unbinder {
    public TeachVideoActivity target;
    public View toolbarBackView;

    @UiThread
    public TeachVideoActivity_ViewBinding(TeachVideoActivity target, View source) {
        this.target = target;
        // Each required lookup fails when the view is missing or is not of the given type, so a
        // layout without these ids cannot bind.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeachVideoActivity t = target;
        // target is nulled on the first call, so a second unbind throws instead of quietly doing
        // nothing.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        t.toolbarTitle = null;
        t.mRecyclerView = null;
        t.refreshLayout = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
