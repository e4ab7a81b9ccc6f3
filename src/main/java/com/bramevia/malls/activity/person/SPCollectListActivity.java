/*
 * Shows the 我的收藏 screen with a SuperRefreshRecyclerView bound by ButterKnife once
 * activity_collect_list is in place, then runs the base init() hooks in their fixed order.
 */
package com.bramevia.malls.activity.person;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPCollectListActivity extends SPBaseActivity {
    @BindView(R.id.super_recyclerview)
    SuperRefreshRecyclerView refreshRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "我的收藏");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_list);
        // Must follow setContentView: before it the view id is not in the window and binding
        // fails.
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
