/*
 * Connects a DesignStyleReferenceActivity to its inflated layout. The constructor looks up each
 * required view in source and stores it in the activity's fields. It also routes clicks on the
 * back arrow and the right-hand toolbar text to the activity's onViewClicked. unbind reverses this
 * once: it nulls the activity fields and detaches both listeners. A second unbind throws.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DesignStyleReferenceActivity_ViewBinding implements Unbinder {
  public DesignStyleReferenceActivity target;

  /**
   * Kept so unbind can still reach the back view after it has nulled target.toolbarBack.
   */
  public View toolbarBackView;

  /**
   * Kept for the same reason as toolbarBackView, for the right-hand toolbar text.
   */
  public View toolbarRightTvView;

  @UiThread
  public DesignStyleReferenceActivity_ViewBinding(final DesignStyleReferenceActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into ButterKnife's error message if toolbarBack is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
    toolbarBackView = view;
    // Debounced, so a quick double tap gives onViewClicked one call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
    toolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignStyleReferenceActivity target = this.target;
    // Checked before anything is cleared, so calling unbind twice fails here and touches no field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.mTabLayout = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    // Listeners are removed through the kept view references, because the activity's fields are
    // already null by now.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
  }
}
