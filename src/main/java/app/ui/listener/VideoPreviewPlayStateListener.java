/*
 * Turns the preview player's orientation helper off when the player reports its flag as true and
 * back on when it is false.
 */
package app.ui.listener;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.VideoOnLinePreviewActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

/**
 * 视频预览方向开关
 */

public class VideoPreviewPlayStateListener implements LockClickListener {
    public final VideoOnLinePreviewActivity activity;

    public VideoPreviewPlayStateListener(VideoOnLinePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, boolean isFullscreen) {
        // The null check lets this run before the activity has created its orientation helper.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!isFullscreen);
        }
    }
}
