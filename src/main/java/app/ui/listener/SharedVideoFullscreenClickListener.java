/*
 * Full screen button handler for the shared video details player. It first lets orientationUtils
 * respond to the click, then opens the player window in full screen with both boolean flags set.
 */
package app.ui.listener;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.SharedVideoDetailsActivity;

/**
 * 分享视频全屏点击监听器
 */
public class SharedVideoFullscreenClickListener implements View.OnClickListener {
    public final SharedVideoDetailsActivity activity;

    public SharedVideoFullscreenClickListener(SharedVideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.orientationUtils.resolveByClick();
        activity.videoView.startWindowFullscreen(activity, true, true);
    }
}
