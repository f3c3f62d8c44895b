package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.VideoOnLinePreviewActivity;

import e.n.a.f.b_2;

/**
 * 视频预览播放回调
 */

public class VideoPreviewPlayerCallback extends b_2 {
    public final VideoOnLinePreviewActivity activity;

    public VideoPreviewPlayerCallback(VideoOnLinePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void n(String url, Object... objects) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void e(String url, Object... objects) {
        activity.orientationUtils.setEnable(true);
        activity.isVideoFullScreen = true;
    }


}
