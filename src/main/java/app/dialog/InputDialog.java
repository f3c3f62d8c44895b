/*
 * Holds the views, flags and default Display of an input dialog. The listener classes in this
 * package use its fields directly: they read inputEt and dismiss dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputDialog {

    public Context context;
    public Dialog dialog;
    public LinearLayout contentLayout;
    public TextView titleTv;
    public ImageView iconImage;

    public EditText inputEt;

    public Button posBtn;
    public Button negBtn;
    public ImageView lineImage;


    public Display display;

    public boolean hasClose = false, hasTitle = false, hasMessage = false,hasPositive = false,hasNegative = false;

    public InputDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();

    }

    /**
     * Declares no methods; SearchConfirmClickListener casts an instance of it to
     * CompanySearchSelectListener to reach the activity and the row position.
     */
    public interface InputDialogListener {
    }
}
