/*
 * Lock button handler for the city-wide placement details player. It disables rotation while
 * locked and enables it when unlocked. Nothing happens if orientationUtils is null.
 */
package app.ui.listener;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.SparkWholeCityPutInDetailsActivity;

/**
 * 全城投放详情锁定监听器
 */
public class SparkWholeCityLockStateListener implements com.shuyu.gsyvideoplayer.listener.LockClickListener {
    public final SparkWholeCityPutInDetailsActivity activity;

    public SparkWholeCityLockStateListener(SparkWholeCityPutInDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View url, boolean lock) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!lock);
        }
    }
}
