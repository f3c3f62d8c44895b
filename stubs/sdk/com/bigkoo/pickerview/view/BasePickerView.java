// Stand-in for Android-PickerView (not served): a dialog holding a title and a row of NumberPicker
// wheels; OK reports the selection (returnData) to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private final LinearLayout wheels;
    private final AlertDialog dialog;

    public BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setTextSize(options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        wheels = new LinearLayout(context);
        root.addView(wheels);
        // This is always an AlertDialog with OK and Cancel, built from NumberPicker wheels.
        // Android-PickerView by default lays its own view, with a submit and cancel bar, over the
        // activity's content.
        dialog = new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(android.R.string.ok, (d, which) -> returnData())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(wheels.getContext());
        wheel.setWrapSelectorWheel(false);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Reports the wheels' current selection to the listener. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
