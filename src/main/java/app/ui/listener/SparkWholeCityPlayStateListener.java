/*
 * Playback callbacks for the city-wide placement details player. Once the video is prepared,
 * rotation is enabled and the activity's hasVideo flag becomes true. Leaving full screen calls
 * orientationUtils.backToProtVideo, but only when orientationUtils is present.
 */
package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.SparkWholeCityPutInDetailsActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 全城投放详情播放状态监听器
 */
public class SparkWholeCityPlayStateListener extends GSYSampleCallBack {
    public final SparkWholeCityPutInDetailsActivity activity;

    public SparkWholeCityPlayStateListener(SparkWholeCityPutInDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        //启用旋转
        activity.orientationUtils.setEnable(true);
        activity.hasVideo = true;
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }
}
