/*
 * Binds the invitation row's background layout and its name, time and amount text views to a
 * BindHolder, and releases them on unbind. Each view is required by id and type, so a layout
 * without one fails when the holder is created. unbind drops the holder reference before nulling
 * the fields, so a second call throws IllegalStateException.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class InvitedMineAdapter$BindHolder_ViewBinding implements Unbinder {
  public InvitedMineAdapter.BindHolder target;

  @UiThread
  public InvitedMineAdapter$BindHolder_ViewBinding(InvitedMineAdapter.BindHolder target,
      View source) {
    this.target = target;

    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", AppCompatTextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", AppCompatTextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedMineAdapter.BindHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgLayout = null;
    target.nameTv = null;
    target.timeTv = null;
    target.moneyTv = null;
  }
}
