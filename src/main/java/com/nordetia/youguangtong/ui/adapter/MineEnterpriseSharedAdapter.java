/*
 * Shows a ranked list of enterprise members. Each row has a rank, head image, name and count. The
 * rank comes from the row's position, while the other values come from the model. Each row's click
 * goes to an EnterpriseSharedClickListener built with the adapter and the holder.
 * setOnItemClickListener only stores a DragCallback.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.app.Activity;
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
import com.nordetia.youguangtong.model.MineEnterpriseSharedModel;

import app.adapter.click.EnterpriseSharedClickListener;
import app.util.AppUtils;
import app.widget.drag.DragCallback;

import java.util.List;

/**
 * 企业员工排行
 */
public class MineEnterpriseSharedAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<MineEnterpriseSharedModel> models;
    public DragCallback itemClickListener;

    public MineEnterpriseSharedAdapter(Activity activity, List<MineEnterpriseSharedModel> models) {
        this.activity = activity;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        // A null models list gives zero rows instead of throwing.
        return models == null ? 0 : models.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SharedHolder sharedHolder = (SharedHolder) holder;
        MineEnterpriseSharedModel model = models.get(position);
        // The rank is the position plus one, e.g. the third row shows 3, so the list's order alone
        // decides the ranking. String.valueOf is needed because setText with an int would be read
        // as a string resource id.
        sharedHolder.rankTv.setText(String.valueOf(position + 1));
        // The head image is loaded through AppUtils with the activity as context.
        AppUtils.loadHeadImage(activity, model.getHeadPortrait(), sharedHolder.headImage);
        sharedHolder.nameTv.setText(model.getName());
        // The count is converted to text for the same reason as the rank.
        sharedHolder.countTv.setText(String.valueOf(model.getCount()));

        // A fresh listener is set on every bind, replacing the one of a recycled row.
        sharedHolder.itemView.setOnClickListener(new EnterpriseSharedClickListener(this, sharedHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the row gets the RecyclerView's layout
        // params.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_mine_enterprise_shared, parent, false);
        return new SharedHolder(view);
    }

    public class SharedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rankTv)
        public AppCompatTextView rankTv;
        @BindView(R.id.headImage)
        public AppCompatImageView headImage;
        @BindView(R.id.nameTv)
        public AppCompatTextView nameTv;
        @BindView(R.id.countTv)
        public AppCompatTextView countTv;

        public SharedHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
