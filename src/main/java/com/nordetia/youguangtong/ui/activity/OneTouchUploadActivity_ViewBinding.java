/*
 * Binds views from OneTouchUploadActivity's layout to the activity's fields and forwards clicks on
 * three of them to its onViewClicked method. The constructor does every lookup and throws if a
 * required view is missing or has another type; the quoted text names the field or method in that
 * error. The clicked views are kept in fields so unbind can detach their listeners. unbind may run
 * only once, because a second call finds target null and throws.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class OneTouchUploadActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  public OneTouchUploadActivity target;

  public View viewToolbarBackTv;

  public View viewPasteBtn;

  public View viewTeachVideoView;

  @UiThread
  public OneTouchUploadActivity_ViewBinding(final OneTouchUploadActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
    // Fetched as a plain View first so the same reference can be cast into the field, kept for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.toolbarBackTv, "field 'toolbarBackTv' and method 'onViewClicked'");
    target.toolbarBackTv = Utils.castView(view, R.id.toolbarBackTv, "field 'toolbarBackTv'", AppCompatTextView.class);
    viewToolbarBackTv = view;
    // DebouncingOnClickListener swallows rapid repeat taps, so a quick double tap calls
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.teachVideoView, "field 'teachVideoView' and method 'onViewClicked'");
    // The cast result is discarded: it only checks that teachVideoView is a CardView, since the
    // activity keeps no field for it.
    Utils.castView(view, R.id.teachVideoView, "field 'teachVideoView'", CardView.class);
    viewTeachVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pasteBtn is bound only for its click handler, so there is no field and no type check.
    view = Utils.findRequiredView(source, R.id.pasteBtn, "method 'onViewClicked'");
    viewPasteBtn = view;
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
    // Copying to a local before nulling this.target lets the method clear the activity's fields
    // after the binding is already marked as cleared.
    OneTouchUploadActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarBack = null;
    target.toolbarBackTv = null;
    target.toolbarTitle = null;
    target.tv_info = null;

    // Detaching the listeners drops the references the views hold to the activity through the
    // anonymous listener classes.
    viewToolbarBackTv.setOnClickListener(null);
    viewToolbarBackTv = null;
    viewTeachVideoView.setOnClickListener(null);
    viewTeachVideoView = null;
    viewPasteBtn.setOnClickListener(null);
    viewPasteBtn = null;
  }
}
