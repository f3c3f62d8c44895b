/*
 * Binds the fragment's views by id, routes the delete and upload clicks to onViewClicked, and
 * clears those references in unbind. The constructor fills the fragment's @BindView fields from
 * the inflated view, and each lookup is a required one that throws if the id is missing or the
 * view has the wrong type. The fragment's view fields are null after unbind, so the fragment must
 * not use them from then on.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MinePersonalFragment_ViewBinding implements Unbinder {
  public MinePersonalFragment target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  public View deleteView;

  public View uploadView;

  @UiThread
  public MinePersonalFragment_ViewBinding(final MinePersonalFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.countTotalTv = Utils.findRequiredViewAsType(source, R.id.countTotalTv, "field 'countTotalTv'", AppCompatTextView.class);
    target.countPushTv = Utils.findRequiredViewAsType(source, R.id.countPushTv, "field 'countPushTv'", AppCompatTextView.class);
    // These radio buttons are looked up only to check that they exist and have the right type; no
    // field receives them.
    Utils.findRequiredViewAsType(source, R.id.infoRb, "field 'infoRb'", AppCompatRadioButton.class);
    Utils.findRequiredViewAsType(source, R.id.videoRb, "field 'videoRb'", AppCompatRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.checkAllCb = Utils.findRequiredViewAsType(source, R.id.checkAllCb, "field 'checkAllCb'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.deleteTv, "field 'deleteTv' and method 'onViewClicked'");
    // This call only checks the type; the view is kept as a plain View.
    Utils.castView(view, R.id.deleteTv, "field 'deleteTv'", AppCompatTextView.class);
    deleteView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mUploadTv, "method 'onViewClicked'");
    uploadView = view;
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
    // The null check makes a second unbind fail with IllegalStateException instead of clearing the
    // fields again.
    MinePersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.countTotalTv = null;
    target.countPushTv = null;
    target.radioGroup = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.checkAllCb = null;
    target.bottomLayout = null;

    // Removing the listeners drops their reference to the fragment.
    deleteView.setOnClickListener(null);
    deleteView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
