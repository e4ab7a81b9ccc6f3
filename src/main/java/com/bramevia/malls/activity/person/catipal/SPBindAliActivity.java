/*
 * Lets the user enter an Alipay account and a real name, and checks that both are filled in. It
 * then sends them to SPCapitalRequest.addCard, and on success it broadcasts a change notice and
 * closes the screen.
 */
package com.bramevia.malls.activity.person.catipal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.http.base.SPFailuredListener;
import com.bramevia.malls.http.base.SPSuccessListener;
import com.bramevia.malls.http.person.SPCapitalRequest;

public class SPBindAliActivity extends SPBaseActivity implements View.OnClickListener {
    @BindView(R.id.account_et)
    EditText accountEt;
    @BindView(R.id.user_et)
    EditText userEt;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "修改支付宝");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_ali);
        // Runs after setContentView because the generated binding looks the views up in the
        // inflated window content.
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initEvent() {
        sureTv.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure_tv:
                comfirm();
                break;
            default:
                break;
        }
    }

    /**
     * Both fields are checked after trimming, so input of only spaces is rejected, but the
     * untrimmed text is what gets sent. The account is checked first, so only one message shows at
     * a time.
     */
    private void comfirm() {
        String account = accountEt.getText().toString();
        String user = userEt.getText().toString();
        if (account.trim().isEmpty()) {
            showToast("请填写支付宝账号");
        } else if (user.trim().isEmpty()) {
            showToast("请填写真实姓名");
        } else {
            RequestParams params = new RequestParams();
            params.put("type",0);
            params.put("card", account);
            params.put("cash_name", user);
            SPCapitalRequest.addCard(params, new SPSuccessListener() {
                @Override
                public void onRespone(String info, Object data) {
                    showSuccessToast(info);
                    // Notifies any receiver registered for this action that the withdrawal account
                    // changed, then closes the screen. A failure only shows the server message and
                    // keeps the screen open for another try.
                    Intent intent = new Intent("com.bramevia.malls.withdraw_change");
                    sendBroadcast(intent);
                    finish();
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String error_msg, int error_code) {
                    showFailedToast(error_msg);
                }
            });
        }
    }
}
