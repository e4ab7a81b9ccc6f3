/*
 * Shows the 支付密码 screen and binds its views through ButterKnife. They are two RelativeLayouts
 * (validate_layout and pwd_layout), a phone-number text, a picture-code field with its ImageView
 * and a verification-code field with its button. Two password fields and an OK button complete the
 * set.
 */
package com.bramevia.malls.activity.person.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;

public class SPPayPwdActivity extends SPBaseActivity {
    @BindView(R.id.validate_layout)
    RelativeLayout validateLayout;
    @BindView(R.id.pwd_layout)
    RelativeLayout pwdLayout;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.edit_pic_code)
    EditText editPicCode;
    @BindView(R.id.txt_rand_code)
    ImageView randomCodeView;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.btn_verification_code)
    Button btnVerification;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.ed_pwd_again)
    EditText edPwdAgain;
    @BindView(R.id.ok_btn)
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "支付密码");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pwd);
        // Binding follows setContentView so every id is already inside the wrapper the base class
        // built; init() runs afterwards so its hooks can use the bound fields.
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
