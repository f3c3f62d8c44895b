/*
 * Switches a video row's player to window fullscreen on click, taking the context from the adapter
 * that the row's holder refers to.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AdvertDesignVideoAdapter;

public class AdvertVideoFullscreenListener implements View.OnClickListener {

    private final AdvertDesignVideoAdapter.BindHolder advertVideoHolder;

    public AdvertVideoFullscreenListener(AdvertDesignVideoAdapter.BindHolder advertVideoHolder) {
        this.advertVideoHolder = advertVideoHolder;
    }

    @Override
    public void onClick(View v) {
        advertVideoHolder.videoPlayer.startWindowFullscreen(advertVideoHolder.adapter.context, true, true);
    }
}
