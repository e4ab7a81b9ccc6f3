/*
 * Fetches one product and shows its name and price. initSubViews finds the two text views, and
 * initData posts the intent's "goodsID" as goods_id to goods/detail through SPShopRequest. The
 * reply is read into SPProduct and written into those views, so the views must already be found
 * when the reply arrives.
 */
package com.bramevia.malls.activity.shop;

import android.os.Bundle;
import android.widget.TextView;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.http.base.SPFailuredListener;
import com.bramevia.malls.http.base.SPSuccessListener;
import com.bramevia.malls.http.shop.SPShopRequest;
import com.bramevia.malls.model.SPProduct;
import com.loopj.android.http.RequestParams;

/**
 * [商品详情] The product of the extra "goodsID": its name and price.
 */
public class SPProductDetailActivity extends SPBaseActivity {

    private TextView productNameTxtv;
    private TextView productPriceTxtv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "商品详情");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        super.init();
    }

    @Override
    public void initSubViews() {
        productNameTxtv = findViewById(R.id.product_name_txtv);
        productPriceTxtv = findViewById(R.id.product_price_txtv);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        RequestParams params = new RequestParams();
        // The server expects goods_id, while the screen that opens this one passes the id under
        // the extra key "goodsID".
        params.put("goods_id", getIntent().getStringExtra("goodsID"));
        SPShopRequest.getProductDetail(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // The cast holds because getProductDetail asks SPMobileHttpRequest to read the
                // result as SPProduct.class.
                SPProduct product = (SPProduct) response;
                productNameTxtv.setText(product.getGoodsName());
                // The server's price string is shown after a yuan sign, so "99.00" becomes
                // "¥99.00".
                productPriceTxtv.setText("¥" + product.getShopPrice());
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                // This listener is built without a view controller, so a not-logged-in status only
                // shows its message and does not open the login page.
                showFailedToast(msg);
            }
        });
    }
}
