/*
 * Connects an AdvertEachPushActivity to its inflated layout. The constructor looks up each
 * required view by id in source and stores typed references in the activity's fields. It also
 * sends clicks from eight views to the activity's single onViewClicked handler, which has to
 * branch on the clicked view's id. The binding keeps its own reference to every clickable view so
 * that unbind can detach the listeners later. The constructor must run after the layout exists,
 * and unbind may run only once.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

/**
 * com.nordetia.youguangtong.ui.activity.AdvertEachPushActivity_ViewBinding
 */
public class AdvertEachPushActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, or null after unbind. A null value here is how a repeated unbind is
   * detected.
   */
  public AdvertEachPushActivity target;

  /**
   * Held only so unbind can remove their click listeners. Five of these views (reset, submit,
   * back, area, industry) have no field on the activity, so these fields are the only references
   * to them in this class.
   */
  public View toolbarRightTvView;
  public View addTopImageLayoutView;
  public View topAdvertImageView;
  public View resetBtnView;
  public View submitBtnView;
  public View toolbarBackView;
  public View areaLayoutView;
  public View industryLayoutView;

  /**
   * Utils.findRequiredView throws if an id is missing from source, and the quoted description
   * names the field or method in the error message. No lookup depends on another, so their order
   * has no effect.
   */
  @UiThread
  public AdvertEachPushActivity_ViewBinding(final AdvertEachPushActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    // One lookup serves both the field and the listener. castView then checks the class, so a view
    // of the wrong type fails here rather than at its first use.
    View view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
    toolbarRightTvView = view;
    // ButterKnife's debouncing listener drops a click that arrives while another is still being
    // dispatched, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.addTopImageLayout, "field 'addTopImageLayout' and method 'onViewClicked'");
    target.addTopImageLayout = Utils.castView(view, R.id.addTopImageLayout, "field 'addTopImageLayout'", LinearLayout.class);
    addTopImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.topAdvertImage, "field 'topAdvertImage' and method 'onViewClicked'");
    target.topAdvertImage = Utils.castView(view, R.id.topAdvertImage, "field 'topAdvertImage'", AppCompatImageView.class);
    topAdvertImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.exposureCountTv = Utils.findRequiredViewAsType(source, R.id.exposureCountTv, "field 'exposureCountTv'", AppCompatTextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", AppCompatTextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.areaTv, "field 'areaTv'", AppCompatTextView.class);
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.industryTv, "field 'industryTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.resetBtn, "field 'resetBtn' and method 'onViewClicked'");
    // The result of castView is discarded. Only the view's type is checked, and the view itself is
    // kept only in resetBtnView.
    Utils.castView(view, R.id.resetBtn, "field 'resetBtn'", MaterialButton.class);
    resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", MaterialButton.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // bottomTipTv is looked up and type-checked but stored nowhere. Its presence in the layout is
    // enforced, but the activity gets no reference to it.
    Utils.findRequiredViewAsType(source, R.id.bottomTipTv, "field 'bottomTipTv'", AppCompatTextView.class);
    target.noPassImage = Utils.findRequiredViewAsType(source, R.id.noPassImage, "field 'noPassImage'", AppCompatImageView.class);
    target.stopImage = Utils.findRequiredViewAsType(source, R.id.stopImage, "field 'stopImage'", AppCompatImageView.class);
    // These three views are click-only. They have no typed field to receive them, so
    // findRequiredView is used without a cast.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.areaLayout, "method 'onViewClicked'");
    areaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.industryLayout, "method 'onViewClicked'");
    industryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reads target into a local and clears the field first, so any second call reaches the
   * exception. It then nulls every view field on the activity, and finally detaches and drops each
   * held clickable view.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdvertEachPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.mTabLayout = null;
    target.addTopImageLayout = null;
    target.topAdvertImage = null;
    target.exposureCountTv = null;
    target.stateTv = null;
    target.areaTv = null;
    target.industryTv = null;
    target.noPassImage = null;
    target.stopImage = null;

    // The listener is removed before the reference is dropped. Each anonymous listener captures
    // target, so leaving one attached would keep the activity reachable from its view.
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    addTopImageLayoutView.setOnClickListener(null);
    addTopImageLayoutView = null;
    topAdvertImageView.setOnClickListener(null);
    topAdvertImageView = null;
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    areaLayoutView.setOnClickListener(null);
    areaLayoutView = null;
    industryLayoutView.setOnClickListener(null);
    industryLayoutView = null;
  }
}
