// Stand-in for the Alipay payment SDK's PayTask, which can't be had here. No payment is made: pay()
// answers unpaid (resultStatus 4000), unless a test's own call set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static final String UNPAID = "resultStatus={4000};memo={订单支付失败};result={}";
    private static String answer = UNPAID;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the next answers of pay(); null goes back to unpaid.
     */
    public static void setAnswer(String rawResult) {
        answer = rawResult == null ? UNPAID : rawResult;
    }

    /**
     * Ignores orderInfo; Alipay's pay runs that order's payment before returning.
     */
    public String pay(String orderInfo, boolean showLoading) {
        return answer;
    }
}
