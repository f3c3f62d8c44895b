/*
 * Sends a WeChat Pay request for the picture-advert design screen using eight payment values
 * prepared beforehand. The constructor stores the values and run() copies them unchanged into a
 * PayReq. The request is sent through the activity's wxApi only when the activity's static
 * getWxApi returns non-null. Nothing is reported back from this task; any payment result has to
 * arrive through WeChat's own callback path.
 */
package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.MyAdvertDesignEditPicturesActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 微信预支付请求
 */

public class WechatPayRequestTask implements Runnable {
    public final MyAdvertDesignEditPicturesActivity activity;
    public final String appId;
    public final String partnerId;
    public final String prepayId;
    public final String packageValue;
    public final String nonceStr;
    /**
     * The timestamp is kept as a string, the same type as the PayReq field it fills.
     */
    public final String timeStamp;
    /**
     * The signature is passed through as given. The other fields must match the values it was made
     * from, so none of them is altered here.
     */
    public final String sign;

    public WechatPayRequestTask(MyAdvertDesignEditPicturesActivity activity, String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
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
        // When getWxApi returns null, the task ends without sending anything and without notifying
        // anyone.
        if (MyAdvertDesignEditPicturesActivity.getWxApi(activity) != null) {
            PayReq request = new PayReq();
            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.packageValue = packageValue;
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.sign = sign;
            // Sending goes through the activity's wxApi field, not the value returned by the check
            // above.
            activity.wxApi.sendReq(request);
        }
    }
}
