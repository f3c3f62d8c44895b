/*
 * Connects an ExampleActivity to its layout: it fills toolbarTitle and tv_example from the layout.
 * The back arrow calls the activity's finish directly instead of going through a click method.
 * unbind nulls both fields and removes the back listener, and fails if called twice.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class ExampleActivity_ViewBinding implements Unbinder {
  public ExampleActivity target;

  public View toolbarBackView;

  @UiThread
  public ExampleActivity_ViewBinding(final ExampleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.tv_example = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_example'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'toolbarBack' and method 'onViewClicked'");
    // Only verifies that the back view is an AppCompatImageView; the result is not stored.
    Utils.castView(view, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Closes the screen straight away, using the target captured when the binding was built.
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExampleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tv_example = null;

    toolbarBackView.setOnClickListener(null);
    // Cleared last, through the reference kept here, since the activity has no field for the back
    // view.
    toolbarBackView = null;
  }
}
