package com.bramevia.malls;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.activity.person.catipal.SPCapitalManageActivity;
import com.bramevia.malls.activity.person.distribution.SPMyShopSettingActivity;
import com.bramevia.malls.activity.person.distribution.SPMyTeamActivity;
import com.bramevia.malls.activity.person.distribution.SPStoreDistributeListActivity;
import com.bramevia.malls.activity.person.user.SPModifyPasswordActivity;
import com.bramevia.malls.activity.person.user.SPRegisterActivity;

/**
 * [启动界面] Entries to the screens that no other screen starts.
 */
public class SPMainActivity extends SPBaseActivity {

    private static final String[] ENTRY_NAMES = {"资金管理", "我的团队", "店铺设置", "分销商品", "注册", "修改密码"};
    private static final Class<?>[] ENTRY_ACTIVITIES = {SPCapitalManageActivity.class, SPMyTeamActivity.class,
            SPMyShopSettingActivity.class, SPStoreDistributeListActivity.class, SPRegisterActivity.class,
            SPModifyPasswordActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(false, true, getString(R.string.app_name));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        super.init();
    }

    @Override
    public void initSubViews() {
        LinearLayout entriesLayout = (LinearLayout) findViewById(R.id.main_entries_layout);
        for (int i = 0; i < ENTRY_NAMES.length; i++) {
            final Class<?> activity = ENTRY_ACTIVITIES[i];
            Button entryBtn = new Button(this);
            entryBtn.setText(ENTRY_NAMES[i]);
            entryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SPMainActivity.this, activity));
                }
            });
            entriesLayout.addView(entryBtn);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }
}
