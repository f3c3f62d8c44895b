package app.common.core.util.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads the map returned by the Alipay auth call: resultStatus, result and memo, and result_code
 * from the '&'-joined result.
 */
public class AlipayAuthResult {

    public String resultStatus;
    public String result;
    public String memo;
    public String resultCode;

    public AlipayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String value : result.split("&")) {
            if (value.startsWith("result_code=")) {
                resultCode = strip(value.substring("result_code=".length()), removeBrackets);
            }
        }
    }

    public static String strip(String value, boolean removeBrackets) {
        return removeBrackets ? value.replaceAll("^[\"{]+|[\"}]+$", "") : value;
    }
}
