/*
 * On a tap, switches the online preview player to window full screen after first letting the
 * orientation helper respond to the click.
 */
package app.ui.listener;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.VideoOnLinePreviewActivity;

/**
 * 视频预览全屏
 */

public class VideoPreviewFullscreenClickListener implements View.OnClickListener {
    public final VideoOnLinePreviewActivity activity;

    public VideoPreviewFullscreenClickListener(VideoOnLinePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.orientationUtils.resolveByClick();
        // The orientation helper runs before the full-screen switch, and both flags passed to
        // startWindowFullscreen are true.
        activity.videoView.startWindowFullscreen(activity, true, true);
    }
}
