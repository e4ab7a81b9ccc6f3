/*
 * Shows the distribution goods from getDistributeList as a one-column list, lets the user tick
 * items one by one or all at once, and deletes the ticked goods on the server. initData fetches
 * the list and clears every tick. The adapter's item callbacks and the check-all button both write
 * the selecte flag (1 ticked, 0 not) on the shared products list, and keep checkAll and the button
 * icon in step with it. delProduct reads those flags, and after a successful delete it reloads
 * through initData.
 */
package com.bramevia.malls.activity.person.distribution;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.activity.shop.SPProductDetailActivity;
import com.bramevia.malls.adapter.SPDistributeListAdapter;
import com.bramevia.malls.http.base.SPFailuredListener;
import com.bramevia.malls.http.base.SPSuccessListener;
import com.bramevia.malls.http.shop.SPShopRequest;
import com.bramevia.malls.model.SPProduct;
import com.bramevia.malls.widget.swipetoloadlayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SPStoreDistributeListActivity extends SPBaseActivity implements SPDistributeListAdapter.OnItemClickListener, View.OnClickListener {

    private SuperRefreshRecyclerView refreshRecyclerView;

    private SPDistributeListAdapter mAdapter;

    /**
     * Shared list that the adapter shows and every handler walks. Each load replaces the whole
     * list, so items never keep a tick across a reload.
     */
    private List<SPProduct> products;

    /**
     * True when every item is ticked. It sets the button icon and decides which way the next
     * check-all click toggles.
     */
    private boolean checkAll = false;

    private Button checkAllBtn;

    private TextView delTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title is set up before super.onCreate runs. The layout is set and bound before
        // super.init, so the views exist when they are looked up.
        setCustomerTitle(true, true, "分销商品列表");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_spditribute_list);
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
        refreshRecyclerView = findViewById(R.id.super_recyclerview);
        View emptyView = findViewById(R.id.empty_lstv);
        refreshRecyclerView.setEmptyView(emptyView);
        // A span count of 1 turns the grid into a plain single-column list. Pull-to-refresh and
        // load-more are off, so only initData changes the list.
        refreshRecyclerView.init(new GridLayoutManager(this, 1), null, null);
        refreshRecyclerView.setRefreshEnabled(false);
        refreshRecyclerView.setLoadingMoreEnable(false);
        // The adapter gets an empty list at once, so it has data to bind before the request
        // returns.
        mAdapter = new SPDistributeListAdapter(this, this, false);
        products = new ArrayList<>();
        mAdapter.updateData(products);
        refreshRecyclerView.setAdapter(mAdapter);
        checkAllBtn = findViewById(R.id.check_all_btn);
        delTxt = findViewById(R.id.del_txt);

    }

    @Override
    public void initEvent() {
        checkAllBtn.setOnClickListener(this);
        delTxt.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showLoadingSmallToast();
        SPShopRequest.getDistributeList(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                hideLoadingSmallToast();
                // The response replaces the list. A null or empty result shows the empty view
                // instead, and null becomes an empty list so the click handlers can still walk it.
                products = response != null ? (List<SPProduct>) response : new ArrayList<SPProduct>();
                // Every loaded item starts unticked and check-all is cleared to match, so ticks
                // from before a delete don't carry over.
                if (products != null && products.size() > 0) {
                    for (SPProduct product : products) {
                        product.setSelecte(0);
                    }
                    checkAllBtn.setBackgroundResource(R.drawable.icon_checkno);
                    checkAll = false;
                    mAdapter.updateData(products);
                    refreshRecyclerView.showData();
                } else {
                    refreshRecyclerView.showEmpty();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                hideLoadingSmallToast();
                showFailedToast(msg);
            }
        });
    }

    @Override
    public void onItemClick(SPProduct product) {
        Intent intent = new Intent(this, SPProductDetailActivity.class);
        // The detail screen reads the product id from the "goodsID" extra.
        intent.putExtra("goodsID", product.getGoodsID());
        startActivity(intent);
    }

    @Override
    public void checkProductFromCart(SPProduct product, boolean checked) {
        int selected;
        if (checked) {
            selected = 1;
        } else {
            selected = 0;
        }
        for (SPProduct item : products) {
            // Items are matched by reference, so only the object the adapter passed in is updated.
            // For example, with three items of which two are ticked, ticking the third makes
            // isCheckAll true, so the button shows checked and checkAll becomes true. Unticking
            // any one of them flips both back.
            if (item == product) {
                item.setSelecte(selected);
                if (isCheckAll()) {
                    checkAllBtn.setBackgroundResource(R.drawable.icon_checked);
                    checkAll = true;
                } else {
                    checkAllBtn.setBackgroundResource(R.drawable.icon_checkno);
                    checkAll = false;
                }
            }
        }
        mAdapter.updateData(products);
    }

    /**
     * Any item with selecte 0 makes the result false. Every other value counts as ticked, and an
     * empty list returns true.
     */
    private boolean isCheckAll() {
        boolean checkalled = true;
        for (SPProduct product : products) {
            if (product.getSelecte() == 0) {
                checkalled = false;
            }
        }
        return checkalled;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_all_btn:
                // Clicks on an empty list are ignored, so checkAll can't become true when there is
                // nothing to tick.
                if (products == null || products.size() < 1) {
                    return;
                }
                // The stored flag decides the direction, not the items: when it is true every item
                // is unticked, otherwise every item is ticked.
                if (checkAll) {//取消全选
                    for (SPProduct item : products) {
                        item.setSelecte(0);
                    }
                    checkAll = false;
                    checkAllBtn.setBackgroundResource(R.drawable.icon_checkno);
                } else {
                    for (SPProduct item : products) {
                        item.setSelecte(1);
                    }
                    checkAll = true;
                    checkAllBtn.setBackgroundResource(R.drawable.icon_checked);
                }
                mAdapter.updateData(products);
                break;
            case R.id.del_txt:
                delProduct();
                break;
        }
    }

    private void delProduct() {
        List<String> goodsIds = new ArrayList<>();
        for (SPProduct product : products) {
            // Only selecte exactly 1 marks an item for deletion, while isCheckAll treats any
            // non-zero value as ticked.
            if (product.getSelecte()==1) {
                goodsIds.add(product.getGoodsID());
            }
        }
        // With nothing ticked, no request is sent and only a hint toast is shown.
        if (goodsIds != null && goodsIds.size() >= 1) {
            RequestParams params = new RequestParams();
            // All ticked ids go as one list under goods_ids in a single request.
            params.put("goods_ids", goodsIds);
            SPShopRequest.deleteDistributeGoods(params, new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    showSuccessToast(msg);
                    // The broadcast announces the change under this action to any registered
                    // receiver. The reload then fetches the list again and clears every tick.
                    sendBroadcast(new Intent("com.bramevia.malls.distribut_change"));
                    checkAllBtn.setBackgroundResource(R.drawable.icon_checkno);
                    checkAll=false;
                    initData();
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    // On failure the list and its ticks stay as they were, so the user can try
                    // again.
                    showFailedToast(msg);
                }
            });
        } else {
            showToast("您还没有选择商品");
        }
    }
}
