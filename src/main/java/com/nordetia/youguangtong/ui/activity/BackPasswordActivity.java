/*
 * Password-recovery screen: one click handler reads the phone, code and password fields and, after
 * checking each in turn, asks the presenter either to send an SMS code or to reset the password.
 * The presenter's results return through the BindAccountView callbacks: a sent code starts a
 * 60-second countdown on the send button, and a reset shows a notice and closes the screen.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;

import app.mvp.base.Presenter;
import app.mvp.contract.BindAccountView;
import app.presenter.BindAccountPresenter;
import app.util2.ButtonCountdown;
import app.util2.ToastUtils;

/**
 * 找回密码: phone, SMS code and a new password; on success back to login.
 */
public class BackPasswordActivity extends BaseMvpActivity implements BindAccountView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.phoneEt)
    public AppCompatEditText phoneEt;
    @BindView(R.id.codeEt)
    public AppCompatEditText codeEt;
    @BindView(R.id.sendVerifyCodeBtn)
    public AppCompatButton sendVerifyCodeBtn;
    @BindView(R.id.passwordEt)
    public AppCompatEditText passwordEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_back_password;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("找回密码");
    }

    @Override
    public Presenter createPresenter2() {
        return new BindAccountPresenter();
    }

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    @OnClick({R.id.sendVerifyCodeBtn, R.id.confirmBtn, R.id.toolbarBack})
    public void onViewClicked(View view) {
        // The phone and code are trimmed but the password is not, so spaces typed in a password
        // are kept.
        String phone = phoneEt.getText().toString().trim();
        String code = codeEt.getText().toString().trim();
        String password = passwordEt.getText().toString();
        switch (view.getId()) {
            case R.id.sendVerifyCodeBtn:
                // Requesting a code needs only the phone number; the code and password fields are
                // not checked here.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                } else {
                    ((BindAccountPresenter) presenter).sendCode(phone, 2);
                }
                break;
            case R.id.confirmBtn:
                // Checks run in the order phone, code, password, so only the first empty field is
                // reported.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请输入新密码");
                } else {
                    // Base64 of the UTF-8 bytes, as LoginActivity sends the password
                    ((BindAccountPresenter) presenter).resetPassword(phone, code, Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
                }
                break;
            case R.id.toolbarBack:
                finish();
                break;
        }
    }

    /** SMS code sent. */
    @Override
    public void showCodeSent(String message) {
        ToastUtils.showToast(message);
        // 60000 ms in total with a 1000 ms tick, so the send button counts down for 60 seconds in
        // one-second steps, with btn_gradient_blue handed to the countdown.
        new ButtonCountdown(60000, 1000, sendVerifyCodeBtn, R.drawable.btn_gradient_blue).start();
    }

    /** Password reset. */
    @Override
    public void showPasswordReset(String message) {
        // The server's message is not shown; a fixed notice replaces it before the screen closes.
        ToastUtils.showToast("密码已重置，请重新登录");
        finish();
    }

    @Override
    public void showCodeError(String message) {
    }

    @Override
    public void showResetError(String message) {
    }
}
