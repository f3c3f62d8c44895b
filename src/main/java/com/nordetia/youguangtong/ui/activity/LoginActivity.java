/*
 * Handles phone/password login and third-party login through ShareSDK, with a UserPresenter2 used
 * as AuthorizationPresenter2. A password login strips whitespace from the phone, checks both
 * fields, Base64-encodes the password and calls login. A third-party login authorizes on the
 * chosen platform, then calls loginWithThirdParty with a type code and the platform user id. The
 * presenter answers through showAuthorization or showAuthorizationResult, which store a Bearer
 * token and its expiry and request user info. showUserInfo saves the info and closes the screen; a
 * null third-party result opens BindPhoneActivity instead.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;

import app.util.AppUtils;
import app.mvp.base.Presenter;
import app.mvp.contract.AuthorizationPresenter2;
import app.mvp.contract.AuthorizationView2;
import app.presenter.UserPresenter2;
import app.util2.AppPrefs;
import app.util2.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseMvpActivity implements AuthorizationView2 {

    @BindView(R.id.phoneEt)
    public AppCompatEditText    phoneEt;
    @BindView(R.id.passwordEt)
    public AppCompatEditText    passwordEt;

    /**
     * Set in PlatformAuthListener.onComplete and read in showAuthorizationResult, so that method
     * depends on onComplete having run first. weChatNick holds the nickname from whichever
     * platform authorized, not only WeChat.
     */
    public String               openId;
    public String               weChatNick = "";
    public String               phoneNumber;
    public String               password;
    /**
     * Stays empty if UTF-8 encoding throws, and is then passed to login as it is.
     */
    public String               encodedPassword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initStatusBar() {
        AppUtils.setStatusBarTranslucentFor(this, 0, null);
    }

    @Override
    public void initListener() { }

    @Override
    public void initData() {

    }

    @Override
    public Presenter createPresenter2() {
        return new UserPresenter2();
    }

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    @OnClick({R.id.loginBtn, R.id.backPasswordTv, R.id.registerTv, R.id.sinaLogin, R.id.qqLogin, R.id.weChatLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                phoneNumber = phoneEt.getText().toString();
                if (phoneNumber != null) {
                    // 去掉所有空白符
                    Pattern p    = Pattern.compile("\\s*|\t|\r|\n");
                    Matcher m    = p.matcher(phoneNumber);
                    phoneNumber = m.replaceAll("");
                } else {
                    phoneNumber = "";
                }
                password = passwordEt.getText().toString();

                boolean cancel = false;

                // Only the first empty field gets focus and the error. The password is checked
                // only once the phone is non-empty.
                if (TextUtils.isEmpty(phoneNumber)) {
                    phoneEt.requestFocus();
                    phoneEt.setError("请输入账号");
                    cancel = true;
                } else if (TextUtils.isEmpty(password)) {
                    passwordEt.requestFocus();
                    passwordEt.setError("请输入密码");
                    cancel = true;
                }

                if (!cancel) {
                    try {
                        // Base64.DEFAULT adds line breaks, so the result ends in a newline. For
                        // example, "abc" becomes "YWJj\n".
                        encodedPassword = Base64.encodeToString(password.getBytes("UTF-8"), Base64.DEFAULT);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    ((AuthorizationPresenter2) presenter).login(phoneNumber, encodedPassword);
                }
                break;
            case R.id.backPasswordTv:
                AppUtils.startActivityOf(this, BackPasswordActivity.class);
                break;
            case R.id.registerTv:
                AppUtils.startActivityOf(this, RegisterActivity.class);
                break;
            case R.id.sinaLogin:
                // The second argument is the login type later passed to loginWithThirdParty and to
                // BindPhoneActivity: 1 is Sina Weibo, 2 is QQ and 3 is WeChat.
                authorizeThirdParty(SinaWeibo.NAME, 1);
                break;
            case R.id.qqLogin:
                authorizeThirdParty(QQ.NAME, 2);
                break;
            case R.id.weChatLogin:
                authorizeThirdParty(Wechat.NAME, 3);
                break;
            default:
                break;
        }
    }

    /**
     * 第三方授权
     */
    public final void authorizeThirdParty(String platformName, int type) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // Removes any stored account first, so each tap starts a new authorization.
        platform.removeAccount(true);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(new PlatformAuthListener(type));
        // showUser(null) asks the platform for the user's own profile, and the outcome arrives in
        // PlatformAuthListener. If the client app is not installed, only a toast is shown.
        if (platform.isClientValid()) {
            ShareSDK.setActivity(this);
            platform.showUser(null);
        } else {
            ToastUtils.showToast("未安装客户端!");
        }
    }

    /**
     * One instance is made per authorization, keeping the type code so onComplete can pass it to
     * loginWithThirdParty.
     */
    public class PlatformAuthListener implements PlatformActionListener {
        public int type;
        public PlatformAuthListener(int type) {
            this.type = type;
        }
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // These two calls discard their results. The values are read again below once the auth
            // is confirmed valid.
            platform.getDb().getUserName(); //获取用户名字
            platform.getDb().getUserId();//获取用户ID
            // Login continues only when the auth is valid. The account is removed right after the
            // id is sent, so the next attempt authorizes afresh.
            if (platform.isAuthValid()) {
                weChatNick = platform.getDb().getUserName();
                openId = platform.getDb().getUserId();
                ((AuthorizationPresenter2) presenter).loginWithThirdParty(type, openId);
                platform.removeAccount(true);
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            ToastUtils.showToast(throwable.getMessage());
            // An error also removes the account, while a cancel leaves it in place.
            platform.removeAccount(true);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            ToastUtils.showToast("取消授权");
        }
    }

    @Override
    public void showLoginError(String error) {

    }

    @Override
    public void showAuthorizationResult(GetAuthorization authorization, int type) {
        // A null authorization means no account is linked to this third-party id. The type, openId
        // and nickname go to BindPhoneActivity. Otherwise the token is stored with a "Bearer "
        // prefix, so "abc" is saved as "Bearer abc".
        if (authorization == null) {
            ToastUtils.showToast("请绑定手机号");
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("extra_type", type);
            intent.putExtra("extra_openId", openId);
            intent.putExtra("extra_weChatNick", weChatNick);
            startActivity(intent);
        } else {
            AppPrefs.setAppString("Authorization", "Bearer " + authorization.getAuthorization());
            AppPrefs.setAppString("expires", authorization.getExpires());
            ((AuthorizationPresenter2) presenter).loadUserInfo();
        }
    }

    @Override
    public void showAuthorization(GetAuthorization authorization) {

        // Password-login path. It stores the same token and expiry as the third-party path, but
        // also calls recordNewUserShare after loadUserInfo.
        AppPrefs.setAppString("Authorization", "Bearer " + authorization.getAuthorization());
        AppPrefs.setAppString("expires", authorization.getExpires());

        ((AuthorizationPresenter2) presenter).loadUserInfo();

        ((AuthorizationPresenter2) presenter).recordNewUserShare();

    }

    @Override
    public void showAuthError(String error) {

    }

    @Override
    public void showUserInfoError(String error) {

    }

    @Override
    public void showNewUserShareError(String error) {

    }

    @Override
    public void showNotice(String notice) {

    }

    @Override
    public void showUserInfo(UserInfoModel userInfo) {
        saveUserInfo(userInfo);

        // The screen closes only here, after user info has been saved. Failed steps leave the user
        // on the login form.
        finish();
    }
}
