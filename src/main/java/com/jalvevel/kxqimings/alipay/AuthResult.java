/*
 * Turns the map AuthTask.authV2 returns into three fields: resultStatus is copied as is, and
 * result_code and auth_code are picked out of the result string. A null map or a missing result
 * leaves the unset fields null.
 */
package com.jalvevel.kxqimings.alipay;

import java.util.Map;

/**
 * Alipay's auth answer as AuthTask.authV2 returns it: resultStatus, memo and result, where result
 * is "key=value&key=value" holding result_code and auth_code among others.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets strip the quotes or braces Alipay may put around each value in result
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Each pair is split at its first '=', so a value may itself contain '='. Pairs without
        // '=' are skipped, other keys are ignored, and a repeated key keeps its last value.
        // Example: result_code=200&auth_code="x1" with removeBrackets gives resultCode 200 and
        // authCode x1.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    private static String removeBrackets(String value) {
        // Strips one matching pair only: "{a}" gives a, "{}" gives an empty string, and a lone
        // quote or "{a" stays as it is.
        if (value.length() >= 2 && ((value.startsWith("\"") && value.endsWith("\""))
                || (value.startsWith("{") && value.endsWith("}")))) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
