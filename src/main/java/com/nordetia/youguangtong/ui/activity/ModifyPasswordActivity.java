/*
 * Lets the user change their password. Tapping confirm reads both fields and stops at the first
 * empty one, focusing it and showing an inline error. Otherwise it Base64-encodes the UTF-8 bytes
 * of both values and passes them to the presenter's saveProfile. On success, a toast asks the user
 * to log in again and an IndexedValue(-2, "") is posted on the default EventBus; failure callbacks
 * do nothing. showLoading and hideLoading show and dismiss the dialog around the request.
 */
package com.nordetia.youguangtong.ui.activity;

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
import app.mvp.contract.ProfileEditPresenter;
import app.mvp.contract.ProfileEditView;
import app.presenter.PasswordPresenter;
import app.util2.IndexedValue;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;

public class ModifyPasswordActivity extends BaseMvpActivity implements ProfileEditView {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.oldPwdEt)
    public AppCompatEditText oldPwdEt;
    @BindView(R.id.newPwdEt)
    public AppCompatEditText newPwdEt;

    /**
     * Overwritten with the current field text on every confirm tap; they are read only within that
     * tap.
     */
    public String oldPassword, newPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_password_modify);
    }

    @Override
    public void initData() {
        // no op
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showPasswordChangeFailed(String msg) {
        // no op
    }

    @Override
    public void showPasswordChanged(String msg) {
        ToastUtils.showToast("修改成功,请重新登录");
        // Every subscriber registered on the default EventBus for IndexedValue receives this
        // event, not just an enclosing screen.
        EventBus.getDefault().post(new IndexedValue(-2, ""));
    }

    @Override
    public Presenter createPresenter2() {
        return new PasswordPresenter();
    }

    @OnClick({R.id.toolbarBack, R.id.confirmBtn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.confirmBtn:
                oldPassword = oldPwdEt.getText().toString();
                newPassword = newPwdEt.getText().toString();
                boolean formValid = true;
                // Checks run in order, so when both fields are empty only the old-password field
                // is flagged, for example an empty form shows just "请输入当前密码".
                if (TextUtils.isEmpty(oldPassword)) {
                    oldPwdEt.requestFocus();
                    oldPwdEt.setError("请输入当前密码");
                    formValid = false;
                } else if (TextUtils.isEmpty(newPassword)) {
                    newPwdEt.requestFocus();
                    newPwdEt.setError("请输入新密码");
                    formValid = false;
                }
                if (formValid) {
                    // Base64.DEFAULT adds line breaks, including a trailing newline, so "abc" is
                    // sent as "YWJj\n". Java requires UTF-8 support on every platform, so the
                    // catch below is not expected to run.
                    try {
                        ((ProfileEditPresenter) presenter).saveProfile(
                                Base64.encodeToString(oldPassword.getBytes("UTF-8"), Base64.DEFAULT),
                                Base64.encodeToString(newPassword.getBytes("UTF-8"), Base64.DEFAULT)
                        );
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
