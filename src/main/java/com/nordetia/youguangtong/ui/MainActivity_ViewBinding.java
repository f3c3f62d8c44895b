/*
 * Finds MainActivity's views by id under the given root view and assigns them to the activity's
 * fields. It also routes clicks on centerTv to onViewClicked through a debouncing listener. The
 * constructor does all the binding. unbind must then be called only once, because it nulls the
 * fields and the stored click view and removes the listener. A second call throws
 * IllegalStateException.
 */
package com.nordetia.youguangtong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.MyViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Once unbind sets this to null, it marks the bindings as cleared.
   */
  public MainActivity target;

  public View centerView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has the wrong type,
    // so a layout change fails here rather than later.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MyViewPager.class);
    target.radioBtn1 = Utils.findRequiredViewAsType(source, R.id.radioBtn1, "field 'radioBtn1'", AppCompatRadioButton.class);
    target.radioBtn2 = Utils.findRequiredViewAsType(source, R.id.radioBtn2, "field 'radioBtn2'", AppCompatRadioButton.class);
    target.radioBtn3 = Utils.findRequiredViewAsType(source, R.id.radioBtn3, "field 'radioBtn3'", AppCompatRadioButton.class);
    target.radioBtn4 = Utils.findRequiredViewAsType(source, R.id.radioBtn4, "field 'radioBtn4'", AppCompatRadioButton.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.mGroup, "field 'mGroup'", RadioGroup.class);
    View view = Utils.findRequiredView(source, R.id.centerTv, "field 'centerTv' and method 'onViewClicked'");
    // The cast only checks the type, since the activity has no centerTv field. The view itself is
    // kept in centerView so unbind can detach its listener.
    AppCompatTextView centerTv = Utils.castView(view, R.id.centerTv, "field 'centerTv'", AppCompatTextView.class);
    centerView = view;
    // The debouncing base class drops a repeat click that arrives before the previous click's
    // debounce has been reset, so quick double taps call onViewClicked once.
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
    MainActivity target = this.target;
    // A second unbind ends here, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.radioBtn1 = null;
    target.radioBtn2 = null;
    target.radioBtn3 = null;
    target.radioBtn4 = null;
    target.mGroup = null;

    // Removing the listener keeps the view from holding this binding and, through it, the
    // activity.
    centerView.setOnClickListener(null);
    centerView = null;
  }
}
