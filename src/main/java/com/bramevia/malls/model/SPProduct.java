/*
 * Holds one product as Gson reads it from the server, keeping the price as the server's string.
 */
package com.bramevia.malls.model;

import com.google.gson.annotations.SerializedName;

/**
 * [商品] selecte is the list's check state: 1 selected, 0 not.
 */
public class SPProduct {

    @SerializedName("goods_id")
    private String goodsID;
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("shop_price")
    private String shopPrice;
    /**
     * Has no SerializedName, so Gson fills it only from a "selecte" key; when the key is missing
     * it stays 0 and the row shows unchecked.
     */
    private int selecte;

    public String getGoodsID() {
        return goodsID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public int getSelecte() {
        return selecte;
    }

    /**
     * Callers set 1 or 0 here before updateData so the list redraws the check.
     */
    public void setSelecte(int selecte) {
        this.selecte = selecte;
    }
}
