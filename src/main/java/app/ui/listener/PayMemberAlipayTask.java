/*
 * Runnable that pays a VIP renewal through the Alipay SDK's payV2 using the activity's
 * aliPayResult string. It sends the returned result map to resultHandler in a Message with what =
 * 2.
 */
package app.ui.listener;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.nordetia.youguangtong.ui.activity.PayMemberActivity;

import java.util.Map;

/**
 * 续费vip支付宝支付任务
 */
public class PayMemberAlipayTask implements Runnable {
    public final PayMemberActivity activity;

    public PayMemberAlipayTask(PayMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Map<String,String> result = new PayTask(activity).payV2(activity.aliPayResult,true);
        Message msg = new Message();
        msg.what = 2;
        msg.obj = result;
        activity.resultHandler.sendMessage(msg);
    }
}
