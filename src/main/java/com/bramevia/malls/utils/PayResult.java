/*
 * Parses the Alipay SDK's result text into its resultStatus and result values; memo and any other
 * part are dropped.
 */
package com.bramevia.malls.utils;

/**
 * [支付宝支付结果] Parses "resultStatus={9000};memo={...};result={...}".
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        // A null result leaves both values null.
        if (rawResult == null) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            // resultStatus must be tested before result, because "resultStatus={9000}" also starts
            // with "result" and would otherwise be stored as result.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    /**
     * Takes the text after key={ up to the last }; "resultStatus={9000}" gives "9000", and
     * "result={}" gives "".
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
