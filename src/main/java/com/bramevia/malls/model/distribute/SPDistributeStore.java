/*
 * Holds the distribution store's details as Gson reads them from distribut/storeInfo.
 */
package com.bramevia.malls.model.distribute;

import com.google.gson.annotations.SerializedName;

/**
 * [分销店铺]
 */
public class SPDistributeStore {

    @SerializedName("store_name")
    private String storeName;
    @SerializedName("true_name")
    private String trueName;
    /**
     * Read from the server's "mobile" key.
     */
    @SerializedName("mobile")
    private String tel;
    @SerializedName("qq")
    private String qQ;
    /**
     * A path or URL; SPUtils.getImageUrl turns a path into a full address.
     */
    @SerializedName("store_img")
    private String storeImg;

    public String getStoreName() {
        return storeName;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getTel() {
        return tel;
    }

    public String getqQ() {
        return qQ;
    }

    public String getStoreImg() {
        return storeImg;
    }
}
