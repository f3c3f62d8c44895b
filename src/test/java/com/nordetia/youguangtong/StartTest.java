/*
 * Drives the app's start through Robolectric with native graphics rendering: the first-run path
 * through privacy consent, location permission and guide to the main screen; the logged-in path
 * straight to the main screen; and the retries after location is denied. Each test moves from
 * screen to screen with the inherited launch, next, click and waitUntil helpers. As each screen is
 * reached, show prints its visible texts to standard output. picture renders the last screen to
 * target/start.png, so the target directory must exist, and the two tests that call it overwrite
 * the same file.
 */
package com.nordetia.youguangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetia.youguangtong.ui.MainActivity;
import com.nordetia.youguangtong.ui.activity.GuideActivity;
import com.nordetia.youguangtong.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;

import app.util2.AppPrefs;
import app.util2.LocationPermissions;

/**
 * The start: the launcher, on a first run the privacy consent, the location permission and the
 * guide, then the main screen; with a user logged in, auto-login straight to the main screen.
 * Prints the texts of each screen and writes target/start.png of the last one.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void firstRunGoesThroughGuideToMain() throws Exception {
        // The privacy dialog is taken as the latest dialog shown, so no other dialog may appear
        // between the launch and this line.
        WelcomeActivity welcome = show(launch());
        Dialog privacy = ShadowDialog.getLatestDialog();
        print("privacy", privacy.getWindow().getDecorView());
        click(privacy.findViewById(R.id.confirmTv));

        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Permissions are granted on the application before the result is delivered, so any later
        // check by the activity agrees with the GRANTED codes passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        // Robolectric does not answer permission requests itself, so the result is handed to the
        // activity directly; the same request code 125 is used in every call of this class.
        welcome.onRequestPermissionsResult(125, location,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The welcome screen finishes on its own after the grant, and only then is the guide
        // expected as the next started activity.
        waitUntil(welcome::isFinishing);

        GuideActivity guide = show(next(GuideActivity.class));
        click(guide, R.id.startBtn);
        MainActivity main = show(next(MainActivity.class));
        // The second tab is visited first and the first tab last, so the screen ends on radioBtn1,
        // which the assertion below expects as index 0.
        for (int tab : new int[]{R.id.radioBtn2, R.id.radioBtn1}) {
            click(main, tab);
            show(main);
        }
        assertEquals(0, main.currentIndex);
        picture(main);
    }

    @Test
    public void loggedInUserGoesStraightToMain() throws Exception {
        // Logging in before startApp is what makes the start skip welcome and guide.
        login("13800000001", "123456");
        // The user record is edited while holding api's monitor, so the edit does not interleave
        // with other code that synchronizes on api.
        synchronized (api) {
            api.user("13800000001").addProperty("Name", "张三丰");
        }
        MainActivity main = show(startApp());
        // The screen ends on radioBtn4, which must map to index 3.
        for (int tab : new int[]{R.id.radioBtn3, R.id.radioBtn4}) {
            click(main, tab);
            show(main);
        }
        assertEquals(3, main.currentIndex);
        // The name set on the server's user record must reach the app's preferences through the
        // auto-login.
        assertEquals("张三丰", AppPrefs.getAppString("user_name", ""));
        picture(main);
    }

    /** Location denied once is asked for again; denied for good, the settings page is offered, and the start goes on from it. */
    @Test
    public void deniedLocationIsAskedAgainOrSetInSettings() {
        // Consent is stored beforehand, so this test begins without the privacy step.
        AppPrefs.setCommonBoolean("是否同意隐私协议", true);
        WelcomeActivity welcome = launch();
        String[] location = LocationPermissions.LOCATION;
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        ShadowPackageManager packages = shadowOf(welcome.getPackageManager());
        // The launch's own request is kept so that assertNotSame can prove a second request was
        // made.
        PermissionsRequest first = shadowOf(welcome).getLastRequestedPermission();
        // With the rationale flag true, a denial counts as denied once, and the activity must ask
        // again.
        for (String permission : location) {
            packages.setShouldShowRequestPermissionRationale(permission, true);
        }
        welcome.onRequestPermissionsResult(125, location, denied);
        assertNotSame(first, shadowOf(welcome).getLastRequestedPermission());

        // With the rationale flag false, the same denial counts as denied for good, so the
        // activity offers the settings page; the positive button accepts it.
        for (String permission : location) {
            packages.setShouldShowRequestPermissionRationale(permission, false);
        }
        welcome.onRequestPermissionsResult(125, location, denied);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The settings page is started for a result. Permissions are granted meanwhile and
        // RESULT_CANCELED is returned, so the activity must check the permissions again rather
        // than rely on the result code.
        Intent settings = shadowOf(welcome).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        shadowOf(welcome).receiveResult(settings, Activity.RESULT_CANCELED, null);
        waitUntil(welcome::isFinishing);
        // The guide being started next proves the start went on from the settings page.
        next(GuideActivity.class);
    }

    /**
     * Returns its argument, so it can wrap launch and next inline while printing the screen.
     */
    private static <T extends Activity> T show(T activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(String screen, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + screen + ":" + texts);
    }

    /**
     * Walks the tree depth first in child order. A view that is not shown, or has no visible
     * rectangle, is skipped together with its whole subtree, and empty texts are left out. For
     * example, a visible confirm button plus a GONE text view gives just " [confirm text]".
     */
    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void picture(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, …) keeps createBitmap from throwing on a zero width or height, which a decor
        // view that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A non-empty file shows that compress wrote the PNG.
        assertTrue(file.length() > 0);
    }
}
