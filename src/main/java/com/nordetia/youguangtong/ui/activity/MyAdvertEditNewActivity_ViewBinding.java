/*
 * Binds MyAdvertEditNewActivity's tab bar, right-hand toolbar text and list to the layout, and
 * sends clicks from six views to its single onViewClicked method, through ButterKnife's Unbinder.
 * Each lookup throws during construction if its id is missing, and the three stored fields are
 * also checked for type. The six clicked views are held here so that unbind can remove their
 * listeners after it has nulled the activity's fields, leaving the activity unreachable from the
 * layout.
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
import com.flyco.tablayout.SegmentTabLayout;

public class MyAdvertEditNewActivity_ViewBinding implements Unbinder {
	public MyAdvertEditNewActivity target;

	public View toolbarRightTvView;
	public View toolbarBackView;
	public View continueAddBtnView;
	public View copyViewView;
	public View designDeliverViewView;
	public View teachVideoViewView;

	@UiThread
	public MyAdvertEditNewActivity_ViewBinding(final MyAdvertEditNewActivity target, View source) {
		this.target = target;

		// toolbarTabLayout is a SegmentTabLayout from com.flyco.tablayout, and the lookup fails if
		// the view at this id is any other class.
		target.toolbarTabLayout = Utils.findRequiredViewAsType(source, R.id.toolbarTabLayout, "field 'toolbarTabLayout'", SegmentTabLayout.class);
		// toolbarRightTv is the only view here that is both kept on the activity and clickable, so
		// its single lookup feeds both the field and the listener.
		View view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
		target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
		toolbarRightTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
		// The back, continue-add, copy, design-deliver and teach-video views are bound only for
		// clicks, without a type check, so any View class with these ids is accepted.
		view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
		toolbarBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.continueAddBtn, "method 'onViewClicked'");
		continueAddBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.copyView, "method 'onViewClicked'");
		copyViewView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.designDeliverView, "method 'onViewClicked'");
		designDeliverViewView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.teachVideoView, "method 'onViewClicked'");
		teachVideoViewView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Clearing target first makes a repeated call throw IllegalStateException rather than run
		// the cleanup again.
		MyAdvertEditNewActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbarTabLayout = null;
		target.toolbarRightTv = null;
		target.mRecyclerView = null;

		toolbarRightTvView.setOnClickListener(null);
		toolbarRightTvView = null;
		toolbarBackView.setOnClickListener(null);
		toolbarBackView = null;
		continueAddBtnView.setOnClickListener(null);
		continueAddBtnView = null;
		copyViewView.setOnClickListener(null);
		copyViewView = null;
		designDeliverViewView.setOnClickListener(null);
		designDeliverViewView = null;
		teachVideoViewView.setOnClickListener(null);
		teachVideoViewView = null;
	}
}
