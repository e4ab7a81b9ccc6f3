// Stand-in for the WeChat SDK's client interface (the SDK can't be had here).
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * Has only sendReq, and only for PayReq; WeChat's IWXAPI takes any BaseReq and has more methods.
 */
public interface IWXAPI {

    /**
     * Hands the request to the WeChat app; false when it could not be sent.
     */
    boolean sendReq(PayReq req);
}
