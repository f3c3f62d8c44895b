/*
 * Lists staff members in a RecyclerView, one row each with an avatar, a name and a delete button.
 * onCreateViewHolder inflates the row and StaffHolder binds its views through ButterKnife.
 * onBindViewHolder then fills them from the model at that position and gives the delete button a
 * listener holding this adapter and the holder. The model list is kept by reference and shared
 * with the caller.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.StaffManageModel;

import app.adapter.click.StaffDeleteListener;
import app.util.AppUtils;
import app.widget.drag.DragCallback;
import app.widget.recycler.helper.RecyclerViewHelper;

import java.util.List;

public class StaffManageMentAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public Context context;
    public List<StaffManageModel> models;

    public StaffManageMentAdapter(final Context context, List<StaffManageModel> models) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is ever bound against a null list.
        return models != null ? models.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StaffHolder staffHolder = (StaffHolder) holder;
        StaffManageModel model = models.get(position);
        // The avatar address is built as text from the model's head portrait and loaded into
        // headImage.
        AppUtils.loadHeadImage(context, RecyclerViewHelper.newBuilder("").append(model.getHeadPortrait()).toString(), staffHolder.headImage);

        // phoneTv receives the model's name.
        staffHolder.phoneTv.setText(model.getName());

        // A fresh listener on each bind replaces the one from the row's previous binding, so a
        // recycled row never keeps an earlier listener.
        staffHolder.deleteBtn.setOnClickListener(new StaffDeleteListener(this, staffHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent
        // supplies the layout params.
        View itemView = inflater.inflate(R.layout.item_mine_staff_management, parent, false);
        StaffHolder holder = new StaffHolder(itemView);
        return holder;
    }

    public DragCallback itemClickListener;

    public void setOnItemClickListener(DragCallback listener) {
        this.itemClickListener = listener;
    }

    /**
     * Inner class tied to one adapter instance; ButterKnife fills its three view fields in the
     * constructor.
     */
    public class StaffHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.headImage)
        public AppCompatImageView headImage;

        @BindView(R.id.phoneTv)
        public AppCompatTextView phoneTv;

        @BindView(R.id.deleteBtn)
        public MaterialButton deleteBtn;

        public StaffHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
