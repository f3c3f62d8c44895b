/*
 * Full screen button handler for the city-wide placement details player. It lets orientationUtils
 * respond to the click, then starts full screen on videoPlayer with both boolean flags set.
 */
package app.ui.listener;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.SparkWholeCityPutInDetailsActivity;

/**
 * 全城投放详情全屏点击监听器
 */
public class SparkWholeCityFullscreenClickListener implements View.OnClickListener {
    public final SparkWholeCityPutInDetailsActivity activity;

    public SparkWholeCityFullscreenClickListener(SparkWholeCityPutInDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.orientationUtils.resolveByClick();
        activity.videoPlayer.startWindowFullscreen(activity, true, true);
    }
}
