/*
 * Connects a DragLabelVideoActivity to its layout in the same way as the info screen's binding.
 * Only toolbarTitle becomes an activity field. toolbarRightTv and contentView are required and
 * type-checked but not kept. Both toolbar buttons call onViewClicked through debounced listeners,
 * and unbind detaches them once.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class DragLabelVideoActivity_ViewBinding implements Unbinder {
  public DragLabelVideoActivity target;

  public View toolbarRightTvView;

  public View toolbarBackView;

  @UiThread
  public DragLabelVideoActivity_ViewBinding(final DragLabelVideoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    // Only checks the type; the result is discarded.
    Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
    toolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Checks that contentView is a FrameLayout, the container the activity's fragment transaction
    // targets by id.
    Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", FrameLayout.class);
    // Required for its click handler only, with no type check.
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
    DragLabelVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    // The kept references are the only way to reach these views here, because the activity holds
    // no fields for them.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
