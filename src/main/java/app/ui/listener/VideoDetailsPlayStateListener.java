package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.VideoDetailsActivity;

import e.n.a.f.b_2;

/**
 * 视频详情播放状态监听器
 */
public class VideoDetailsPlayStateListener extends b_2 {
    public final VideoDetailsActivity activity;

    public VideoDetailsPlayStateListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(String url, Object... objects) {
        //启用旋转
        activity.orientationUtils.setEnable(true);
        activity.fullScreen = true;
    }

    @Override
    public void n(String url, Object... objects) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }
}
