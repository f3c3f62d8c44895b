package app.adapter.click;

import com.nordetia.youguangtong.ui.adapter.TeachVideoAdapter;
import e.n.a.c_2;
import e.n.a.f.b_2;

public class TeachVideoPlayListener extends b_2 {

    private final TeachVideoAdapter.BindHolder teachVideoHolder;

    public TeachVideoPlayListener(TeachVideoAdapter.BindHolder teachVideoHolder) {
        this.teachVideoHolder = teachVideoHolder;
    }

    /**
     * Needs at least one extra argument, and the first must be a String. Otherwise the index or
     * the cast throws.
     */
    @Override
    public void f(String url, Object... objects) {
        c_2.b().a(false);
        // the first extra argument is shown as the player's title
        teachVideoHolder.videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
    }

    @Override
    public void n(String url, Object... objects) {
        c_2.b().a(true);
    }

    /**
     * Left empty, so this event changes nothing here.
     */
    @Override
    public void e(String url, Object... objects) {

    }
}
