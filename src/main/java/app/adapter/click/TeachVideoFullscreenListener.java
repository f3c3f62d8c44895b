/*
 * Switches a teaching video row's player to window fullscreen on click, using the context from the
 * adapter that the holder refers to.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.TeachVideoAdapter;

public class TeachVideoFullscreenListener implements View.OnClickListener {

    private final TeachVideoAdapter.BindHolder teachVideoHolder;

    public TeachVideoFullscreenListener(TeachVideoAdapter.BindHolder teachVideoHolder) {
        this.teachVideoHolder = teachVideoHolder;
    }

    @Override
    public void onClick(View v) {
        teachVideoHolder.videoPlayer.startWindowFullscreen(teachVideoHolder.adapter.context, true, true);
    }
}
