/*
 * Static helpers that show short, long or centred toasts using the application context, so they
 * can be called without an activity. The context is read once, when the class is first loaded.
 */
package app.util2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.nordetia.youguangtong.MyApplication;

public class ToastUtils {
    public static Context appContext = MyApplication.getInstance();

    /**
     * The int overload takes a string resource id, while the CharSequence overloads take text.
     */
    public static void showToast(final int resId) {

        Toast.makeText(appContext, resId, Toast.LENGTH_SHORT).show();

    }

    /**
     * 显示长时toast
     *
     * @param msg
     */
    public static void showLongToast(final CharSequence msg) {

        Toast.makeText(appContext, msg, Toast.LENGTH_LONG).show();


    }

    /**
     * 显示短时toast
     *
     * @param msg
     */
    public static void showShortToast(final CharSequence msg) {

        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Pads the message with two backspace characters on each side and centres the toast on screen
     * with no offset.
     */
    public static void showCenteredToast(CharSequence msg) {
        msg = "\b\b" + msg + "\b\b";
        Toast toast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 显示短时toast
     *
     * @param msg
     */
    public static void showToast(final CharSequence msg) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }
}
