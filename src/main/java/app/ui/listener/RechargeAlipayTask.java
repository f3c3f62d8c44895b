/*
 * Runnable that pays a balance recharge through the Alipay SDK's payV2 using the activity's
 * aliResult string. It sends the result map to payHandler in a Message with what = 2.
 */
package app.ui.listener;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.nordetia.youguangtong.ui.activity.RechargeActivity;

import java.util.Map;

/**
 * 充值支付宝支付任务
 */
public class RechargeAlipayTask implements Runnable {
    public final RechargeActivity activity;

    public RechargeAlipayTask(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Map<String,String> result = new PayTask(activity).payV2(activity.aliResult,true);
        Message msg = new Message();
        msg.what = 2;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
