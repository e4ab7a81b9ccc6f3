/*
 * Shows the 支付完成 screen under a back-enabled title bar and binds the check-order button and two
 * text views, pay_money_txtv and pay_trade_no_txtv. onCreate keeps the base order: record the
 * title, create, set the layout, bind, then init().
 */
package com.bramevia.malls.activity.common;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;

public class SPPayCompletedActivity extends SPBaseActivity {
    @BindView(R.id.check_order_btn)
    Button checkOrderBtn;
    @BindView(R.id.pay_money_txtv)
    TextView payMoneyText;
    @BindView(R.id.pay_trade_no_txtv)
    TextView payTradeNoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "支付完成");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_completed);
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
