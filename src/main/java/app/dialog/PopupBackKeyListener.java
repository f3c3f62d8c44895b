/*
 * Consumes the back key on a popup's content view and dismisses the PopupWindow. That dismissal
 * calls back into PopupDialog.onDismiss, which notifies the listener and restores the window
 * alpha; other keys pass through.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.View;

public class PopupBackKeyListener implements View.OnKeyListener {

    public final PopupDialog popup;

    public PopupBackKeyListener(PopupDialog popup) {
        this.popup = popup;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            popup.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
