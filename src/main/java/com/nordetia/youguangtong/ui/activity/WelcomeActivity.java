/*
 * Runs the launch screen as a chain of gates: GPS must be on, then privacy consent is asked for
 * once, then location permission is requested, and a three-second timer then hands control to a
 * WelcomeSubscriber on the main thread. The chain goes initData to setupLayout. setupLayout either
 * shows the privacy dialog or calls checkPrivacyAndPermissions. That method either requests
 * permissions or calls startSplashTimer. Returns from the GPS settings screen and from request
 * 16061 come back through onActivityResult and re-run the matching gate. The presenter's account
 * callbacks open MainActivity and close this screen.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.UserInfoModel;
import com.nordetia.youguangtong.ui.MainActivity;

import app.mvp.base.Presenter;
import app.mvp.contract.AccountInfoView;
import app.presenter.UserInfoPresenter;
import app.util2.ActivityStack;
import app.util2.AppPrefs;
import app.util2.LocationPermissions;
import app.util2.WelcomeNavigator;
import app.util2.WelcomeSubscriber;
import app.dialog.IosAlertDialog;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import launch.ui.view.SplashView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Function:欢迎界面
 */
public class WelcomeActivity extends BaseMvpActivity
        implements AccountInfoView, EasyPermissions.PermissionCallbacks, SplashView, View.OnClickListener {
    public final String tag = WelcomeActivity.class.getSimpleName();
    @BindView(R.id.versionCodeTv)
    public AppCompatTextView versionCodeTv;
    /**
     * Created only when initData finds GPS off. onActivityResult reuses it to show the prompt
     * again or to dismiss it.
     */
    public IosAlertDialog gpsDialog2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void preInit() {
        //判断该Activity是不是任务空间的源Activity
        if (!isTaskRoot()) {
            finish();
        }
    }

    /**
     * Only the GPS provider counts here, so other location providers being on does not pass. A
     * missing LocationManager is treated as disabled.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) this.getSystemService(this.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        } else {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
    }

    @Override
    public void initData() {
        // With GPS off, the dialog cannot be cancelled, so the user must either open location
        // settings or quit. setupLayout runs only once GPS is found on, either here or after
        // returning from settings.
        if (!isGpsEnabled()) {
            gpsDialog2 = new IosAlertDialog(this);
            gpsDialog2.build();
            gpsDialog2.dialog.setCancelable(false);
            gpsDialog2.dialog.setCanceledOnTouchOutside(false);
            gpsDialog2.hasMessage = true;
            gpsDialog2.messageTv.setText("您已关闭GPS，将无法正常使用APP，是否开启GPS");
            gpsDialog2.setNegativeButtonWithColor("开启", Color.parseColor("#FF111111"), v -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 0x378 is matched in onActivityResult, which checks GPS again when
                // the user comes back.
                startActivityForResult(intent, 0x378);
            });
            // Quitting closes every activity held by ActivityStack, not just this one.
            gpsDialog2.setPositiveButtonWithColor("退出", Color.parseColor("#FFDA0E36"), v -> ActivityStack.finishAllActivities());
            gpsDialog2.builder();
        } else {
            setupLayout();
        }
    }

    /**
     * Hides the navigation bar when there is one, shows the version name, then gates on privacy
     * consent. Consent lives in AppPrefs, so the dialog keeps appearing until the user confirms.
     */
    public final void setupLayout() {
        //判断是否有虚拟按键
        boolean hasNavigationBar = false;
        Resources rs = getResources();
        // The platform resource config_showNavigationBar gives the default. An id of zero means
        // the resource is absent, and the default of false stays.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // A system property read through reflection overrides the resource: "1" forces no bar and
        // "0" forces one. Any reflection failure leaves the resource value in place.
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        //隐藏虚拟键
        if (hasNavigationBar) {
            // Sticky immersive mode lets the user swipe the bar back for a moment, after which it
            // hides again.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        // Stays null if the package lookup fails.
        String versionName = null;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionCodeTv.setText(String.format("", versionName));

        if (!AppPrefs.getCommonBoolean("是否同意隐私协议", false)) {
            // Reuses a dialog built on an earlier pass when one exists and is hidden.
            if (privacyDialog != null && !privacyDialog.isShowing()) {
                privacyDialog.show();
            } else {
                View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_privacy, null);
                final TextView contentTv = contentView.findViewById(R.id.contentTv);
                TextView cancelTv = contentView.findViewById(R.id.cancelTv);
                TextView confirmTv = contentView.findViewById(R.id.confirmTv);
                CharSequence text = getString(R.string.dialog_message_1);
                final int index = text.toString().indexOf("");
                SpannableString span = new SpannableString(text);
                // Both spans run from index to text.length() - 1 with an exclusive end, so the
                // last character of the message is neither linked nor coloured.
                span.setSpan(new PrivacyLinkSpan(), index, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorBlue)), index, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentTv.setText(span);
                // Without LinkMovementMethod the ClickableSpan would not receive taps.
                contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogSoftInput);
                builder.setView(contentView);
                // Not cancelable, so only the two buttons handled in onClick close the dialog.
                builder.setCancelable(false);
                cancelTv.setOnClickListener(this);
                confirmTv.setOnClickListener(this);
                privacyDialog = builder.create();
                privacyDialog.show();
            }
        } else {
            checkPrivacyAndPermissions();
        }
    }

    @Override
    public void initStatusBar() {
        AppUtils.setTranslucentStatusBar(this, 0);
    }

    @Override
    public Presenter createPresenter2() {
        return new UserInfoPresenter();
    }

    @Override
    public void onBackPressed() {
        //拦截返回键
    }

    /**
     * Emits once after 3000 ms and delivers the event on the main thread to a WelcomeSubscriber,
     * which gets a navigator wrapping this activity.
     */
    public final void startSplashTimer() {
        WelcomeNavigator navigator = new WelcomeNavigatorImpl(this);
        Observable.timer(3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WelcomeSubscriber(navigator));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 16061 re-runs the whole consent and permission gate, so a permission granted in
        // system settings now leads on to the timer.
        switch (requestCode) {
            case 16061:
                checkPrivacyAndPermissions();
                break;
            case 0x378:
                // If GPS is still off, the same dialog is shown again. If it is on, the dialog is
                // dismissed and the layout and privacy steps continue.
                if (!isGpsEnabled()) {
                    gpsDialog2.builder();
                } else {
                    if (gpsDialog2.dialog.isShowing()) {
                        gpsDialog2.dialog.dismiss();
                    }
                    setupLayout();
                }
                break;
            default:
                break;

        }
    }

    /**
     * The SplashView countdown callbacks do nothing here; the delay comes from startSplashTimer.
     */
    @Override
    public void onCountdownTick(int i) {

    }

    @Override
    public void onCountdownEnd(int i) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Saves the account first, then waits one second before opening MainActivity with the zoom
     * transition and finishing.
     */
    @Override
    public void showAccountInfo(UserInfoModel userInfoModel) {
        saveUserInfo(userInfoModel);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.startActivityOf(WelcomeActivity.this, MainActivity.class);
                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
                finish();
            }
        }, 1000);
    }

    /**
     * An account error still leads to MainActivity, at once and without saving anything.
     */
    @Override
    public void showAccountError(String message) {
        AppUtils.startActivityOf(WelcomeActivity.this, MainActivity.class);
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
    }

    /**
     * Built lazily by setupLayout and kept so it can be shown again and dismissed in onClick.
     */
    public AlertDialog privacyDialog;

    /**
     * Both buttons dismiss the dialog first. Cancel finishes without storing consent, so the
     * dialog returns on the next launch. Confirm stores consent and moves on to permissions.
     */
    @Override
    public void onClick(View v) {
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        switch (v.getId()) {
            case R.id.cancelTv:
                finish();
                break;
            case R.id.confirmTv:
                AppPrefs.setCommonBoolean("是否同意隐私协议", true);
                checkPrivacyAndPermissions();
                break;
        }
    }

    /**
     * Location permission is requested only while the first-run flag is true, which is also its
     * default. Once the flag is false, the timer starts without any permission check.
     */
    public final void checkPrivacyAndPermissions() {
        if (AppPrefs.getCommonBoolean("是否显示引导页/请求权限/第一次进入", true)) {
            if (EasyPermissions.hasPermissions(this, LocationPermissions.LOCATION)) {
                startSplashTimer();
            } else {
                // Uses request code 125; the outcome comes back through onRequestPermissionsResult
                // and the EasyPermissions callbacks below.
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_location), 125, LocationPermissions.LOCATION);
            }
        } else {
            startSplashTimer();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result to EasyPermissions is what turns it into onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //转发权限请求结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        perms.size();
        startSplashTimer();
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        perms.size();
        // A permanent denial leaves only the system settings route, reached through
        // AppSettingsDialog. Otherwise the request is repeated at once, so the flow does not move
        // on without a grant.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(R.string.title_settings)
                    .setRationale(R.string.rationale_ask_again)
                    .build()
                    .show();
        } else {
            checkPrivacyAndPermissions();
        }
    }

    /**
     * 隐私政策跳转
     */
    public class PrivacyLinkSpan extends ClickableSpan {

        /**
         * Opens the privacy page bundled in the app assets inside WebCommonActivity, passing the
         * title and URL under the wab- extra keys.
         */
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(WelcomeActivity.this, WebCommonActivity.class);
            intent.putExtra("wab-title", "");
            intent.putExtra("wab-url", "file:///android_asset/reg_privacy.html");
            startActivity(intent);
        }
    }

    /**
     * Static nested holder for the activity handed to it. startSplashTimer creates a new one for
     * each timer.
     */
    public static class WelcomeNavigatorImpl implements WelcomeNavigator {
        public final WelcomeActivity activity;

        public WelcomeNavigatorImpl(WelcomeActivity activity) {
            this.activity = activity;
        }
    }
}
