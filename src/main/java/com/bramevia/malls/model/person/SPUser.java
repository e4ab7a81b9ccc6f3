/*
 * Holds the user returned by login, register and user/info. Serializable lets an SPUser travel in
 * an Intent extra or Bundle.
 */
package com.bramevia.malls.model.person;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SPUser implements Serializable {

    /**
     * user_id and token are the values that SPMobileHttpRequest sends with every call once saved
     * in SPSaveData.
     */
    @SerializedName("user_id")
    private String userID;
    @SerializedName("user_money")
    private String userMoney;
    @SerializedName("paypwd")
    private String paypwd;
    @SerializedName("token")
    private String token;

    public String getUserID() {
        return userID;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public String getPaypwd() {
        return paypwd;
    }

    public String getToken() {
        return token;
    }
}
