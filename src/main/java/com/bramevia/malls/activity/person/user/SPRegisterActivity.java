/*
 * Two actions share onViewClick: sendCode asks the server to send a code to a valid phone number,
 * and register checks the form and submits it. Both go through SPPersonRequest with toast-only
 * callbacks, and only a successful register finishes the screen. register rebuilds its parameters
 * from the fields on every tap, so no state is kept between taps.
 */
package com.bramevia.malls.activity.person.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.http.base.SPFailuredListener;
import com.bramevia.malls.http.base.SPSuccessListener;
import com.bramevia.malls.http.person.SPPersonRequest;
import com.bramevia.malls.utils.SPUtils;
import com.soubao.tpshop.utils.SPStringUtils;

/**
 * Registers with a phone number, the code the server sends to it, a password given twice and an
 * optional invite code. Invalid input is toasted and nothing is sent.
 */
public class SPRegisterActivity extends SPBaseActivity {
    @BindView(R.id.phone_num_edtv)
    EditText phoneNumEdtv;
    @BindView(R.id.check_code_edtv)
    EditText checkCodeEdtv;
    @BindView(R.id.invite_edtv)
    EditText invitedtv;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.send_code_btn)
    Button sendCodeBtn;
    @BindView(R.id.password_edtv)
    EditText passwordEdtv;
    @BindView(R.id.repassword_edtv)
    EditText repasswordEdtv;
    @BindView(R.id.img_view_pwd)
    ImageButton imgViewPwd;
    @BindView(R.id.img_view_repwd)
    ImageButton imgViewRepwd;
    @BindView(R.id.validate_code_edtv)
    EditText txtCapacheCode;
    @BindView(R.id.txt_rand_code)
    ImageView randomCodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "注册");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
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

    public void onViewClick(View view) {
        // Dispatches on the clicked view's id; clicks from any other view fall to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.send_code_btn:
                sendCode();
                break;
            case R.id.submit_btn:
                register();
                break;
            default:
                break;
        }
    }

    private void sendCode() {
        String phone = phoneNumEdtv.getText().toString().trim();
        // The same isPhoneLegal check on the trimmed phone guards both actions, so a code is never
        // requested for a number that register would reject.
        if (!SPUtils.isPhoneLegal(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        SPPersonRequest.sendCode(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // Only the message is shown; the response object is not used.
                showSuccessToast(msg);
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String msg, int code) {
                showFailedToast(msg);
            }
        });
    }

    private void register() {
        String phone = phoneNumEdtv.getText().toString().trim();
        String code = checkCodeEdtv.getText().toString().trim();
        String password = passwordEdtv.getText().toString();
        String rePassword = repasswordEdtv.getText().toString();
        // The order of checks decides which toast shows: phone first, then code, then password,
        // then the repeat.
        if (!SPUtils.isPhoneLegal(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (SPStringUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (SPStringUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // An empty repeat with a filled password fails here, for example "abc123" against "", so
        // it gets the mismatch toast rather than an empty-field one.
        if (!password.equals(rePassword)) {
            showToast("两次输入的密码不一致");
            return;
        }

        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("code", code);
        try {
            // The password leaves the device only through md5WithAuthCode; the repeat is used just
            // for the comparison.
            params.put("password", SPUtils.md5WithAuthCode(password));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The invite code is sent trimmed even when empty; the form puts no rule on it.
        params.put("invite_code", invitedtv.getText().toString().trim());
        SPPersonRequest.register(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                showSuccessToast(msg);
                // Nothing is saved here on success; the screen only shows the toast and closes.
                finish();
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String msg, int code) {
                showFailedToast(msg);
            }
        });
    }
}
