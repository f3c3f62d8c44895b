/*
 * Forwards a click to the optional OnShareClickListener along with the DialogSharedMulti's dialog
 * and leaves dismissal to the listener; with no listener the click does nothing.
 */
package app.dialog;

import android.view.View;

import com.nordetia.youguangtong.widget.DialogSharedMulti;

public class SharedMultiClickListener implements View.OnClickListener {

    public final DialogSharedMulti sharedMulti;
    public final DialogSharedMulti.OnShareClickListener listener;

    public SharedMultiClickListener(DialogSharedMulti sharedMulti, DialogSharedMulti.OnShareClickListener listener) {
        this.sharedMulti = sharedMulti;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onShareClick(v,sharedMulti.dialog);
        }
    }
}
