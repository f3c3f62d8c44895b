/*
 * Binds a phone number to the third-party account given in the intent extras, then logs the user
 * in. The send button asks the presenter for an SMS code, and showCodeSent starts that button's
 * countdown. The confirm button sends the openId, type, nickname, phone, code and invite code.
 * After that, showPhoneBound stores the returned token and expiry and requests user info. Last,
 * showUserInfo saves that info, opens MainActivity and closes this screen.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;
import com.nordetia.youguangtong.ui.MainActivity;

import app.mvp.base.Presenter;
import app.mvp.contract.AuthorizationPresenter;
import app.mvp.contract.AuthorizationView;
import app.presenter.UserPresenter;
import app.util.AppUtils;
import app.util2.AppPrefs;
import app.util2.ButtonCountdown;
import app.util2.ToastUtils;

/**
 * Binds a phone number (SMS code in codeEt, optional invite code in codeVerificationEt) to the
 * third-party account LoginActivity passes in, then logs in as LoginActivity does.
 */
public class BindPhoneActivity extends BaseMvpActivity implements AuthorizationView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.phoneEt)
    public AppCompatEditText phoneEt;
    @BindView(R.id.codeEt)
    public AppCompatEditText codeEt;
    @BindView(R.id.sendVerifyCodeBtn)
    public AppCompatButton sendVerifyCodeBtn;
    @BindView(R.id.codeVerificationEt)
    public AppCompatEditText codeVerificationEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("绑定手机号");
    }

    @Override
    public Presenter createPresenter2() {
        return new UserPresenter();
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
        // Both fields are read and trimmed before the switch, so a phone of only spaces counts as
        // empty and shows the enter-phone toast.
        String phone = phoneEt.getText().toString().trim();
        String code = codeEt.getText().toString().trim();
        switch (view.getId()) {
            // No code is requested until a phone is entered; sendCode gets 3 here, where
            // RegisterActivity passes 1.
            case R.id.sendVerifyCodeBtn:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                } else {
                    ((AuthorizationPresenter) presenter).sendCode(phone, 3);
                }
                break;
            // Checks run phone first, then code, and only the first missing one is toasted; the
            // invite code is not checked, so an empty one is sent as "", and a missing extra_type
            // is sent as 0.
            case R.id.confirmBtn:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                } else {
                    ((AuthorizationPresenter) presenter).bindPhone(getIntent().getStringExtra("extra_openId"), phone,
                            getIntent().getIntExtra("extra_type", 0), getIntent().getStringExtra("extra_weChatNick"), code,
                            codeVerificationEt.getText().toString().trim());
                }
                break;
            case R.id.toolbarBack:
                finish();
                break;
        }
    }

    @Override
    public void showCodeSent(String message) {
        ToastUtils.showToast(message);
        // The countdown starts only here, after the server reports the code as sent; the error
        // callback starts none.
        new ButtonCountdown(60000, 1000, sendVerifyCodeBtn, R.drawable.btn_gradient_blue).start();
    }

    @Override
    public void showPhoneBound(GetAuthorization result) {
        // The token is saved with its scheme prefix, e.g. "abc" is stored as "Bearer abc". Token
        // and expiry are written before loadUserInfo is called, and the flow continues in
        // showUserInfo.
        AppPrefs.setAppString("Authorization", "Bearer " + result.getAuthorization());
        AppPrefs.setAppString("expires", result.getExpires());
        ((AuthorizationPresenter) presenter).loadUserInfo();
    }

    @Override
    public void showUserInfo(UserInfoModel data) {
        saveUserInfo(data);
        // Calling finish after starting MainActivity removes this screen from the back stack, so
        // Back from the main screen does not return here.
        AppUtils.startActivityOf(this, MainActivity.class);
        finish();
    }

    @Override
    public void showBindError(String errorMessage) {
    }

    @Override
    public void showUserInfoError(String message) {
    }

    @Override
    public void showCodeError(String message) {
    }
}
