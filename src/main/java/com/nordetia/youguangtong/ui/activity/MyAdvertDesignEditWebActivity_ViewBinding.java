/*
 * Wires MyAdvertDesignEditWebActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up every required view under the given source view by id, stores most of them
 * in the activity's fields, and routes clicks on the submit, cancel and back views to the
 * activity's single onViewClicked method. Each lookup fails at construction if the id is missing
 * or the view has a different type, so a layout change surfaces at once rather than as a later
 * null. unbind may run only once; afterwards the activity's view fields are null and the three
 * click views no longer call back into it.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class MyAdvertDesignEditWebActivity_ViewBinding implements Unbinder {
	/**
	 * Bound activity; unbind sets it to null, and that is how a second unbind call is detected.
	 */
	public MyAdvertDesignEditWebActivity target;

	/**
	 * The three click views are kept here rather than on the activity so that unbind can detach
	 * their listeners.
	 */
	public View submitBtnView;
	public View cancelBtnView;
	public View toolbarBackView;

	@UiThread
	public MyAdvertDesignEditWebActivity_ViewBinding(final MyAdvertDesignEditWebActivity target, View source) {
		this.target = target;

		// The class argument makes findRequiredViewAsType check the view's type as well as its
		// presence; the quoted text only names the field in the failure message.
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
		target.title1Tv = Utils.findRequiredViewAsType(source, R.id.title1Tv, "field 'title1Tv'", AppCompatTextView.class);
		target.style1RecyclerView = Utils.findRequiredViewAsType(source, R.id.style1RecyclerView, "field 'style1RecyclerView'", RecyclerView.class);
		target.style1DescribeTv = Utils.findRequiredViewAsType(source, R.id.style1DescribeTv, "field 'style1DescribeTv'", AppCompatEditText.class);
		target.style1Layout = Utils.findRequiredViewAsType(source, R.id.style1Layout, "field 'style1Layout'", LinearLayout.class);
		target.title2Tv = Utils.findRequiredViewAsType(source, R.id.title2Tv, "field 'title2Tv'", AppCompatTextView.class);
		target.style2RecyclerView = Utils.findRequiredViewAsType(source, R.id.style2RecyclerView, "field 'style2RecyclerView'", RecyclerView.class);
		target.style2DescribeTv = Utils.findRequiredViewAsType(source, R.id.style2DescribeTv, "field 'style2DescribeTv'", AppCompatEditText.class);
		target.style2Layout = Utils.findRequiredViewAsType(source, R.id.style2Layout, "field 'style2Layout'", LinearLayout.class);
		target.title3Tv = Utils.findRequiredViewAsType(source, R.id.title3Tv, "field 'title3Tv'", AppCompatTextView.class);
		target.style3RecyclerView = Utils.findRequiredViewAsType(source, R.id.style3RecyclerView, "field 'style3RecyclerView'", RecyclerView.class);
		target.style3DescribeTv = Utils.findRequiredViewAsType(source, R.id.style3DescribeTv, "field 'style3DescribeTv'", AppCompatEditText.class);
		target.style3Layout = Utils.findRequiredViewAsType(source, R.id.style3Layout, "field 'style3Layout'", LinearLayout.class);
		target.title4Tv = Utils.findRequiredViewAsType(source, R.id.title4Tv, "field 'title4Tv'", AppCompatTextView.class);
		target.style4RecyclerView = Utils.findRequiredViewAsType(source, R.id.style4RecyclerView, "field 'style4RecyclerView'", RecyclerView.class);
		target.style4DescribeTv = Utils.findRequiredViewAsType(source, R.id.style4DescribeTv, "field 'style4DescribeTv'", AppCompatEditText.class);
		target.style4Layout = Utils.findRequiredViewAsType(source, R.id.style4Layout, "field 'style4Layout'", LinearLayout.class);
		target.title5Tv = Utils.findRequiredViewAsType(source, R.id.title5Tv, "field 'title5Tv'", AppCompatTextView.class);
		target.style5RecyclerView = Utils.findRequiredViewAsType(source, R.id.style5RecyclerView, "field 'style5RecyclerView'", RecyclerView.class);
		target.style5DescribeTv = Utils.findRequiredViewAsType(source, R.id.style5DescribeTv, "field 'style5DescribeTv'", AppCompatEditText.class);
		target.style5Layout = Utils.findRequiredViewAsType(source, R.id.style5Layout, "field 'style5Layout'", LinearLayout.class);
		target.title6Tv = Utils.findRequiredViewAsType(source, R.id.title6Tv, "field 'title6Tv'", AppCompatTextView.class);
		target.style6RecyclerView = Utils.findRequiredViewAsType(source, R.id.style6RecyclerView, "field 'style6RecyclerView'", RecyclerView.class);
		target.style6DescribeTv = Utils.findRequiredViewAsType(source, R.id.style6DescribeTv, "field 'style6DescribeTv'", AppCompatEditText.class);
		target.style6Layout = Utils.findRequiredViewAsType(source, R.id.style6Layout, "field 'style6Layout'", LinearLayout.class);
		target.contactUsDescribeTv = Utils.findRequiredViewAsType(source, R.id.contactUsDescribeTv, "field 'contactUsDescribeTv'", AppCompatEditText.class);
		target.style7Layout = Utils.findRequiredViewAsType(source, R.id.style7Layout, "field 'style7Layout'", LinearLayout.class);
		Utils.findRequiredViewAsType(source, R.id.title7Tv, "field 'title7Tv'", AppCompatTextView.class);
		target.advertRemarkEt = Utils.findRequiredViewAsType(source, R.id.advertRemarkEt, "field 'advertRemarkEt'", AppCompatEditText.class);
		target.style8Layout = Utils.findRequiredViewAsType(source, R.id.style8Layout, "field 'style8Layout'", LinearLayout.class);
		// The submit button is looked up as a plain View so that the same reference can hold the
		// listener; castView on the next line only confirms that it is a MaterialButton.
		View view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
		Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", MaterialButton.class);
		submitBtnView = view;
		// DebouncingOnClickListener drops a click on any debounced view that arrives before the
		// main thread has finished with the previous one, so a quick double tap on submit reaches
		// onViewClicked once. The activity tells the three buttons apart by the view it receives.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
		Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", MaterialButton.class);
		cancelBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// Back is bound only for its click, with no type check, so any View class with this id is
		// accepted.
		view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
		toolbarBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	/**
	 * Order matters here. target is read, checked and cleared before anything else, so a repeated
	 * call throws IllegalStateException instead of failing on a null activity.
	 */
	@Override
	@CallSuper
	public void unbind() {
		MyAdvertDesignEditWebActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields means the activity no longer holds any views of the layout it is
		// being released from.
		target.toolbarTitle = null;
		target.title1Tv = null;
		target.style1RecyclerView = null;
		target.style1DescribeTv = null;
		target.style1Layout = null;
		target.title2Tv = null;
		target.style2RecyclerView = null;
		target.style2DescribeTv = null;
		target.style2Layout = null;
		target.title3Tv = null;
		target.style3RecyclerView = null;
		target.style3DescribeTv = null;
		target.style3Layout = null;
		target.title4Tv = null;
		target.style4RecyclerView = null;
		target.style4DescribeTv = null;
		target.style4Layout = null;
		target.title5Tv = null;
		target.style5RecyclerView = null;
		target.style5DescribeTv = null;
		target.style5Layout = null;
		target.title6Tv = null;
		target.style6RecyclerView = null;
		target.style6DescribeTv = null;
		target.style6Layout = null;
		target.contactUsDescribeTv = null;
		target.style7Layout = null;
		target.advertRemarkEt = null;
		target.style8Layout = null;

		// Listeners are removed before the stored references are dropped. Each anonymous listener
		// captures the activity, so leaving them attached would keep it reachable from the views.
		submitBtnView.setOnClickListener(null);
		submitBtnView = null;
		cancelBtnView.setOnClickListener(null);
		cancelBtnView = null;
		toolbarBackView.setOnClickListener(null);
		toolbarBackView = null;
	}
}
