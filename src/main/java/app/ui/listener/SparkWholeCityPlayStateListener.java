package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.SparkWholeCityPutInDetailsActivity;

import e.n.a.f.b_2;

/**
 * 全城投放详情播放状态监听器
 */
public class SparkWholeCityPlayStateListener extends b_2 {
    public final SparkWholeCityPutInDetailsActivity activity;

    public SparkWholeCityPlayStateListener(SparkWholeCityPutInDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(String url, Object... objects) {
        //启用旋转
        activity.orientationUtils.setEnable(true);
        activity.hasVideo = true;
    }

    @Override
    public void n(String url, Object... objects) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }
}
