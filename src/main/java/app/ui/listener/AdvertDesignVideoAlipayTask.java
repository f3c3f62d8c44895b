/*
 * Runnable that passes the activity's aliResult order string to the Alipay SDK's payV2, with the
 * second argument set to true. It wraps the returned result map in a Message with what = 3 and
 * sends it to the activity's payHandler, which receives the outcome.
 */
package app.ui.listener;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignEditVideoActivity;

import java.util.Map;

/**
 * 视频设计支付宝支付任务
 */
public class AdvertDesignVideoAlipayTask implements Runnable {
    public final MyAdvertDesignEditVideoActivity activity;

    public AdvertDesignVideoAlipayTask(MyAdvertDesignEditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Map<String,String> result = new PayTask(activity).payV2(activity.aliResult,true);
        Message msg = new Message();
        msg.what = 3;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
