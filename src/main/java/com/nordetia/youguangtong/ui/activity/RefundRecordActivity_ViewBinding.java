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

public class RefundRecordActivity_ViewBinding implements Unbinder {
	public RefundRecordActivity target;

	public View dateTvView;
	public View toolbarBackView;

	@UiThread
	public RefundRecordActivity_ViewBinding(final RefundRecordActivity target, View source) {
		this.target = target;

		View view;
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
		view = Utils.findRequiredView(source, R.id.dateTv, "field 'dateTv' and method 'onViewClicked'");
		target.dateTv = Utils.castView(view, R.id.dateTv, "field 'dateTv'", AppCompatTextView.class);
		dateTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.totalCostTv = Utils.findRequiredViewAsType(source, R.id.totalCostTv, "field 'totalCostTv'", AppCompatTextView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

		view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
		toolbarBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		RefundRecordActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbarTitle = null;
		target.dateTv = null;
		target.totalCostTv = null;
		target.mRecyclerView = null;
		target.refreshLayout = null;

		dateTvView.setOnClickListener(null);
		dateTvView = null;
		toolbarBackView.setOnClickListener(null);
		toolbarBackView = null;
	}
}
