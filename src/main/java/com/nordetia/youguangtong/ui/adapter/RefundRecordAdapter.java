/*
 * Lists refund records in a RecyclerView. Every row shows the same balance icon, a title, the
 * creation time and the refunded amount. onCreateViewHolder inflates item_refund_record into an
 * mViewHolder. onBindViewHolder fills that holder from the record at that position and attaches a
 * click listener made from this adapter and the holder. A null list shows no rows.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.RefundRecordModel;

import app.adapter.click.RefundRecordItemClickListener;
import app.widget.drag.DragCallback;
import app.util.AppUtils;

import java.util.List;

public class RefundRecordAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<RefundRecordModel.ModelBean> models;
    public DragCallback itemClickListener;

    public RefundRecordAdapter(Context context, List<RefundRecordModel.ModelBean> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder returns only mViewHolder, so this cast holds.
        final mViewHolder mHolder = (mViewHolder) holder;
        RefundRecordModel.ModelBean model = models.get(position);
        // The icon does not depend on the record; every row gets the balance drawable.
        mHolder.imageType.setImageResource(R.drawable.record_balance);
        mHolder.titleTv.setText("");
        // The date comes from getCreatedTime, formatted by AppUtils.formatDateTime.
        mHolder.dateTv.setText(AppUtils.formatDateTime(model.getCreatedTime()));
        // The refunded amount is shown with two decimals; "%s" leaves that text as it is.
        mHolder.amountTv.setText(String.format("%s", AppUtils.formatTwoDecimals(model.getReturnsMoney())));
        // Each bind makes a new listener tied to the holder now showing this position.
        mHolder.itemView.setOnClickListener(new RefundRecordItemClickListener(this, mHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent only provides layout params; the RecyclerView adds the row.
        View item = LayoutInflater.from(context).inflate(R.layout.item_refund_record, viewGroup, false);
        return new mViewHolder(item);
    }

    /**
     * Stores the callback for others to read through the public field; it is not called here.
     */
    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class mViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.amountTv)
        public AppCompatTextView amountTv;
        @BindView(R.id.dateTv)
        public AppCompatTextView dateTv;
        @BindView(R.id.imageType)
        public AppCompatImageView imageType;
        @BindView(R.id.titleTv)
        public AppCompatTextView titleTv;

        public mViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
