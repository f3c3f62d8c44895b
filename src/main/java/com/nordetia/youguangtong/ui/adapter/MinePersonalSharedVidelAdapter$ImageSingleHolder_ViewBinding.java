/*
 * Generated ButterKnife binding for the video list row holder. ButterKnife.bind in the holder's
 * constructor creates it and fills the eight view fields from the item_video_list row, so the
 * holder can hide, show and resize them right afterwards. unbind drops the holder reference and
 * nulls each field, once per binding.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class MinePersonalSharedVidelAdapter$ImageSingleHolder_ViewBinding implements Unbinder {
  public MinePersonalSharedVidelAdapter.ImageSingleHolder target;

  @UiThread
  public MinePersonalSharedVidelAdapter$ImageSingleHolder_ViewBinding(MinePersonalSharedVidelAdapter.ImageSingleHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class in the row layout, makes this lookup throw, so the
    // layout must keep these ids and types.
    target.zhidingTv = Utils.findRequiredViewAsType(source, R.id.zhidingTv, "field 'zhidingTv'", AppCompatTextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
    target.isSharedTv = Utils.findRequiredViewAsType(source, R.id.isSharedTv, "field 'isSharedTv'", AppCompatTextView.class);
    target.browseCountTv = Utils.findRequiredViewAsType(source, R.id.browseCountTv, "field 'browseCountTv'", AppCompatTextView.class);
    target.sharedCountTv = Utils.findRequiredViewAsType(source, R.id.sharedCountTv, "field 'sharedCountTv'", AppCompatTextView.class);
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.previewImage, "field 'previewImage'", AppCompatImageView.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.checkLayout, "field 'checkLayout'", FrameLayout.class);
    target.checkCb = Utils.findRequiredViewAsType(source, R.id.checkCb, "field 'checkCb'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePersonalSharedVidelAdapter.ImageSingleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.zhidingTv = null;
    target.titleTv = null;
    target.isSharedTv = null;
    target.browseCountTv = null;
    target.sharedCountTv = null;
    // previewImage is nulled along with the rest, so the cleared holder keeps no view of the row.
    target.previewImage = null;
    target.checkLayout = null;
    target.checkCb = null;
  }
}
