/*
 * Holds the withdrawal settings and bound accounts as Gson reads them from capital/cashConfig.
 * Every value is kept as the server's string, so callers parse any amounts or counts before
 * comparing them. A key the server leaves out stays null.
 */
package com.bramevia.malls.model.person;

import com.google.gson.annotations.SerializedName;

/**
 * [提现配置] The day's withdrawal rules and the bound accounts.
 */
public class SPCash {

    @SerializedName("count_cash")
    private String countCash;
    @SerializedName("min_cash")
    private String minCash;
    @SerializedName("max_cash")
    private String maxCash;
    @SerializedName("service_ratio")
    private String serviceRatio;
    @SerializedName("min_service_money")
    private String minServiceMoney;
    @SerializedName("max_service_money")
    private String maxServiceMoney;
    /**
     * cashAlipay and realname are the account bound by addCard with type 0.
     */
    @SerializedName("cash_alipay")
    private String cashAlipay;
    @SerializedName("realname")
    private String realname;
    /**
     * The WeChat account bound by addCard with type 1.
     */
    @SerializedName("openid")
    private String openid;
    @SerializedName("cash_times")
    private String cashTimes;

    public String getCountCash() {
        return countCash;
    }

    public String getMinCash() {
        return minCash;
    }

    public String getMaxCash() {
        return maxCash;
    }

    public String getServiceRatio() {
        return serviceRatio;
    }

    public String getMinServiceMoney() {
        return minServiceMoney;
    }

    public String getMaxServiceMoney() {
        return maxServiceMoney;
    }

    public String getCashAlipay() {
        return cashAlipay;
    }

    public String getRealname() {
        return realname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getCashTimes() {
        return cashTimes;
    }
}
