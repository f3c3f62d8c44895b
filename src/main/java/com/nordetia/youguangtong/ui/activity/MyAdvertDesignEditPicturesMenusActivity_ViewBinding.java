/*
 * Binds MyAdvertDesignEditPicturesMenusActivity's views. The constructor looks up the title text
 * and the list inside source, stores them in the activity's fields, and wires the back view to the
 * activity's onViewClicked. unbind may run only once; it nulls those fields and detaches the click
 * listener.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class MyAdvertDesignEditPicturesMenusActivity_ViewBinding implements Unbinder {
  public MyAdvertDesignEditPicturesMenusActivity target;

  /**
   * Kept only so unbind can detach the listener it was given.
   */
  public View toolbarBackView;

  @UiThread
  public MyAdvertDesignEditPicturesMenusActivity_ViewBinding(
      final MyAdvertDesignEditPicturesMenusActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'",
        AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'",
        RecyclerView.class);
    // The back view has no field on the activity and is fetched only to attach the click handler.
    // A required lookup throws when the id is missing instead of returning null.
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
    MyAdvertDesignEditPicturesMenusActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitle = null;
    target.mRecyclerView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
