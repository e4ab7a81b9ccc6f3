/*
 * Tops up the account balance: the user types or picks an amount, the amount is validated, and a
 * dialog offers Alipay or WeChat Pay. Either choice first asks the server for payment data for the
 * amount stored in money, then hands that data to the matching SDK. The Alipay call runs on a
 * worker thread and its result comes back through mHandler. Only a success status opens the
 * completion screen with the amount and closes this one. mWXApi, created in onCreate, must exist
 * before startupWxPay is reached.
 */
package com.bramevia.malls.activity.person.catipal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.loopj.android.http.RequestParams;
import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.activity.common.SPRechargeCompletedActivity;
import com.bramevia.malls.common.SPMobileConstants;
import com.bramevia.malls.http.base.SPFailuredListener;
import com.bramevia.malls.http.base.SPSuccessListener;
import com.bramevia.malls.http.shop.SPShopRequest;
import com.bramevia.malls.model.shop.WxPayInfo;
import com.bramevia.malls.utils.PayResult;
import com.bramevia.malls.utils.SPUtils;
import com.bramevia.malls.widget.ChargeDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class SPTopUpActivity extends SPBaseActivity implements View.OnClickListener {
    @BindView(R.id.balance_txt)
    TextView balanceTxt;
    @BindView(R.id.charge_et)
    EditText chargeEt;
    @BindView(R.id.clear_img)
    ImageView clearImg;
    @BindView(R.id.charge_tv1)
    TextView chargeTv1;
    @BindView(R.id.charge_tv2)
    TextView chargeTv2;
    @BindView(R.id.charge_tv3)
    TextView chargeTv3;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    /**
     * Set by onSubmitClick and read later by both charge requests and onPayFinish, so it holds the
     * amount that was validated.
     */
    private String money;

    //微信相关
    private IWXAPI mWXApi;
    private WxPayInfo mWxPayInfo;

    //支付宝相关
    private String mAlipayOrderSignInfo;
    /**
     * Tags the Alipay result message so mHandler can tell it apart from other messages.
     */
    private final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, getString(R.string.capital_top_up));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
        ButterKnife.bind(this);
        super.init();
        //设置微信appid
        // Used by startupWxPay. It must exist before any WeChat payment is started.
        mWXApi = WXAPIFactory.createWXAPI(this, SPMobileConstants.pluginWeixinAppid);
    }

    @Override
    public void initSubViews() {
        // The balance arrives from the caller as a string extra and is shown unchanged.
        String usermoney=getIntent().getStringExtra("usermoney");
        balanceTxt.setText(usermoney);
    }

    @Override
    public void initEvent() {
        chargeEt.addTextChangedListener(textWatcher);
        clearImg.setOnClickListener(this);
        chargeTv1.setOnClickListener(this);
        chargeTv2.setOnClickListener(this);
        chargeTv3.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps submit disabled whenever the field is empty, including after the preset
            // buttons or the clear icon rewrite it, since setText also fires this watcher.
            if (s.length() == 0) {
                mBtnSubmit.setEnabled(false);
            } else {
                mBtnSubmit.setEnabled(true);
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_img:
                chargeEt.setText("");
                break;
            case R.id.charge_tv1:
                // Preset amounts only fill the field; the user still has to submit to pay.
                chargeEt.setText("50");
                break;
            case R.id.charge_tv2:
                chargeEt.setText("100");
                break;
            case R.id.charge_tv3:
                chargeEt.setText("500");
                break;
            default:
                break;
        }
    }

    /**
     * Reads the field once into money. Only amounts that pass SPUtils.isMoneyLegal and parse above
     * zero reach the payment dialog, and each payment callback uses that stored value.
     */
    public void onSubmitClick(View view) {
        //判断充值的时候填写是否错误
        money = chargeEt.getText().toString();
        // Zero, negative and unreadable amounts (such as a lone ".") are rejected. Clearing the
        // field also disables submit through the watcher.
        if (!SPUtils.isMoneyLegal(money) || Double.parseDouble(money) <= 0) {
            showToast("充值金额有误!");
            chargeEt.setText("");
        } else {
            // money was captured above, so edits to the field after this point do not change the
            // amount charged until the next submit.
            ChargeDialog chargeDialog=new ChargeDialog(this,money);
            chargeDialog.setChargeDialogLister(new ChargeDialog.ChargeDialogLister() {
                @Override
                public void aliPay() {
                    aliCharge();
                }

                @Override
                public void wechatPay() {
                    wxCharge();
                }
            });
        }
    }

    private void aliCharge() {
        // 获取支付宝支付的加密数据
        RequestParams params = new RequestParams();
        // The server gets the amount under the key account and returns the signed order string
        // that startupAlipay uses.
        params.put("account", money);
        showLoadingSmallToast();
        SPShopRequest.getAlipayOrderSignInfo(params, new SPSuccessListener() {
            @Override
            public void onRespone(String info, Object data) {
                hideLoadingSmallToast();
                // A null result is reported and the pay step is skipped.
                if (data != null) {
                    mAlipayOrderSignInfo = data.toString();
                    // 开始支付
                    startupAlipay();
                } else {
                    showFailedToast("签名结果为空");
                }
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String error_msg, int error_code) {
                // Hides the loader on failure too, so it does not stay up after either outcome.
                hideLoadingSmallToast();
                showFailedToast(error_msg);
            }
        });
    }

    private void wxCharge() {
        // 获取微信支付的数据
        RequestParams params = new RequestParams();
        params.put("account", money);
        showLoadingSmallToast();
        SPShopRequest.getWxPayInfo(params, new SPSuccessListener() {
            @Override
            public void onRespone(String info, Object data) {
                hideLoadingSmallToast();
                // With null data the loader is hidden and nothing else happens.
                if (data != null) {
                    mWxPayInfo = (WxPayInfo) data;
                    // 开始微信支付
                    startupWxPay();
                }
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String error_msg, int error_code) {
                hideLoadingSmallToast();
                showFailedToast(error_msg);
            }
        });
    }

    private void startupAlipay() {
        // pay returns only when the Alipay flow ends, so it runs on its own thread and posts the
        // raw result string back.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SPTopUpActivity.this);
                String result = alipay.pay(mAlipayOrderSignInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during construction with no explicit looper, so it is bound to the thread that
     * builds the activity and handles the pay result there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”代表支付成功，“8000”代表结果确认中
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // Only this branch closes the screen; pending or failed results just show
                        // a toast and leave it open.
                        onPayFinish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        showToast("支付结果确认中");
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void startupWxPay() {

        PayReq req = new PayReq();
        // Falls back to the app name when the server sends no extData, so the request always
        // carries a value.
        String extData = mWxPayInfo.getExtData() != null ? mWxPayInfo.getExtData() : getString(R.string.app_name);
        req.appId = mWxPayInfo.getAppid();// 从服务器获取的appid
        req.partnerId = mWxPayInfo.getPartnerid();// 商户号
        req.prepayId = mWxPayInfo.getPrepayid();// 从服务器获取的prepayId
        req.nonceStr = mWxPayInfo.getNoncestr();
        req.timeStamp = mWxPayInfo.getTimestamp();
        req.packageValue = mWxPayInfo.getPackageValue();
        req.sign = mWxPayInfo.getSign();
        req.extData = extData; // optional
        // Relies on mWXApi from onCreate; the fields above are copied unchanged from the server's
        // WxPayInfo.
        mWXApi.sendReq(req);

    }

    public void onPayFinish() {
        // Passes the validated amount string as tradeFee and reports RESULT_OK to the caller
        // before closing.
        Intent completedIntent = new Intent(this,
                SPRechargeCompletedActivity.class);
        completedIntent.putExtra("tradeFee", money);
        startActivity(completedIntent);
        setResult(Activity.RESULT_OK);
        finish();
    }
}
