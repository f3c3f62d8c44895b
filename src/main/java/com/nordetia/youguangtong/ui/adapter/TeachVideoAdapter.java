/*
 * Shows teaching videos in a RecyclerView, one embedded player per row, configured through the GSY
 * video player option builder. Each holder owns one builder and one code-made thumbnail ImageView.
 * onBindViewHolder reloads the thumbnail, detaches it from wherever it was, sets every player
 * option for the current row and builds them into the row's player. The fullscreen button and the
 * row itself then get listeners that receive the holder.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.TeachVideoModel;
import com.nordetia.youguangtong.widget.SampleCoverVideo;

import app.adapter.click.TeachVideoFullscreenListener;
import app.adapter.click.TeachVideoItemClickListener;
import app.adapter.click.TeachVideoPlayListener;
import app.util.AppUtils;
import app.widget.drag.DragCallback;
import app.widget.recycler.helper.RecyclerViewHelper;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.List;

public class TeachVideoAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public Context context;
    public List<TeachVideoModel> models;

    public TeachVideoAdapter(final Context context, List<TeachVideoModel> models) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is requested.
        return models != null ? models.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindHolder bindHolder = (BindHolder) holder;
        final TeachVideoModel model = models.get(position);
        // The thumbnail view is reused across binds, so its scale type and image are set again
        // each time.
        bindHolder.thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AppUtils.loadImageWithKey(context, RecyclerViewHelper.newBuilder("").append(model.getVideoUrl()).toString(), bindHolder.thumbImage, 1000000L);
        // A view may have only one parent, and this one went into the player on an earlier bind.
        // It is removed first so it can be handed to the builder again without Android rejecting
        // it.
        if (bindHolder.thumbImage.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) bindHolder.thumbImage.getParent();
            viewGroup.removeView(bindHolder.thumbImage);
        }
        String url = RecyclerViewHelper.newBuilder("").append(model.getVideoUrl()).toString();
        model.getCreateTime();
        String videoTitle;
        // Type codes 1 to 4 each select a fixed title; any other code falls back to the
        // create-time text.
        if (model.getTypeName() == 1) videoTitle = "编辑广告教学视频";
        else if (model.getTypeName() == 2) videoTitle = "一键上传教学视频";
        else if (model.getTypeName() == 3) videoTitle = "广告互推教学视频";
        else if (model.getTypeName() == 4) videoTitle = "闪爆全城教学视频";
        else videoTitle = model.getCreateTime();
        // The holder's single builder is reused, so every option is set again on each bind, which
        // keeps a recycled row from carrying settings from its previous video. The play tag and
        // position are passed together so the player library can tell rows apart.
        bindHolder.videoBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(bindHolder.thumbImage)
                .setUrl(url)
                .setVideoTitle(videoTitle)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("TeachVideoAdapter").setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new TeachVideoPlayListener(bindHolder))
                .build(bindHolder.videoPlayer);
        // Done after build, so these visibility choices apply to the player as configured.
        bindHolder.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        bindHolder.videoPlayer.getBackButton().setVisibility(View.GONE);

        // The listener gets the holder rather than a fixed position.
        bindHolder.videoPlayer.getFullscreenButton().setOnClickListener(new TeachVideoFullscreenListener(bindHolder));

        bindHolder.itemView.setOnClickListener(new TeachVideoItemClickListener(this, bindHolder));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_teach_video, parent, false);
        BindHolder holder = new BindHolder(itemView);
        return holder;
    }

    public DragCallback itemClickListener;

    public void setOnItemClickListener(DragCallback listener) {
        this.itemClickListener = listener;
    }

    public class BindHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.videoPlayer)
        public SampleCoverVideo videoPlayer;

        /**
         * Created once per holder and reconfigured on each bind.
         */
        public GSYVideoOptionBuilder videoBuilder;
        /**
         * Same object as TeachVideoAdapter.this, exposed so code given only the holder can reach
         * its adapter.
         */
        public final TeachVideoAdapter adapter = TeachVideoAdapter.this;
        /**
         * Made in code rather than taken from the layout; each bind moves it into the player as
         * its thumbnail.
         */
        public ImageView thumbImage;

        public BindHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Needs the adapter's context, which the constructor set before any holder is created.
            thumbImage = new ImageView(context);
            videoBuilder = new GSYVideoOptionBuilder();
        }
    }
}
