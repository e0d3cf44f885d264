package com.jalrelor.zb.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝 pay() 的返回: resultStatus={9000};memo={...};result={...}
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    public PayResult(String raw) {
        resultStatus = valueOf(raw, "resultStatus");
        result = valueOf(raw, "result");
    }

    private static String valueOf(String raw, String key) {
        Matcher matcher = Pattern.compile("(?:^|;)" + key + "=\\{(.*?)\\}(?=;|$)", Pattern.DOTALL).matcher(raw);
        return matcher.find() ? matcher.group(1) : null;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
