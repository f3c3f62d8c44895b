/*
 * Playback callback for a teaching video row. It turns sound on through the shared GSYVideoManager
 * instance when the player goes fullscreen, and sets the fullscreen player's title. It mutes again
 * when the player leaves fullscreen.
 */
package app.adapter.click;

import com.nordetia.youguangtong.ui.adapter.TeachVideoAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class TeachVideoPlayListener extends GSYSampleCallBack {

    private final TeachVideoAdapter.BindHolder teachVideoHolder;

    public TeachVideoPlayListener(TeachVideoAdapter.BindHolder teachVideoHolder) {
        this.teachVideoHolder = teachVideoHolder;
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        // The mute flag belongs to the singleton manager, not to this row's player.
        GSYVideoManager.instance().setNeedMute(false);
        // the first extra argument is shown as the player's title
        teachVideoHolder.videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // Leaving fullscreen always sets muted again, whatever the flag was before.
        GSYVideoManager.instance().setNeedMute(true);
    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }
}
