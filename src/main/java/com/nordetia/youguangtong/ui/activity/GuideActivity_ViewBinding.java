/*
 * Binds GuideActivity's pager, indicator and start button from its layout and forwards
 * start-button clicks to onViewClicked through a debouncing listener. The clicked view is kept so
 * unbind can remove its listener. unbind clears the three fields and throws if called a second
 * time.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.indicator.CircleIndicator;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  public View viewStartBtn;

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onViewClicked'");
    // The view found for the click listener is cast once and stored as the button field.
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", MaterialButton.class);
    viewStartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.startBtn = null;

    viewStartBtn.setOnClickListener(null);
    viewStartBtn = null;
  }
}
