/*
 * Shows the profile screen: a photo, phone, nickname, sex, birthday and password rows and a save
 * button from activity_user_details, each bound to a field below by ButterKnife. onCreate sets the
 * title before super.onCreate, then sets the layout, binds the views and calls super.init, the
 * same order as the other SPBaseActivity screens.
 */
package com.bramevia.malls.activity.person.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class SPUserDetailsActivity extends SPBaseActivity {
    @BindView(R.id.head_mimgv)
    SimpleDraweeView headImage;
    @BindView(R.id.phone_rl)
    RelativeLayout phoneRl;
    @BindView(R.id.phone_num_txt)
    TextView phoneNumTxt;
    @BindView(R.id.nickname_rl)
    RelativeLayout nicknameRl;
    @BindView(R.id.nickname_txtv)
    TextView nickName;
    @BindView(R.id.sex_rl)
    RelativeLayout sexRl;
    @BindView(R.id.sex_txtv)
    TextView sexTxt;
    @BindView(R.id.birth_rl)
    RelativeLayout birthRl;
    @BindView(R.id.birth_txtv)
    TextView birthTxtv;
    @BindView(R.id.modify_pwd_rl)
    RelativeLayout modifyPwdRl;
    @BindView(R.id.set_pwd_rl)
    RelativeLayout setPwdRl;
    @BindView(R.id.btn_save)
    Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "个人资料");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);
        // Must come after setContentView, because ButterKnife looks up each @BindView id in the
        // layout just set; binding earlier would leave every field null.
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
