/*
 * ButterKnife binding for InfoDetailsActivity. The constructor looks up each required view in
 * source, assigns the activity's four view fields and sends clicks on four views to onViewClicked.
 * unbind reverses this by nulling those fields and removing the click listeners. The binding can
 * be unbound only once.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class InfoDetailsActivity_ViewBinding implements Unbinder {
  public InfoDetailsActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners. toolbarBack and
   * toolbarRightImg have no field on the activity.
   */
  public View toolbarBackView;

  public View toolbarRightImgView;

  public View advertFloatTvView;

  public View toolbarRightLabelTvView;

  @UiThread
  public InfoDetailsActivity_ViewBinding(final InfoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightImg, "field 'toolbarRightImg' and method 'onViewClicked'");
    // The cast only checks that the view has the expected type. The result is never stored on the
    // target.
    AppCompatImageView toolbarRightImg = Utils.castView(view, R.id.toolbarRightImg, "field 'toolbarRightImg'", AppCompatImageView.class);
    toolbarRightImgView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarRightLabelTv, "field 'toolbarRightLabelTv' and method 'onViewClicked'");
    target.toolbarRightLabelTv = Utils.castView(view, R.id.toolbarRightLabelTv, "field 'toolbarRightLabelTv'", AppCompatTextView.class);
    toolbarRightLabelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.advertFloatTv, "field 'advertFloatTv' and method 'onViewClicked'");
    target.advertFloatTv = Utils.castView(view, R.id.advertFloatTv, "field 'advertFloatTv'", AppCompatTextView.class);
    advertFloatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", FrameLayout.class);
    // Bound only for its click method, so the lookup description names no field and nothing is
    // assigned on the target.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailsActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightLabelTv = null;
    target.advertFloatTv = null;
    target.webViewLayout = null;

    // Removing the listeners drops the inner classes' references to the activity, so the views no
    // longer hold it.
    toolbarRightImgView.setOnClickListener(null);
    toolbarRightImgView = null;
    toolbarRightLabelTvView.setOnClickListener(null);
    toolbarRightLabelTvView = null;
    advertFloatTvView.setOnClickListener(null);
    advertFloatTvView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
