/*
 * On a tap, switches the video details player to window full screen after first letting the
 * orientation helper respond to the click.
 */
package app.ui.listener;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.VideoDetailsActivity;

/**
 * 视频详情全屏
 */

public class VideoDetailsFullscreenClickListener implements View.OnClickListener {
    public final VideoDetailsActivity activity;

    public VideoDetailsFullscreenClickListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.orientationUtils.resolveByClick();
        // Both flags passed to startWindowFullscreen are true.
        activity.videoView.startWindowFullscreen(activity, true, true);
    }
}
