/*
 * Shows message-center entries as rows of title, content, formatted creation time and an unread
 * dot. Every row uses the single item_message_center layout, bound through mViewHolder. Each row's
 * click goes to a MessageCenterClickListener built with the adapter and the holder.
 * setOnItemClickListener only stores a DragCallback in itemClickListener.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.MessageCenterModel;

import app.adapter.click.MessageCenterClickListener;
import app.util.AppUtils;
import app.widget.drag.DragCallback;

import java.util.List;

/**
 * 消息中心
 */
public class MessageCenterAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<MessageCenterModel> data;
    public DragCallback itemClickListener;

    public MessageCenterAdapter(Context context, List<MessageCenterModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null data list gives zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mViewHolder viewHolder = (mViewHolder) holder;
        MessageCenterModel model = data.get(position);
        viewHolder.titleTv.setText(model.getTitle());
        viewHolder.contentTv.setText(model.getContent());
        // The raw creation time is passed through AppUtils.formatDateTime before display.
        viewHolder.timeTv.setText(AppUtils.formatDateTime(model.getCreateTime()));
        //未读显示红点
        viewHolder.dotView.setVisibility(model.getIsRead() == 0 ? View.VISIBLE : View.GONE);

        // A new listener is made on every bind and replaces the one a recycled row carried.
        viewHolder.itemView.setOnClickListener(new MessageCenterClickListener(this, viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_message_center, parent, false);
        return new mViewHolder(view);
    }

    public class mViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        public AppCompatTextView titleTv;
        @BindView(R.id.contentTv)
        public AppCompatTextView contentTv;
        @BindView(R.id.timeTv)
        public AppCompatTextView timeTv;
        @BindView(R.id.dotView)
        public View dotView;

        public mViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four @BindView fields through
            // MessageCenterAdapter$mViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
