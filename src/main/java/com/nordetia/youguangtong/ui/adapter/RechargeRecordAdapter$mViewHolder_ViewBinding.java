/*
 * Binds the five views of a RechargeRecordAdapter row holder and clears them on unbind. The
 * constructor looks up the payment icon, which is a CircleImageView, and four text views: title,
 * recharge type, date and amount. ButterKnife.bind on the holder locates this class by the
 * holder's class name.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.CircleImageView;

public class RechargeRecordAdapter$mViewHolder_ViewBinding implements Unbinder {
    public RechargeRecordAdapter.mViewHolder holder;

    @UiThread
    public RechargeRecordAdapter$mViewHolder_ViewBinding(RechargeRecordAdapter.mViewHolder holder, View source) {
        this.holder = holder;
        // Throws if imageType is absent or is not a CircleImageView. The row layout must use that
        // exact widget class.
        holder.imageType = Utils.findRequiredViewAsType(source, R.id.imageType, "field 'imageType'", CircleImageView.class);
        holder.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
        holder.rechargeTypeTv = Utils.findRequiredViewAsType(source, R.id.rechargeTypeTv, "field 'rechargeTypeTv'", AppCompatTextView.class);
        holder.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", AppCompatTextView.class);
        holder.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the field into a local first lets the method clear this.holder and still null
        // out the holder's fields.
        RechargeRecordAdapter.mViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference makes any later unbind reach the exception above.
        this.holder = null;
        holder.imageType = null;
        holder.titleTv = null;
        holder.rechargeTypeTv = null;
        holder.dateTv = null;
        holder.amountTv = null;
    }
}
