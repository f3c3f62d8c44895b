/*
 * Fills and clears the two text views of a CommissionedDesignAdapter.mViewHolder. The constructor
 * finds each view by id in the item view and stores it on the holder, and unbind nulls those
 * fields and drops the holder reference.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class CommissionedDesignAdapter$mViewHolder_ViewBinding implements Unbinder {
  public CommissionedDesignAdapter.mViewHolder target;

  @UiThread
  public CommissionedDesignAdapter$mViewHolder_ViewBinding(CommissionedDesignAdapter.mViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception quoting the field description if source lacks
    // the id or the view is not an AppCompatTextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
    target.descriptTv = Utils.findRequiredViewAsType(source, R.id.descriptTv, "field 'descriptTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionedDesignAdapter.mViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.descriptTv = null;
  }
}
