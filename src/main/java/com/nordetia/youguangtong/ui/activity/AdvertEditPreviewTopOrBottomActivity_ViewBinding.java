/*
 * Butter Knife binding for the preview activity: the constructor looks up each required view in
 * source, assigns it to the activity's field, and wires the toolbar right image and the back
 * button to onViewClicked through debouncing listeners. unbind clears those fields and listeners
 * and may run only once.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

/**
 * com.nordetia.youguangtong.ui.activity.AdvertEditPreviewTopOrBottomActivity_ViewBinding
 */
public class AdvertEditPreviewTopOrBottomActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  public AdvertEditPreviewTopOrBottomActivity target;

  /**
   * Kept only so unbind can detach the click listeners attached here.
   */
  public View toolbarRightImgView;
  public View toolbarBackView;

  @UiThread
  public AdvertEditPreviewTopOrBottomActivity_ViewBinding(final AdvertEditPreviewTopOrBottomActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, and the quoted text
    // names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    View view = Utils.findRequiredView(source, R.id.toolbarRightImg, "method 'onViewClicked'");
    toolbarRightImgView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.authorTv, "field 'authorTv'", AppCompatTextView.class);
    target.topAdvertLayout = Utils.findRequiredViewAsType(source, R.id.topAdvertLayout, "field 'topAdvertLayout'", LinearLayout.class);
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", FrameLayout.class);
    target.bottomAdvertLayout = Utils.findRequiredViewAsType(source, R.id.bottomAdvertLayout, "field 'bottomAdvertLayout'", LinearLayout.class);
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
    AdvertEditPreviewTopOrBottomActivity target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.titleTv = null;
    target.authorTv = null;
    target.topAdvertLayout = null;
    target.webViewLayout = null;
    target.bottomAdvertLayout = null;

    // Removing the listeners drops their hold on the activity, which the anonymous classes capture
    // as target.
    toolbarRightImgView.setOnClickListener(null);
    toolbarRightImgView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
