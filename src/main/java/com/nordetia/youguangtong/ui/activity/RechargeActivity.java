/*
 * Top-up screen. It shows the balance passed in the "blance" extra, reads an amount and a payment
 * method, and submits a PayJson through the presenter. showPayResult starts a WeChat task for type
 * 1 or an Alipay task for type 2, each on a new thread. payHandler's message 2 carries a result
 * map whose resultStatus decides whether the screen finishes with RESULT_OK. handleEvent finishes
 * with RESULT_OK on event index 5, which is received because useEventBus and useWxApi return true.
 */
package com.nordetia.youguangtong.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.PayResultModel;
import com.nordetia.youguangtong.model.json.PayJson;

import app.util.AppUtils;

import app.mvp.base.Presenter;
import app.mvp.contract.PayPresenter;
import app.mvp.contract.PayView;
import app.presenter.RechargePayPresenter;
import app.ui.listener.RechargeWechatPayTask;
import app.ui.listener.RechargeAlipayTask;
import app.util2.DecimalInputFilter;
import app.util2.IndexedValue;
import app.util2.ToastUtils;
import app.util2.AppPrefs;

import java.util.Map;

public class RechargeActivity extends BaseMvpActivity implements PayView {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.balance)
    public AppCompatTextView balance;
    @BindView(R.id.inputEt)
    public AppCompatEditText inputEt;
    @BindView(R.id.weChatCb)
    public AppCompatRadioButton weChatCb;
    @BindView(R.id.alipayCb)
    public AppCompatRadioButton alipayCb;

    public double balanceAmount;
    public PayJson payRequest;
    /**
     * Raw text from inputEt at the last recharge tap. It is parsed with Double.parseDouble only
     * after the empty check.
     */
    public String amount;
    // 支付参数
    public String aliResult = "";
    /**
     * Holds 1 or 2 and is used both as PayJson's payType and as the type argument to
     * submitPayment. It keeps its previous value if neither radio button is checked. If both
     * report checked, alipayCb wins because it is tested second.
     */
    public int payType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public Presenter createPresenter2() {
        return new RechargePayPresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useWxApi() {
        return true;
    }

    @Override
    public void handleEvent(IndexedValue value) {
        // 微信支付成功，通知支付成功结果
        if (value.index == 5) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_recharge);
    }

    @Override
    public void initData() {
        // Created once and reused, so each recharge tap overwrites the same request fields before
        // submitting.
        payRequest = new PayJson();
        // 获取可用余额金额
        balanceAmount = getIntent().getDoubleExtra("blance", 0);
        // getDoubleExtra falls back to 0 when the "blance" extra is missing.
        balance.setText(String.format(getString(R.string.mine_bill_recharge_1), AppUtils.formatTwoDecimals(balanceAmount)));

        // 金额输入框
        inputEt.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void showPayResult(PayResultModel model, int type) {
        if (type == 1) {
            // 记录支付类型
            AppPrefs.setCommonInt("weChatPayType", 5);
            PayResultModel.WxResultBean wechatPayResult = model.getWx_result();
            // 微信支付
            String appId = wechatPayResult.getAppid();
            String partnerId = wechatPayResult.getPartnerid();
            String prepayId = wechatPayResult.getPrepayid();
            String packageValue = wechatPayResult.getPackageX();
            String nonceStr = wechatPayResult.getNoncestr();
            String timeStamp = wechatPayResult.getTimestamp();
            String sign = wechatPayResult.getSign();

            // Each payment task runs on its own plain thread and receives this activity.
            RechargeWechatPayTask thread = new RechargeWechatPayTask(this, appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign);
            new Thread(thread).start();
        } else if (type == 2) {
            // 支付宝支付
            aliResult = model.getAli_result();
            // The task receives only the activity, while the Alipay payload is left in the
            // aliResult field just above.
            RechargeAlipayTask aliThread = new RechargeAlipayTask(RechargeActivity.this);
            new Thread(aliThread).start();
        }
    }

    @Override
    public void showPayError(String msg) {

    }

    /**
     * This is a non-static anonymous Handler created with the activity, so it uses the main
     * looper; the HandlerLeak lint warning is suppressed for it.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: {
                    // 支付标识
                    String resultStatus = null;
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // A null map leaves resultStatus null, which matches none of the codes below
                    // and ends in the final else toast.
                    if (result != null) {
                        for (String key : result.keySet()) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = result.get(key);
                            } else if (TextUtils.equals(key, "result")) {
                                String result2 = result.get(key);
                            } else if (TextUtils.equals(key, "memo")) {
                                String memo = result.get(key);
                            }
                        }
                    }

                    // Only 9000 sets RESULT_OK and finishes. 6001, 6002 and any other value show a
                    // toast and keep the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付完成");
                        setResult(RESULT_OK);
                        finish();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showToast("支付取消");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtils.showToast("网络连接出错");
                    } else {
                        // 其他值就可以判断为支付失败
                        ToastUtils.showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.rechargeBtn, R.id.toolbarBack, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                // Back also returns RESULT_OK, the same code a completed payment sets.
                setResult(RESULT_OK);
                finish();
                break;

            case R.id.rechargeBtn:
                // 校验充值信息
                boolean check = true;
                amount = inputEt.getText().toString();
                // An empty amount puts an error on inputEt and skips the request; any non-empty
                // text goes straight to parseDouble.
                if (TextUtils.isEmpty(amount)) {
                    inputEt.requestFocus();
                    inputEt.setError("请输入充值金额");
                    check = false;
                } else {
                    // 充值方式
                    if (weChatCb.isChecked()) payType = 1;
                    if (alipayCb.isChecked()) payType = 2;
                }

                if (check) {
                    // 充值请求参数
                    payRequest.setPayMoney(Double.parseDouble(amount)); // 支付金额
                    // Type 1 and consumeType 0 are the same for every recharge; only the amount
                    // and payType vary.
                    payRequest.setType(1);
                    payRequest.setConsumeType(0); // 消费状态
                    payRequest.setPayType(payType); // 支付方式
                    ((PayPresenter) presenter).submitPayment(payRequest, payType);
                }
                break;
            default:
                break;
        }
    }
}
