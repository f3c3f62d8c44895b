/*
 * Finds the video player view in a teaching-video row and stores it in the holder; a single
 * allowed call to unbind clears it again.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.SampleCoverVideo;

public class TeachVideoAdapter$BindHolder_ViewBinding implements Unbinder {
    public TeachVideoAdapter.BindHolder target;

    @UiThread
    public TeachVideoAdapter$BindHolder_ViewBinding(TeachVideoAdapter.BindHolder target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", SampleCoverVideo.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeachVideoAdapter.BindHolder target = this.target;
        // A second unbind finds the target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
    }
}
