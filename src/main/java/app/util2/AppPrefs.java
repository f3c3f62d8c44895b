/*
 * Wraps two private SharedPreferences files behind typed static getters and setters: one for app
 * data such as the login flag, and one for common settings. It also adds a helper that posts to
 * the default EventBus and precondition checks that throw standard exceptions. Every accessor
 * fetches its preferences object from the application instance on each call, so the application
 * must already exist.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.nordetia.youguangtong.MyApplication;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.greenrobot.eventbus.EventBus;

// 持久化偏好类
public class AppPrefs
{
    public static SharedPreferences getAppPrefs()
    {
        return MyApplication.getInstance().getSharedPreferences("com.nordetia.youguangtong.appInfo", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getCommonPrefs()
    {
        return MyApplication.getInstance().getSharedPreferences("com.nordetia.youguangtong.common", Context.MODE_PRIVATE);
    }

    public static void setAppString(String key, String val)
    {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the new value.
        getAppPrefs().edit().putString(key, val).apply();
    }

    public static String getAppString(String key, String def)
    {
        return getAppPrefs().getString(key, def);
    }

    public static void setAppInt(String key, int val)
    {
        getAppPrefs().edit().putInt(key, val).apply();
    }

    public static int getAppInt(String key, int def)
    {
        return getAppPrefs().getInt(key, def);
    }

    /**
     * The Boolean default is unboxed, so passing null throws NullPointerException.
     */
    public static boolean getAppBoolean(String key, Boolean def)
    {
        return getAppPrefs().getBoolean(key, def);
    }

    public static void setCommonInt(String key, int val)
    {
        AppPrefs.getCommonPrefs().edit().putInt(key, val).apply();
    }

    public static void setCommonBoolean(String key, Boolean val)
    {
        AppPrefs.getCommonPrefs().edit().putBoolean(key, val).apply();
    }

    /**
     * Posts to the process-wide default bus, where subscribers registered for IndexedValue receive
     * it.
     */
    public static void postEvent(IndexedValue event)
    {
        EventBus.getDefault().post(event);
    }

    public static boolean getCommonBoolean(String key, Boolean def)
    {
        return AppPrefs.getCommonPrefs().getBoolean(key, def);
    }

    public static void checkState(boolean expression)
    {
        if (!expression) { throw new IllegalStateException(); }
    }

    public static void checkStateWithMessage(boolean expression, Object errorMessage)
    {
        if (!expression)
        {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression)
    {
        if (!expression) { throw new IllegalArgumentException(); }
    }

    public static void checkArgumentWithMessage(boolean expression, Object errorMessage)
    {
        if (!expression)
        {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Accepts start <= index < size: with start 0 and size 3, index 2 is returned and index 3
     * throws IndexOutOfBoundsException.
     */
    public static int checkElementIndex(int index, int start, int size)
    {
        if (index < start || index >= size)
        {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    /**
     * Returns the same reference so callers can check and assign in one expression; the annotation
     * tells the nullness checker the argument is non-null afterwards.
     */
    @EnsuresNonNull("#1")
    public static <T> T requireNonNull(@Nullable T reference)
    {
        if (reference == null)
        {
            throw new NullPointerException();
        }
        return reference;
    }
}
