/*
 * Shows the 消息设置 screen and binds its settings ListView through ButterKnife once
 * activity_message_settings is set, before the base init() runs its hooks.
 */
package com.bramevia.malls.activity.person.user;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;

public class SPMessageSettingsActivity extends SPBaseActivity {
    @BindView(R.id.message_settings_lstv)
    ListView messageLstv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "消息设置");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_settings);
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
