// Stand-in for the Alipay SDK's PayTask (not served): a payment answers unpaid (resultStatus "6001",
// cancelled) unless a test's own call setPaid(true) made it answer paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paid;

    public PayTask(Activity activity) {
    }

    /** Test hook: whether later payments answer paid. */
    public static void setPaid(boolean paid) {
        PayTask.paid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
