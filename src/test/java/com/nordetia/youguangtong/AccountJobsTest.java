/*
 * Drives launch, onboarding, the main tabs, login by password and WeChat with phone binding,
 * registration, password reset, settings, password change and session loss under Robolectric. Each
 * test acts through real views and dialogs, then checks the toasts shown, the login state and
 * token kept in AppPrefs and the users held by the api object. SMS codes are read back with
 * lastCode so flows can finish as a user would. Seeded users 13800000001 to 13800000003 start with
 * the password 123456.
 */
package com.nordetia.youguangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.nordetia.youguangtong.ui.MainActivity;
import com.nordetia.youguangtong.ui.activity.AdvertEditPreviewTopOrBottomActivity;
import com.nordetia.youguangtong.ui.activity.BackPasswordActivity;
import com.nordetia.youguangtong.ui.activity.BindPhoneActivity;
import com.nordetia.youguangtong.ui.activity.ContactUsActivity;
import com.nordetia.youguangtong.ui.activity.FeedbackActivity;
import com.nordetia.youguangtong.ui.activity.LoginActivity;
import com.nordetia.youguangtong.ui.activity.ModifyPasswordActivity;
import com.nordetia.youguangtong.ui.activity.RegisterActivity;
import com.nordetia.youguangtong.ui.activity.ReportActivity;
import com.nordetia.youguangtong.ui.activity.SettingActivity;
import com.nordetia.youguangtong.ui.activity.WebCommonActivity;
import com.nordetia.youguangtong.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Scanner;

import app.util2.AppPrefs;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Launch and onboarding, the main tabs, login (password, third-party and bind phone),
 * register, password recovery, settings and password change, from the start against the API stand-in.
 */
public class AccountJobsTest extends AppTest {

    @Test
    public void declinedPrivacyClosesTheAppAndItsLinkOpensThePage() throws Exception {
        WelcomeActivity welcome = launch();
        // Cancelling the privacy prompt must close the welcome screen and leave the agreement flag
        // false.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancelTv));
        assertTrue(welcome.isFinishing());
        assertFalse(AppPrefs.getCommonBoolean("是否同意隐私协议", false));

        // Since nothing was agreed, a second launch shows the prompt again.
        launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView content = privacy.findViewById(R.id.contentTv);
        Spanned text = (Spanned) content.getText();
        // The first clickable span in the prompt text opens the privacy page from the app's
        // assets.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        WebCommonActivity page = next(WebCommonActivity.class);
        assertEquals("file:///android_asset/reg_privacy.html", shadowOf(page.agentWeb.getWebView()).getLastLoadedUrl());
        assertTrue(read(page.getAssets().open("reg_privacy.html")).contains("隐私政策"));
    }

    @Test
    public void mainTabsNeedLoginAndOfferCopiedLinkOnReturn() {
        MainActivity main = startApp();
        // While signed out, the third tab does not switch: the first tab stays checked and login
        // opens.
        click(main, R.id.radioBtn3);
        assertEquals(0, main.currentIndex);
        assertTrue(main.radioBtn1.isChecked());
        signIn(next(LoginActivity.class), "13800000001", "123456");
        click(main, R.id.radioBtn4);
        assertEquals(3, main.currentIndex);

        // The copied text has a prefix before the link, so the app must pick out just the URL.
        copy("好文 https://news.example.com/a/1.html");
        // Changing the name on the server shows that returning to the app reloads the user and
        // stores the new user_name.
        rename("13800000001", "张三二");
        leaveAndReturn(main);
        assertEquals("张三二", AppPrefs.getAppString("user_name", ""));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("检测到您有复制链接,是否使用一键上传功能?", ((TextView) prompt.findViewById(R.id.msgTv)).getText().toString());
        click(prompt.findViewById(R.id.negBtn));
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdvertEditPreviewTopOrBottomActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("https://news.example.com/a/1.html", edit.getStringExtra("extra_articleUrl"));

        // A first back press only warns; the app keeps running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void passwordLoginStoresSession() throws Exception {
        MainActivity main = startApp();
        click(main, R.id.centerTv);
        LoginActivity login = next(LoginActivity.class);
        // The phone is typed with spaces, and user_phoneNumber later holds 13800000001, so the
        // spaces are removed before login.
        type(login, R.id.phoneEt, " 138 0000 0001 ");
        click(login, R.id.loginBtn);
        // An empty password is caught on the field before any request.
        assertEquals("请输入密码", login.passwordEt.getError().toString());
        type(login, R.id.passwordEt, "654321");
        click(login, R.id.loginBtn);
        // A wrong password is refused with a toast and the screen stays open.
        assertEquals("手机号或密码错误", toast());
        assertFalse(login.isFinishing());
        assertNoLoading(login);

        type(login, R.id.passwordEt, "123456");
        click(login, R.id.loginBtn);
        waitUntil(login::isFinishing);
        assertNoLoading(login);
        assertTrue(AppPrefs.getAppBoolean("isLogin", false));
        assertEquals("13800000001", AppPrefs.getAppString("user_phoneNumber", ""));
        // Using the stored Authorization value for getinfo proves the saved token is accepted by
        // the server for this user.
        String me = call(AppPrefs.getAppString("Authorization", ""), "api/userinfo/getinfo", null);
        assertTrue(me, me.contains("\"Phone\":\"13800000001\""));
    }

    @Test
    public void thirdPartyLoginWithoutAccountBindsPhone() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.radioBtn3);
        LoginActivity login = next(LoginActivity.class);
        click(login, R.id.weChatLogin);
        // Without the WeChat client installed, login stops at this toast.
        assertEquals("未安装客户端!", toast());

        // Installs a client that answers with this openid and nickname.
        ShareSDK.installClient(Wechat.NAME, "wx-openid-7", "微信小明");
        click(login, R.id.weChatLogin);
        // No account has this openid yet, so login asks for a phone to bind.
        BindPhoneActivity bind = next(BindPhoneActivity.class);
        type(bind, R.id.phoneEt, "13900000011");
        click(bind, R.id.sendVerifyCodeBtn);
        assertEquals("验证码已发送", toast());
        click(bind, R.id.confirmBtn);
        // Confirming without a code is refused before any request.
        assertEquals("请输入验证码", toast());
        type(bind, R.id.codeEt, api.lastCode("13900000011"));
        click(bind, R.id.confirmBtn);
        waitUntil(bind::isFinishing);
        assertNoLoading(bind);
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(AppPrefs.getAppBoolean("isLogin", false));
        // Binding logs in, takes the WeChat nickname as user_name and stores the openid on the
        // server user.
        assertEquals("微信小明", AppPrefs.getAppString("user_name", ""));
        assertEquals("wx-openid-7", api.user("13900000011").get("Openid").getAsString());

        login = open(LoginActivity.class);
        // The openid is now bound, so a second WeChat login finishes directly as 13900000011.
        click(login, R.id.weChatLogin);
        waitUntil(login::isFinishing);
        assertEquals("13900000011", AppPrefs.getAppString("user_phoneNumber", ""));
    }

    @Test
    public void registerWithSmsCodeCreatesAccountThatLogsIn() {
        MainActivity main = startApp();
        click(main, R.id.centerTv);
        click(next(LoginActivity.class), R.id.registerTv);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.phoneEt, "13900000022");
        click(register, R.id.sendVerifyCodeBtn);
        String code = api.lastCode("13900000022");
        // Picks a code sure to differ from the real one: 111111 if the real code is 000000, else
        // 000000.
        type(register, R.id.codeEt, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.passwordEt, "abc123");
        click(register, R.id.agreementCb);
        click(register, R.id.submitBtn);
        assertEquals("验证码错误", toast());
        assertFalse(register.isFinishing());
        // A wrong code must not create the account.
        assertNull(api.user("13900000022"));

        type(register, R.id.codeEt, code);
        click(register, R.id.submitBtn);
        waitUntil(register::isFinishing);
        assertNoLoading(register);
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(AppPrefs.getAppBoolean("isLogin", false));
        assertNotNull(api.user("13900000022"));
        // The new account also logs in with its password.
        login("13900000022", "abc123");
        assertEquals("13900000022", AppPrefs.getAppString("user_phoneNumber", ""));
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        MainActivity main = startApp();
        click(main, R.id.radioBtn4);
        LoginActivity login = next(LoginActivity.class);
        click(login, R.id.backPasswordTv);
        BackPasswordActivity reset = next(BackPasswordActivity.class);
        type(reset, R.id.phoneEt, "13800000003");
        click(reset, R.id.sendVerifyCodeBtn);
        type(reset, R.id.codeEt, api.lastCode("13800000003"));
        click(reset, R.id.confirmBtn);
        // The code alone is not enough; an empty new password is refused with a toast.
        assertEquals("请输入新密码", toast());
        type(reset, R.id.passwordEt, "newpass1");
        click(reset, R.id.confirmBtn);
        assertEquals("密码已重置，请重新登录", toast());
        assertTrue(reset.isFinishing());
        assertNoLoading(reset);

        // After the reset the old password fails and only the new one logs in, as user 王五.
        type(login, R.id.phoneEt, "13800000003");
        type(login, R.id.passwordEt, "123456");
        click(login, R.id.loginBtn);
        assertEquals("手机号或密码错误", toast());
        type(login, R.id.passwordEt, "newpass1");
        click(login, R.id.loginBtn);
        waitUntil(login::isFinishing);
        assertEquals("王五", AppPrefs.getAppString("user_name", ""));
    }

    @Test
    public void settingsClearCacheCheckUpdateOpenEntriesAndLogOut() throws Exception {
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        assertTrue(cache.mkdirs() || cache.isDirectory());
        // Seeds 2048 bytes in the image cache so the settings screen has a size to show and clear.
        Files.write(new File(cache, "picture.0").toPath(), new byte[2048]);
        login("13800000001", "123456");
        MainActivity main = startApp();
        click(main, R.id.radioBtn4);
        click(main, R.id.systemSetLayout);
        SettingActivity settings = next(SettingActivity.class);
        // 2048 bytes show as 2.00KB, which the pattern 2.\d\dKB accepts.
        assertTrue(settings.cacheSizeTv.getText().toString().matches("2\\.\\d\\dKB"));
        click(settings, R.id.clearCacheLayout);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The label clears at once, but the file is deleted in the background, so the test waits
        // for it.
        assertEquals("", settings.cacheSizeTv.getText().toString());
        waitUntil(() -> !new File(cache, "picture.0").exists());

        click(settings, R.id.checkUpdateLayout);
        assertEquals("正在检查,请稍后", toast());

        click(settings, R.id.contactUsLayout);
        next(ContactUsActivity.class);
        click(settings, R.id.feedBackLayout);
        next(FeedbackActivity.class);
        click(settings, R.id.reportLayout);
        next(ReportActivity.class);

        click(settings, R.id.exitBtn);
        // The negative answer keeps the session; only the positive one logs out.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(AppPrefs.getAppBoolean("isLogin", false));
        click(settings, R.id.exitBtn);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(settings.isFinishing());
        assertFalse(AppPrefs.getAppBoolean("isLogin", false));
        // Logging out also clears the stored token and opens login.
        assertEquals("", AppPrefs.getAppString("Authorization", ""));
        next(LoginActivity.class);
    }

    @Test
    public void changedPasswordLogsOutAndOnlyNewOneLogsIn() {
        login("13800000002", "123456");
        MainActivity main = startApp();
        click(main, R.id.radioBtn4);
        click(main, R.id.systemSetLayout);
        click(next(SettingActivity.class), R.id.modifyPsdLayout);
        ModifyPasswordActivity modify = next(ModifyPasswordActivity.class);
        type(modify, R.id.newPwdEt, "secret9");
        click(modify, R.id.confirmBtn);
        // An empty current password is caught on the field.
        assertEquals("请输入当前密码", modify.oldPwdEt.getError().toString());
        type(modify, R.id.oldPwdEt, "1234567");
        click(modify, R.id.confirmBtn);
        // A wrong current password is refused by the server and the screen stays open.
        assertEquals("原密码错误", toast());
        assertFalse(modify.isFinishing());
        assertNoLoading(modify);

        type(modify, R.id.oldPwdEt, "123456");
        click(modify, R.id.confirmBtn);
        assertEquals("修改成功,请重新登录", toast());
        assertTrue(modify.isFinishing());
        // A successful change ends the session and sends the user to login.
        assertFalse(AppPrefs.getAppBoolean("isLogin", false));
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.phoneEt, "13800000002");
        type(login, R.id.passwordEt, "123456");
        click(login, R.id.loginBtn);
        // After the change only the new password works.
        assertEquals("手机号或密码错误", toast());
        type(login, R.id.passwordEt, "secret9");
        click(login, R.id.loginBtn);
        waitUntil(login::isFinishing);
    }

    // ---- rules and error paths ----

    @Test
    public void gpsOffBlocksStartUntilTurnedOn() {
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is turned off before the welcome screen opens, so it must block on the GPS dialog.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        WelcomeActivity welcome = open(WelcomeActivity.class);
        Dialog gps = ShadowDialog.getLatestDialog();
        // On this dialog negBtn is labelled 开启 and opens the settings, posBtn 退出.
        assertEquals("开启", ((TextView) gps.findViewById(R.id.negBtn)).getText().toString());
        assertEquals("退出", ((TextView) gps.findViewById(R.id.posBtn)).getText().toString());
        click(gps.findViewById(R.id.negBtn));
        Intent settings = shadowOf(welcome).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Once GPS is on, the settings result lets start-up go on to the next dialog, the one with
        // confirmTv.
        shadowOf(welcome).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.confirmTv) != null);
    }

    @Test
    public void sessionRefusedByServerLogsOut() throws Exception {
        login("13800000001", "123456");
        MainActivity main = open(MainActivity.class);
        // another device changes the password (to the same one): the server drops every session
        call(bearer("13800000001"), "api/userpwd/editpwd?oldpwd=MTIzNDU2&newpwd=MTIzNDU2", null);
        leaveAndReturn(main);
        // On return the app finds its session refused: it shows the login prompt, clears isLogin,
        // closes the main screen and opens login.
        assertEquals("请先登录", toast());
        assertFalse(AppPrefs.getAppBoolean("isLogin", false));
        assertTrue(main.isFinishing());
        next(LoginActivity.class);
    }

    @Test
    public void sendCodeButtonCountsDownAndRefusesBadPhone() {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.phoneEt, "12345");
        click(register, R.id.sendVerifyCodeBtn);
        assertEquals("请输入正确的手机号", toast());
        // A five-digit phone is refused and the button keeps its label, so no countdown starts.
        assertEquals("获取验证码", register.sendVerifyCodeBtn.getText().toString());

        type(register, R.id.phoneEt, "13900000033");
        click(register, R.id.sendVerifyCodeBtn);
        assertFalse(register.sendVerifyCodeBtn.isClickable());
        // A valid phone disables the button and shows the seconds left as digits.
        assertTrue(register.sendVerifyCodeBtn.getText().toString().matches("\\d+"));
        // Idling 61 seconds of main-looper time runs the whole countdown, after which the label
        // and clicks come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", register.sendVerifyCodeBtn.getText().toString());
        assertTrue(register.sendVerifyCodeBtn.isClickable());
    }

    @Test
    public void registerNeedsAgreementFreePhoneAndKnownInviteCode() {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.phoneEt, "13900000044");
        click(register, R.id.sendVerifyCodeBtn);
        type(register, R.id.codeEt, api.lastCode("13900000044"));
        type(register, R.id.passwordEt, "abc123");
        click(register, R.id.submitBtn);
        // The checks run in order: agreement first, then the invite code, then the server.
        assertEquals("请阅读并同意注册协议", toast());
        click(register, R.id.agreementCb);
        type(register, R.id.codeVerificationEt, "NOPE");
        click(register, R.id.submitBtn);
        assertEquals("邀请码不存在", toast());
        type(register, R.id.codeVerificationEt, api.user("13800000001").get("RecommendationCode").getAsString());
        click(register, R.id.submitBtn);
        waitUntil(register::isFinishing);
        // A known invite code links the new user to its owner through UserRecommenderId.
        assertEquals(api.user("13800000001").get("Id"), api.user("13900000044").get("UserRecommenderId"));

        register = open(RegisterActivity.class);
        type(register, R.id.phoneEt, "13800000001");
        click(register, R.id.sendVerifyCodeBtn);
        type(register, R.id.codeEt, api.lastCode("13800000001"));
        type(register, R.id.passwordEt, "abc123");
        click(register, R.id.agreementCb);
        click(register, R.id.submitBtn);
        // An already registered phone is refused at submit, after the code was sent and accepted.
        assertEquals("该手机号已注册", toast());
    }

    /** The stand-in's user gets another name, as if changed on another device. */
    private static void rename(String phone, String name) {
        // Locks api while editing the user so the change does not interleave with other code
        // synchronized on the same object.
        synchronized (api) {
            api.user(phone).addProperty("Name", name);
        }
    }

    private static String read(InputStream in) {
        // The \A delimiter makes the whole stream one token, so next() returns all of it as a
        // UTF-8 string.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
}
