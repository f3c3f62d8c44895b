/*
 * Runnable that starts a WeChat payment for the web design order. It copies the eight payment
 * parameters captured at construction into a PayReq and sends that request through the activity's
 * wxApi.
 */
package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.MyAdvertDesignEditWebActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 网页设计类微信支付任务
 */
public class AdvertDesignWebWechatPayTask implements Runnable {
    public final MyAdvertDesignEditWebActivity activity;
    public final String appId;
    public final String partnerId;
    public final String prepayId;
    public final String packageValue;
    public final String nonceStr;
    public final String timeStamp;
    public final String sign;

    /**
     * The values are stored exactly as given, and none is checked for null or empty here.
     */
    public AdvertDesignWebWechatPayTask(MyAdvertDesignEditWebActivity activity, String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        this.activity = activity;
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageValue;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
        this.sign = sign;
    }

    @Override
    public void run() {
        // The static getWxApi accessor is checked first. When it returns null, no request is built
        // or sent, and the task ends quietly.
        if (MyAdvertDesignEditWebActivity.getWxApi(activity) != null) {
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            req.packageValue = packageValue;
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            req.sign = sign;
            activity.wxApi.sendReq(req);
        }
    }
}
