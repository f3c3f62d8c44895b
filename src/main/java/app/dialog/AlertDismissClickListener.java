/*
 * Dismisses the Dialog held by an IosAlertDialog on click, without calling anything else.
 */
package app.dialog;

import android.view.View;

public class AlertDismissClickListener implements View.OnClickListener {

    public final IosAlertDialog dialog;

    public AlertDismissClickListener(IosAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
	public void onClick(View v) {
		dialog.dialog.dismiss();
	}
}
