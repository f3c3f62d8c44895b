/*
 * Collects static helpers that an Android app calls from its screens. They cover status-bar and
 * navigation-bar layout, cache and file handling, text and number formatting, DES-encrypted
 * SharedPreferences, payment result parsing, ShareSDK sharing, Glide image loading and header
 * sniffing, gzip and Base64 encoding, MediaFormat and pssh box building, and Intents that open
 * specific activities. Most methods stand alone; several read the Context from
 * MyApplication.getInstance(), and some return early when it is null. putLocalPreference encrypts
 * through desCipher with the key from getAppPackagePrefix, and getLocalPreference reverses that,
 * retrying a second key and rewriting the value when only that key works. Payment results pass
 * from parseResultMap into parseRichParamsToMapFormat, and getFileSizeFormatted sums sizes through
 * getDirectorySizeBytes and getFileLength before scaling them.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alipay.sdk.app.EnvUtils;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.nordetia.youguangtong.MyApplication;
import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.ui.activity.AdverDesignSelectedActivity;
import com.nordetia.youguangtong.ui.activity.IndustryActivity;
import com.nordetia.youguangtong.ui.activity.InfoDetailsActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignCommentActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignEditPicturesActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignEditWebActivity;
import com.nordetia.youguangtong.ui.activity.TeachVideoActivity;
import com.nordetia.youguangtong.ui.activity.VideoDetailsActivity;
import com.nordetia.youguangtong.ui.activity.VideoDetailsWebActivity;
import com.nordetia.youguangtong.ui.activity.VideoOnLinePreviewActivity;
import com.nordetia.youguangtong.ui.activity.WebCommonActivity;
import com.nordetia.youguangtong.util.transformations.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {
    public static volatile String primaryValue;
    public static volatile String secondaryValue;
    public static Disposable subscription;

    /**
     * Two nulls count as equal, a null and a non-null never do, and otherwise String.equals
     * decides, so equalsNullSafe(null, "") is false while equalsNullSafe(null, null) is true.
     */
    public static boolean equalsNullSafe(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    /**
     * Returns the argument unchanged so the check can sit inline in an assignment; only a null
     * argument throws, and the NullPointerException carries the caller's message.
     */
    @NonNull
    public static <T> T requireNonNull(@Nullable T obj, @NonNull String message) {
        if (obj != null) {
            return obj;
        } else {
            throw new NullPointerException(message);
        }
    }

    /**
     * Picks a cache directory in three tiers: the external Android/data/<package>/cache folder,
     * then Context.getCacheDir(), then a path built by hand from the package name. The external
     * tier is used only when preferExternal is true, storage reports mounted and the write
     * permission check returns 0, which is PackageManager.PERMISSION_GRANTED.
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File appCacheDir = null;
        String externalStorageState = "";
        // The state query is wrapped because it can throw on some runtimes; on failure the state
        // stays empty, the mounted comparison fails and the external tier is skipped.
        try {
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
        } catch (IncompatibleClassChangeError e) {
            e.printStackTrace();
        }
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(externalStorageState)
                && context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
            File externalCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
            // If the external folder is missing and mkdirs fails, appCacheDir stays null and the
            // internal tiers below take over.
            if (!externalCacheDir.exists()) {
                if (externalCacheDir.mkdirs()) {
                    try {
                        // An empty .nomedia file tells media scanners to skip the folder; failing
                        // to create it is ignored and the new folder is still used.
                        new File(externalCacheDir, ".nomedia").createNewFile();
                    } catch (IOException ignored) {
                    }
                    appCacheDir = externalCacheDir;
                }
            } else {
                appCacheDir = externalCacheDir;
            }
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        // Reached only when getCacheDir() returned null; the path is assembled as a string and is
        // neither created nor checked for existence here.
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    /**
     * On Lollipop and later, the window draws its own bar backgrounds and the status bar is set
     * transparent. FLAG_TRANSLUCENT_STATUS must be cleared first, because setStatusBarColor has no
     * effect while it is set. Older versions only get the translucent flag. Either way a black
     * overlay of the given alpha follows, e.g. alpha 112 gives Color.argb(112, 0, 0, 0).
     */
    public static void setTranslucentStatusBar(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
        addStatusBarTranslucentView(activity, statusBarAlpha);
    }

    /**
     * Lets content extend under the status bar, with LAYOUT_FULLSCREEN on Lollipop and later or
     * the translucent flag before that, and then pushes needOffsetView down by the status bar
     * height so it is not covered. Example: a 72 px status bar and a 16 px top margin give 88; a
     * second call finds the tag and leaves 88 in place.
     */
    public static void setStatusBarTranslucentFor(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        addStatusBarTranslucentView(activity, statusBarAlpha);
        if (needOffsetView != null) {
            // the tag marks a view whose top margin was already offset
            Object haveSetOffset = needOffsetView.getTag(-123);
            if (haveSetOffset != null && (Boolean) haveSetOffset) {
                return;
            }
            // The view's layout params must be MarginLayoutParams; any other type makes this cast
            // throw ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            int leftMargin=layoutParams.leftMargin;
            int topMargin=layoutParams.topMargin;
            layoutParams.setMargins(leftMargin, getStatusBarHeight(activity) + topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
            // The tag is written only after the margin change, so an exception thrown above leaves
            // the view unmarked.
            needOffsetView.setTag(-123, true);
        }

    }

    /**
     * Keeps at most one overlay per content root: a view found under
     * statusbarutil_translucent_view is made visible and recoloured, and otherwise a new
     * status-bar-high view is created with that id. It is added as the last child of
     * android.R.id.content, so it draws above the content added earlier.
     */
    public static void addStatusBarTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View translucentStatusBar = contentView.findViewById(R.id.statusbarutil_translucent_view);
        if (translucentStatusBar != null) {
            if (translucentStatusBar.getVisibility() == View.GONE) {
                translucentStatusBar.setVisibility(View.VISIBLE);
            }
            translucentStatusBar.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            translucentStatusBar = new View(activity);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            translucentStatusBar.setLayoutParams(layoutParams);
            translucentStatusBar.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
            translucentStatusBar.setId(R.id.statusbarutil_translucent_view);
            contentView.addView(translucentStatusBar);
        }
    }

    /**
     * Looks up the framework dimen by name at run time. If the name is unknown the id is 0, and
     * getDimensionPixelSize then throws Resources.NotFoundException rather than returning 0.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Returns 0 unless three tests pass: the framework has the dimen, the real display is larger
     * than the app's display metrics, and the bar is judged visible. Example: real 1080x2340
     * against usable 1080x2210 differs by 130; in portrait a visible frame ending at 2210 rather
     * than 2340 means the bar is showing, and its dimen size is returned.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // Portrait and landscape use different framework dimens, so the name follows isPortrait; a
        // square or undefined orientation takes the landscape name.
        int resourceId = resources.getIdentifier(isPortrait(activity) ? "navigation_bar_height"
                : "navigation_bar_height_landscape", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics realMetrics = new DisplayMetrics();
            display.getRealMetrics(realMetrics);
            int realHeight = realMetrics.heightPixels;
            int realWidth = realMetrics.widthPixels;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;
            // a navigation bar exists when the real screen is larger than the usable area
            if (realWidth - displayWidth > 0 || realHeight - displayHeight > 0) {
                Display windowDisplay = activity.getWindow().getWindowManager().getDefaultDisplay();
                Point realSize = new Point();
                windowDisplay.getRealSize(realSize);
                View decorView = activity.getWindow().getDecorView();
                boolean isShowing = true;
                // The value 2 is Configuration.ORIENTATION_LANDSCAPE. Here the bar sits beside the
                // content, so width is compared; a content view as wide as the real screen, or no
                // content view at all, counts as no visible bar.
                if (2 == activity.getResources().getConfiguration().orientation) {
                    View contentView = decorView.findViewById(android.R.id.content);
                    if (contentView == null || realSize.x == contentView.getWidth()) {
                        isShowing = false;
                    }
                } else {
                    // In portrait the bar sits below the content, so a visible frame that reaches
                    // the real bottom edge means the bar is hidden.
                    Rect visibleFrame = new Rect();
                    decorView.getWindowVisibleDisplayFrame(visibleFrame);
                    if (visibleFrame.bottom == realSize.y) {
                        isShowing = false;
                    }
                }
                if (isShowing) {
                    height = resources.getDimensionPixelSize(resourceId);
                }
            }
        }
        return height;
    }

    /**
     * Switches the status bar icons to dark, using the Meizu and MIUI extensions where present.
     */
    @TargetApi(23)
    public static void setStatusBarDarkIcons(Activity activity) {
        // Detection goes through reflection: getMethod throws when Build lacks hasSmartBar, so the
        // catch turns absence into false and the first vendor branch is skipped.
        boolean isMeizu;
        try {
            isMeizu = Build.class.getMethod("hasSmartBar") != null;
        } catch (Exception e) {
            isMeizu = false;
        }
        if (isMeizu) {
            try {
                // ORs a hidden static flag into a hidden per-window field of the attributes and
                // reapplies them, so the window sees the change. Any reflection failure is
                // swallowed, and the API 23 step at the end still runs.
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                Field darkFlagField = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlagField.setAccessible(true);
                meizuFlagsField.setAccessible(true);
                meizuFlagsField.setInt(attributes, darkFlagField.getInt(null) | meizuFlagsField.getInt(attributes));
                activity.getWindow().setAttributes(attributes);
            } catch (Exception e) {
            }
        } else {
            boolean isMiui;
            // Reads the system build.prop. Any of the three properties, or a matching
            // Build.MANUFACTURER, selects the second vendor branch. The manufacturer test sits
            // inside the try, so an unreadable file yields false before that test runs.
            try (FileInputStream propertiesStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                Properties properties = new Properties();
                properties.load(propertiesStream);
                isMiui = properties.getProperty("ro.miui.ui.version.code", null) != null
                        || properties.getProperty("ro.miui.ui.version.name", null) != null
                        || properties.getProperty("ro.miui.internal.storage", null) != null
                        || "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
            } catch (IOException e) {
                isMiui = false;
            }
            if (isMiui) {
                // The hidden setExtraFlags(flags, mask) is called with the same value for both
                // arguments, which sets just that bit; errors are ignored.
                Class<?> windowClass = activity.getWindow().getClass();
                try {
                    Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
                    windowClass.getMethod("setExtraFlags", int.class, int.class).invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
                } catch (Exception e) {
                }
            } else if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
                // For this manufacturer a window flag is added and a visibility bit chosen by SDK
                // level is ORed into the current decor value, keeping the bits already set.
                Window window = activity.getWindow();
                window.addFlags(Integer.MIN_VALUE);
                int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 23) {
                    systemUiVisibility |= 0x2000;
                } else if (sdkInt >= 21) {
                    systemUiVisibility |= 0x10;
                }
                window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            } else {
                // The fallback branch writes a literal visibility value on API 23+ and clears the
                // content view's padding on every version.
                if (Build.VERSION.SDK_INT >= 23) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(9216);
                }
                activity.getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
            }
        }
        // Runs after every branch on API 23+. setSystemUiVisibility replaces the whole value
        // rather than adding to it, so any bits set above are overwritten with this literal.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.getWindow().getDecorView().setSystemUiVisibility(9216);
        }
    }

    /**
     * Reaches the private slidingTabIndicator field through reflection. getClass() returns the
     * runtime class, and getDeclaredField sees only fields declared on that class itself, so a
     * subclass instance ends in the printed NoSuchFieldException and nothing changes.
     */
    public static void setTabIndicatorPadding(TabLayout tabLayout, int start, int end) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
            LinearLayout layout = (LinearLayout) tabStrip.get(tabLayout);
            // dp10 holds start and dp40 holds end, each converted from dp to px with the system
            // display metrics, whatever values are passed; start 10 at density 3 gives 30 px.
            int dp10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, start, Resources.getSystem().getDisplayMetrics());
            int dp40 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, end, Resources.getSystem().getDisplayMetrics());
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // New params replace each tab's old ones, so earlier margins and weights are
                // dropped. Width 0 with weight 1 shares the strip equally among the tabs before
                // the margins apply.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = dp10;
                params.rightMargin = dp40;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    /**
     * Works on bytes in the platform default charset. It rejects 0x00–0x1f and 0x7f, and every
     * negative byte, which covers each byte of a multi-byte character. So "a b" passes, a tab
     * fails, and an accented letter fails through its negative UTF-8 bytes; an empty string
     * passes.
     */
    public static boolean isPrintableAscii(String ip) {
        byte[] ipData = ip.getBytes();
        for (byte hex : ipData) {

            if (hex >= (byte) 0x00 && hex <= (byte) 0x1f || hex >= (byte) 0x7f || hex < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always yields eight characters: the package name is padded with zeros and cut to length, so
     * "com.example.app" gives "com.exam" and "ab" gives "ab000000". A failed lookup or empty name
     * gives "unknow00". With ASCII names this is the eight-byte key that the DES preference
     * helpers pass to desCipher.
     */
    public static String getAppPackagePrefix() {
        String ret = "";
        try {
            ret = MyApplication.getInstance().getApplicationContext().getPackageName();
        } catch (Throwable ex) {
        }
        if (TextUtils.isEmpty(ret)) {
            ret = "unknow";
        }
        ret = ret + "00000000";
        ret = ret.substring(0, 8);
        return ret;
    }

    /**
     * mode must be a Cipher mode constant. DECRYPT_MODE decodes Base64 input and returns text in
     * the default charset; any other value takes the encrypting path, which reads UTF-8 bytes and
     * returns Base64 without line breaks. Every exception, including a key of the wrong length,
     * bad Base64 or a padding error from a wrong key, becomes null.
     */
    public static String desCipher(int mode, String content, String sKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(sKey.getBytes(), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(mode, key);
            byte[] result = cipher.doFinal(Cipher.DECRYPT_MODE == mode ? Base64.decode(content, Base64.DEFAULT) : content.getBytes("UTF-8"));
            return Cipher.DECRYPT_MODE == mode ? new String(result) : Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lines are appended without separators, so "a\nb" comes back as "ab". A missing asset prints
     * the IOException and returns what was read so far, which may be an empty string. The reader
     * uses the default charset and is closed by try-with-resources.
     */
    public static String readAssetText(Context context,String fileName){
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            String nextLine;
            while ((nextLine = reader.readLine()) != null) {
                builder.append(nextLine);
            }
        }catch (IOException e){
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * The Alipay SDK sandbox flag selects the development gateway; otherwise the production
     * gateway is returned, whether or not context is null.
     */
    public static String getAlipayGatewayUrl(Context context) {
        if (EnvUtils.isSandBox()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";
        }
        if (context == null) {
            return "https://mobilegw.alipay.com/mgw.htm";
        }
        return "https://mobilegw.alipay.com/mgw.htm";
    }

    /**
     * With storage mounted, prefers the public DCIM folder, then its Camera subfolder, then the
     * external-preferring cache directory; unmounted storage goes straight to that cache
     * directory. createTempFile creates a new empty file with a unique name between IMG_ and .jpg,
     * and throws IOException if the folder cannot take it.
     */
    public static File createImageFile(Context context) throws IOException {

        File dir = null;
        if (android.text.TextUtils.equals(Environment.getExternalStorageState(), android.os.Environment.MEDIA_MOUNTED)) {
            File cameraFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if (!cameraFile.exists()) {
                cameraFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera/");
                if (!cameraFile.exists()) {
                    cameraFile = AppUtils.getCacheDirectory(context, true);
                }
            }
            dir = cameraFile;
        } else {
            dir = AppUtils.getCacheDirectory(context, true);
        }
        return File.createTempFile("IMG_", ".jpg", dir);
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
     * density 2.75 is 27.5, becomes 28.0 and yields 28. A negative result truncates toward zero
     * after the shift instead.
     */
    public static int dpToPx(Context context, float dpValue)
    {
        return (int)(dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Null or empty input gives "". Otherwise every T is replaced, not only a date-time separator,
     * so "yyyy-MM-ddTHH:mm:ss" text becomes space-separated and any other T in the input becomes a
     * space too.
     */
    public static String formatDateTime(String input) {
        if (TextUtils.isEmpty(input))
            return "";
        if (input.contains("T")) {
            input = input.replace("T", " ");
        }
        return input;
    }

    /**
     * peekDecorView returns null before the window has a decor, and then nothing happens. Using
     * the decor's token hides the keyboard no matter which view holds focus.
     */
    public static void hideSoftInput(Activity activity) {
        View peekDecorView = activity.getWindow().peekDecorView();
        if (null != peekDecorView) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
        }
    }

    /**
     * Counts characters in the range U+0391..U+FFE5 as two and all others as one.
     */
    public static int getByteLength(String param) {
        // Null and whitespace-only input return 0, so "   " is 0 while " a " counts 3, one for
        // each character.
        if (param == null || param.trim().length() == 0) {
            return 0;
        }
        int result = 0;
        for (int i = 0; i < param.length(); i++) {
            String substring = param.substring(i, i + 1);
            // Each char is matched on its own, so "中a" counts 3. The two halves of a surrogate
            // pair both fall inside the range, so one emoji counts 4.
            if (substring.matches("[\u0391-\uffe5]")) {
                result += 2;
            } else {
                result++;
            }
        }
        return result;
    }

    /**
     * Null, empty and whitespace-only strings are blank. Character.isWhitespace excludes the
     * no-break space U+00A0, so a string made only of that character is not blank.
     */
    public static boolean isBlank(String param) {
        if (param != null) {
            int length = param.length();
            if (length != 0) {
                for (int i = 0; i < length; i++) {
                    if (!Character.isWhitespace(param.charAt(i))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean isNotBlank(String param) {
        return !isBlank(param);
    }

    /**
     * Pads to at least three digits: 7 gives "007", 42 gives "042", 1234 stays "1234" and -5 gives
     * "-005".
     */
    public static String formatThreeDigits(int position) {
        DecimalFormat df = new DecimalFormat("000");
        return df.format(position);
    }

    /**
     * Tries the parsers in list order and returns the first type that is not UNKNOWN; a null
     * stream or an empty list gives UNKNOWN. A stream that cannot mark is wrapped in Glide's
     * RecyclableBufferedInputStream so reset works. The finally block resets after every attempt,
     * including the one that returns, so each parser starts from the mark.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getImageType(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The read limit bounds how far a parser may read before reset can still rewind; a parser
        // that reads past it makes the following reset fail with an IOException that escapes this
        // method.
        is.mark(5242880);

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * DecimalFormat rounds half-even by default, so 0.125 (exact in binary) gives "0.12" while 3
     * gives "3.00". The separators follow the default locale, so some locales produce "3,00".
     */
    public static String formatTwoDecimals(double unit) {
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(unit);
    }


    /**
     * The clip's label is only its description and does not affect the text. When the clipboard
     * service is missing the call does nothing.
     */
    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("mLabel", text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Has three outcomes that callers must tell apart: null when there is no clipboard service,
     * the first item coerced to text when a clip exists, and "" when the clipboard is empty.
     * coerceToText also turns URI and Intent items into text.
     */
    public static CharSequence getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return null;
        } else {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                return clipData.getItemAt(0).coerceToText(MyApplication.getInstance());
            }
        }
        return "";
    }

    /**
     * Splits on every '=', so only the part between the first and second signs is returned:
     * "a=b=c" gives "b", and key="v" gives v with all quotes removed. "key=" gives null because
     * split drops the trailing empty part; "=x" gives "x"; a null argument throws.
     */
    public static String getValueAfterEquals(String pair) {
        String[] parts = pair.split("=");
        String value;
        if (parts.length > 1) {
            value = parts[1];
            if (value.contains("\"")) {
                value = value.replaceAll("\"", "");
            }
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Accepts exactly eleven digits starting with 1, such as a 1 followed by ten digits. A null
     * phone makes the matcher throw, which is caught, so the result is false; the boxed result is
     * never null.
     */
    public static Boolean isMobileNumber(String phone) {
        Boolean matches = false;
        try {
            matches = Pattern.compile("^1\\d{10}$").matcher(phone).matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return matches;
    }

    /**
     * Opens the default SMS composer with no recipient and the body prefilled; the user sends it.
     * The method returns null in every case.
     */
    public static Boolean sendSms(Context context, String body) {
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent("android.intent.action.SENDTO", uri);
        intent.putExtra("sms_body", body);
        context.startActivity(intent);
        return null;
    }

    /**
     * An existing directory passes untouched. An existing non-directory throws, and a missing path
     * is created with its parents, throwing if mkdirs reports failure.
     */
    public static void ensureDirectory(File dir) throws IOException {
        if (dir.exists()) {
            if (!dir.isDirectory()) {
                throw new IOException("File " + dir + " is not directory!");
            }
        } else if (!dir.mkdirs()) {
            throw new IOException(String.format("Directory %s can't be created", dir.getAbsolutePath()));
        }
    }

    /**
     * Meant for compose(): it moves subscription and disposal onto the io scheduler and delivers
     * items on the Android main thread, so the stream is not left unchanged.
     */
    public static <T> ObservableTransformer<T, T> createNoOpTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The same drawable serves as placeholder while loading and as error image. Glide treats a
     * null url as a failed load, so this drawable then stays.
     */
    public static void loadBannerImage(@NonNull Context context, @Nullable String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_banner).error(R.drawable.ic_placeholder_banner))
                .into(imageView);
    }

    /**
     * The request decodes as a Drawable, shows the head placeholder while loading and on error,
     * and crops the result to a circle.
     */
    public static void loadHeadImage(@NonNull Context context, @Nullable String url, @NonNull ImageView imageView) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
        requestBuilder.load(url);
        requestBuilder.apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_head).error(R.drawable.ic_placeholder_head))
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * Placeholder and error options are applied first, and the corner transformation goes through
     * a second apply on the same builder before the load starts.
     */
    public static void loadRoundedImage(@NonNull Context context, @Nullable String url, @NonNull ImageView imageView, RoundedCornersTransformation.CornerType cornerType) {
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_banner)
                .error(R.drawable.ic_placeholder_banner));
        final RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(10, 0, cornerType);
        drawableRequestBuilder.apply(new RequestOptions().transform(roundedCornersTransformation)).into(imageView);
    }

    /**
     * The key is stored under VideoDecoder.TARGET_FRAME, the time in microseconds of the frame
     * Glide's video decoder extracts when the url points to a video. The frame is center-cropped
     * into the view.
     */
    public static void loadImageWithKey(Context context,  String url, ImageView imageView, long key) {
        RequestOptions options = new RequestOptions().set(VideoDecoder.TARGET_FRAME, Long.valueOf(key)).centerCrop();
        RequestManager mRequestManager = Glide.with(context);
        mRequestManager.load(url).apply(options).into(imageView);

    }

    /**
     * True only for a content scheme whose authority is MediaStore.AUTHORITY ("media"). File URIs,
     * other providers' content URIs and null all give false.
     */
    public static boolean isMediaContentUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Decodes Base64 to a bitmap scaled by inTargetDensity/inDensity, so on a 240 dpi screen a 100
     * px wide image comes out 50 px wide. Every failure, including bad Base64, returns null. A
     * stream that BitmapFactory cannot decode still yields a BitmapDrawable, one holding a null
     * bitmap.
     */
    public static Drawable decodeBase64Drawable(String base64String,Context context) {
        ByteArrayInputStream bis = null;
        BitmapDrawable bitmapDrawable=null;
        try {
            bis = new ByteArrayInputStream(Base64.decode(base64String, Base64.DEFAULT));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDensity = 480;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(bis,null,options);
            bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable t) {
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Throwable t) {
                }
            }
        }
        return bitmapDrawable;
    }

    /**
     * Uses the focused view's window token. With no focus a new View is created only to have
     * something to ask for a token; it is not attached, so its token is null. A missing input
     * service ends the call quietly.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Counts unsigned right shifts until the value reaches zero: 1 gives 1, 5 (binary 101) gives
     * 3, 255 gives 8 and 256 gives 9. Zero and negative inputs give 0 because the loop needs a
     * positive value.
     */
    public static int bitLength(int value) {
        int bits = 0;
        while (value > 0) {
            ++bits;
            value >>>= 1;
        }
        return bits;
    }

    public static void checkArgument(boolean expression, @NonNull String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns the stored string, or null when the application context or the key is missing; an
     * empty stored value comes back without decryption. With isEncrypt the value is decrypted with
     * the package-prefix key. If both keys fail, desCipher's null is returned.
     */
    public static String getLocalPreference(String prefName, String key, boolean isEncrypt) {
        Context context = MyApplication.getInstance();
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        String result = preferences.getString(key, null);
        if (!TextUtils.isEmpty(result)) {
            if (isEncrypt) {
                String prefix = getAppPackagePrefix();
                String temp = decryptDes(result, prefix);
                if (TextUtils.isEmpty(temp)) {
                    // fall back to the legacy key and re-store the value with the current one
                    temp = decryptDes(result, "YOUR_KEY");
                    if (!TextUtils.isEmpty(temp)) {
                        // Writing back with isEncrypt true re-encrypts under the package-prefix
                        // key, so the next read succeeds on the first attempt.
                        putLocalPreference(prefName, key, temp, true);
                    }
                }
                if (TextUtils.isEmpty(temp)) {
                    String.format("LocalPreference::getLocalPreferences failed %s\uff0c%s", result, prefix);
                }
                result = temp;
            }
        }
        return result;
    }

    /**
     * Adds File.length for files and recurses into subdirectories. A null listing, from an
     * unreadable folder or a plain file, throws NullPointerException, which is caught at that
     * level; that folder contributes what it had summed so far, often 0.
     */
    public static long getDirectorySize(File dir) throws Exception {
        long size = 0;
        try {
            File flist[] = dir.listFiles();
            for (File f : flist) {
                if (f.isDirectory()) {
                    size = size + getDirectorySize(f);
                } else {
                    size = size + f.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * With isEncrypt the value is replaced by its Base64 DES ciphertext under the package-prefix
     * key. If encryption fails the value becomes null, and putString with null removes the key.
     * apply() updates memory at once and writes to disk in the background.
     */
    public static void putLocalPreference(String prefName, String key, String value, boolean isEncrypt) {
        Context context = MyApplication.getInstance();
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        if (isEncrypt) {
            String prefix = getAppPackagePrefix();
            String encrypted = desCipher(Cipher.ENCRYPT_MODE, value, prefix);
            if (TextUtils.isEmpty(encrypted)) {
                String.format("LocalPreference::putLocalPreferences failed %s\uff0c%s", value, prefix);
            }
            value = encrypted;
        }
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Decrypts the Base64 text through desCipher, returning null on any failure.
     */
    public static String decryptDes(String tokenContent, String key) {
        return desCipher(Cipher.DECRYPT_MODE, tokenContent, key);
    }

    /**
     * Expects semicolon-separated sections. In one that starts "result={" and ends "}", the inner
     * text, after dropping the 8-character prefix and the closing brace, is split on '&'. Example:
     * trade_token="abc" loses its 13-character prefix and closing quote and gives abc;
     * trade_token=abc loses 12 characters. The break leaves only the inner loop, so a later
     * matching section overwrites an earlier token.
     */
    public static String parseTradeToken(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        String tradeToken = null;
        String[] sections = result.split(";");
        for (int i = 0; i < sections.length; i++) {
            if (sections[i].startsWith("result={") && sections[i].endsWith("}")) {
                String[] pairs = sections[i].substring(8, sections[i].length() - 1).split("&");
                for (int j = 0; j < pairs.length; j++) {
                    if (pairs[j].startsWith("trade_token=\"") && pairs[j].endsWith("\"")) {
                        tradeToken = pairs[j].substring(13, pairs[j].length() - 1);
                        break;
                    }
                    if (pairs[j].startsWith("trade_token=")) {
                        tradeToken = pairs[j].substring(12);
                        break;
                    }
                }
            }
        }
        return tradeToken;
    }

    /**
     * The prefilled map, with status 6001, a fixed memo and an empty result, is returned only when
     * parsing throws; the exception is logged under the "biz" tag. A successful parse returns only
     * the tags found in the input, without the defaults merged in.
     */
    public static Map<String, String> parseResultMap(String result) {
        HashMap<String, String> defaultMap = new HashMap<>();
        Map<String, String> resultMap = defaultMap;
        defaultMap.put("resultStatus", "6001");
        defaultMap.put("memo", "用户取消");
        defaultMap.put("result", "");
        try {
            resultMap = parseRichParamsToMapFormat(result);
        } catch (Throwable e) {
            logError("biz", "FormatResultEx", e);
        }
        return resultMap;
    }


    /**
     * Builds a link card for the Weibo platform: a JSON image block with a fixed logo at 120x120,
     * today's date as yyyy-MM-dd in the default locale, and author and url. The post text inserts
     * author and url joined with nothing between them into a fixed template. The outcome reaches
     * the caller only through listener.
     */
    public static void shareToSinaWeibo(String author, String url, PlatformActionListener listener) {
        org.json.JSONObject jo = new org.json.JSONObject();
        try {
            String imageUrl = "http://media.example//images/admin/logo512.png";
            jo.put("url", imageUrl);
            jo.put("width", 120);
            jo.put("height", 120);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(String.format("#示例应用# 我在看[ %s ]  @示例应用", author + url));
        String createAt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        sp.setLcCreateAt(createAt);
        sp.setLcDisplayName("示例应用");
        sp.setLcImage(jo);
        sp.setLcSummary(author);
        sp.setLcUrl(url);
        sp.setLcObjectType("webpage");
        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
        sina.setPlatformActionListener(listener);
        sina.share(sp);
    }

    /**
     * Shares a titled link to QQ. An empty or null icoPath falls back to the fixed logo image URL;
     * author and aboutUrl become the site name and link, and emailContent is the body text.
     */
    public static void shareToQq(String title, String url, String emailContent, String icoPath, String author, String aboutUrl, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setText(emailContent);
        if (TextUtils.isEmpty(icoPath)) {
            String imageUrl = "http://media.example//images/admin/logo512.png";
            sp.setImageUrl(imageUrl);
        }else{
            sp.setImageUrl(icoPath);
        }
        sp.setSite(author);
        sp.setSiteUrl(aboutUrl);

        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(listener);
        qq.share(sp);
    }

    /**
     * Takes the same parameters and icon fallback as shareToQq and targets the QZone platform
     * instead.
     */
    public static void shareToQzone(String title, String url, String emailContent, String icoPath, String author, String aboutUrl, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setText(emailContent);
        if (TextUtils.isEmpty(icoPath)) {
            String imageUrl = "http://media.example//images/admin/logo512.png";
            sp.setImageUrl(imageUrl);
        }else{
            sp.setImageUrl(icoPath);
        }
        sp.setSite(author);
       sp.setSiteUrl(aboutUrl);


        Platform quzone = ShareSDK.getPlatform(QZone.NAME);
        quzone.setPlatformActionListener(listener);
        quzone.share(sp);
    }

    /**
     * Shares a web page to WeChat Moments. Without icoPath the thumbnail is the shared_logo
     * resource decoded into a Bitmap and passed as image data; otherwise the icoPath URL is used.
     */
    public static void shareToWechatMoments(Context context,String icoPath, String title, String emailContent, String url, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(WechatMoments.SHARE_WEBPAGE);
        if (TextUtils.isEmpty(icoPath)) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.shared_logo);
            sp.setImageData(bitmap);
        }else{
            sp.setImageUrl(icoPath);
        }
        sp.setTitle(title);
        sp.setText(emailContent);
        sp.setUrl(url);
        Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
        weixin.setPlatformActionListener(listener);
        weixin.share(sp);
    }

    /**
     * Same as shareToWechatMoments but targets the WeChat chat platform; the listener gets the
     * result.
     */
    public static void shareToWechat(Context context,String icoPath, String title, String emailContent, String url, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Wechat.SHARE_WEBPAGE);
        if (TextUtils.isEmpty(icoPath)) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.shared_logo);
            sp.setImageData(bitmap);
        }else{
            sp.setImageUrl(icoPath);
        }
        sp.setTitle(title);
        sp.setText(emailContent);
        sp.setUrl(url);
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.setPlatformActionListener(listener);
        weixin.share(sp);

    }

    /**
     * Gzips the UTF-8 text, prefixes it with the little-endian character count and encodes it URL-safe Base64.
     */
    public static String gzipBase64Encode(String content) {
        try {
            // The header holds content.length(), a count of UTF-16 chars rather than UTF-8 bytes,
            // so "é" records 1 although it compresses as 2 bytes. Length 300 is written
            // little-endian as 2C 01 00 00.
            byte[] bytes = java.nio.ByteBuffer.allocate(4)
                    .order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(content.length())
                    .array();

            ByteArrayOutputStream out = new ByteArrayOutputStream(content.length());
            GZIPOutputStream gzip;
            gzip = new GZIPOutputStream(out);
            gzip.write(content.getBytes("UTF-8"));
            // The gzip trailer is written only on close, so the buffer must not be read before
            // this line or the output would end mid-stream.
            gzip.close();
            out.close();
            // The result is the 4-byte length header followed by the complete gzip bytes; each
            // toByteArray() call returns a fresh copy.
            byte[] dataToEncode = new byte[out.toByteArray().length + 4];
            System.arraycopy(bytes, 0, dataToEncode, 0, 4);
            System.arraycopy(out.toByteArray(), 0, dataToEncode, 4, out.toByteArray().length);
            // URL_SAFE puts '-' and '_' in place of '+' and '/', NO_WRAP leaves out line breaks,
            // and '=' padding is kept.
            String result = Base64.encodeToString(dataToEncode, Base64.URL_SAFE | Base64.NO_WRAP);
            return result;
        } catch (Exception e) {
            // Any failure, including a null content, yields "" rather than null.
            return "";
        }

    }

    /**
     * getMetrics gives the app's display area, which can exclude system bars, unlike the
     * getRealMetrics figures used in getNavigationBarHeight.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;

    }

    /**
     * Uses the same app display area as getScreenWidth, so on a device with an on-screen
     * navigation bar the height can be smaller than the physical screen.
     */
    public static int getScreenHeight(Activity activity) {

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Throws ExceptionInInitializerError when the application instance is null. Otherwise it
     * reports isAvailable() of the active network, and no active network gives false.
     */
    public static boolean isNetworkAvailable() {
        Context context = MyApplication.getInstance();
        if (context == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 RxHttpUtils.getInstance().init(this) 初始化！");
        }
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (info != null) {
            return info.isAvailable();
        }
        return false;
    }

    /**
     * Hashes the UTF-8 bytes with SHA-1 and returns 40 lowercase hex characters. With a Byte
     * argument, %02x prints the unsigned value, so -1 gives "ff" and 10 gives "0a". Blank input
     * and any exception give null.
     */
    public static String sha1Digest(String signature) {
        try {
            if (AppUtils.isBlank(signature)) {
                return null;
            }
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(signature.getBytes("UTF-8"));
            byte[] sha1Hash = md.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < sha1Hash.length; i++) {
                builder.append(String.format("%02x", sha1Hash[i]));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Computes the same lowercase hex SHA-1 of the UTF-8 bytes as sha1Digest, with null for blank
     * input or any failure.
     */
    public static String sha1Hex(String text) {
        try {
            if (AppUtils.isBlank(text)) {
                return null;
            }
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(text.getBytes("UTF-8"));
            byte[] sha1Hash = md.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < sha1Hash.length; i++) {
                builder.append(String.format("%02x", sha1Hash[i]));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each section between semicolons must hold "={" and a later "}". The key is the text before
     * the first "={" and the value runs from there to the last "}", so
     * "resultStatus={1};memo={};result={x}" gives three entries, one of them empty. A section
     * lacking these marks, or a ';' inside braces, makes substring throw; parseResultMap catches
     * that.
     */
    public static Map<String, String> parseRichParamsToMapFormat(String exParams) {
        String[] params = exParams.split(";");
        Map<String, String> paramsMap = new HashMap<>();
        for (String pair : params) {
            String tag = pair.substring(0, pair.indexOf("={"));
            String token = tag + "={";
            String tempContent = pair.substring(pair.indexOf(token) + token.length(), pair.lastIndexOf("}"));
            paramsMap.put(tag, tempContent);
        }
        return paramsMap;
    }

    /**
     * Unwraps ParameterizedType until a Class remains, so List<String> gives List.class. Arrays of
     * generics, wildcards, type variables and null all throw IllegalArgumentException.
     */
    public static Class<?> getRawClass(Type type) {
        while (!(type instanceof Class<?>)) {
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                throw new IllegalArgumentException("TODO");
            }
        }

        return (Class<?>) type;
    }

    /**
     * Each array element is turned back into a JSON string and mapped by Gson to clazz. Invalid
     * JSON gives an empty list, and a non-object element throws NullPointerException, which is
     * caught, so the items before it are kept. The result is never null.
     */
    public static <T> ArrayList<T> parseJsonList(String response, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<T>();
        try {
            org.json.JSONArray jsonArray = new org.json.JSONArray(response);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                T t = gson.fromJson(jsonArray.optJSONObject(i).toString(), clazz);
                list.add(t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * True for every primitive class, including void.class, for String, for the eight wrapper
     * types and for Void. A null class throws NullPointerException.
     */
    public static boolean isPrimitiveOrWrapper(Class<?> clazz) {
        if (clazz.isPrimitive()) {
            return true;
        }
        if (clazz.equals(String.class)) {
            return true;
        }
        if (clazz.equals(Integer.class)) {
            return true;
        }
        if (clazz.equals(Long.class)) {
            return true;
        }
        if (clazz.equals(Double.class)) {
            return true;
        }
        if (clazz.equals(Float.class)) {
            return true;
        }
        if (clazz.equals(Boolean.class)) {
            return true;
        }
        if (clazz.equals(Short.class)) {
            return true;
        }
        if (clazz.equals(Character.class)) {
            return true;
        }
        if (clazz.equals(Byte.class)) {
            return true;
        }
        if (clazz.equals(Void.class)) {
            return true;
        }
        return false;
    }

    /**
     * Falls back only for a null map or a null or absent value; an empty string is returned as it
     * is.
     */
    public static String getOrDefault(Map<String, String> kv, String param, String defaultValue) {
        if (kv == null) {
            return defaultValue;
        }
        String value = kv.get(param);
        if (value == null) {
            return defaultValue;
        }

        return value;
    }

    /**
     * Returns null when the file is missing; otherwise the UTF-8 lines are joined without
     * separators. A read error returns what was read before it.
     */
    public static String readFileText(String directory, String filename) {
        StringBuilder ret = new StringBuilder();
        File file = new File(directory, filename);
        if (!file.exists()) {
            return null;
        }

        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String line = null;
            while ((line = br.readLine()) != null) {
                ret.append(line);
            }
        } catch (IOException ex) {
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Throwable t) {
                }
            }
        }

        return ret.toString();
    }

    /**
     * Deletes depth-first: children go before their parent, so the folder is empty when its own
     * delete is tried. Children are always deleted; deleteSelf only decides the top path. A folder
     * whose listing is not empty, because a child could not be deleted, is kept.
     */
    public static void deleteRecursively(String dirName, boolean deleteSelf) {
        if (TextUtils.isEmpty(dirName)) {
            return;
        }
        try {
            File file = new File(dirName);
            if (file.isDirectory()) {

                for (File child : file.listFiles()) {
                    deleteRecursively(child.getAbsolutePath(), true);

                }
            }
            if (deleteSelf) {
                if (file.isDirectory()) {
                    if (file.listFiles().length == 0) {
                        file.delete();
                    }
                } else {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * commit() writes synchronously before returning, unlike the apply() in putLocalPreference.
     * Keys missing from kvs are left untouched, and null values remove their keys.
     */
    public static void saveMapToPrefs(Context context, String tag, Map<String, String> kvs) {
        SharedPreferences.Editor editor = context.getSharedPreferences(tag, Context.MODE_PRIVATE).edit();
        if (editor == null) {
            return;
        }

        for (String key : kvs.keySet()) {
            String value = kvs.get(key);
            editor.putString(key, value);
        }

        editor.commit();
    }

    /**
     * Read-only mounts also count as available, so true does not promise that the storage can be
     * written.
     */
    public static boolean isExternalStorageAvailable() {
        String externalStorageState = Environment.getExternalStorageState();
        if (externalStorageState == null || externalStorageState.length() <= 0) {
            return false;
        }

        if (externalStorageState.equals(Environment.MEDIA_MOUNTED) || externalStorageState.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
            if (Environment.getExternalStorageDirectory() == null) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Uses available() on a newly opened stream as the length; as an int it cannot express more
     * than Integer.MAX_VALUE bytes. A missing file gives 0, and the stream is closed even when
     * available() throws.
     */
    public static long getFileLength(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = new java.io.FileInputStream(file);
            try {
                size += (long) fis.available();
            } finally {
                fis.close();
            }
        }

        return size;
    }

    /**
     * scale selects the unit with 1024-based divisors: 1 bytes, 2 KB, 3 MB, 4 GB; any other value
     * gives 0.0. Example: 1536 bytes at scale 2 is 1.5, formatted "1.50" and parsed back to 1.5. A
     * failed size lookup is printed and leaves the size at 0.
     */
    public static double getFileSizeFormatted(String filepath, int scale) {
        long fileSize = 0;
        File file = new File(filepath);
        try {
            if (file.isDirectory()) {
                fileSize = getDirectorySizeBytes(file);
            } else {
                fileSize = getFileLength(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // US symbols keep '.' as the decimal separator; a locale that uses ',' would produce text
        // Double.valueOf cannot parse.
        DecimalFormat df1 = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double fileSizeFormatted = 0.0;
        switch (scale) {
            case 1:
                fileSizeFormatted = Double.valueOf(df1.format((double) fileSize));
                break;
            case 2:
                fileSizeFormatted = Double.valueOf(df1.format(fileSize / 1024.0));
                break;
            case 3:
                fileSizeFormatted = Double.valueOf(df1.format(fileSize / 1048576.0));
                break;
            case 4:
                fileSizeFormatted = Double.valueOf(df1.format(fileSize / 1073741824.0));
                break;
        }

        return fileSizeFormatted;
    }

    /**
     * Recursively sums getFileLength over a folder. Unlike getDirectorySize it catches nothing, so
     * an unreadable folder's null listing or an I/O error reaches getFileSizeFormatted.
     */
    public static long getDirectorySizeBytes(File dir) throws Exception {
        long size = 0;
        File flist[] = dir.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getDirectorySizeBytes(flist[i]);
            } else {
                size = size + getFileLength(flist[i]);
            }
        }
        return size;
    }

    /**
     * Copies through a 4 KB buffer into a gzip stream. finish() writes the trailer before
     * toByteArray(), so the returned bytes are a complete gzip member. The finally block closes
     * all three streams and ignores errors from closing.
     */
    public static byte[] gzipCompress(byte[] data) throws IOException {
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gzipos = null;
        try {
            bis = new ByteArrayInputStream(data);
            bos = new ByteArrayOutputStream();
            gzipos = new GZIPOutputStream(bos);
            byte[] buffer = new byte[4096];
            int len = 0;
            while ((len = bis.read(buffer)) != -1) {
                gzipos.write(buffer, 0, len);
            }

            gzipos.flush();
            gzipos.finish();
            buffer = bos.toByteArray();
            return buffer;

        } finally {
            try {
                bis.close();
            } catch (Exception ex) {
            }

            try {
                bos.close();
            } catch (Exception ex) {
            }

            try {
                gzipos.close();
            } catch (Exception ex) {

            }

        }
    }

    /**
     * The GZIPInputStream constructor reads the header, so input that is not gzip throws an
     * IOException here and no bytes are returned. Data is copied in 4 KB reads until end of
     * stream.
     */
    public static byte[] gzipDecompress(byte[] data) throws IOException {
        ByteArrayInputStream bis = null;
        GZIPInputStream gzipis = null;
        ByteArrayOutputStream bos = null;
        try {
            bis = new ByteArrayInputStream(data);
            gzipis = new GZIPInputStream(bis);
            byte[] buffer = new byte[4096];
            int n;
            bos = new ByteArrayOutputStream();
            while ((n = gzipis.read(buffer, 0, buffer.length)) != -1) {
                bos.write(buffer, 0, n);
            }
            bos.flush();
            buffer = bos.toByteArray();
            return buffer;
        } finally {
            try {
                bos.close();
            } catch (Exception ex) {

            }

            try {
                gzipis.close();
            } catch (Exception ex) {

            }

            try {
                bis.close();
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Divides by 1024 until the value drops below one unit. Below 1024 the raw double is printed
     * with "B", so 512 gives "512.0B", and 1536 gives 1.5 rounded with mode 4,
     * BigDecimal.ROUND_HALF_UP, to "1.50KB". From 1024^4 on the value is reported in TB.
     */
    public static String byteFormat(double length) {
        double format = length / 1024;
        if (format < 1) {
            return length + "B";
        }
        format = format / 1024;
        if (format < 1) {
            return new BigDecimal(Double.toString(length / 1024)).setScale(2, 4).toPlainString() + "KB";
        }
        format = format / 1024;
        if (format < 1) {
            return new BigDecimal(Double.toString(length / (1024 * 1024))).setScale(2, 4).toPlainString() + "MB";
        }
        format = format / 1024;
        if (format < 1) {
            return new BigDecimal(Double.toString(length / (1024 * 1024 * 1024))).setScale(2, 4).toPlainString() + "GB";
        }
        return (new BigDecimal(length / (1024.0 * 1024 * 1024 * 1024))).setScale(2, 4).toPlainString() + "TB";
    }

    /**
     * Follows the same mark-and-reset pattern as getImageType: parsers are tried in order, the
     * first orientation other than -1 wins, and -1 also stands for a null stream or no answer.
     */
    public static int getImageOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);

            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }
        return -1;
    }

    /**
     * Starts the given activity class with an explicit Intent that carries no extras.
     */
    public static void startActivityOf(Activity activity,Class<?> tClass){
        Intent intent=new Intent(activity,tClass);
        activity.startActivity(intent);
    }

    /**
     * uiFormat is a DecimalFormat pattern used with the default locale, so "#,##0.0" turns 1234.56
     * into "1,234.6"; an invalid pattern throws IllegalArgumentException.
     */
    public static String formatDouble(String uiFormat, double value) {
        DecimalFormat df = new DecimalFormat(uiFormat);
        return df.format(value);
    }

    /**
     * Builds the box without key IDs by passing null to buildPsshBox.
     */
    public static byte[] buildPssh(UUID uuid, @Nullable byte[] data) {
        return buildPsshBox(uuid, null, data);
    }

    /**
     * The 32-byte base covers the size, type, version-flags and data-size fields and the 16-byte
     * system ID. Key IDs add a 4-byte count and 16 bytes each. Example: no key IDs and 10 data
     * bytes give 42 bytes. With null or empty data the data-size field is counted but not written,
     * so the last four bytes keep the zeros from allocate.
     */
    public static byte[] buildPsshBox(UUID uuid, @Nullable UUID[] keyIds, @Nullable byte[] data) {
        int dataLength = data != null ? data.length : 0;
        int psshBoxLength = 32 + dataLength;
        if (keyIds != null) {
            psshBoxLength += 16 * keyIds.length + 4 ;
        }


        // ByteBuffer writes big-endian by default, and allocate fills with zeros, so every field
        // not written reads as zero.
        ByteBuffer psshBox = ByteBuffer.allocate(psshBoxLength);
        psshBox.putInt(psshBoxLength);
        psshBox.putInt(0x70737368);
        // The version-flags word is nonzero only when key IDs are included, matching the extra
        // count and key fields written below.
        psshBox.putInt(keyIds != null ? 0x01000000 : 0);
        psshBox.putLong(uuid.getMostSignificantBits());
        psshBox.putLong(uuid.getLeastSignificantBits());

        if (keyIds != null) {
            psshBox.putInt(keyIds.length);
            for (UUID keyId : keyIds) {
                psshBox.putLong(keyId.getMostSignificantBits());
                psshBox.putLong(keyId.getLeastSignificantBits());
            }
        }
        if (data != null && data.length != 0) {
            psshBox.putInt(data.length);
            psshBox.put(data);
        }
        return psshBox.array();
    }

    /**
     * Clears the system property named confDir, then deletes .SystemConfig/<confDir> under the
     * external storage root. Returns "" when that file existed and delete() was called, whatever
     * delete() reported, and null when storage is unavailable, the file is missing or an exception
     * occurs.
     */
    public static String deleteConfigFile(String confDir) {
        try {
            System.clearProperty(confDir);
        } catch (Throwable t) {
        }

        String result = "";
        if (AppUtils.isBlank("")) {
            String relativePath = ".SystemConfig" + File.separator + confDir;
            try {
                if (AppUtils.isExternalStorageAvailable()) {
                    String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();

                    File prfFile = new File(storageDir, relativePath);
                    if (prfFile.exists()) {
                        prfFile.delete();
                        return result;
                    }
                }
            } catch (Exception ex) {
            }
            result = null;
        }
        return result;
    }

    /**
     * Only ORIENTATION_PORTRAIT counts, so square or undefined configurations are treated as
     * landscape by callers such as getNavigationBarHeight.
     */
    public static boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * The extra keys are literal strings that the target activity must read with the same spelling
     * and types. The picked design comes back through onActivityResult with requestCode.
     */
    public static void openAdverSelected(Activity activity, boolean isList, int location, int adType, int pictureType, int requestCode) {
        Intent intent = new Intent(activity, AdverDesignSelectedActivity.class);
        intent.putExtra("是否列表", isList);
        intent.putExtra("列表的位置", location);
        intent.putExtra("广告类型:0图片1视频", adType);
        intent.putExtra("图片:通栏/文中/大图/贴片", pictureType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes the article fields under "extra_" keys, with isPaste as a boolean, for
     * InfoDetailsActivity to read back.
     */
    public static void openInfoDetails(Activity activity, int articleId, String articleImageUrl, String articleTitle, String articleDescript, String articleUrl,boolean isPaste) {
        Intent intent = new Intent(activity, InfoDetailsActivity.class);
        intent.putExtra("extra_articleId", articleId);
        intent.putExtra("extra_articleImageUrl", articleImageUrl);
        intent.putExtra("extra_articleTitle", articleTitle);
        intent.putExtra("extra_articleDescript", articleDescript);
        intent.putExtra("extra_articleUrl", articleUrl);
        intent.putExtra("extra_is_paste",isPaste);
        activity.startActivity(intent);
    }

    /**
     * The video address travels under the extra_videoUrl key, the same key that the two video
     * detail launchers use.
     */
    public static void openVideoPreview(Activity activity, String url) {
        Intent intent = new Intent(activity, VideoOnLinePreviewActivity.class);
        intent.putExtra("extra_videoUrl", url);
        activity.startActivity(intent);

    }

    /**
     * Passes type as an int extra under extra_type, the key also used by openDesignComment.
     */
    public static void openTeachVideo(Activity activity, int type) {
        Intent intent = new Intent(activity, TeachVideoActivity.class);
        intent.putExtra("extra_type", type);
        activity.startActivity(intent);
    }

    /**
     * Uses the same five keys as openVideoDetailsWeb, so one set of data can open either screen.
     */
    public static void openVideoDetails(Activity activity, int videoId, String videoImageUrl, String videoTitle, String videoUrl, String createdTime) {
        Intent intent = new Intent(activity, VideoDetailsActivity.class);
        intent.putExtra("extra_videoId", videoId);
        intent.putExtra("extra_videoImageUrl", videoImageUrl);
        intent.putExtra("extra_videoTitle", videoTitle);
        intent.putExtra("extra_videoUrl", videoUrl);
        intent.putExtra("extra_createdTime", createdTime);
        activity.startActivity(intent);
    }

    /**
     * Uses the same keys as openVideoDetails and opens the web-based detail screen instead.
     */
    public static void openVideoDetailsWeb(Activity activity, int videoId, String videoImageUrl, String videoTitle, String videoUrl, String createdTime) {
        Intent intent = new Intent(activity, VideoDetailsWebActivity.class);
        intent.putExtra("extra_videoId", videoId);
        intent.putExtra("extra_videoImageUrl", videoImageUrl);
        intent.putExtra("extra_videoTitle", videoTitle);
        intent.putExtra("extra_videoUrl", videoUrl);
        intent.putExtra("extra_createdTime", createdTime);
        activity.startActivity(intent);
    }

    /**
     * payMoney travels as a double extra, so the receiver must read it with getDoubleExtra to get
     * the value back.
     */
    public static void openEditPictures(Activity activity, int designTypeId, String title, String introduce, double payMoney) {
        Intent intent = new Intent(activity, MyAdvertDesignEditPicturesActivity.class);
        intent.putExtra("extra_designTypeId", designTypeId);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_introduce", introduce);
        intent.putExtra("extra_payMoney", payMoney);
        activity.startActivity(intent);
    }

    /**
     * The mode goes under a literal non-ASCII key, and payMoney under the same double key that
     * openEditPictures uses.
     */
    public static void openEditWeb(Activity activity, int modeType, double payMoney) {
        Intent intent = new Intent(activity, MyAdvertDesignEditWebActivity.class);
        intent.putExtra("extra_payMoney", payMoney);
        intent.putExtra("模式类型", modeType);
        activity.startActivity(intent);
    }

    /**
     * The key strings "wab-title" and "wab-url" must match WebCommonActivity's reads exactly as
     * spelled.
     */
    public static void openWebPage(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebCommonActivity.class);
        intent.putExtra("wab-title", title);
        intent.putExtra("wab-url", url);
        activity.startActivity(intent);
    }

    /**
     * Opens the comment screen for a result; type and id travel as int extras and the answer
     * arrives with requestCode.
     */
    public static void openDesignComment(Activity activity, int type, int id, int requestCode) {
        Intent intent = new Intent(activity, MyAdvertDesignCommentActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * isUser is an int, not a boolean, and the chosen industry returns through onActivityResult
     * with requestCode.
     */
    public static void openIndustry(Activity activity, int isUser, int requestCode) {
        Intent intent = new Intent(activity, IndustryActivity.class);
        intent.putExtra("extra_isUser", isUser);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Rejects Integer.MIN_VALUE in either dimension and any width above 512 or height above 384;
     * zero and other negatives pass. Example: 512x384 is valid, 513x10 is not.
     */
    public static boolean isValidSize(int width, int height) {
        return width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE
                && width <= 512
                && height <= 384;
    }

    /**
     * Appends one tab per level; zero or a negative indent appends nothing.
     */
    public static void appendIndent(StringBuffer sb, int indent) {
        for(int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    /**
     * Logs at error level with page as the tag, action as the message and the throwable's stack
     * trace.
     */
    public static void logError(String page, String action, Throwable ex) {
        android.util.Log.e(page, action, ex);
    }

    /**
     * Leaves the key absent from the format rather than storing -1 in it.
     */
    public static void setIntegerIfValid(MediaFormat format, String key, int value) {
        // -1 marks an unset value
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    /**
     * Stores each entry under csd-0, csd-1 and so on in list order, the names MediaCodec reads
     * codec-specific data from. ByteBuffer.wrap shares the array without copying, and an empty
     * list sets nothing.
     */
    public static void setCodecSpecificData(MediaFormat format, List<byte[]> initializationData) {
        for (int i = 0; i < initializationData.size(); i++) {
            format.setByteBuffer("csd-" + i, ByteBuffer.wrap(initializationData.get(i)));
        }
    }

}
