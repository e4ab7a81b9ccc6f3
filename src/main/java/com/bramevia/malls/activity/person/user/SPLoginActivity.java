/*
 * Reads phone and password and sends them through SPPersonRequest.login. On success it stores the
 * returned user id and token in SPSaveData under the shared keys, then finishes so the calling
 * screen resumes. The base class's loading dialog spans the request: it is shown just before it
 * and hidden in both callbacks.
 */
package com.bramevia.malls.activity.person.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.global.SPSaveData;
import com.bramevia.malls.http.base.SPFailuredListener;
import com.bramevia.malls.http.base.SPSuccessListener;
import com.bramevia.malls.http.person.SPPersonRequest;
import com.bramevia.malls.model.person.SPUser;
import com.bramevia.malls.utils.SPUtils;
import com.loopj.android.http.RequestParams;

/**
 * [登录] Logs in, keeps the session for the request layer and closes.
 */
public class SPLoginActivity extends SPBaseActivity implements View.OnClickListener {

    private EditText phoneNumEdtv;
    private EditText passwordEdtv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "登录");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        super.init();
    }

    @Override
    public void initSubViews() {
        phoneNumEdtv = findViewById(R.id.phone_num_edtv);
        passwordEdtv = findViewById(R.id.password_edtv);
    }

    @Override
    public void initEvent() {
        findViewById(R.id.login_btn).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the phone is trimmed; the password is kept as typed, so leading or trailing spaces
        // are part of it.
        String phone = phoneNumEdtv.getText().toString().trim();
        String password = passwordEdtv.getText().toString();
        // Checks stop at the first missing field: with both fields empty, only the phone toast
        // shows.
        if (phone.isEmpty()) {
            showToast("请输入手机号");
        } else if (password.isEmpty()) {
            showToast("请输入密码");
        } else {
            RequestParams params = new RequestParams();
            params.put("mobile", phone);
            try {
                // The typed password goes out only through md5WithAuthCode.
                params.put("password", SPUtils.md5WithAuthCode(password));
            } catch (Exception e) {
                e.printStackTrace();
            }
            showLoadingSmallToast();
            SPPersonRequest.login(params, new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    hideLoadingSmallToast();
                    SPUser user = (SPUser) response;
                    // Id and token are saved before finish, so the screen returning to the
                    // foreground has them for its next request, for example 资金管理 in its onResume.
                    SPSaveData.putValue(SPLoginActivity.this, SPSaveData.KEY_USER_ID, user.getUserID());
                    SPSaveData.putValue(SPLoginActivity.this, SPSaveData.KEY_TOKEN, user.getToken());
                    showSuccessToast(msg);
                    finish();
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int code) {
                    hideLoadingSmallToast();
                    showFailedToast(msg);
                }
            });
        }
    }
}
