/*
 * Looks up the comment screen's views by id, stores them in the activity's fields and routes
 * submit and back clicks to onViewClicked through debouncing listeners. The constructor must run
 * on the UI thread before the activity touches those fields; unbind reverses it once, nulling the
 * fields and detaching both listeners.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class MyAdvertDesignCommentActivity_ViewBinding implements Unbinder {
  public MyAdvertDesignCommentActivity target;

  public View toolbarBackView;

  public View submitBtnView;

  @UiThread
  public MyAdvertDesignCommentActivity_ViewBinding(final MyAdvertDesignCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.satisfiedRb = Utils.findRequiredViewAsType(source, R.id.satisfiedRb, "field 'satisfiedRb'", AppCompatRadioButton.class);
    // The dissatisfied button is looked up only to require that it exists with the right type; it
    // is not stored, since the activity refers to it solely by id in its radio listener.
    Utils.findRequiredViewAsType(source, R.id.disSatisfiedRb, "field 'disSatisfiedRb'", AppCompatRadioButton.class);
    target.scoringRg = Utils.findRequiredViewAsType(source, R.id.scoringRg, "field 'scoringRg'", RadioGroup.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", AppCompatEditText.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    // The cast result is discarded: submit has no field on the activity, but the view must still
    // be a MaterialButton or binding fails.
    Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", MaterialButton.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    MyAdvertDesignCommentActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.satisfiedRb = null;
    target.scoringRg = null;
    target.contentTv = null;
    target.contentLayout = null;

    // Clearing the listeners drops the view-held references that lead back to the activity through
    // target.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
