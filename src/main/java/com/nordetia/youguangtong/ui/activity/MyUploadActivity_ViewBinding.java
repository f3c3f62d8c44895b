/*
 * Generated ButterKnife binder for the upload list screen. It assigns six view fields on the
 * activity and routes clicks on the toolbar back view, the toolbar right text and the delete text
 * to onViewClicked through debouncing listeners. unbind clears those fields and detaches the
 * listeners, and a second call throws IllegalStateException.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyUploadActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null value is also how a second unbind
   * call is detected.
   */
  public MyUploadActivity target;

  public View toolbarBackView;

  public View toolbarRightTvView;

  public View deleteTvView;

  @UiThread
  public MyUploadActivity_ViewBinding(final MyUploadActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    // toolbarRightTv is both a field and a click target, so it is looked up once, cast into the
    // field, and its raw view kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
    toolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkAllCb = Utils.findRequiredViewAsType(source, R.id.checkAllCb, "field 'checkAllCb'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.deleteTv, "field 'deleteTv' and method 'onViewClicked'");
    // deleteTv only gets a type check, because the activity has no field for it.
    Utils.castView(view, R.id.deleteTv, "field 'deleteTv'", AppCompatTextView.class);
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    // toolbarBack has only a click binding here, so it is found without a cast.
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
    MyUploadActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so it no longer references views from the old
    // layout.
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.checkAllCb = null;
    target.bottomLayout = null;

    // Removes the listeners, which capture target, from the three clickable views.
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
