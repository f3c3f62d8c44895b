/*
 * Shows a list of web design models in a RecyclerView, with one row per model. onCreateViewHolder
 * inflates the web row, and onBindViewHolder fills the type name, time and comment state, then
 * attaches listeners for tapping the row, swipe-delete and evaluate. Unlike the picture and video
 * adapters it has no edit mode and no selection state, so rows can always be swiped.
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
import com.nordetia.youguangtong.model.AdvertDesignWebModel;
import com.nordetia.youguangtong.widget.swipemenu.BGASwipeItemLayout;

import app.util.AppUtils;
import app.widget.drag.DragCallback;
import app.adapter.click.AdvertWebEvaluateListener;
import app.adapter.click.AdvertWebItemClickListener;
import app.adapter.click.AdvertWebSwipeDeleteListener;

import java.util.List;

public class AdvertDesignWebAdapter extends RecyclerView.Adapter {

    public DragCallback itemClickListener;
    public LayoutInflater inflater;
    /**
     * getItemCount treats a null list as empty.
     */
    public List<AdvertDesignWebModel> models;

    public AdvertDesignWebAdapter(Context context, List<AdvertDesignWebModel> models) {
        this.inflater = LayoutInflater.from(context);
        this.models = models;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder never reads it.
        return models != null ? models.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BindHolder.
        final BindHolder bindHolder = (BindHolder) holder;
        final AdvertDesignWebModel model = models.get(position);
        bindHolder.typeTv.setText(model.getH5TypeName());
        // The time text is set directly from the formatted finish time.
        bindHolder.timeTv.setText(AppUtils.formatDateTime(model.getFinishTime()));

        // Comment type 0 shows the evaluate button; types 1 and 2 show the satisfied or
        // not-satisfied label. Other values show commentsTv with text left from an earlier bind.
        if (model.getCommentType() == 0) {
            bindHolder.evaluateTv.setVisibility(View.VISIBLE);
            bindHolder.commentsTv.setVisibility(View.GONE);
        } else {
            bindHolder.evaluateTv.setVisibility(View.GONE);
            bindHolder.commentsTv.setVisibility(View.VISIBLE);
            if (model.getCommentType() == 1) {
                bindHolder.commentsTv.setText("满意");
            } else if (model.getCommentType() == 2) {
                bindHolder.commentsTv.setText("不满意");
            }
        }

        // Recycled holders may carry an open swipe menu from another row, so it is closed before
        // reuse.
        if (bindHolder.swipeItemLayout.isOpened()) {
            bindHolder.swipeItemLayout.close();
        }
        // The whole row is clickable here, and each listener gets the adapter and holder instead
        // of a fixed position.
        bindHolder.itemView.setOnClickListener(new AdvertWebItemClickListener(this, bindHolder));
        bindHolder.itemSwipeDeleteTv.setOnClickListener(new AdvertWebSwipeDeleteListener(this, bindHolder));
        bindHolder.evaluateTv.setOnClickListener(new AdvertWebEvaluateListener(this, bindHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View itemView = inflater.inflate(R.layout.item_advert_design_web, parent, false);
        return new BindHolder(itemView);
    }

    public class BindHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemSwipeDeleteTv)
        public AppCompatTextView itemSwipeDeleteTv;
        @BindView(R.id.typeTv)
        public AppCompatTextView typeTv;
        @BindView(R.id.timeTv)
        public AppCompatTextView timeTv;
        @BindView(R.id.commentsTv)
        public AppCompatTextView commentsTv;
        @BindView(R.id.evaluateTv)
        public AppCompatTextView evaluateTv;
        @BindView(R.id.swipeItemLayout)
        public BGASwipeItemLayout swipeItemLayout;

        public BindHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; a layout missing any
            // of these ids fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
