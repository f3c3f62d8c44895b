/*
 * Closes the share dialog without sharing when the tapped view is clicked.
 */
package app.dialog;

import android.view.View;

public class CancelShareListener implements View.OnClickListener {

    public final ShareDialog shareDialog;

    public CancelShareListener(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(View v) {
        shareDialog.dialog.dismiss();
    }
}
