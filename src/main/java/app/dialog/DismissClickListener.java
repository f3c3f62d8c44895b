/*
 * Closes an InputDialog's Dialog on click without notifying anyone.
 */
package app.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final InputDialog dialog;

    public DismissClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
	public void onClick(View v) {
		dialog.dialog.dismiss();
	}
}
