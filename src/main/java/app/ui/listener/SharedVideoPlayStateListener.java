package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.SharedVideoDetailsActivity;

import e.n.a.f.b_2;

/**
 * 分享视频播放状态监听器
 */
public class SharedVideoPlayStateListener extends b_2 {
    public final SharedVideoDetailsActivity activity;

    public SharedVideoPlayStateListener(SharedVideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(String url, Object... objects) {
        //启用旋转
        activity.orientationUtils.setEnable(true);
        activity.isFullscreen = true;
    }

    @Override
    public void n(String url, Object... objects) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }
}
