/*
 * Binds MineEnterPriseFragment's view fields from the inflated layout and gives staffManagermentTv
 * a debounced click that opens StaffManageMentActivity through target.activity. The constructor
 * has to run before the fragment uses any bound field. unbind nulls those fields and removes the
 * click listener, and calling it a second time throws.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.ui.activity.StaffManageMentActivity;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.util.AppUtils;

public class MineEnterPriseFragment_ViewBinding implements Unbinder {
    public MineEnterPriseFragment target;

    /**
     * The view is kept here so that unbind can remove its click listener after the target's fields
     * have been cleared.
     */
    public View staffManagermentView;

    @UiThread
    public MineEnterPriseFragment_ViewBinding(final MineEnterPriseFragment target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.staffCountTv = Utils.findRequiredViewAsType(source, R.id.staffCountTv, "field 'staffCountTv'", AppCompatTextView.class);
        target.countTotalTv = Utils.findRequiredViewAsType(source, R.id.countTotalTv, "field 'countTotalTv'", AppCompatTextView.class);
        target.countPushTv = Utils.findRequiredViewAsType(source, R.id.countPushTv, "field 'countPushTv'", AppCompatTextView.class);
        target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.mSegmentTabLayout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // A required lookup, so a layout without staffManagermentTv fails here. The same view
        // object is both bound to the field and given the click handler.
        View view = Utils.findRequiredView(source, R.id.staffManagermentTv, "field 'staffManagermentTv' and method 'onViewClicked'");
        target.staffManagermentTv = Utils.castView(view, R.id.staffManagermentTv, "field 'staffManagermentTv'", AppCompatTextView.class);
        staffManagermentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (view.getId() == R.id.staffManagermentTv) {//员工管理
                    // target.activity is read when the click happens, not when the binding is
                    // made.
                    AppUtils.startActivityOf(target.activity, StaffManageMentActivity.class);
                }
            }
        });
        target.img_haveAuditUser = Utils.findRequiredViewAsType(source, R.id.img_haveAuditUser, "field 'img_haveAuditUser'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MineEnterPriseFragment target = this.target;
        // The target is cleared before its fields, so a repeated unbind fails at the null check
        // instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.staffCountTv = null;
        target.countTotalTv = null;
        target.countPushTv = null;
        target.mSegmentTabLayout = null;
        target.mTabLayout = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.staffManagermentTv = null;
        target.img_haveAuditUser = null;

        staffManagermentView.setOnClickListener(null);
        staffManagermentView = null;
    }
}
