/*
 * Connects a ranking-row holder to its views. The constructor looks up rankTv, nameTv and countTv
 * as AppCompatTextView and headImage as AppCompatImageView. unbind sets each of them back to null.
 * Each lookup throws if the row layout lacks that id or it has another type.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class MineEnterpriseSharedAdapter$SharedHolder_ViewBinding implements Unbinder {
  public MineEnterpriseSharedAdapter.SharedHolder target;

  @UiThread
  public MineEnterpriseSharedAdapter$SharedHolder_ViewBinding(MineEnterpriseSharedAdapter.SharedHolder target,
      View source) {
    this.target = target;

    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rankTv, "field 'rankTv'", AppCompatTextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", AppCompatImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", AppCompatTextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEnterpriseSharedAdapter.SharedHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the holder keeps no references to its row's views.
    target.rankTv = null;
    target.headImage = null;
    target.nameTv = null;
    target.countTv = null;
  }
}
