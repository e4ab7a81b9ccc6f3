/*
 * Validates the three password fields in a fixed order and, once all pass, sends the hashed old
 * and new passwords through SPPersonRequest.modifyPassword. The base loading dialog covers the
 * request and is hidden in both callbacks. Success toasts the server message and finishes; failure
 * toasts it and keeps the form for another try.
 */
package com.bramevia.malls.activity.person.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
 * Changes the logged-in user's password. Empty fields or a repeat that differs are toasted and
 * nothing is sent; both passwords go out through md5WithAuthCode.
 */
public class SPModifyPasswordActivity extends SPBaseActivity {
    @BindView(R.id.old_password_edtv)
    EditText oldPwdEdtv;
    @BindView(R.id.password_edtv)
    EditText newPwdEdtv;
    @BindView(R.id.repassword_edtv)
    EditText rePwdEdtv;
    @BindView(R.id.ok_btn)
    Button submitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "修改密码");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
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

    /**
     * The View argument is not read; any click routed here runs the whole check and submit path.
     */
    public void onViewClick(View view) {
        // Fields are read untrimmed, so spaces count as characters both in the checks and in what
        // gets hashed.
        String oldPwd = oldPwdEdtv.getText().toString();
        String newPwd = newPwdEdtv.getText().toString();
        String rePwd = rePwdEdtv.getText().toString();
        if (SPStringUtils.isEmpty(oldPwd)) {
            showToast("请输入原密码");
            return;
        }
        if (SPStringUtils.isEmpty(newPwd)) {
            showToast("请输入新密码");
            return;
        }
        if (SPStringUtils.isEmpty(rePwd)) {
            showToast("请再次输入新密码");
            return;
        }
        // Example: new "abc123" and repeat "abc12" fail here. The compare is exact and
        // case-sensitive, and it is done on the typed text before hashing.
        if (!newPwd.equals(rePwd)) {
            showToast("两次输入的密码不一致");
            return;
        }

        RequestParams params = new RequestParams();
        try {
            params.put("old_password", SPUtils.md5WithAuthCode(oldPwd));
            params.put("new_password", SPUtils.md5WithAuthCode(newPwd));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shown only once validation has passed, so the early returns above never leave a dialog
        // open.
        showLoadingSmallToast();
        SPPersonRequest.modifyPassword(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                hideLoadingSmallToast();
                showSuccessToast(msg);
                // Finishing returns to the screen that opened this one.
                finish();
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String msg, int code) {
                hideLoadingSmallToast();
                showFailedToast(msg);
            }
        });
    }
}
