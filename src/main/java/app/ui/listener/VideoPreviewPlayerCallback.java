package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.VideoOnLinePreviewActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 视频预览播放回调
 */

public class VideoPreviewPlayerCallback extends GSYSampleCallBack {
    /**
     * Keeps the preview activity's orientation helper and full-screen flag in step with player
     * events.
     */
    public final VideoOnLinePreviewActivity activity;

    public VideoPreviewPlayerCallback(VideoOnLinePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (activity.orientationUtils != null) {
            // On leaving full screen the helper returns the video to portrait, but only if the
            // helper exists.
            activity.orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Unlike onQuitFullscreen there is no null check here, so orientationUtils must be set
        // before playback is prepared.
        activity.orientationUtils.setEnable(true);
        // The full-screen flag is set when the video is prepared.
        activity.isVideoFullScreen = true;
    }


}
