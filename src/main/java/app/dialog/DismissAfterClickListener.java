/*
 * Handles a click for an InputDialog by running the wrapped listener first and then dismissing the
 * dialog; if the listener throws, the dismiss is skipped.
 */
package app.dialog;

import android.view.View;

public class DismissAfterClickListener implements View.OnClickListener {

    public final InputDialog dialog;
    public final View.OnClickListener listener;

    public DismissAfterClickListener(InputDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
	public void onClick(View v) {
		listener.onClick(v);
		dialog.dialog.dismiss();
	}
}
