/*
 * Shows a list of video models in a RecyclerView, with one embedded player per row. Each holder
 * owns its own cover ImageView and GSYVideoOptionBuilder, both created once and reused on every
 * bind. onBindViewHolder loads the cover, moves it into the player as its thumbnail, builds the
 * player options, and then fills the time, comment and selection state. The editMode flag switches
 * every row between swipe-to-delete and a visible checkbox, and the checkboxes' state is kept in
 * checkedItems by adapter position. The listener objects receive the adapter and the holder or
 * position, and the holder also exposes the adapter directly.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.AdvertDesignPictureOrVideoModel;
import com.nordetia.youguangtong.widget.SampleCoverVideo;
import com.nordetia.youguangtong.widget.swipemenu.BGASwipeItemLayout;

import app.util.AppUtils;
import app.widget.drag.DragCallback;
import app.adapter.click.AdvertDesignVideoDeleteClickListener;
import app.adapter.click.AdvertDesignVideoSelectClickListener;
import app.adapter.click.AdvertVideoEvaluateListener;
import app.adapter.click.AdvertVideoFullscreenListener;
import app.adapter.click.AdvertVideoPlayListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import app.widget.recycler.helper.RecyclerViewHelper;

import java.util.List;

@SuppressWarnings("ALL")
public class AdvertDesignVideoAdapter extends RecyclerView.Adapter {

    public DragCallback itemClickListener;
    public LayoutInflater inflater;
    /**
     * getItemCount treats a null list as empty.
     */
    public List<AdvertDesignPictureOrVideoModel> models;
    public Context context;
    public boolean editMode;

    /**
     * "check" keys is indicates wherther check item
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();
    /**
     * Written by getCheckedPosition with the index it found; it keeps its old value when that call
     * finds nothing checked.
     */
    public int checkedPosition;

    public AdvertDesignVideoAdapter(Context context, List<AdvertDesignPictureOrVideoModel> models, boolean editMode) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.models = models;
        this.editMode = editMode;
    }

    /**
     * whether check item
     *
     * @param mPosition item position of item in the list of view
     * @return if check item is true else false
     */
    public final boolean isChecked(int mPosition) {
        // Positions never put in checkedItems read as false.
        return checkedItems.get(mPosition);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so no bind reads from it.
        return models != null ? models.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BindHolder instances.
        final BindHolder bindHolder = (BindHolder) holder;
        final AdvertDesignPictureOrVideoModel model = models.get(position);
        // The same URL is used both to load the cover image and as the player's video URL below.
        String url = RecyclerViewHelper.newBuilder("").append(model.getFinishCase()).toString();
        bindHolder.coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover is loaded into the holder's reused ImageView before that view is handed to the
        // player as its thumbnail.
        AppUtils.loadImageWithKey(context, url, bindHolder.coverImageView, 1000000L);
        // A View can have only one parent, so the cover is detached from the player it was given
        // on a previous bind before it is passed in again; adding a view that already has a parent
        // throws.
        if (bindHolder.coverImageView.getParent() != null) {
            ((ViewGroup) bindHolder.coverImageView.getParent()).removeView(bindHolder.coverImageView);
        }
        // The holder's builder is reused, so each bind overwrites its settings and applies them to
        // the same player. The play tag and the row position identify this row's player within the
        // list, and the callback receives the holder.
        bindHolder.videoOptionBuilder.setIsTouchWiget(false)
                .setThumbImageView(bindHolder.coverImageView)
                .setUrl(url)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(AdvertDesignVideoAdapter.class.getSimpleName())
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new AdvertVideoPlayListener(bindHolder))
                .build(bindHolder.videoPlayer);

        // The title and back button are hidden, and the fullscreen button is routed to a listener
        // that holds this holder.
        bindHolder.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        bindHolder.videoPlayer.getBackButton().setVisibility(View.GONE);
        bindHolder.videoPlayer.getFullscreenButton().setOnClickListener(new AdvertVideoFullscreenListener(bindHolder));


        bindHolder.timeTv.setText(String.format("", AppUtils.formatDateTime(model.getFinishTime())));
        // Comment type 0 shows the evaluate button; types 1 and 2 show the satisfied or
        // not-satisfied label. Other values show commentsTv with text left over from an earlier
        // bind.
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

        // A recycled holder may still have its swipe menu open from another row, so it is closed
        // here.
        if (bindHolder.swipeItemLayout.isOpened()) {
            bindHolder.swipeItemLayout.close();
        }

        // Edit mode turns off swiping and shows the checkbox; otherwise swiping is on and the
        // checkbox is hidden.
        if (!editMode) {
            bindHolder.swipeItemLayout.setSwipeAble(true);
            bindHolder.checkLayout.setVisibility(View.GONE);
        } else {
            bindHolder.swipeItemLayout.setSwipeAble(false);
            bindHolder.checkLayout.setVisibility(View.VISIBLE);
            // The checkbox is restored from checkedItems, because a recycled checkbox keeps the
            // previous row's state.
            bindHolder.checkCb.setChecked(checkedItems.get(position));
            // The listener captures the bind-time position, which stays valid only until the list
            // shifts and the row is rebound.
            bindHolder.checkCb.setOnClickListener(new AdvertDesignVideoSelectClickListener(this, position));
        }
        bindHolder.itemSwipeDeleteTv.setOnClickListener(new AdvertDesignVideoDeleteClickListener(this, bindHolder));
        bindHolder.evaluateTv.setOnClickListener(new AdvertVideoEvaluateListener(this, bindHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View itemView = inflater.inflate(R.layout.item_advert_design_video, parent, false);
        return new BindHolder(itemView);
    }

    public class BindHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemSwipeDeleteTv)
        public AppCompatTextView itemSwipeDeleteTv;
        @BindView(R.id.videoPlayer)
        public SampleCoverVideo videoPlayer;
        @BindView(R.id.timeTv)
        public AppCompatTextView timeTv;
        @BindView(R.id.commentsTv)
        public AppCompatTextView commentsTv;
        @BindView(R.id.evaluateTv)
        public AppCompatTextView evaluateTv;
        @BindView(R.id.swipeItemLayout)
        public BGASwipeItemLayout swipeItemLayout;
        @BindView(R.id.checkLayout)
        public FrameLayout checkLayout;
        @BindView(R.id.checkCb)
        public AppCompatCheckBox checkCb;

        /**
         * Not inflated from the layout: it is created in the constructor and reused as the
         * player's thumbnail on every bind.
         */
        public ImageView coverImageView;
        public GSYVideoOptionBuilder videoOptionBuilder;
        /**
         * Gives listeners that hold only the holder a way to reach the adapter that created it.
         */
        public final AdvertDesignVideoAdapter adapter = AdvertDesignVideoAdapter.this;

        public BindHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Built with the adapter's context, after ButterKnife has filled the layout-backed
            // fields.
            this.coverImageView = new ImageView(context);
            this.videoOptionBuilder = new GSYVideoOptionBuilder();
        }
    }

    public void setOnItemClickListener(DragCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the highest checked index, or -1 if none is checked. For example, with positions 0
     * and 2 checked, checkedPosition ends as 2 and that value is returned.
     */
    public int getCheckedPosition() {
        boolean checkFlag = false;
        for (int i = 0; i < models.size(); i++) {
            if (isChecked(i)) {
                checkedPosition = i;
                checkFlag = true;
            }
        }
        return checkFlag ? checkedPosition : -1;
    }
}
