/*
 * Lets the user withdraw account balance to Alipay or WeChat. It loads the withdrawal config from
 * the server, shows the limits, the fee rules and the bound account for the chosen method, works
 * out the fee as an amount is typed, and posts the withdrawal. spCash is set only by refreshData
 * and is shared state read by the view refresh, the fee watcher, the bind click and submit; type
 * picks the method and is switched by the two method rows. Binding WeChat goes through UMShareAPI
 * authorization and then a bind request, after which the config is reloaded. A withdraw_change
 * broadcast also reloads the config.
 */
package com.bramevia.malls.activity.person.catipal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.activity.person.user.SPPayPwdActivity;
import com.bramevia.malls.global.SPSaveData;
import com.bramevia.malls.http.base.SPFailuredListener;
import com.bramevia.malls.http.base.SPSuccessListener;
import com.bramevia.malls.http.person.SPCapitalRequest;
import com.bramevia.malls.model.person.SPCash;
import com.bramevia.malls.model.person.SPUser;
import com.bramevia.malls.utils.SPUtils;
import com.bramevia.malls.widget.WithdrawSuccessDialog;
import com.soubao.tpshop.utils.SPStringUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.math.BigDecimal;
import java.util.Map;

public class SPWithdrawActivity extends SPBaseActivity implements View.OnClickListener {

    @BindView(R.id.withdraw_scrollView)
    ScrollView withdrawScrollView;
    @BindView(R.id.withdraw_quota_tv)
    TextView withdrawQuotaTv;
    @BindView(R.id.withdraw_money_tv)
    TextView withdrawMoneyTv;
    @BindView(R.id.ali_ll)
    LinearLayout aliLl;
    @BindView(R.id.ali_check_img)
    ImageView aliCheckImg;
    @BindView(R.id.wechat_ll)
    LinearLayout wechatLl;
    @BindView(R.id.wechat_check_img)
    ImageView wechatCheckImg;
    @BindView(R.id.withdraw_bind_rl)
    RelativeLayout withdrawBindRl;
    @BindView(R.id.withdraw_method_img)
    ImageView withdrawMethodImg;
    @BindView(R.id.withdraw_method_tv)
    TextView withdrawMethodTv;
    @BindView(R.id.withdraw_method_ll)
    LinearLayout withdrawMethodLl;
    @BindView(R.id.withdraw_method_name)
    TextView withdrawMethodName;
    @BindView(R.id.withdraw_method_account)
    TextView withdrawMethodAccount;
    @BindView(R.id.withdraw_money_et)
    EditText withdrawMoneyEt;
    @BindView(R.id.withdraw_fee_tv)
    TextView withdrawFeeTv;
    @BindView(R.id.withdraw_all_tv)
    TextView withdrawAllTv;
    @BindView(R.id.withdraw_pwd_et)
    EditText withdrawPwdEt;
    @BindView(R.id.withdraw_pwd_rl)
    RelativeLayout withdrawPwdRl;
    @BindView(R.id.withdraw_setpwd_tv)
    TextView withdrawSetpwdTv;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.withdraw_tv1)
    TextView withdrawTv1;
    @BindView(R.id.withdraw_tv2)
    TextView withdrawTv2;

    /**
     * Written only by setWithdrawMethod, and its default of 1 makes the first render show Alipay.
     * refreshView handles only 1 and 2, while the bind-row click and submit treat any value other
     * than 1 as WeChat.
     */
    private int type = 1; //1:支付宝，2:微信
    private UMShareAPI mShareAPI;
    /**
     * Holds the WeChat nickname from authorization until the bind request succeeds, when it is
     * saved under wechat_key.
     */
    private String screenName;
    /**
     * Withdrawal config from the server. It is null until the first successful refreshData and is
     * replaced on each later success.
     */
    private SPCash spCash;
    /**
     * Comes from the launching intent under "user". It supplies the balance shown, the
     * pay-password row choice, the withdraw-all amount and the usermoney sent with a withdrawal.
     */
    private SPUser user;

    private WithdrawChangeReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, this.getString(R.string.capital_withdraw));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // Binding must follow setContentView so that the view ids resolve in the inflated layout.
        ButterKnife.bind(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.bramevia.malls.withdraw_change");
        mReceiver = new WithdrawChangeReceiver();
        // Paired with unregisterReceiver in onDestroy; while it is registered, every
        // withdraw_change broadcast reloads the config.
        this.registerReceiver(mReceiver, filter);

        super.init();
    }

    @Override
    public void initSubViews() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI = UMShareAPI.get(this);
        mShareAPI.setShareConfig(config);

        user = (SPUser) getIntent().getSerializableExtra("user");
        // Without a "user" extra, the balance text and the pay-password row keep their layout
        // defaults.
        if (user != null) {
            withdrawMoneyTv.setText(user.getUserMoney());
            if (SPStringUtils.isEmpty(user.getPaypwd())) {
                withdrawPwdRl.setVisibility(View.VISIBLE);
            } else {
                withdrawPwdRl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initEvent() {
        aliLl.setOnClickListener(this);
        wechatLl.setOnClickListener(this);
        withdrawBindRl.setOnClickListener(this);
        withdrawAllTv.setOnClickListener(this);
        withdrawSetpwdTv.setOnClickListener(this);
        // Every edit of the amount, including setText from the withdraw-all link, recomputes the
        // fee line.
        withdrawMoneyEt.addTextChangedListener(textWatcher);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        refreshData();
    }

    /**
     * Requests the config with no params. On success it stores the config and redraws; on failure
     * it hides the whole form, so nothing can be submitted without limits and bindings. It is
     * called on start, after a WeChat bind and on each withdraw_change broadcast.
     */
    private void refreshData() {
        SPCapitalRequest.getCashConfig(null, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object object) {
                spCash = (SPCash) object;

                refreshView();
                // An amount typed or restored before the config arrived gets its fee now.
                textWatcher.onTextChanged(null, 0, 0, 0);

                withdrawScrollView.setVisibility(View.VISIBLE);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                showFailedToast(msg);

                withdrawScrollView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the limit and fee-rule text and the bound-account row for the current type. The row
     * logic matches setWithdrawMethod minus the check marks, and nothing happens while spCash is
     * null.
     */
    private void refreshView() {
        if (spCash != null) {
            withdrawQuotaTv.setText("当日额度:" + spCash.getCountCash());
            withdrawTv1.setText("1.提现金额须大于" + spCash.getMinCash()
                    + "元," + "小于" + spCash.getMaxCash() + "元");
            withdrawTv2.setText("2.提现收取" + spCash.getServiceRatio() + "%的手续费,"
                    + "每笔最低" + spCash.getMinServiceMoney() + "元手续费,"
                    + "最高" + spCash.getMaxServiceMoney() + "元手续费");

            if (type == 1) {//支付宝
                if (!SPStringUtils.isEmpty(spCash.getCashAlipay())) {
                    withdrawMethodTv.setVisibility(View.GONE);
                    withdrawMethodLl.setVisibility(View.VISIBLE);
                    withdrawMethodImg.setImageResource(R.drawable.pay_alipay);
                    withdrawMethodName.setText(spCash.getRealname());
                    withdrawMethodAccount.setText(spCash.getCashAlipay());
                } else {
                    withdrawMethodTv.setVisibility(View.VISIBLE);
                    withdrawMethodLl.setVisibility(View.GONE);
                    withdrawMethodImg.setImageResource(R.drawable.pay_alipay);
                    withdrawMethodTv.setText("还未绑定支付宝，请绑定");
                }
            } else if (type == 2) {//微信
                if (!SPStringUtils.isEmpty(spCash.getOpenid())) {
                    withdrawMethodTv.setVisibility(View.GONE);
                    withdrawMethodLl.setVisibility(View.VISIBLE);
                    withdrawMethodImg.setImageResource(R.drawable.pay_wechat);
                    // The nickname comes from local storage written by bindWithdraw, not from the
                    // config.
                    String wechatName = SPSaveData.getString(this, "wechat_key");
                    withdrawMethodName.setText(wechatName);
                    withdrawMethodAccount.setText("已绑定微信");
                } else {
                    withdrawMethodTv.setVisibility(View.VISIBLE);
                    withdrawMethodLl.setVisibility(View.GONE);
                    withdrawMethodImg.setImageResource(R.drawable.pay_wechat);
                    withdrawMethodTv.setText("还未绑定微信，请绑定");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.ali_ll:
                setWithdrawMethod(true);
                break;
            case R.id.wechat_ll:
                setWithdrawMethod(false);
                break;
            case R.id.withdraw_bind_rl:
                // Alipay is bound on a separate screen. WeChat is authorized in place, and only
                // when the config holds no openid yet.
                if (type == 1) {
                    startActivity(new Intent(this, SPBindAliActivity.class));
                } else {
                    if (SPStringUtils.isEmpty(spCash.getOpenid())) {
                        if (mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                            mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                        } else {
                            showToast("请先安装微信!");
                        }
                    } else {
                        showToast("您已绑定微信");
                    }
                }
                break;
            case R.id.withdraw_all_tv:
                // The balance must parse as a number for this check. Filling it into the amount
                // field fires the text watcher, so the fee updates as well.
                String userMoney = user.getUserMoney();
                if (!SPStringUtils.isEmpty(userMoney) && Double.valueOf(userMoney) > 0) {
                    withdrawMoneyEt.setText(user.getUserMoney());
                } else {
                    showToast("当前无余额可以提现");
                }
                break;
            case R.id.withdraw_setpwd_tv:
                startActivity(new Intent(this, SPPayPwdActivity.class));
                break;
        }
    }

    /**
     * Only onComplete goes on, handing the authorization map to bindWithdraw; error and cancel
     * just show a toast.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            bindWithdraw(map);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            showToast("取消授权");
        }
    };

    /**
     * Sends the openid from authorization to addCard. On success it saves screenName under
     * wechat_key and reloads the config, so the new openid drives the binding row and submit.
     */
    private void bindWithdraw(Map<String, String> map) {
        screenName = map.get("screen_name");
        RequestParams params = new RequestParams();
        params.put("type", 1);
        params.put("openid", map.get("openid"));
        SPCapitalRequest.addCard(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object object) {
                showSuccessToast(msg);
                SPSaveData.putValue(SPWithdrawActivity.this, "wechat_key", screenName);
                refreshData();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                showFailedToast(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so that UMShareAPI can finish the authorization started by
        // getPlatformInfo and call umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Moves the check mark to the chosen method, records the choice in type and redraws the
     * bound-account row. Unlike refreshView, it still runs when spCash is null and then shows the
     * not-bound prompt.
     */
    private void setWithdrawMethod(boolean isAli) {
        if (isAli) { //点击的支付宝
            type = 1;
            aliCheckImg.setImageResource(R.drawable.tx_chengs);
            wechatCheckImg.setImageResource(R.drawable.radio_nocheck);
            if (spCash != null && !SPStringUtils.isEmpty(spCash.getCashAlipay())) {
                withdrawMethodTv.setVisibility(View.GONE);
                withdrawMethodLl.setVisibility(View.VISIBLE);
                withdrawMethodImg.setImageResource(R.drawable.pay_alipay);
                withdrawMethodName.setText(spCash.getRealname());
                withdrawMethodAccount.setText(spCash.getCashAlipay());
            } else {
                withdrawMethodTv.setVisibility(View.VISIBLE);
                withdrawMethodLl.setVisibility(View.GONE);
                withdrawMethodImg.setImageResource(R.drawable.pay_alipay);
                withdrawMethodTv.setText("还未绑定支付宝，请绑定");
            }
        } else {
            type = 2;
            aliCheckImg.setImageResource(R.drawable.radio_nocheck);
            wechatCheckImg.setImageResource(R.drawable.tx_chengs);
            if (spCash != null && !SPStringUtils.isEmpty(spCash.getOpenid())) {
                withdrawMethodTv.setVisibility(View.GONE);
                withdrawMethodLl.setVisibility(View.VISIBLE);
                withdrawMethodImg.setImageResource(R.drawable.pay_wechat);
                String wechatName = SPSaveData.getString(this, "wechat_key");
                withdrawMethodName.setText(wechatName);
                withdrawMethodAccount.setText("已绑定微信");
            } else {
                withdrawMethodTv.setVisibility(View.VISIBLE);
                withdrawMethodLl.setVisibility(View.GONE);
                withdrawMethodImg.setImageResource(R.drawable.pay_wechat);
                withdrawMethodTv.setText("还未绑定微信，请绑定");
            }
        }
    }

    /**
     * Package-visible so refreshData can call onTextChanged directly. The watcher reads the field
     * rather than its arguments, which is why that call can pass null.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String withdrawMoney = withdrawMoneyEt.getText().toString();
            // Until the config has loaded (e.g. text restored after a recreate), and while the
            // amount is no number yet (such as a lone "."), the fee shows as 0.00.
            if (!SPStringUtils.isEmpty(withdrawMoney) && spCash != null
                    && SPUtils.isMoneyLegal(withdrawMoney)) {
                BigDecimal amount = new BigDecimal(withdrawMoney);
                // Fee = amount × serviceRatio × 0.01, clamped to the config's min and max.
                // Example: amount 1000 with ratio 1 gives 1000, then 10.00; stripTrailingZeros
                // yields 1E+1, and toPlainString turns that into "10". With min 2 and max 50 the
                // line shows 10元, while amount 100 gives 1, which is below 2, so it shows 2元.
                BigDecimal exactFee = amount.multiply(new BigDecimal(spCash.getServiceRatio()))
                        .multiply(new BigDecimal("0.01"));
                String fee = exactFee.stripTrailingZeros().toPlainString();

                // The bounds are compared as doubles, and at either bound the config's own text is
                // shown rather than the computed figure.
                if (Double.valueOf(fee) < Double.valueOf(spCash.getMinServiceMoney())) {
                    withdrawFeeTv.setText("手续费：" + spCash.getMinServiceMoney() + "元");
                } else if (Double.valueOf(fee) > Double.valueOf(spCash.getMaxServiceMoney())) {
                    withdrawFeeTv.setText("手续费：" + spCash.getMaxServiceMoney() + "元");
                } else {
                    withdrawFeeTv.setText("手续费：" + fee + "元");
                }
            } else {
                withdrawFeeTv.setText("手续费：" + "0.00元");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Checks run in this order: amount entered, password entered, config loaded, daily count left,
     * method bound. The first that fails shows a toast and stops, except a missing config, which
     * stops silently. The amount is sent as typed.
     */
    private void submit() {
        String withdrawMoney = withdrawMoneyEt.getText().toString();
        String withdrawPwd = withdrawPwdEt.getText().toString();

        if (withdrawMoney.trim().isEmpty()) {
            showToast("请输入提现金额");
        } else if (withdrawPwd.trim().isEmpty()) {
            showToast("请输入交易密码");
        } else {
            if (spCash == null)
                return;
            if (Integer.valueOf(spCash.getCashTimes()) <= 0) {
                showToast("今日提现次数已用完");
                return;
            }

            RequestParams params = new RequestParams();
            if (type == 1) {
                params.put("bank_name", "支付宝");
                if (SPStringUtils.isEmpty(spCash.getCashAlipay())) {
                    showToast("您还未绑定支付宝");
                    return;
                }
                params.put("bank_card", spCash.getCashAlipay());
            } else {
                params.put("bank_name", "微信");
                if (SPStringUtils.isEmpty(spCash.getOpenid())) {
                    showToast("您还未绑定微信");
                    return;
                }
                // The WeChat account goes as bank_card, identified by openid with an "openid:"
                // prefix.
                params.put("bank_card", "openid:" + spCash.getOpenid());
            }
            params.put("realname", spCash.getRealname());
            params.put("money", withdrawMoney);
            try {
                // The password is sent only after SPUtils.md5WithAuthCode. If that throws, the
                // trace is printed and the request goes out without paypwd.
                params.put("paypwd", SPUtils.md5WithAuthCode(withdrawPwd));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The balance sent is the one from the launching intent, not a refreshed value.
            params.put("usermoney", user.getUserMoney());
            SPCapitalRequest.postWithdraw(params, new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object object) {
                    withdrawSuccess();
                }
            }, new SPFailuredListener(this) {
                @Override
                public void onRespone(String msg, int code) {
                    showFailedToast(msg);
                }
            });
        }
    }

    /**
     * Builds the success dialog, whose success callback closes this screen.
     */
    private void withdrawSuccess() {
        WithdrawSuccessDialog withdrawSuccessDialog = new WithdrawSuccessDialog(this);
        withdrawSuccessDialog.setWithdrawSuccessDialogLister(new WithdrawSuccessDialog.WithdrawSuccessDialogLister() {
            @Override
            public void success() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the receiver lives exactly as long as the
        // activity.
        this.unregisterReceiver(mReceiver);
    }

    /**
     * An inner class, so onReceive can call this activity's refreshData; the action check repeats
     * the filter's.
     */
    class WithdrawChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.bramevia.malls.withdraw_change")) {
                refreshData();
            }
        }
    }
}
