/*
 * Hooks MyAdvertiseMentActivity's title field and click handler to its layout through
 * ButterKnife's Unbinder. The constructor requires the title, the two entry rows and the back
 * view, stores only the title on the activity, and sends all three clicks to onViewClicked, which
 * picks the action by view id. unbind clears the title field and detaches the three listeners, and
 * it may be called only once.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class MyAdvertiseMentActivity_ViewBinding implements Unbinder {
	public MyAdvertiseMentActivity target;

	public View designMyAdvertLayoutView;
	public View editMyAdvertLayoutView;
	public View toolbarBackView;

	@UiThread
	public MyAdvertiseMentActivity_ViewBinding(final MyAdvertiseMentActivity target, View source) {
		this.target = target;

		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
		// The design and edit rows are checked to be LinearLayouts but are kept only here, so that
		// unbind can remove their listeners.
		View view = Utils.findRequiredView(source, R.id.designMyAdvertLayout, "field 'designMyAdvertLayout' and method 'onViewClicked'");
		Utils.castView(view, R.id.designMyAdvertLayout, "field 'designMyAdvertLayout'", LinearLayout.class);
		designMyAdvertLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.editMyAdvertLayout, "field 'editMyAdvertLayout' and method 'onViewClicked'");
		Utils.castView(view, R.id.editMyAdvertLayout, "field 'editMyAdvertLayout'", LinearLayout.class);
		editMyAdvertLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// Back has no field on the activity, so it is found without a type check.
		view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
		toolbarBackView = view;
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
		MyAdvertiseMentActivity target = this.target;
		// target doubles as the bound flag: null means unbind already ran, so a second call
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbarTitle = null;

		designMyAdvertLayoutView.setOnClickListener(null);
		designMyAdvertLayoutView = null;
		editMyAdvertLayoutView.setOnClickListener(null);
		editMyAdvertLayoutView = null;
		toolbarBackView.setOnClickListener(null);
		toolbarBackView = null;
	}
}
