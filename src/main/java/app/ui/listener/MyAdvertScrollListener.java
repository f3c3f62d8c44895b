/*
 * Stops an inline video once its row scrolls out of view in the advert design list. On each scroll
 * it updates the first and last visible positions from the activity's video layout manager. It
 * then checks the shared GSY player's current play position and tag.
 */
package app.ui.listener;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.nordetia.youguangtong.ui.activity.MyAdvertDesignActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 我的广告滑动监听
 */

public class MyAdvertScrollListener extends RecyclerView.OnScrollListener {
    public final MyAdvertDesignActivity activity;
    /**
     * These fields are updated on every onScrolled call and can be read by other code.
     */
    public int firstVisiblePosition;
    public int lastVisiblePosition;

    public MyAdvertScrollListener(MyAdvertDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        firstVisiblePosition = activity.videoLayoutManager.findFirstVisibleItemPosition();
        lastVisiblePosition = activity.videoLayoutManager.findLastVisibleItemPosition();
        int position = GSYVideoManager.instance().getPlayPosition();
        // A play position of -1 means nothing is playing. The tag check limits this to videos
        // started from the design video adapter.
        if (position >= 0 && GSYVideoManager.instance().getPlayTag().equals("AdvertDesignVideoAdapter")) {
            //如果播放的视频滑出去了
            //不可见的时候
            if (position < firstVisiblePosition || position > lastVisiblePosition) {
                // Videos in full-screen mode keep playing. Otherwise all videos are released and
                // the list is rebound so the rows drop their player state.
                if (!GSYVideoManager.isFullState(activity)) {
                    GSYVideoManager.releaseAllVideos();
                    activity.videoAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
