/*
 * Playback callbacks for the video details player. When the video is prepared, rotation is enabled
 * and the activity's fullScreen flag is set to true. Leaving full screen calls
 * orientationUtils.backToProtVideo, guarded by a null check.
 */
package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.VideoDetailsActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 视频详情播放状态监听器
 */
public class VideoDetailsPlayStateListener extends GSYSampleCallBack {
    public final VideoDetailsActivity activity;

    public VideoDetailsPlayStateListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        //启用旋转
        activity.orientationUtils.setEnable(true);
        activity.fullScreen = true;
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }
}
