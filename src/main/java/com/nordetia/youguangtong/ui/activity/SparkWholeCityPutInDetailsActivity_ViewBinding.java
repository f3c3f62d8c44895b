/*
 * Connects the details activity's annotated fields and its click handler to views inside a given
 * source view. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. The three clickable views also get a debouncing listener that forwards
 * to onViewClicked, and their View references are kept here so unbind can detach them. unbind
 * clears the target reference first, then nulls the fields and listeners, so a second call throws
 * IllegalStateException.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SparkWholeCityPutInDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public SparkWholeCityPutInDetailsActivity target;

    /**
     * These three references are kept only so unbind can remove their click listeners.
     */
    public View toolbarBackView;
    public View terminationBtnView;
    public View restartBtnView;

    @UiThread
    public SparkWholeCityPutInDetailsActivity_ViewBinding(SparkWholeCityPutInDetailsActivity target,
                                                          View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and the description string
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbarBack,
                "field 'toolbarBack'", AppCompatImageView.class);
        toolbarBackView = view;
        // The debouncing wrapper drops repeat clicks that arrive too close together, then calls
        // doClick, which hands the view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Views without click handlers need only a typed lookup.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle,
                "field 'toolbarTitle'", AppCompatTextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView,
                "field 'imageView'", AppCompatImageView.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer,
                "field 'videoPlayer'", StandardGSYVideoPlayer.class);
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv,
                "field 'stateTv'", AppCompatTextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv,
                "field 'typeTv'", AppCompatTextView.class);
        target.createdTimeTv = Utils.findRequiredViewAsType(source, R.id.createdTimeTv,
                "field 'createdTimeTv'", AppCompatTextView.class);
        target.putInTimeTv = Utils.findRequiredViewAsType(source, R.id.putInTimeTv,
                "field 'putInTimeTv'", AppCompatTextView.class);
        target.putInAreaTv = Utils.findRequiredViewAsType(source, R.id.putInAreaTv,
                "field 'putInAreaTv'", AppCompatTextView.class);
        target.totalShowNumberTv = Utils.findRequiredViewAsType(source, R.id.totalShowNumberTv,
                "field 'totalShowNumberTv'", AppCompatTextView.class);
        target.totalConsumeTv = Utils.findRequiredViewAsType(source, R.id.totalConsumeTv,
                "field 'totalConsumeTv'", AppCompatTextView.class);
        // The termination and restart buttons get both a field and a forwarding listener;
        // onViewClicked tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.terminationBtn, "field 'terminationBtn' and method 'onViewClicked'");
        target.terminationBtn = Utils.castView(view, R.id.terminationBtn,
                "field 'terminationBtn'", MaterialButton.class);
        terminationBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.restartBtn, "field 'restartBtn' and method 'onViewClicked'");
        target.restartBtn = Utils.castView(view, R.id.restartBtn,
                "field 'restartBtn'", MaterialButton.class);
        restartBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SparkWholeCityPutInDetailsActivity target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the field references means the activity no longer holds the bound views.
        target.toolbarTitle = null;
        target.imageView = null;
        target.videoPlayer = null;
        target.stateTv = null;
        target.typeTv = null;
        target.createdTimeTv = null;
        target.putInTimeTv = null;
        target.putInAreaTv = null;
        target.totalShowNumberTv = null;
        target.totalConsumeTv = null;
        target.terminationBtn = null;
        target.restartBtn = null;

        // Listeners are removed through the stored View references rather than through the
        // target's fields, which have just been nulled.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        terminationBtnView.setOnClickListener(null);
        terminationBtnView = null;
        restartBtnView.setOnClickListener(null);
        restartBtnView = null;
    }
}
