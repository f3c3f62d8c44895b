/*
 * Runnable that pays the web design order through the Alipay SDK's payV2 using the activity's
 * aliResult string. It posts the resulting map to the activity's handler in a Message tagged what
 * = 4.
 */
package app.ui.listener;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignEditWebActivity;

import java.util.Map;

/**
 * 网页设计支付宝支付任务
 */
public class AdvertDesignWebAlipayTask implements Runnable {
    public final MyAdvertDesignEditWebActivity activity;

    public AdvertDesignWebAlipayTask(MyAdvertDesignEditWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Map<String,String> result = new PayTask(activity).payV2(activity.aliResult,true);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
