/*
 * Wraps the withdrawal api calls, all through SPMobileHttpRequest.post.
 */
package com.bramevia.malls.http.person;

import com.bramevia.malls.http.base.SPFailuredListener;
import com.bramevia.malls.http.base.SPMobileHttpRequest;
import com.bramevia.malls.http.base.SPSuccessListener;
import com.bramevia.malls.model.person.SPCash;
import com.loopj.android.http.RequestParams;

/**
 * [资金请求] Withdrawal rules, bound accounts and withdrawals.
 */
public class SPCapitalRequest {

    /**
     * type 0: Alipay card and cash_name; type 1: WeChat openid.
     */
    public static void addCard(RequestParams params, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // No result type, so the success listener gets only msg and a null response.
        SPMobileHttpRequest.post("capital/addCard", params, null, successListener, failuredListener);
    }

    public static void getCashConfig(RequestParams params, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // The result is read into SPCash, the withdrawal limits and bound accounts.
        SPMobileHttpRequest.post("capital/cashConfig", params, SPCash.class, successListener, failuredListener);
    }

    public static void postWithdraw(RequestParams params, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // Gives only msg on success; the amount and any other fields are whatever the caller put
        // in params.
        SPMobileHttpRequest.post("capital/withdraw", params, null, successListener, failuredListener);
    }
}
