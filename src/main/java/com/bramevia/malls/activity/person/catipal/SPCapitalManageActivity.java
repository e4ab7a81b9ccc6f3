/*
 * Displays the user's balance and opens the top-up or withdraw screen. onResume fetches the user
 * through SPPersonRequest and stores it in user, which both the balance label and the click
 * handler read. Clicks do nothing until that first response arrives.
 */
package com.bramevia.malls.activity.person.catipal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.http.base.SPFailuredListener;
import com.bramevia.malls.http.base.SPSuccessListener;
import com.bramevia.malls.http.person.SPPersonRequest;
import com.bramevia.malls.model.person.SPUser;

/**
 * [资金管理] Shows the balance; 充值 and 提现 open their screens.
 */
public class SPCapitalManageActivity extends SPBaseActivity implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult for the top-up screen; a result coming back
     * carries this same code.
     */
    private static final int REQUEST_CODE_TOP_UP = 1;
    private TextView capitalMoneyTxtv;
    /**
     * Null until the first successful getUserInfo; replaced on each resume.
     */
    private SPUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "资金管理");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_manage);
        super.init();
    }

    @Override
    public void initSubViews() {
        capitalMoneyTxtv = findViewById(R.id.capital_money_txtv);
    }

    @Override
    public void initEvent() {
        findViewById(R.id.top_up_btn).setOnClickListener(this);
        findViewById(R.id.withdraw_btn).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Loads the user each time the screen shows: at the start, after logging in, after a top-up
     * (RESULT_OK) or a withdrawal.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SPPersonRequest.getUserInfo(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                user = (SPUser) response;
                // The response may arrive after the user has already tapped; until then onClick
                // returns early.
                capitalMoneyTxtv.setText(user.getUserMoney());
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String msg, int code) {
                showFailedToast(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ignores taps before the user has loaded, since both target screens are given data from
        // it.
        if (user == null) {
            return;
        }
        if (v.getId() == R.id.top_up_btn) {
            Intent intent = new Intent(this, SPTopUpActivity.class);
            intent.putExtra("usermoney", user.getUserMoney());
            startActivityForResult(intent, REQUEST_CODE_TOP_UP);
        } else {
            Intent intent = new Intent(this, SPWithdrawActivity.class);
            intent.putExtra("user", user);
            startActivity(intent);
        }
    }
}
