/*
 * Connects MyAdvertDesignEditWebTypeActivity's fields and its onViewClicked handler to the layout
 * through ButterKnife's Unbinder. The constructor requires the back image, title, explanation
 * text, demo button and list to exist with the stated types, and routes back and demo clicks to
 * onViewClicked. unbind clears the activity's view fields, removes both listeners, and throws if
 * called a second time.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class MyAdvertDesignEditWebTypeActivity_ViewBinding implements Unbinder {
	public MyAdvertDesignEditWebTypeActivity target;

	public View toolbarBackView;
	public View designDemoBtnView;

	@UiThread
	public MyAdvertDesignEditWebTypeActivity_ViewBinding(final MyAdvertDesignEditWebTypeActivity target, View source) {
		this.target = target;

		// toolbarBack is both stored on the activity and given a click listener, so one lookup
		// serves both, and the view is also kept here for unbind.
		View view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'toolbarBack' and method 'onViewClicked'");
		target.toolbarBack = Utils.castView(view, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
		toolbarBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
		target.explainTv = Utils.findRequiredViewAsType(source, R.id.explainTv, "field 'explainTv'", AppCompatTextView.class);
		view = Utils.findRequiredView(source, R.id.designDemoBtn, "field 'designDemoBtn' and method 'onViewClicked'");
		// The demo button is type-checked as a MaterialButton, but only its click is wired; the
		// activity has no field for it.
		Utils.castView(view, R.id.designDemoBtn, "field 'designDemoBtn'", MaterialButton.class);
		designDemoBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyAdvertDesignEditWebTypeActivity target = this.target;
		// A second unbind finds target null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbarBack = null;
		target.toolbarTitle = null;
		target.explainTv = null;
		target.mRecyclerView = null;

		toolbarBackView.setOnClickListener(null);
		toolbarBackView = null;
		designDemoBtnView.setOnClickListener(null);
		designDemoBtnView = null;
	}
}
