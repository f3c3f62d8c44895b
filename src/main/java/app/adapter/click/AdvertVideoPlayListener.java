/*
 * Playback callback for a video row. It turns sound on through the shared GSYVideoManager instance
 * when the player enters fullscreen, and titles the fullscreen player. On leaving fullscreen it
 * mutes again.
 */
package app.adapter.click;

import com.nordetia.youguangtong.ui.adapter.AdvertDesignVideoAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class AdvertVideoPlayListener extends GSYSampleCallBack {

    private final AdvertDesignVideoAdapter.BindHolder advertVideoHolder;

    public AdvertVideoPlayListener(AdvertDesignVideoAdapter.BindHolder advertVideoHolder) {
        this.advertVideoHolder = advertVideoHolder;
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        // The mute flag is set on the singleton manager rather than on this row's player.
        GSYVideoManager.instance().setNeedMute(false);
        // the first extra argument is shown as the player's title
        advertVideoHolder.videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // Leaving fullscreen always sets the flag back to muted, whatever it was before entering.
        GSYVideoManager.instance().setNeedMute(true);
    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }
}
