/*
 * Lets the user withdraw balance to a WeChat or Alipay account, and bind or unbind those accounts.
 * initData reads the balance from the intent and asks the presenter for the bound accounts.
 * showBindInfo then sets the authorized flags and nicknames that onViewClicked checks before
 * offering a confirmation dialog. WeChat binding goes through ShareSDK user authorization and
 * ShareAuthListener. Alipay binding fetches an auth string from the presenter, runs AuthTask on a
 * worker thread and routes the result through authHandler to parseAuthCode.
 */
package com.nordetia.youguangtong.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.AuthTask;
import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.AlipayAuthSuccessModel;
import com.nordetia.youguangtong.model.BindAliapyOrWechatInfo;
import com.nordetia.youguangtong.model.json.WithdrawalsJson;

import app.mvp.base.Presenter;
import app.mvp.contract.WithdrawalPresenter;
import app.mvp.contract.WithdrawalView;
import app.presenter.WithdrawPresenter;
import app.util2.DecimalInputFilter;
import app.util2.ToastUtils;
import app.common.core.util.alipay.AlipayAuthResult;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalsActivity extends BaseMvpActivity implements WithdrawalView {
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.balance)
    public AppCompatTextView balance;
    @BindView(R.id.inputEt)
    public AppCompatEditText inputEt;
    @BindView(R.id.weChatCb)
    public AppCompatRadioButton weChatCb;
    @BindView(R.id.alipayCb)
    public AppCompatRadioButton alipayCb;
    @BindView(R.id.bindWeChatTv)
    public AppCompatTextView bindWeChatTv;
    @BindView(R.id.bindAlipayTv)
    public AppCompatTextView bindAlipayTv;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    /**
     * Captured when the withdraw button is pressed and parsed again inside the dialog's confirm
     * action.
     */
    public String amountText;
    /**
     * Read from the intent under the key "blance" and defaults to 0 when that extra is absent.
     */
    public double balanceAmount;
    /**
     * A single request object reused across submissions; amount and mode are set on it just before
     * each submit.
     */
    public WithdrawalsJson withdrawalsRequest;
    public AlertDialog dialog;
    /**
     * Set from the server in showBindInfo and changed by the bind and unbind callbacks. They
     * decide whether tapping a bind label unbinds the account or starts authorization.
     */
    public boolean isAliAuthorized, isWechatAuthorized;
    public String wechatNick, aliNick;
    /**
     * Records which account the pending unbind targets, 1 for WeChat and 2 for Alipay, so
     * showUnbound knows which label to reset.
     */
    public int unbindType;

    @Override
    public int getLayoutId() {

        return R.layout.activity_withdrawals;
    }

    @Override
    public void initListener() {
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setTextColor(ContextCompat.getColor(this, R.color.colorBlue));
        toolbarRightTv.setText(R.string.mine_bill_withdrawals_0);
        toolbarTitle.setText(R.string.toolbar_withdrawals);
    }

    @Override
    public void initData() {
        withdrawalsRequest = new WithdrawalsJson();
        balanceAmount = getIntent().getDoubleExtra("blance", 0);
        balance.setText(String.format(getString(R.string.mine_bill_withdrawals_2), AppUtils.formatTwoDecimals(balanceAmount)));
        // The bound-account state arrives later through showBindInfo. Until then both flags are
        // false, and each bind label acts as if its account were unbound.
        inputEt.setFilters(new InputFilter[]{new DecimalInputFilter()});
        ((WithdrawalPresenter) presenter).loadBindInfo();
    }

    @OnClick({R.id.toolbarRightTv, R.id.allMoneyIntoTv, R.id.bindWeChatTv, R.id.bindAlipayTv, R.id.withdrawalsBtn, R.id.toolbarBack})
    public void onViewClicked(View view) {
        // Collects the submit checks; any failed check clears it and the confirmation dialog is
        // skipped.
        boolean canDo = true;
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightTv:
                AppUtils.startActivityOf(WithdrawalsActivity.this, WithdrawalsRecordActivity.class);
                break;
            case R.id.allMoneyIntoTv:
                inputEt.setText(AppUtils.formatTwoDecimals(balanceAmount));
                break;
            case R.id.withdrawalsBtn:
                amountText = inputEt.getText().toString();
                // Empty input puts an error on the field, and an amount of zero or less fails too,
                // for example "0.00".
                if (TextUtils.isEmpty(amountText)) {
                    canDo = false;
                    inputEt.requestFocus();
                    inputEt.setError("");
                } else {
                    if (Double.parseDouble(amountText) <= 0) {
                        canDo = false;
                        inputEt.requestFocus();
                        inputEt.setError("提现金额应大于0");
                    } else {
                        // Mode 1 is WeChat and mode 2 is Alipay. The Alipay check runs only if the
                        // WeChat check did not already fail. If neither button is checked,
                        // withdrawalMode keeps its previous value, which starts at 1.
                        if (weChatCb.isChecked()) {
                            if (!isWechatAuthorized) {
                                canDo = false;
                                ToastUtils.showToast("");
                            } else {
                                withdrawalMode = 1;
                            }
                        }
                        if (canDo && alipayCb.isChecked()) {
                            if (!isAliAuthorized) {
                                canDo = false;
                                ToastUtils.showToast("");
                            } else {
                                withdrawalMode = 2;
                            }
                        }
                    }
                }
                // Nothing is sent until the user confirms. The request then carries the amount
                // parsed from amountText, so "12.5" becomes 12.5, together with the mode chosen
                // above.
                if (canDo) {
                    dialog = new AlertDialog.Builder(this)
                            .setTitle("")
                            .setCancelable(false)
                            .setMessage(String.format("", AppUtils.formatTwoDecimals(Double.parseDouble(amountText))))
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", (dialog, which) -> {
                                withdrawalsRequest.setAmount(Double.parseDouble(amountText));
                                withdrawalsRequest.setMode(withdrawalMode);
                                ((WithdrawalPresenter) presenter).submitWithdrawal(withdrawalsRequest);
                                dialog.dismiss();
                            }).create();
                    dialog.show();
                    // The negative button is recoloured after show(), because the dialog's buttons
                    // are available only once it is shown.
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                }
                break;
            case R.id.bindWeChatTv:
                // A bound account turns this label into an unbind action behind a confirmation.
                // unbindType is set on confirm so that showUnbound resets the right side.
                if (isWechatAuthorized) {
                    dialog = new AlertDialog.Builder(this)
                            .setTitle("")
                            .setCancelable(false)
                            .setMessage(String.format("确定要从当前账户中解绑账户 %s 吗?", wechatNick))
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", (dialog, which) -> {
                                unbindType = 1;
                                ((WithdrawalPresenter) presenter).unbindAccount(1);
                                dialog.dismiss();
                            }).create();
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                } else {
                    // Otherwise WeChat authorization starts. Any cached ShareSDK account is
                    // removed first so a fresh login happens, and results arrive in
                    // ShareAuthListener.
                    Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                    plat.removeAccount(true);
                    plat.SSOSetting(false);  //设置false 表示使用SSO授权方式
                    plat.setPlatformActionListener(new ShareAuthListener());
                    boolean isClientInstalled = plat.isClientValid();
                    // Without a valid WeChat client the flow stops with a toast and no
                    // authorization is attempted.
                    if (!isClientInstalled) {
                        ToastUtils.showToast("");
                        return;
                    }
                    ShareSDK.setActivity(this);
                    plat.showUser(null);
                }
                break;
            // For an unbound Alipay account, the presenter is asked for an auth string, which
            // comes back through showAlipayAuthInfo.
            case R.id.bindAlipayTv:
                if (isAliAuthorized) {
                    dialog = new AlertDialog.Builder(this)
                            .setTitle("")
                            .setCancelable(false)
                            .setMessage(String.format("确定要从当前账户中解绑账户 %s 吗?", aliNick))
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", (dialog, which) -> {
                                unbindType = 2;
                                ((WithdrawalPresenter) presenter).unbindAccount(2);
                                dialog.dismiss();
                            }).create();
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                } else {
                    ((WithdrawalPresenter) presenter).loadAlipayAuthInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Nicknames are read only for authorized accounts; an empty nickname shows as an empty label.
     * Unbound accounts show "绑定".
     */
    @Override
    public void showBindInfo(BindAliapyOrWechatInfo bindAliapyOrWechatInfo) {
        isWechatAuthorized = bindAliapyOrWechatInfo.isWechatAuthor();
        isAliAuthorized = bindAliapyOrWechatInfo.isAliAuthor();
        if (isWechatAuthorized) {
            wechatNick = bindAliapyOrWechatInfo.getWechatNick();
            bindWeChatTv.setText(String.format("%s", TextUtils.isEmpty(wechatNick) ? "" : wechatNick));
        } else {
            bindWeChatTv.setText("绑定");
        }

        if (isAliAuthorized) {
            aliNick = bindAliapyOrWechatInfo.getAliNick();
            bindAlipayTv.setText(String.format("%s", TextUtils.isEmpty(aliNick) ? "" : aliNick));
        } else {
            bindAlipayTv.setText("绑定");
        }
    }

    @Override
    public void showAlipayAuthInfoError(String message) {

    }

    @Override
    public void showWithdrawalSubmitted(String message) {
        // A successful submission returns RESULT_OK to the caller and closes the screen.
        ToastUtils.showToast("");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showAlipayAuthError(String message) {

    }

    @Override
    public void showUnbindError(String message) {

    }

    @Override
    public void showUnbound(String message) {
        // Uses unbindType to pick which side to reset; any other value leaves both sides as they
        // are.
        if (unbindType == 1) {
            wechatNick = "";
            bindWeChatTv.setText("绑定");
            isWechatAuthorized = false;
        } else if (unbindType == 2) {
            aliNick = "";
            bindAlipayTv.setText("绑定");
            isAliAuthorized = false;
        }
    }

    @Override
    public void showBindInfoError(String message) {

    }

    @Override
    public void showWeChatBindError(String message) {

    }

    @Override
    public void showWithdrawalError(String message) {

    }

    @Override
    public void showAlipayAuthInfo(String info) {
        // authInfo is set before the thread starts so authRunnable reads the new value.
        // AuthTask.authV2 waits for the Alipay flow to finish, so it runs off the main thread.
        authInfo = info;
        Thread authThread = new Thread(authRunnable);
        authThread.start();

    }

    @Override
    public void showWeChatBound(String message) {
        // The label uses wechatNick, which ShareAuthListener set before calling bindWeChat.
        ToastUtils.showToast("");
        isWechatAuthorized = true;
        bindWeChatTv.setText(String.format("%s", TextUtils.isEmpty(wechatNick) ? "" : wechatNick));
    }

    @Override
    public Presenter createPresenter2() {
        return new WithdrawPresenter();
    }

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    public String authInfo = "";
    /**
     * Starts at 1 and keeps the last chosen mode between submits.
     */
    public int withdrawalMode = 1;

    /**
     * Runs on the worker thread started by showAlipayAuthInfo. It passes the raw result map to
     * authHandler with what = 3 so the view work happens on the main thread.
     */
    public Runnable authRunnable = new Runnable() {
        @Override
        public void run() {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(WithdrawalsActivity.this);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(authInfo, true);
            Message msg = new Message();
            msg.what = 3;
            msg.obj = result;
            authHandler.sendMessage(msg);
        }
    };

    /**
     * 原生支付宝授权回调
     */
    @SuppressLint("HandlerLeak")
    public Handler authHandler = new Handler() {
        // The handler is created while the activity is constructed, so it runs on that thread's
        // looper. Only message 3 is handled. Success needs both resultStatus "9000" and resultCode
        // "200", and then the result string goes to parseAuthCode. Status "6002" shows a network
        // error toast, and other failures show a toast built from the memo.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3: {
                    Map<String, String> authResult = (Map<String, String>) msg.obj;
                    // 支付宝返回此次授权结果
                    AlipayAuthResult alipayAuthResult = new AlipayAuthResult(authResult, true);
                    String resultStatus = alipayAuthResult.resultStatus;
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(alipayAuthResult.resultCode, "200")) {
                        String authCode = alipayAuthResult.result;
                        parseAuthCode(WithdrawalsActivity.this, authCode);
                    } else {
                        // 其他状态值则为授权失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.showToast("");
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            ToastUtils.showToast("网络连接出错");

                        } else {
                            // 其他请求授权失败的情况下
                            ToastUtils.showToast(new StringBuilder()
                                    .append("")
                                    .append(String.format("", alipayAuthResult.memo))
                                    .toString());
                        }
                    }
                    break;

                }
                default:
                    break;
            }
        }
    };

    /**
     * Splits the result on '&' and takes the value of the pair that starts with auth_code,
     * removing one leading and one trailing double quote. For example,
     * success="true"&auth_code="abc" gives abc. If no pair matches, code stays empty and is still
     * sent to bindAlipay; if several match, the last one wins.
     */
    public static void parseAuthCode(WithdrawalsActivity activity, String authCode) {
        String code = "";
        String[] resultValues = authCode.split("&");
        for (String resultValue : resultValues) {
            if (resultValue.startsWith("auth_code")) {
                code = resultValue.substring("auth_code=".length(), resultValue.length());
                if (!TextUtils.isEmpty(code)) {
                    //去除前后的引号
                    if (code.startsWith("\"")) {
                        code = code.replaceFirst("\"", "");
                    }
                    if (code.endsWith("\"")) {
                        code = code.substring(0, code.length() - 1);
                    }
                }
            }
        }
        ((WithdrawalPresenter) activity.presenter).bindAlipay(code);
    }

    @Override
    public void showAlipayAuthSuccess(AlipayAuthSuccessModel model) {
        ToastUtils.showToast("");
        // The label shows the nickname from the model, or is empty when the model has none.
        isAliAuthorized = true;
        bindAlipayTv.setText(String.format("%s", TextUtils.isEmpty(model.getAliNick()) ? "" : model.getAliNick()));
    }

    /**
     * Receives the ShareSDK WeChat authorization results started from onViewClicked.
     */
    public class ShareAuthListener implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            platform.getDb().getUserName();
            platform.getDb().getUserId();
            platform.getDb().get("unionid");
            // Only a valid authorization goes on. The user name becomes wechatNick, and the user
            // id is sent as unionid to bindWeChat. The local account is removed after reading so
            // the next bind asks again.
            if (platform.isAuthValid()) {
                wechatNick = platform.getDb().getUserName();
                String unionid = platform.getDb().getUserId();
                platform.removeAccount(true);
                ((WithdrawalPresenter) presenter).bindWeChat(unionid, wechatNick);
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable t) {
            // Shows the throwable's message and clears the cached account so a retry starts fresh.
            ToastUtils.showToast(t.getMessage());
            platform.removeAccount(true);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            ToastUtils.showToast("");
        }
    }
}
