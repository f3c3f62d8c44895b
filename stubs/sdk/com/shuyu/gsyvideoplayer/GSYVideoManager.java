// Stand-in for GSYVideoPlayer's GSYVideoManager (not served): keeps the playing and the fullscreen
// player and passes pause / resume / release / back to them. Nothing is decoded.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    /** The player that last started, and the player now in fullscreen (or null). */
    public GSYBaseVideoPlayer current, full;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public int getPlayPosition() {
        return current != null ? current.getPlayPosition() : -22;
    }

    public String getPlayTag() {
        return current != null ? current.getPlayTag() : "";
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public static boolean isFullState(Activity activity) {
        return INSTANCE.full != null;
    }

    /** Leaves fullscreen if a player is in it; true if it was. */
    public static boolean backFromWindowFull(Context context) {
        if (INSTANCE.full == null) return false;
        INSTANCE.full.quitFullscreen();
        return true;
    }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume(boolean seek) {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume(seek);
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) INSTANCE.current.release();
        INSTANCE.current = null;
    }
}
