/*
 * Looks up the edit-pictures screen's views by id into the activity's fields and sends clicks on
 * style, submit, cancel and back to onViewClicked through debouncing listeners. The constructor
 * must run before the activity reads any bound field; unbind may run once and clears the seven
 * fields and all four listeners. The recycler view is only located here; its layout manager and
 * adapter are set in the activity's initData.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class MyAdvertDesignEditPicturesActivity_ViewBinding implements Unbinder {
  public MyAdvertDesignEditPicturesActivity target;

  public View cancelBtnView;

  public View selectedStyleBtnView;

  public View toolbarBackView;

  public View submitBtnView;

  @UiThread
  public MyAdvertDesignEditPicturesActivity_ViewBinding(
      final MyAdvertDesignEditPicturesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.explainTv, "field 'explainTv'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.picturesDescribeTv = Utils.findRequiredViewAsType(source, R.id.picturesDescribeTv, "field 'picturesDescribeTv'", AppCompatEditText.class);
    // The style button is both stored, so its text can change after a pick, and wired for clicks,
    // so its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.selectedStyleBtn, "field 'selectedStyleBtn' and method 'onViewClicked'");
    target.selectedStyleBtn = Utils.castView(view, R.id.selectedStyleBtn, "field 'selectedStyleBtn'", MaterialButton.class);
    selectedStyleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.advertLanguageEt = Utils.findRequiredViewAsType(source, R.id.advertLanguageEt, "field 'advertLanguageEt'", AppCompatEditText.class);
    target.advertRemarkEt = Utils.findRequiredViewAsType(source, R.id.advertRemarkEt, "field 'advertRemarkEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    // Submit and cancel are only type-checked as MaterialButton; the activity keeps no field for
    // either.
    Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", MaterialButton.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", MaterialButton.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back has no field and no type check, only a click listener.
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
    MyAdvertDesignEditPicturesActivity target = this.target;
    // Calling unbind twice throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer points at views from the bound layout.
    target.toolbarTitle = null;
    target.explainTv = null;
    target.mRecyclerView = null;
    target.picturesDescribeTv = null;
    target.selectedStyleBtn = null;
    target.advertLanguageEt = null;
    target.advertRemarkEt = null;

    // Each kept view loses its listener, dropping the link back to the activity that the listener
    // holds through target.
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
