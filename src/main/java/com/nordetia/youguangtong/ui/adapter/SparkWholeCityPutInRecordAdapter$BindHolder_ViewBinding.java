/*
 * Binds the views of a SparkWholeCityPutInRecordAdapter row holder and clears them on unbind. The
 * constructor fills six holder fields. These are a swipe delete text, an image, a video player,
 * the creation-time and type texts, and the swipe container. unbind nulls the same six fields and
 * throws on a second call.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.SampleCoverVideo;
import com.nordetia.youguangtong.widget.swipemenu.BGASwipeItemLayout;

public class SparkWholeCityPutInRecordAdapter$BindHolder_ViewBinding implements Unbinder {
    public SparkWholeCityPutInRecordAdapter.BindHolder holder;

    @UiThread
    public SparkWholeCityPutInRecordAdapter$BindHolder_ViewBinding(SparkWholeCityPutInRecordAdapter.BindHolder holder, View source) {
        this.holder = holder;
        // The holder fields must be filled before the holder's constructor calls
        // imageView.setVisibility. ButterKnife.bind, called there, runs this constructor first.
        holder.itemSwipeDeleteTv = Utils.findRequiredViewAsType(source, R.id.itemSwipeDeleteTv, "field 'itemSwipeDeleteTv'", AppCompatTextView.class);
        LinearLayout view = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
        holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
        // Throws if videoPlayer is missing or is not a SampleCoverVideo, so the row layout must
        // declare that exact widget.
        holder.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", SampleCoverVideo.class);
        holder.createdTimeTv = Utils.findRequiredViewAsType(source, R.id.createdTimeTv, "field 'createdTimeTv'", AppCompatTextView.class);
        holder.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", AppCompatTextView.class);
        // swipeItemLayout must be a BGASwipeItemLayout, because the adapter calls isOpened and
        // close on it.
        holder.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipeItemLayout, "field 'swipeItemLayout'", BGASwipeItemLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null holder here means unbind already ran.
        SparkWholeCityPutInRecordAdapter.BindHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.itemSwipeDeleteTv = null;
        holder.imageView = null;
        holder.videoPlayer = null;
        holder.createdTimeTv = null;
        holder.typeTv = null;
        holder.swipeItemLayout = null;
    }
}
