/*
 * Binds MyAdvertDesignEditVideoActivity's views from source. Nine views go into the activity's
 * fields. The gender group and the submit and cancel buttons are only looked up to check that they
 * exist and have the right type. Four views get a debounced click handler that forwards to the
 * activity's onViewClicked. unbind reverses this once by nulling the nine fields and detaching the
 * four listeners; a second call throws.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class MyAdvertDesignEditVideoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  public MyAdvertDesignEditVideoActivity target;

  /**
   * Each of these View fields keeps a clicked view only so unbind can detach its listener.
   */
  public View selectedStyleBtnView;

  public View submitBtnView;

  public View cancelBtnView;

  public View toolbarBackView;

  @UiThread
  public MyAdvertDesignEditVideoActivity_ViewBinding(final MyAdvertDesignEditVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing, and the typed form also checks the
    // class. A layout mismatch therefore fails here rather than later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'",
        AppCompatTextView.class);
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.explainTv, "field 'explainTv'",
        AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'",
        RecyclerView.class);
    target.picturesDescribeTv = Utils.findRequiredViewAsType(source, R.id.picturesDescribeTv,
        "field 'picturesDescribeTv'", AppCompatEditText.class);
    // One lookup serves both the field and the click binding. The variable view is reused for each
    // clickable view below.
    view = Utils.findRequiredView(source, R.id.selectedStyleBtn,
        "field 'selectedStyleBtn' and method 'onViewClicked'");
    target.selectedStyleBtn = Utils.castView(view, R.id.selectedStyleBtn, "field 'selectedStyleBtn'",
        MaterialButton.class);
    selectedStyleBtnView = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maleRb = Utils.findRequiredViewAsType(source, R.id.maleRb, "field 'maleRb'",
        AppCompatRadioButton.class);
    target.feMaleRb = Utils.findRequiredViewAsType(source, R.id.feMaleRb, "field 'feMaleRb'",
        AppCompatRadioButton.class);
    // The gender group only has to exist; the lookup result is not stored.
    Utils.findRequiredViewAsType(source, R.id.sexRg, "field 'sexRg'", RadioGroup.class);
    target.advertLanguageEt = Utils.findRequiredViewAsType(source, R.id.advertLanguageEt,
        "field 'advertLanguageEt'", AppCompatEditText.class);
    target.advertRemarkEt = Utils.findRequiredViewAsType(source, R.id.advertRemarkEt,
        "field 'advertRemarkEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    // Cast only for its type check; the button is not kept on the activity.
    Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", MaterialButton.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", MaterialButton.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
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
    MyAdvertDesignEditVideoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulled so the activity stops referencing its views after unbinding.
    target.toolbarTitle = null;
    target.explainTv = null;
    target.mRecyclerView = null;
    target.picturesDescribeTv = null;
    target.selectedStyleBtn = null;
    target.maleRb = null;
    target.feMaleRb = null;
    target.advertLanguageEt = null;
    target.advertRemarkEt = null;

    // Listeners are removed before the references are dropped. The constructor sets every View
    // field, so each is non-null here on the first unbind.
    selectedStyleBtnView.setOnClickListener(null);
    selectedStyleBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
