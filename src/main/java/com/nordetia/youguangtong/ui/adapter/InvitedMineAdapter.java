/*
 * Shows a list of invitation payment records, one row per item, taken from a list the caller
 * supplies. Each row shows the name, the formatted pay time and a two-decimal amount, with
 * backgrounds alternating by position. There is a single view type, so every holder is a
 * BindHolder. Row clicks go through an InvitedItemClickListener built from this adapter and the
 * holder, and setOnItemClickListener stores the callback in a public field.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.InviteMineModel;

import app.util.AppUtils;

import app.widget.drag.DragCallback;
import app.adapter.click.InvitedItemClickListener;

import java.util.List;

public class InvitedMineAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    /**
     * The constructor stores the caller's list itself, not a copy.
     */
    public List<InviteMineModel.DataBean> items;
    public DragCallback itemClickListener;


    public InvitedMineAdapter(Context context, List<InviteMineModel.DataBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;

    }

    public class BindHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bgLayout)
        public LinearLayout bgLayout;
        @BindView(R.id.nameTv)
        public AppCompatTextView nameTv;
        @BindView(R.id.timeTv)
        public AppCompatTextView timeTv;
        @BindView(R.id.moneyTv)
        public AppCompatTextView moneyTv;

        public BindHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_invite_mine, viewGroup, false);
        return new BindHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BindHolder holder = (BindHolder) viewHolder;
        InviteMineModel.DataBean item = items.get(position);


        // alternate row background colours
        if (position % 2 == 0) {
            // Even positions (0, 2, 4) get white and odd ones a tinted colour. The colour is set
            // on every bind because recycled rows keep their previous background.
            holder.bgLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.bgLayout.setBackgroundColor(Color.parseColor("#FFECEB"));
        }
        holder.nameTv.setText(item.getName());

        holder.timeTv.setText(AppUtils.formatDateTime(item.getPayTime()));
        // AppUtils formats the amount to two decimals, and the "%s" format passes that string
        // through unchanged.
        holder.moneyTv.setText(String.format("%s", AppUtils.formatTwoDecimals(item.getPayMoney())));


        // A new listener on each bind ties the click to this adapter and the holder as it is
        // currently bound.
        holder.itemView.setOnClickListener(new InvitedItemClickListener(this, holder));
    }

    /**
     * Replaces any earlier callback; null is accepted and stored as is.
     */
    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
