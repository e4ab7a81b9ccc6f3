/*
 * Holds the payment fields the server signed, read from pay/wxPayInfo, to be copied into a WeChat
 * PayReq.
 */
package com.bramevia.malls.model.shop;

import com.google.gson.annotations.SerializedName;

/**
 * [微信支付参数] as the server signs them for PayReq.
 */
public class WxPayInfo {

    @SerializedName("appid")
    private String appid;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    @SerializedName("noncestr")
    private String noncestr;
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * package is a Java keyword, so the field takes another name and SerializedName maps it.
     */
    @SerializedName("package")
    private String packageValue;
    @SerializedName("sign")
    private String sign;
    @SerializedName("ext_data")
    private String extData;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }

    public String getExtData() {
        return extData;
    }
}
