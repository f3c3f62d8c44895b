/*
 * Builds a centred alert with an optional close icon, a title, a message and up to two buttons.
 * build() must run first, because it inflates the layout, looks up the views and creates the
 * Dialog, and every setter writes straight into those views. The setters also raise the has*
 * flags. builder() reads those flags to decide which views become visible, adds defaults when
 * nothing was set, and then shows the dialog. The button setters wrap the caller's listener so the
 * dialog closes after it runs, except setNegativeButtonWithColorAndListener, which leaves closing
 * to the caller.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetia.youguangtong.R;

public class IosAlertDialog {

    public Context context;
    public Dialog dialog;
    public LinearLayout contentLayout;
    public TextView titleTv;
    public ImageView iconImage;
    public TextView messageTv;
    public Button posBtn, negBtn;
    public ImageView lineImage;

    public Display display;

    /**
     * Set by the setters and read only by builder(); hasClose and hasTitle have no setter in this
     * class, so callers assign them directly.
     */
    public boolean hasClose = false, hasTitle = false, hasMessage = false,
            hasPositive = false,hasNegative = false;

    public IosAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }

    public IosAlertDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_ios, null);

        view.setMinimumWidth(display.getWidth());

        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);

        iconImage = (ImageView) view.findViewById(R.id.closeImage);

        titleTv = (TextView) view.findViewById(R.id.titleTv);
        messageTv = (TextView) view.findViewById(R.id.msgTv);

        ImageView bottomImage = (ImageView) view.findViewById(R.id.dialogBottom);

        negBtn = (Button) view.findViewById(R.id.negBtn);
        posBtn = (Button) view.findViewById(R.id.posBtn);
        lineImage = (ImageView) view.findViewById(R.id.imgLine);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The panel is 75 percent of the display width, truncated to an int (1080 px gives 810
        // px), and its height wraps its content.
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * Call this after the setters, because the has* flags are read once here, just before the
     * dialog is shown.
     */
    public void builder() {
        if (hasClose) {
            iconImage.setVisibility(View.VISIBLE);
        }

        // With neither title nor message flagged, a fixed default title is shown, so the panel
        // still has some text.
        if (hasTitle == false && hasMessage == false) {
            titleTv.setText("提示");
            titleTv.setVisibility(View.VISIBLE);
        }
        // 设置title
        if (hasTitle) {
            titleTv.setVisibility(View.VISIBLE);
        }

        // 设置msg
        if (hasMessage) {
            messageTv.setVisibility(View.VISIBLE);
        }

        // 设置button
        if (hasPositive == false && hasNegative == false) {
            if(!hasClose)
            {
                posBtn.setText("确定");
                posBtn.setVisibility(View.VISIBLE);
                posBtn.setOnClickListener(new IosAlertOkClickListener(this));
            }
        }

        // The divider line is shown only when both buttons are visible.
        if (hasPositive && hasNegative) {
            posBtn.setVisibility(View.VISIBLE);
            negBtn.setVisibility(View.VISIBLE);
            lineImage.setVisibility(View.VISIBLE);
        } else if (hasPositive) {
            posBtn.setVisibility(View.VISIBLE);
        } else if (hasNegative) {
            negBtn.setVisibility(View.VISIBLE);
        }

        dialog.show();
    }

    /**
     * Needs build() first, because messageTv is still null before it runs.
     */
    public IosAlertDialog setMessage(CharSequence msg) {
        hasMessage = true;
        messageTv.setText(msg);
        return this;
    }

    /**
     * An empty or null text falls back to a fixed default label, and the color is applied either
     * way; on click the caller's listener runs and then the dialog is dismissed.
     */
    public IosAlertDialog setPositiveButtonWithColor(CharSequence text,
                                                     int color, final View.OnClickListener listener) {
        hasPositive = true;
        posBtn.setTextColor(color);
        if (TextUtils.isEmpty(text)) {
            posBtn.setText("确定");
        } else {
            posBtn.setText(text);
        }
        posBtn.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Uses the same default-label rule as the positive setter but leaves the button's current text
     * color as it is.
     */
    public IosAlertDialog setNegativeButton(CharSequence text,
                                            final View.OnClickListener listener) {
        hasNegative = true;
        if (TextUtils.isEmpty(text)) {
            negBtn.setText("取消");
        } else {
            negBtn.setText(text);
        }
        negBtn.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Works like setNegativeButton and also applies the given text color.
     */
    public IosAlertDialog setNegativeButtonWithColor(CharSequence text,
                                                     int color, final View.OnClickListener listener) {
        hasNegative = true;
        negBtn.setTextColor(color);
        if (TextUtils.isEmpty(text)) {
            negBtn.setText("取消");
        } else {
            negBtn.setText(text);
        }
        negBtn.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Unlike the other negative setters, the click only forwards to the listener and leaves the
     * dialog open; the listener must dismiss it if it should close.
     */
    public IosAlertDialog setNegativeButtonWithColorAndListener(CharSequence text,
                                                              int color, final View.OnClickListener listener) {
        hasNegative = true;
        negBtn.setTextColor(color);
        if (TextUtils.isEmpty(text)) {
            negBtn.setText("取消");
        } else {
            negBtn.setText(text);
        }
        negBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }
}
