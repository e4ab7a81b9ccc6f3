/*
 * Shows the 申请售后 screen and binds twenty-five of its views through ButterKnife. These are a
 * product image and texts, a connect button, and four service buttons. Also bound are a minus and
 * plus pair around an editable count, two images, and reason and problem fields. The rest are a
 * picture grid with an add image, two text views and two linear layouts.
 */
package com.bramevia.malls.activity.person.order;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;

public class SPApplySeriverActivity extends SPBaseActivity {
    /**
     * These fields are package-private because ButterKnife's generated binder writes them
     * directly; marking them private would break the build.
     */
    @BindView(R.id.apply_rl)
    RelativeLayout applyRl;
    @BindView(R.id.goodImg)
    ImageView goodImg;
    @BindView(R.id.goodName)
    TextView goodName;
    @BindView(R.id.goodPrice)
    TextView goodPrice;
    @BindView(R.id.goodNum)
    TextView goodNum;
    @BindView(R.id.connect_btn)
    Button connectBtn;
    @BindView(R.id.servicebtn1)
    Button servicebtn1;
    @BindView(R.id.servicebtn2)
    Button servicebtn2;
    @BindView(R.id.servicebtn3)
    Button servicebtn3;
    @BindView(R.id.servicebtn4)
    Button servicebtn4;
    @BindView(R.id.cart_minus_btn)
    Button minusBtn;
    @BindView(R.id.cart_count_dtxtv)
    EditText countEtxtv;
    @BindView(R.id.cart_plus_btn)
    Button plusBtn;
    @BindView(R.id.reportImg)
    ImageView reportImg;
    @BindView(R.id.noreportImg)
    ImageView noreportImg;
    @BindView(R.id.reasonView)
    TextView reasonView;
    @BindView(R.id.reasonTv)
    TextView reasonTv;
    @BindView(R.id.problemEt)
    EditText problemEt;
    @BindView(R.id.tvt_sum)
    TextView tvtSum;
    @BindView(R.id.picGrid)
    GridView picGrid;
    @BindView(R.id.addImg)
    ImageView addImg;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.service_phone)
    TextView servicePhone;
    @BindView(R.id.hasgoodLL)
    LinearLayout hasgoodLL;
    @BindView(R.id.nogoodLL)
    LinearLayout nogoodLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "申请售后");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_seriver);
        // @BindView is required by default, so each of the twenty-five ids must exist in
        // activity_apply_seriver or bind() throws before init() runs.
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
