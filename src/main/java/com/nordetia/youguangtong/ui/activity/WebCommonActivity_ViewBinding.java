/*
 * Binds the web activity's title text and container layout, and sends debounced toolbar-back
 * clicks to onViewClicked. unbind resets both fields, removes the listener and may run only once.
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

public class WebCommonActivity_ViewBinding implements Unbinder {
  public WebCommonActivity target;

  public View toolbarBackView;

  @UiThread
  public WebCommonActivity_ViewBinding(final WebCommonActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", FrameLayout.class);
    // The back view has only a method binding and no field, so it is neither cast nor assigned to
    // the activity. It is only given a listener.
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
    WebCommonActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls the target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.webViewLayout = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
