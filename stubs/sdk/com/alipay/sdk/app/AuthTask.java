// Stand-in for the Alipay SDK's AuthTask (not served): an authorization answers not authorized
// (resultStatus "6001", cancelled) unless a test's own call setAuthCode(code) made it answer authorized
// ("9000", result "success=true&result_code=200&auth_code=<code>").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static String authCode;

    public AuthTask(Activity activity) {
    }

    /** Test hook: the auth code later authorizations return; null makes them answer not authorized. */
    public static void setAuthCode(String authCode) {
        AuthTask.authCode = authCode;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", authCode != null ? "9000" : "6001");
        result.put("result", authCode != null ? "success=true&result_code=200&auth_code=" + authCode : "");
        result.put("memo", "");
        return result;
    }
}
