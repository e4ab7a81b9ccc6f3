/*
 * Shows the 拼团订单 screen: six text views, all_order_txt through has_done_txt, sit above a
 * SuperRefreshRecyclerView. All of them are bound by ButterKnife after the layout is set.
 */
package com.bramevia.malls.activity.person.order;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPGroupOrderActivity extends SPBaseActivity {
    @BindView(R.id.all_order_txt)
    TextView allOrder;
    @BindView(R.id.wait_pay_txt)
    TextView waitPay;
    @BindView(R.id.wait_group_txt)
    TextView waitGroup;
    @BindView(R.id.wait_send_txt)
    TextView waitSend;
    @BindView(R.id.wait_recevice_txt)
    TextView waitRecevice;
    @BindView(R.id.has_done_txt)
    TextView hasDone;
    @BindView(R.id.super_recyclerview)
    SuperRefreshRecyclerView refreshRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "拼团订单");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_order);
        // Binding after setContentView is required; a missing id in activity_group_order makes
        // bind() throw, because @BindView is mandatory by default.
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
