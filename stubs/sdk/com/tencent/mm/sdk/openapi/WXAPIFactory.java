// Stand-in for the WeChat SDK's client factory (the SDK can't be had here). There is no WeChat app on
// this machine: sendReq keeps the last request, so that it can be looked at, and answers false.
// Nothing is paid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    private static PayReq lastReq;

    /**
     * Ignores context and appId, which WeChat's factory binds the client to.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(PayReq req) {
                lastReq = req;
                return false;
            }
        };
    }

    public static PayReq getLastReq() {
        return lastReq;
    }
}
