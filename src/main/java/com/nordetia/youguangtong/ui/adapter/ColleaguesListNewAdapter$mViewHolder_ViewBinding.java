/*
 * ButterKnife view binding for the newer colleague list's row holder. It sets the avatar, name and
 * button fields from the row view by ID and clears them on unbind. Because the target is nulled on
 * the first unbind, a repeated unbind throws IllegalStateException.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.SignKeyWordTextView;

public class ColleaguesListNewAdapter$mViewHolder_ViewBinding implements Unbinder {
  public ColleaguesListNewAdapter.mViewHolder target;

  @UiThread
  public ColleaguesListNewAdapter$mViewHolder_ViewBinding(
      ColleaguesListNewAdapter.mViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an ID is absent or its view is not the expected
    // type.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", AppCompatImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", SignKeyWordTextView.class);
    target.lookAdvertBtn = Utils.findRequiredViewAsType(source, R.id.lookAdvertBtn, "field 'lookAdvertBtn'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColleaguesListNewAdapter.mViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.nameTv = null;
    target.lookAdvertBtn = null;
  }
}
