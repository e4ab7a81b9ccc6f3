/*
 * Wraps the shop api calls: payment signing, the distributed goods list and product details. Each
 * names a path and the type its result is read into.
 */
package com.bramevia.malls.http.shop;

import com.bramevia.malls.http.base.SPFailuredListener;
import com.bramevia.malls.http.base.SPMobileHttpRequest;
import com.bramevia.malls.http.base.SPSuccessListener;
import com.bramevia.malls.model.SPProduct;
import com.bramevia.malls.model.shop.WxPayInfo;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * [商城请求] Recharge payments, distributed goods and product details.
 */
public class SPShopRequest {

    /**
     * The result is the order string that PayTask pays.
     */
    public static void getAlipayOrderSignInfo(RequestParams params, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // String.class makes Gson read result as a plain JSON string.
        SPMobileHttpRequest.post("pay/alipaySign", params, String.class, successListener, failuredListener);
    }

    public static void getWxPayInfo(RequestParams params, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // The result holds the fields a WeChat PayReq needs, read into WxPayInfo.
        SPMobileHttpRequest.post("pay/wxPayInfo", params, WxPayInfo.class, successListener, failuredListener);
    }

    public static void getDistributeList(SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // The response is an ArrayList<SPProduct>, the list type
        // SPDistributeListAdapter.updateData takes.
        SPMobileHttpRequest.post("distribut/goodsList", null, new TypeToken<ArrayList<SPProduct>>() {}.getType(),
                successListener, failuredListener);
    }

    public static void deleteDistributeGoods(RequestParams params, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // Which goods are removed comes from params; success carries only msg.
        SPMobileHttpRequest.post("distribut/goodsDelete", params, null, successListener, failuredListener);
    }

    public static void getProductDetail(RequestParams params, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // Expects goods_id in params; the result is read into SPProduct.
        SPMobileHttpRequest.post("goods/detail", params, SPProduct.class, successListener, failuredListener);
    }
}
