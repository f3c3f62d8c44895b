/*
 * Wraps a PopupWindow that is configured from public fields. PopupDialogBuilder holds a
 * PopupDialog, and the caller sets that dialog's fields. create() then inflates the content view
 * if needed, optionally dims the host activity window, and builds and configures the PopupWindow.
 * It also registers the PopupDialog itself as the window's dismiss listener. Calling dismiss() and
 * the window closing on its own both end in dismiss(), and the dismissing flag keeps the two paths
 * from calling each other in a loop.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupDialog implements PopupWindow.OnDismissListener {

    public PopupWindow popupWindow;

    public PopupWindow.OnDismissListener dismissListener;
    /**
     * Zero in either value means wrap content; create() then replaces both with the measured size,
     * which PopupTouchListener uses as its touch bounds.
     */
    public int width, height;
    public boolean focusable = true;
    public View contentView;
    public boolean outsideTouchable = true;
    /**
     * Must name a layout whenever contentView is left null, because create() inflates it.
     */
    public int layoutRes = View.NO_ID;
    /**
     * -1 here, and in inputMode and softInputMode, means the PopupWindow default is kept.
     */
    public int animStyle = -1;
    public boolean clippingEnabled = true;
    public boolean ignoreCheekPress = false;
    public int inputMode = -1;
    public int softInputMode = -1;
    public boolean touchable = true;
    public boolean dimBackground = false;
    /**
     * Used only when it is strictly between 0 and 1; otherwise create() uses 0.7.
     */
    public float dimAmount = 0f;
    /**
     * Set by create() only when dimming, so dismiss() restores alpha only on a window that
     * create() changed.
     */
    public Window window;
    /**
     * When false, create() makes the popup focusable with no background, stops outside touches
     * from closing it, and lets the back key close it through PopupBackKeyListener.
     */
    public boolean useDefaultBackground = true;

    public Context context;
    private boolean dismissing;

    public PopupDialog(Context context,PopupBackKeyListener listener) {
        this.context = context;
    }

    /**
     * Notifies the listener, undoes any background dim, then closes the window. The dismissing
     * flag stops the call that comes back through onDismiss from running it a second time.
     */
    public void dismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }

        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 1.0f;
            window.setAttributes(lp);
        }

        // The isShowing check means a repeated call leaves the window alone, although the listener
        // and alpha steps above still run.
        if (popupWindow != null && popupWindow.isShowing()) {
            dismissing = true;
            popupWindow.dismiss();
            dismissing = false;
        }
    }

    @Override
    public void onDismiss() {
        if (!dismissing) {
            dismiss();
        }
    }

    public static class PopupDialogBuilder {

        public PopupDialog popupDialog;

        public PopupDialogBuilder(Context context) {
            popupDialog = new PopupDialog(context,null);
        }

        public PopupDialog create(){

            if (this.popupDialog.contentView == null) {
                this.popupDialog.contentView = LayoutInflater.from(this.popupDialog.context).inflate(this.popupDialog.layoutRes, null);
            }

            // The content view's context must be an Activity or this cast throws; that activity's
            // window is the one that gets dimmed.
            Activity activity = (Activity) this.popupDialog.contentView.getContext();
            if (null != activity) {

                if (popupDialog.dimBackground) {

                    // A dimAmount of 0.5 is used as is, while 0 or 1.2 fall back to 0.7.
                    float alpha = (popupDialog.dimAmount > 0.0f && popupDialog.dimAmount < 1f) ? popupDialog.dimAmount : 0.7f;

                    popupDialog.window = activity.getWindow();

                    final WindowManager.LayoutParams lp = popupDialog.window.getAttributes();
                    lp.alpha = alpha;
                    // Lowers the alpha of the whole activity window and adds FLAG_DIM_BEHIND;
                    // dismiss() later sets the alpha back to 1.
                    popupDialog.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    popupDialog.window.setAttributes(lp);
                }
            }

            // With either dimension 0 the window wraps its content; otherwise the given pixel
            // sizes are used.
            if (popupDialog.width == 0 || popupDialog.height == 0) {
                popupDialog.popupWindow = new PopupWindow(this.popupDialog.contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            } else {
                // 设置popwindow的宽高
                popupDialog.popupWindow = new PopupWindow(this.popupDialog.contentView, popupDialog.width, popupDialog.height);
            }

            if (popupDialog.animStyle != -1) {
                popupDialog.popupWindow.setAnimationStyle(popupDialog.animStyle);
            }

            PopupWindow popupWindow = popupDialog.popupWindow;

            popupWindow.setClippingEnabled(popupDialog.clippingEnabled);

            if (popupDialog.ignoreCheekPress) {
                popupWindow.setIgnoreCheekPress();
            }

            if (popupDialog.inputMode != -1) {
                popupWindow.setInputMethodMode(popupDialog.inputMode);
            }

            if (popupDialog.softInputMode != -1) {
                popupWindow.setSoftInputMode(popupDialog.softInputMode);
            }
            // A PopupWindow holds only one dismiss listener, so the call further down replaces
            // this one; dismissListener is still reached through onDismiss and dismiss().
            if (popupDialog.dismissListener != null) {
                popupWindow.setOnDismissListener(popupDialog.dismissListener);
            }

            popupWindow.setTouchable(popupDialog.touchable);

            if (popupDialog.width == 0 || popupDialog.height == 0) {
                // 获取view的宽高
                this.popupDialog.popupWindow.getContentView().measure(0, 0);
                // measure(0, 0) passes UNSPECIFIED specs and yields the content's natural size,
                // for example 300 by 120, which is then stored in width and height.
                popupDialog.width = this.popupDialog.popupWindow.getContentView().getMeasuredWidth();
                popupDialog.height = popupDialog.popupWindow.getContentView().getMeasuredHeight();
            }

            this.popupDialog.popupWindow.setOnDismissListener(popupDialog);

            if (!popupDialog.useDefaultBackground) {
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setBackgroundDrawable(null);
                popupWindow.getContentView().setFocusable(true);
                popupWindow.getContentView().setFocusableInTouchMode(true);
                // 返回键退出
                popupWindow.getContentView().setOnKeyListener(new PopupBackKeyListener(this.popupDialog));
                // Presses outside the measured bounds are swallowed by PopupTouchListener, so in
                // this mode they do not close the popup.
                popupWindow.setTouchInterceptor(new PopupTouchListener(this.popupDialog));
            } else {
                popupWindow.setFocusable(popupDialog.focusable);
                // A fully transparent ColorDrawable gives the window a background without drawing
                // anything.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                popupWindow.setOutsideTouchable(popupDialog.outsideTouchable);
            }
            // Pushes the settings to the window; create() does not show the popup.
            popupWindow.update();

            return this.popupDialog;
        }
    }

}
