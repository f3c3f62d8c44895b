package com.nordetia.youguangtong.wxapi;

import android.content.Intent;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.util2.AppPrefs;
import app.util2.IndexedValue;
import app.util2.ToastUtils;

/**
 * WeChat Pay result screen, opened by WeChat after a payment. A paid result is posted as
 * IndexedValue(common pref weChatPayType) to the screen that paid: 1 member, 2 design pictures,
 * 3 design video, 4 design web, 5 recharge.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    public boolean useWxApi() {
        return true;
    }

    @Override
    public void initData() {
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                AppPrefs.postEvent(new IndexedValue(AppPrefs.getCommonPrefs().getInt("weChatPayType", 0), ""));
            } else {
                ToastUtils.showToast(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败");
            }
        }
        finish();
    }
}
