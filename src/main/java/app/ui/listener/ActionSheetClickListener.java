/*
 * Empty class that implements the action sheet dialog's cancel-click listener interface.
 */
package app.ui.listener;

import com.nordetia.youguangtong.widget.ActionSheetDialog;

public class ActionSheetClickListener implements ActionSheetDialog.OnCancelClickListener {
}
