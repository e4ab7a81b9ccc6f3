/*
 * Shows the brand street screen, whose activity_brand_street layout holds one
 * SuperRefreshRecyclerView that ButterKnife binds to refreshRecyclerView.
 */
package com.bramevia.malls.activity.shop;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPBrandStreetActivity extends SPBaseActivity {
    @BindView(R.id.super_recyclerview)
    SuperRefreshRecyclerView refreshRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "品牌街");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_street);
        // Must follow setContentView, or super_recyclerview is not yet in the view tree and the
        // field stays null.
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }
}
