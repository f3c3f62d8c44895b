/*
 * Renders consumption records: each ConsumeRecordModel.ModelBean becomes a row with a
 * payment-method icon, a title, a formatted creation time and a formatted amount.
 * onCreateViewHolder inflates item_consume_record into an mViewHolder. onBindViewHolder fills it
 * from the bean at that position, and each row's click goes to a ConsumeRecordItemClickListener
 * holding this adapter and the holder.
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
import com.nordetia.youguangtong.model.ConsumeRecordModel;

import app.util.AppUtils;

import app.adapter.click.ConsumeRecordItemClickListener;
import app.widget.drag.DragCallback;

import java.util.List;

public class ConsumeRecordAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ConsumeRecordModel.ModelBean> beans;

    public ConsumeRecordAdapter(Context context, List<ConsumeRecordModel.ModelBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        // A null bean list is reported as empty.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mViewHolder viewHolder = (mViewHolder) holder;
        ConsumeRecordModel.ModelBean bean = beans.get(position);
        //支付方式：1微信 2支付宝 3余额支付
        if (bean.getPayType() == 1) {
            viewHolder.imageType.setImageResource(R.drawable.record_wechat);
        } else if (bean.getPayType() == 2) {
            viewHolder.imageType.setImageResource(R.drawable.record_alipay);
        } else if (bean.getPayType() == 3) {
            viewHolder.imageType.setImageResource(R.drawable.record_balance);
        }
        viewHolder.titleTv.setText(bean.getTitle());
        // createTime and money are passed raw to AppUtils helpers, which produce the display
        // strings.
        viewHolder.dateTv.setText(AppUtils.formatDateTime(bean.getCreateTime()));
        // String.format with a lone %s yields the helper's result as text, adding no prefix or
        // unit.
        viewHolder.amountTv.setText(String.format("%s", AppUtils.formatTwoDecimals(bean.getMoney())));

        // Attached to the whole row and replaced on every bind.
        viewHolder.itemView.setOnClickListener(new ConsumeRecordItemClickListener(this,viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_consume_record, parent, false);
        return new mViewHolder(view);
    }

    //创建ViewHolder内部类
    public class mViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageType)
        public AppCompatImageView imageType;
        @BindView(R.id.titleTv)
        public AppCompatTextView titleTv;
        @BindView(R.id.dateTv)
        public AppCompatTextView dateTv;
        @BindView(R.id.amountTv)
        public AppCompatTextView amountTv;

        public mViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public DragCallback onItemClickListener;

    public void setOnItemClickListener(DragCallback itemClickListener){
        this.onItemClickListener = itemClickListener;
    }
}
