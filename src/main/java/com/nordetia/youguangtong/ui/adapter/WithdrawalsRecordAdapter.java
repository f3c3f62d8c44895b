/*
 * Shows withdrawal records, one row per bean. The mode picks the icon and title, and the state
 * picks the status text. Each row also shows the account, the formatted creation date and the
 * amount with a minus sign. A tap is handled by a WithdrawalsItemClickListener built with the
 * adapter and the holder.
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
import com.nordetia.youguangtong.model.WithdrawalsRecordMode;

import app.adapter.click.WithdrawalsItemClickListener;
import app.util.AppUtils;
import app.widget.drag.DragCallback;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawalsRecordAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<WithdrawalsRecordMode.ModelBean> beans;
    public DragCallback itemClickListener;

    public WithdrawalsRecordAdapter(Context context, List<WithdrawalsRecordMode.ModelBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        // A null beans list gives zero rows instead of throwing.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mViewHolder viewHolder = (mViewHolder) holder;
        WithdrawalsRecordMode.ModelBean bean = beans.get(position);
        //提现方式：1微信 2支付宝
        if (bean.getMode() == 1) {
            // Any mode other than 1 falls to the Alipay icon and title, not only 2.
            viewHolder.imageType.setImageResource(R.drawable.record_wechat);
            viewHolder.titleTv.setText("提现到微信");
        } else {
            viewHolder.imageType.setImageResource(R.drawable.record_alipay);
            viewHolder.titleTv.setText("提现到支付宝");
        }
        viewHolder.accountTv.setText(bean.getWithdrawalsAccount());
        //状态：1审核中 2已到账 其它未通过（附拒绝原因）
        if (bean.getState() == 1) {
            viewHolder.stateTv.setText("审核中");
        } else if (bean.getState() == 2) {
            viewHolder.stateTv.setText("已到账");
        } else {
            // Any state other than 1 or 2 shows 未通过, a space and the refusal reason, e.g. state 3
            // with reason "X" shows "未通过 X".
            viewHolder.stateTv.setText("未通过 " + bean.getReasonsRefusal());
        }
        viewHolder.dateTv.setText(AppUtils.formatDateTime(bean.getCreateTime()));
        // A minus sign is put before the formatted amount, e.g. a formatted "12.50" is shown as
        // "-12.50".
        viewHolder.amountTv.setText(String.format("-%s", AppUtils.formatTwoDecimals(bean.getAmount())));

        // The click listener is replaced on each bind, so a recycled row never keeps an old one.
        viewHolder.itemView.setOnClickListener(new WithdrawalsItemClickListener(this, viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, as RecyclerView expects.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_withdrawals_record, parent, false);
        return new mViewHolder(view);
    }

    public class mViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageType)
        public AppCompatImageView imageType;
        @BindView(R.id.titleTv)
        public AppCompatTextView titleTv;
        @BindView(R.id.accountTv)
        public AppCompatTextView accountTv;
        @BindView(R.id.stateTv)
        public AppCompatTextView stateTv;
        @BindView(R.id.dateTv)
        public AppCompatTextView dateTv;
        @BindView(R.id.amountTv)
        public AppCompatTextView amountTv;

        public mViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the six @BindView fields through
            // WithdrawalsRecordAdapter$mViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
