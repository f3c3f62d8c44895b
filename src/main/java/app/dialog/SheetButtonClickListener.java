/*
 * Handles the button in an ActionSheetDialog2 row: it reports the row position and the clicked
 * view to the item listener, then dismisses the sheet.
 */
package app.dialog;

import android.view.View;

public class SheetButtonClickListener implements View.OnClickListener {

	public final ActionSheetDialog2 actionSheet;
	public final ActionSheetDialog2.SheetItemListener listener;
	public final int position;

	public SheetButtonClickListener(ActionSheetDialog2 actionSheet, ActionSheetDialog2.SheetItemListener listener, int position) {
		this.actionSheet = actionSheet;
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		listener.onItemClick(position, v);
		actionSheet.dialog.dismiss();
	}
}
