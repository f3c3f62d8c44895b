/*
 * Lists put-in records in a RecyclerView; each row can be swiped open to show a delete action.
 * onCreateViewHolder inflates item_spark_whole_city_putin_record into a BindHolder, which binds
 * its views and shows the image while hiding the video player. onBindViewHolder loads the record's
 * image with rounded corners, sets the time and type texts, and closes a row left open. It also
 * gives the delete text and the whole row listeners built from this adapter and the holder.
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.SparkWholeCityPutInRecordModel;
import com.nordetia.youguangtong.util.transformations.RoundedCornersTransformation;
import com.nordetia.youguangtong.widget.SampleCoverVideo;
import com.nordetia.youguangtong.widget.swipemenu.BGASwipeItemLayout;

import app.adapter.click.SparkWholeCityPutInRecordDeleteClickListener;
import app.adapter.click.SparkWholeCityPutInRecordItemClickListener;
import app.widget.drag.DragCallback;
import app.util.AppUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.List;

public class SparkWholeCityPutInRecordAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public List<SparkWholeCityPutInRecordModel> models;
    public Context context;
    public DragCallback itemClickListener;

    public SparkWholeCityPutInRecordAdapter(Context context, List<SparkWholeCityPutInRecordModel> models) {
        // The inflater is created once here and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.models = models;
    }

    /**
     * Returns the record at that index. Like List.get, it throws for an index outside the list,
     * and it fails if models is null.
     */
    public SparkWholeCityPutInRecordModel getItem(int position) {
        return models.get(position);
    }

    @Override
    public int getItemCount() {
        // Returns zero rows for a null list.
        return models != null ? models.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BindHolder bindHolder = (BindHolder) holder;
        SparkWholeCityPutInRecordModel model = models.get(position);
        // The string concatenation turns the advertisement value into text before it is passed to
        // loadRoundedImage. CornerType.ALL rounds all four corners.
        AppUtils.loadRoundedImage(context, "" + model.getAdvertisment(), bindHolder.imageView, RoundedCornersTransformation.CornerType.ALL);
        bindHolder.createdTimeTv.setText(String.format("", AppUtils.formatDateTime(model.getCreateTime())));
        // Only type ids 1, 2 and 3 set typeTv. Any other id leaves the text the reused view
        // already had.
        if (model.getTypeId() == 1) {
            bindHolder.typeTv.setText("");
        } else if (model.getTypeId() == 2) {
            bindHolder.typeTv.setText("");
        } else if (model.getTypeId() == 3) {
            bindHolder.typeTv.setText("");
        }
        // A recycled holder may still be swiped open from the row it showed before. Closing it
        // makes every newly bound row start closed.
        if (bindHolder.swipeItemLayout.isOpened()) {
            bindHolder.swipeItemLayout.close();
        }
        // The delete listener gets the adapter and this holder, so it can reach models and the
        // holder's current position.
        bindHolder.itemSwipeDeleteTv.setOnClickListener(new SparkWholeCityPutInRecordDeleteClickListener(this,bindHolder));
        // A click on the row body gets its own listener, separate from the delete text inside the
        // swipe menu.
        bindHolder.itemView.setOnClickListener(new SparkWholeCityPutInRecordItemClickListener(this,bindHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The cached inflater is used with attachToRoot false because the RecyclerView attaches
        // the row.
        final View item = inflater.inflate(R.layout.item_spark_whole_city_putin_record, viewGroup, false);
        return new BindHolder(item);
    }

    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class BindHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemSwipeDeleteTv)
        public AppCompatTextView itemSwipeDeleteTv;
        @BindView(R.id.imageView)
        public AppCompatImageView imageView;
        @BindView(R.id.videoPlayer)
        public SampleCoverVideo videoPlayer;
        @BindView(R.id.createdTimeTv)
        public AppCompatTextView createdTimeTv;
        @BindView(R.id.typeTv)
        public AppCompatTextView typeTv;
        @BindView(R.id.swipeItemLayout)
        public BGASwipeItemLayout swipeItemLayout;

        public BindHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This runs after ButterKnife.bind, because imageView and videoPlayer are null until
            // the binding fills them. Each new holder starts with the image visible and the player
            // hidden.
            imageView.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.GONE);
            ImageView cover = new ImageView(context);
            GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        }
    }
}
