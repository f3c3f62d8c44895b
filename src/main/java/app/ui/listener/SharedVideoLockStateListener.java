/*
 * Lock button handler for the shared video player. Rotation stays enabled only while the screen is
 * unlocked. The null check skips the call when orientationUtils is absent.
 */
package app.ui.listener;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.SharedVideoDetailsActivity;

/**
 * 分享视频锁定监听器
 */
public class SharedVideoLockStateListener implements com.shuyu.gsyvideoplayer.listener.LockClickListener {
    public final SharedVideoDetailsActivity activity;

    public SharedVideoLockStateListener(SharedVideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View url, boolean lock) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!lock);
        }
    }
}
