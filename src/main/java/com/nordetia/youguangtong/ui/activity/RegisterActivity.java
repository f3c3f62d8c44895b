/*
 * Registers a new account, then logs it in. The send button asks the presenter for an SMS code,
 * and showCodeSent starts the countdown. Submit validates the form and sends the phone, code,
 * Base64 password and invite code. showRegistered then stores the returned token and expiry and
 * requests user info. Last, showUserInfo saves it, opens MainActivity and closes this screen.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;
import com.nordetia.youguangtong.ui.MainActivity;

import app.mvp.base.Presenter;
import app.mvp.contract.AccountAuthPresenter;
import app.mvp.contract.AccountAuthView;
import app.presenter.AccountPresenter;
import app.util.AppUtils;
import app.util2.AppPrefs;
import app.util2.ButtonCountdown;
import app.util2.ToastUtils;

/**
 * 注册: phone, SMS code (codeEt), password and an optional invite code (codeVerificationEt), after
 * accepting the agreement. The token the server returns logs the new account in, as login does.
 */
public class RegisterActivity extends BaseMvpActivity implements AccountAuthView {

    @BindView(R.id.toolbarTabLayout)
    public SegmentTabLayout toolbarTabLayout;
    @BindView(R.id.phoneEt)
    public AppCompatEditText phoneEt;
    @BindView(R.id.codeEt)
    public AppCompatEditText codeEt;
    @BindView(R.id.sendVerifyCodeBtn)
    public AppCompatButton sendVerifyCodeBtn;
    @BindView(R.id.codeVerificationEt)
    public AppCompatEditText codeVerificationEt;
    @BindView(R.id.codeView)
    public View codeView;
    @BindView(R.id.passwordEt)
    public AppCompatEditText passwordEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
        // The toolbar's tab layout carries a single tab, whose text serves as the screen title.
        toolbarTabLayout.setTabData(new String[]{"注册"});
    }

    @Override
    public Presenter createPresenter2() {
        return new AccountPresenter();
    }

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    @OnClick({R.id.sendVerifyCodeBtn, R.id.submitBtn, R.id.toolbarBack, R.id.agreeTv})
    public void onViewClicked(View view) {
        // Only the phone is read and trimmed before the switch; code and password are read inside
        // the submit case.
        String phone = phoneEt.getText().toString().trim();
        switch (view.getId()) {
            // sendCode gets 1 here, where BindPhoneActivity passes 3; nothing is requested while
            // the phone is empty.
            case R.id.sendVerifyCodeBtn:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                } else {
                    ((AccountAuthPresenter) presenter).sendCode(phone, 1);
                }
                break;
            // Checks run phone, code, password, then agreement. The first that fails is toasted
            // and nothing is sent. The agreement checkbox is not a bound field and is looked up by
            // id on every submit.
            case R.id.submitBtn:
                String code = codeEt.getText().toString().trim();
                // The password is not trimmed, so surrounding spaces are kept and encoded, and a
                // password of only spaces passes the empty check. Base64.DEFAULT wraps lines at 76
                // characters and ends with a newline, e.g. "abc" is sent as "YWJj\n".
                String password = passwordEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请输入密码");
                } else if (!((AppCompatCheckBox) findViewById(R.id.agreementCb)).isChecked()) {
                    ToastUtils.showToast("请阅读并同意注册协议");
                } else {
                    // Base64 of the UTF-8 bytes, as LoginActivity sends the password
                    ((AccountAuthPresenter) presenter).register(phone, code,
                            Base64.encodeToString(password.getBytes(), Base64.DEFAULT), codeVerificationEt.getText().toString().trim());
                }
                break;
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.agreeTv:
                // Opens the agreement page bundled in the app's assets, titled as the registration
                // agreement.
                AppUtils.openWebPage(this, "注册协议", "file:///android_asset/reg_privacy.html");
                break;
        }
    }

    @Override
    public void showCodeSent(String message) {
        ToastUtils.showToast(message);
        // The countdown starts only on a reported send, never from showCodeError.
        new ButtonCountdown(60000, 1000, sendVerifyCodeBtn, R.drawable.btn_gradient_blue).start();
    }

    @Override
    public void showRegistered(GetAuthorization authorization) {
        // Same storage as login, e.g. token "abc" is saved as "Bearer abc", before user info is
        // requested.
        AppPrefs.setAppString("Authorization", "Bearer " + authorization.getAuthorization());
        AppPrefs.setAppString("expires", authorization.getExpires());
        ((AccountAuthPresenter) presenter).loadUserInfo();
    }

    @Override
    public void showUserInfo(UserInfoModel infoModel) {
        saveUserInfo(infoModel);
        AppUtils.startActivityOf(this, MainActivity.class);
        // finish takes the register screen off the back stack once MainActivity is started.
        finish();
    }

    @Override
    public void showRegisterError(String msg) {
    }

    @Override
    public void showUserInfoError(String msg) {
    }

    @Override
    public void showCodeError(String msg) {
    }
}
