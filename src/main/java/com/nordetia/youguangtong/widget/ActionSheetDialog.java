/*
 * Builds a bottom dialog from an inflated layout, then fills its list with one centred text row
 * per added item when it is shown. Items build up in three parallel lists that show() walks by
 * index. The dialog, scroll view and content layout are created in build(), so build() must come
 * before show(). Rows are created in show(), not in addItem.
 */
package com.nordetia.youguangtong.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nordetia.youguangtong.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ActionSheetItemClickListener;

/**
 * Bottom action sheet with one plain row per addItem and a cancel row. build() must run before
 * show().
 */
public class ActionSheetDialog {

    public Context context;
    public Dialog dialog;
    public TextView titleTv;
    public ScrollView scrollView;
    public LinearLayout contentLayout;
    public Display display;
    /**
     * texts, colors and listeners are parallel: index i in each belongs to the i-th added item,
     * and addItem keeps all three the same length.
     */
    public List<String> texts = new ArrayList<>();
    public List<SheetItemColor> colors = new ArrayList<>();
    public List<OnItemClickListener> listeners = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
        // The display is read once here. build() and show() take its width and height for the
        // sheet's minimum width and the scroll cap.
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    public ActionSheetDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_actionsheet_multi, null);
        // A minimum width equal to the display width makes the sheet span the screen.
        view.setMinimumWidth(display.getWidth());
        scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_content);
        titleTv = (TextView) view.findViewById(R.id.txt_title);
        // The title is always hidden, and nothing here sets its text.
        titleTv.setVisibility(View.GONE);
        // The lambda reads the dialog field only when clicked, and by then the field has been
        // assigned below.
        view.findViewById(R.id.txt_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Zero offsets keep the window flush with the bottom edge chosen by the gravity.
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * The order of calls sets the row order. Nothing is added to the layout until show().
     */
    public ActionSheetDialog addItem(String text, SheetItemColor color, OnItemClickListener listener) {
        texts.add(text);
        colors.add(color);
        listeners.add(listener);
        return this;
    }

    public void show() {
        int size = texts.size();
        // Six or more items cap the scroll view at half the display height. On a display 1920 px
        // tall it becomes 960 px and the remaining rows scroll.
        if (size >= 6) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            params.height = display.getHeight() / 2;
            scrollView.setLayoutParams(params);
        }
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < size; i++) {
            TextView textView = new TextView(context);
            textView.setText(texts.get(i));
            textView.setTextSize(18);
            // The enum holds a hex string such as "#037BFF", which Color.parseColor turns into a
            // colour int.
            textView.setTextColor(Color.parseColor(colors.get(i).color));
            textView.setGravity(Gravity.CENTER);
            // The background is chosen by position: a lone item gets the single shape; otherwise
            // the first gets top, the last gets bottom and the rest get middle. For three items
            // that is top, middle, bottom.
            if (size == 1) {
                textView.setBackgroundResource(R.drawable.actionsheet_single_selector);
            } else if (i == 0) {
                textView.setBackgroundResource(R.drawable.actionsheet_top_selector);
            } else if (i < size - 1) {
                textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
            } else {
                textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
            }
            // The click listener is given the sheet, the caller's listener and the row index.
            textView.setOnClickListener(new ActionSheetItemClickListener(this, listeners.get(i), i));
            // Each row fills the width and is 45 dp tall, which is 135 px at density 3.
            contentLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density)));
        }
        dialog.show();
    }

    public interface OnItemClickListener {
        void onItemClick(int which);
    }

    public interface OnCancelClickListener {
    }

    public enum SheetItemColor {
        Blue("#037BFF");

        public final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }
}
