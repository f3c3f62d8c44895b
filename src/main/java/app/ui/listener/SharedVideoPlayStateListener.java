/*
 * Playback callbacks for the shared video details player. When the video is prepared, rotation is
 * enabled and the activity's isPlay flag is set. When full screen is closed,
 * orientationUtils.backToProtVideo is called if orientationUtils exists.
 */
package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.SharedVideoDetailsActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 分享视频播放状态监听器
 */
public class SharedVideoPlayStateListener extends GSYSampleCallBack {
    public final SharedVideoDetailsActivity activity;

    public SharedVideoPlayStateListener(SharedVideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        //启用旋转
        activity.orientationUtils.setEnable(true);
        activity.isPlay = true;
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }
}
