/*
 * Binds ColleagueAdvertCopyActivity's toolbar back view, title, RecyclerView and copy view from
 * the inflated layout, and sends clicks on the back and copy views to onViewClicked. The two
 * clickable views are kept in this object so unbind can remove their listeners after clearing the
 * activity's fields. unbind works once, and a second call throws IllegalStateException.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class ColleagueAdvertCopyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the flag for an already cleared binding.
   */
  public ColleagueAdvertCopyActivity target;

  public View toolbarBackView;

  public View copyAdvertClickView;

  @UiThread
  public ColleagueAdvertCopyActivity_ViewBinding(final ColleagueAdvertCopyActivity target,
      View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target, so it is looked up once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The layout must hold a FrameLayout under copyAdvertView, otherwise the cast throws. The
    // activity itself keeps only the click.
    view = Utils.findRequiredView(source, R.id.copyAdvertView, "field 'copyAdvertView' and method 'onViewClicked'");
    // Only checks the view type; the activity keeps no field for it
    Utils.castView(view, R.id.copyAdvertView, "field 'copyAdvertView'", FrameLayout.class);
    copyAdvertClickView = view;
    // As with the back view, the debouncing listener forwards the tapped view so onViewClicked can
    // switch on its id.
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
    ColleagueAdvertCopyActivity target = this.target;
    // A second unbind finds target already null and fails here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mRecyclerView = null;

    // The listeners are removed before the view references are dropped, because unbind has no
    // other way to reach these views.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    copyAdvertClickView.setOnClickListener(null);
    copyAdvertClickView = null;
  }
}
