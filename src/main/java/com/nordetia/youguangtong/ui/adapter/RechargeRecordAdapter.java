/*
 * Lists recharge records in a RecyclerView. Each row shows a payment-type icon, a title, a
 * formatted date and an amount with two decimals. onCreateViewHolder inflates
 * item_group_child_recharge_record into an mViewHolder bound through ButterKnife. onBindViewHolder
 * picks the icon from the record's pay type, fills the texts, and sets a click listener built from
 * this adapter and the holder.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.RechargeRecordMode;
import com.nordetia.youguangtong.widget.CircleImageView;

import app.adapter.click.RechargeRecordItemClickListener;
import app.widget.drag.DragCallback;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RechargeRecordAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<RechargeRecordMode.ModelBean> models;
    public DragCallback itemClickListener;

    public RechargeRecordAdapter(Context context, List<RechargeRecordMode.ModelBean> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates mViewHolder.
        final mViewHolder mHolder = (mViewHolder) holder;
        RechargeRecordMode.ModelBean model = models.get(position);
        // 1微信， 2支付宝
        if (model.getPayType() == 1) {
            // Each pay type from 1 to 3 sets a drawable directly. Any value outside 1 to 4 matches
            // no branch, so imageType and rechargeTypeTv keep what the view already showed.
            mHolder.imageType.setImageResource(R.drawable.record_wechat);
            mHolder.rechargeTypeTv.setText("");
        } else if (model.getPayType() == 2) {
            mHolder.imageType.setImageResource(R.drawable.record_alipay);
            mHolder.rechargeTypeTv.setText("");
        } else if (model.getPayType() == 3) {
            // Pay type 3 uses the balance icon.
            mHolder.imageType.setImageResource(R.drawable.record_balance);
            mHolder.rechargeTypeTv.setText("");
        } else if (model.getPayType() == 4) {
            // Loads the iOS icon through the image loader with placeholder and error images
            Integer iconResId = R.drawable.record_ios;
            CircleImageView imageView = mHolder.imageType;
            // The two apply calls merge their options into one request: a placeholder used both
            // while loading and on error, plus a circle crop. Glide.with(context) ties the request
            // to that context's lifecycle.
            Glide.with(context).load(iconResId).apply(new RequestOptions()
                    .placeholder(R.drawable.ic_placeholder_head)
                    .error(R.drawable.ic_placeholder_head))
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView);
            mHolder.rechargeTypeTv.setText("");
        }
        // The title, date and amount are set for every row, whatever its pay type.
        mHolder.titleTv.setText(model.getTitle());
        // formatDateTime turns the record's creation time into the displayed text.
        mHolder.dateTv.setText(AppUtils.formatDateTime(model.getCreateTime()));
        // The "%s" format passes the two-decimal text through unchanged.
        mHolder.amountTv.setText(String.format("%s", AppUtils.formatTwoDecimals(model.getMoney())));
        // A new listener on each bind points at the holder now showing this record.
        mHolder.itemView.setOnClickListener(new RechargeRecordItemClickListener(this, mHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches rows itself.
        View item = LayoutInflater.from(context).inflate(R.layout.item_group_child_recharge_record, viewGroup, false);
        return new mViewHolder(item);
    }

    /**
     * Only keeps the callback in itemClickListener; the adapter itself does not call it.
     */
    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class mViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageType)
        public CircleImageView imageType;
        @BindView(R.id.titleTv)
        public AppCompatTextView titleTv;
        @BindView(R.id.rechargeTypeTv)
        public AppCompatTextView rechargeTypeTv;
        @BindView(R.id.dateTv)
        public AppCompatTextView dateTv;
        @BindView(R.id.amountTv)
        public AppCompatTextView amountTv;

        public mViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
