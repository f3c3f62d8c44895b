/*
 * Connects a withdrawal-row holder to its views. The constructor looks up imageType as
 * AppCompatImageView and titleTv, accountTv, stateTv, dateTv and amountTv as AppCompatTextView.
 * unbind sets all six back to null. A missing id or a view of another type in the row layout makes
 * the lookup throw when the holder is built.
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

public class WithdrawalsRecordAdapter$mViewHolder_ViewBinding implements Unbinder {
  public WithdrawalsRecordAdapter.mViewHolder target;

  @UiThread
  public WithdrawalsRecordAdapter$mViewHolder_ViewBinding(WithdrawalsRecordAdapter.mViewHolder target,
      View source) {
    this.target = target;

    target.imageType = Utils.findRequiredViewAsType(source, R.id.imageType, "field 'imageType'", AppCompatImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.accountTv, "field 'accountTv'", AppCompatTextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", AppCompatTextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", AppCompatTextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsRecordAdapter.mViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder without references to its views.
    target.imageType = null;
    target.titleTv = null;
    target.accountTv = null;
    target.stateTv = null;
    target.dateTv = null;
    target.amountTv = null;
  }
}
