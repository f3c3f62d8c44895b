/*
 * Attached by IosAlertDialog.builder() to the default positive button; it only dismisses the
 * dialog.
 */
package app.dialog;

import android.view.View;

public class IosAlertOkClickListener implements View.OnClickListener {

    public final IosAlertDialog dialog;

    public IosAlertOkClickListener(IosAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
	public void onClick(View v) {
		dialog.dialog.dismiss();
	}
}
