package app.ui.listener;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.VideoOnLinePreviewActivity;

import e.n.a.f.g_2;

/**
 * 视频预览方向开关
 */

public class VideoPreviewPlayStateListener implements g_2 {
    public final VideoOnLinePreviewActivity activity;

    public VideoPreviewPlayStateListener(VideoOnLinePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v, boolean isFullscreen) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!isFullscreen);
        }
    }
}
