/*
 * Handles a click on an ActionSheetDialog row: it passes its fixed position to the
 * OnItemClickListener and then dismisses that dialog's inner dialog, so the callback runs while
 * the dialog is still showing.
 */
package app.dialog;

import android.view.View;

import com.nordetia.youguangtong.widget.ActionSheetDialog;

public class ActionSheetItemClickListener implements View.OnClickListener {

	public final ActionSheetDialog dialog;
	public final ActionSheetDialog.OnItemClickListener listener;
	public final int position;

	public ActionSheetItemClickListener(ActionSheetDialog dialog, ActionSheetDialog.OnItemClickListener listener, int position) {
        this.dialog = dialog;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position);
        dialog.dialog.dismiss();
    }
}
