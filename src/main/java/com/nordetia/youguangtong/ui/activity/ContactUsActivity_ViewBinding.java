/*
 * Connects ContactUsActivity to its layout. The constructor assigns the five text fields from
 * views found by id in source. It also gives the back button and each of the four contact rows a
 * listener that forwards to onViewClicked, which tells them apart by view id. unbind runs once,
 * nulling the activity's fields and removing every listener it set.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind; a second unbind sees null and throws.
	 */
	public ContactUsActivity target;

	/**
	 * The clickable views are held here rather than on the activity, only so unbind can detach
	 * their listeners.
	 */
	public View toolbarBackView;
	public View telLayoutView;
	public View weChatLayoutView;
	public View qqLayoutView;
	public View emailLayoutView;

	@UiThread
	public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is absent from source or the view has a different type.
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
		target.telTv = Utils.findRequiredViewAsType(source, R.id.telTv, "", AppCompatTextView.class);
		target.weChatTv = Utils.findRequiredViewAsType(source, R.id.weChatTv, "field 'weChatTv'", AppCompatTextView.class);
		target.qqTv = Utils.findRequiredViewAsType(source, R.id.qqTv, "", AppCompatTextView.class);
		target.emailTv = Utils.findRequiredViewAsType(source, R.id.emailTv, "field 'emailTv'", AppCompatTextView.class);

		view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
		toolbarBackView = view;
		// Debouncing ignores a click that arrives before the previous one has finished being
		// dispatched.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});

		// Every row reuses the same onViewClicked; the switch there picks the action from the
		// clicked view's id.
		view = Utils.findRequiredView(source, R.id.telLayout, "method 'onViewClicked'");
		telLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});

		view = Utils.findRequiredView(source, R.id.weChatLayout, "method 'onViewClicked'");
		weChatLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});

		view = Utils.findRequiredView(source, R.id.qqLayout, "method 'onViewClicked'");
		qqLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});

		view = Utils.findRequiredView(source, R.id.emailLayout, "method 'onViewClicked'");
		emailLayoutView = view;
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
		ContactUsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so this binding counts as spent.
		this.target = null;

		target.toolbarTitle = null;
		target.telTv = null;
		target.weChatTv = null;
		target.qqTv = null;
		target.emailTv = null;

		// Detaching the listeners drops their references to the activity.
		toolbarBackView.setOnClickListener(null);
		toolbarBackView = null;
		telLayoutView.setOnClickListener(null);
		telLayoutView = null;
		weChatLayoutView.setOnClickListener(null);
		weChatLayoutView = null;
		qqLayoutView.setOnClickListener(null);
		qqLayoutView = null;
		emailLayoutView.setOnClickListener(null);
		emailLayoutView = null;
	}
}
