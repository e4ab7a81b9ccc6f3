/*
 * Shows the 推送消息 screen and binds its message ListView through ButterKnife after the layout is
 * set, so the id resolves inside the title-bar wrapper built by the base class.
 */
package com.bramevia.malls.activity.common;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevia.malls.R;

public class SPPushMessageListActivity extends SPBaseActivity {
    @BindView(R.id.push_message_lstv)
    ListView messageLstv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "推送消息");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_message_list);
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
