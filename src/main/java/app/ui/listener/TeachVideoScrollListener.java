/*
 * Scroll listener for the tutorial video list that stops playback once the playing row leaves the
 * screen. On every scroll it records the first and last visible positions from the activity's
 * layoutManager. It then compares them with the GSYVideoManager play position. Playback started
 * under any other play tag, or shown in full screen, is left untouched.
 */
package app.ui.listener;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.nordetia.youguangtong.ui.activity.TeachVideoActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 教程视频滚动监听器
 */
public class TeachVideoScrollListener extends RecyclerView.OnScrollListener {
    public final TeachVideoActivity activity;
    /**
     * Visible range from the latest onScrolled call. Both values are written on every scroll and
     * never read here.
     */
    public int firstVisiblePosition, lastVisiblePosition;

    public TeachVideoScrollListener(TeachVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        firstVisiblePosition = activity.layoutManager.findFirstVisibleItemPosition();
        lastVisiblePosition = activity.layoutManager.findLastVisibleItemPosition();
        int position = GSYVideoManager.instance().getPlayPosition();
        // A negative position means nothing is playing, so there is nothing to release.
        if (position >= 0) {
            if (GSYVideoManager.instance().getPlayTag().equals("AdvertDesignVideoAdapter")) {
                //正在播放的条目滑出可见范围时释放播放
                if (position < firstVisiblePosition || position > lastVisiblePosition) {
                    if (!GSYVideoManager.isFullState(activity)) {
                        GSYVideoManager.releaseAllVideos();
                        // Every row is redrawn so the released row shows its idle state again.
                        activity.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
