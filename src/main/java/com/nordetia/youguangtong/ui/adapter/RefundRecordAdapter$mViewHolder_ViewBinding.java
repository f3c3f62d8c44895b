/*
 * Binds the four views of a RefundRecordAdapter row holder and clears them on unbind. The
 * constructor fills imageType as an AppCompatImageView, and fills titleTv, dateTv and amountTv as
 * AppCompatTextView. unbind releases all four and may run only once.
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

public class RefundRecordAdapter$mViewHolder_ViewBinding implements Unbinder {
    public RefundRecordAdapter.mViewHolder holder;

    @UiThread
    public RefundRecordAdapter$mViewHolder_ViewBinding(RefundRecordAdapter.mViewHolder holder, View source) {
        this.holder = holder;
        // Throws if imageType is missing from the row layout or is not an AppCompatImageView.
        holder.imageType = Utils.findRequiredViewAsType(source, R.id.imageType, "field 'imageType'", AppCompatImageView.class);
        holder.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
        holder.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", AppCompatTextView.class);
        holder.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundRecordAdapter.mViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.holder before the fields means a repeated unbind hits the exception above.
        this.holder = null;
        holder.imageType = null;
        holder.titleTv = null;
        holder.dateTv = null;
        holder.amountTv = null;
    }
}
