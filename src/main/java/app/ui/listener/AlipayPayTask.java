/*
 * Runs an Alipay payment with the order string the activity stored in aliPayResult, then posts the
 * result map to the activity's payHandler as message 2. The SDK's payV2 blocks until the payment
 * ends, so this task is meant to run off the main thread.
 */
package app.ui.listener;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignEditPicturesActivity;

import java.util.Map;

/**
 * 支付宝预支付请求
 */

public class AlipayPayTask implements Runnable {
    public final MyAdvertDesignEditPicturesActivity activity;

    public AlipayPayTask(MyAdvertDesignEditPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // The true argument asks the SDK to show its loading indicator during payment.
        Map<String, String> result = alipay.payV2(activity.aliPayResult, true);
        Message msg = new Message();
        // The handler must treat what == 2 as an Alipay result carrying a Map in obj.
        msg.what = 2;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
