/*
 * Connects AdvertEditPreviewCenterActivity to its layout. The constructor fills five typed fields
 * from source and sends clicks on the toolbar image and the back button to onViewClicked. unbind
 * reverses all of this and may run only once.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

/**
 * com.nordetia.youguangtong.ui.activity.AdvertEditPreviewCenterActivity_ViewBinding
 */
public class AdvertEditPreviewCenterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value is what makes a second unbind throw.
   */
  public AdvertEditPreviewCenterActivity target;

  /**
   * Held only for removing listeners in unbind. toolbarBack has no field on the activity, so
   * toolbarBackView is its only reference here.
   */
  public View toolbarRightImgView;
  public View toolbarBackView;

  @UiThread
  public AdvertEditPreviewCenterActivity_ViewBinding(final AdvertEditPreviewCenterActivity target,
      View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    // One lookup serves both the field and the click listener. castView fails right away if the
    // view is not an AppCompatImageView.
    View view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
    target.toolbarRightImg = Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
    toolbarRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.authorTv, "field 'authorTv'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The back button is click-only, so findRequiredView is used without a cast.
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
    AdvertEditPreviewCenterActivity target = this.target;
    // The field is nulled before anything else, so a repeated call fails here instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightImg = null;
    target.titleTv = null;
    target.authorTv = null;
    target.mRecyclerView = null;

    // Each listener captures target, so detaching them lets the activity be collected once its
    // views are released.
    toolbarRightImgView.setOnClickListener(null);
    toolbarRightImgView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
