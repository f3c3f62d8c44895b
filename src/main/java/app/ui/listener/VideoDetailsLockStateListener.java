/*
 * Lock button handler for the video details player. It turns rotation off while the screen is
 * locked and back on when unlocked. Nothing happens when orientationUtils is null.
 */
package app.ui.listener;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.VideoDetailsActivity;

/**
 * 视频详情锁定状态监听器
 */
public class VideoDetailsLockStateListener implements com.shuyu.gsyvideoplayer.listener.LockClickListener {
    public final VideoDetailsActivity activity;

    public VideoDetailsLockStateListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View url, boolean lock) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!lock);
        }
    }
}
