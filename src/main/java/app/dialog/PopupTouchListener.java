/*
 * Touch interceptor used when a popup has no default background. A press outside the popup's
 * measured width and height (for example x 320 with width 300) is consumed, and so is
 * ACTION_OUTSIDE, so neither closes the popup; other touches pass through.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public class PopupTouchListener implements View.OnTouchListener {

    public final PopupDialog popup;

    public PopupTouchListener(PopupDialog popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        if ((event.getAction() == MotionEvent.ACTION_DOWN)
                && ((x < 0) || (x >= popup.width) || (y < 0) || (y >= popup.height))) {
            int wid = popup.popupWindow.getWidth();
            int hig = popup.popupWindow.getHeight();
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_OUTSIDE;
    }
}
