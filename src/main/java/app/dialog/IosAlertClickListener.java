/*
 * Handles a click on an IosAlertDialog button by calling the wrapped listener and then dismissing
 * the dialog, so the listener still sees the dialog open.
 */
package app.dialog;

import android.view.View;

public class IosAlertClickListener implements View.OnClickListener {

    public final IosAlertDialog dialog;
    public final View.OnClickListener listener;

    public IosAlertClickListener(IosAlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
	public void onClick(View v) {
		listener.onClick(v);
		dialog.dialog.dismiss();
	}
}
