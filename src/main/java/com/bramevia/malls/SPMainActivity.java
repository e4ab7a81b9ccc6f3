/*
 * Builds the start screen as a list of buttons, one per entry, each opening its screen with a
 * plain Intent. The two static arrays are read in parallel by index inside initSubViews.
 * initSubViews runs from the base class's init() after setContentView has placed activity_main
 * under the title bar. No state is kept beyond the views. A click only starts the matching
 * activity, and this one stays on the back stack underneath it.
 */
package com.bramevia.malls;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.activity.common.SPImagePreviewActivity;
import com.bramevia.malls.activity.common.SPPayCompletedActivity;
import com.bramevia.malls.activity.common.SPPushMessageListActivity;
import com.bramevia.malls.activity.common.SPSearchCommonActivity;
import com.bramevia.malls.activity.common.SPTextAreaViewActivity;
import com.bramevia.malls.activity.person.SPBrowsingHistoryActivity;
import com.bramevia.malls.activity.person.SPCollectListActivity;
import com.bramevia.malls.activity.person.SPCouponCenterActivity;
import com.bramevia.malls.activity.person.catipal.SPCapitalManageActivity;
import com.bramevia.malls.activity.person.distribution.SPMyShopSettingActivity;
import com.bramevia.malls.activity.person.distribution.SPMyTeamActivity;
import com.bramevia.malls.activity.person.distribution.SPStoreDistributeListActivity;
import com.bramevia.malls.activity.person.order.SPApplySeriverActivity;
import com.bramevia.malls.activity.person.order.SPCommentCenterActivity;
import com.bramevia.malls.activity.person.order.SPGroupOrderActivity;
import com.bramevia.malls.activity.person.user.SPMessageSettingsActivity;
import com.bramevia.malls.activity.person.user.SPModifyPasswordActivity;
import com.bramevia.malls.activity.person.user.SPRegisterActivity;
import com.bramevia.malls.activity.person.user.SPUserDetailsActivity;
import com.bramevia.malls.activity.person.user.SPUserGenderActivity;
import com.bramevia.malls.activity.shop.SPBrandStreetActivity;

/**
 * [启动界面] Entries to the screens that no other screen starts.
 */
public class SPMainActivity extends SPBaseActivity {

    /**
     * Button labels, paired by index with ENTRY_ACTIVITIES: index 0, "资金管理", opens
     * SPCapitalManageActivity, and index 20, "品牌街", opens SPBrandStreetActivity. Both arrays hold
     * 21 items, so an insert in one needs the matching insert at the same index in the other, or
     * labels open the wrong screens.
     */
    private static final String[] ENTRY_NAMES = {"资金管理", "我的团队", "店铺设置", "分销商品", "注册", "修改密码",
            "搜索", "填写内容", "图片预览", "支付完成", "推送消息", "浏览历史", "我的收藏", "领券中心", "申请售后", "评价中心",
            "拼团订单", "消息设置", "个人资料", "性别", "品牌街"};
    /**
     * Screens to open, indexed like ENTRY_NAMES. The loop runs to ENTRY_NAMES.length, so if this
     * array were shorter, initSubViews would throw ArrayIndexOutOfBoundsException; a longer one
     * would leave its extra screens without buttons.
     */
    private static final Class<?>[] ENTRY_ACTIVITIES = {SPCapitalManageActivity.class, SPMyTeamActivity.class,
            SPMyShopSettingActivity.class, SPStoreDistributeListActivity.class, SPRegisterActivity.class,
            SPModifyPasswordActivity.class, SPSearchCommonActivity.class, SPTextAreaViewActivity.class,
            SPImagePreviewActivity.class, SPPayCompletedActivity.class, SPPushMessageListActivity.class,
            SPBrowsingHistoryActivity.class, SPCollectListActivity.class, SPCouponCenterActivity.class,
            SPApplySeriverActivity.class, SPCommentCenterActivity.class, SPGroupOrderActivity.class,
            SPMessageSettingsActivity.class, SPUserDetailsActivity.class, SPUserGenderActivity.class,
            SPBrandStreetActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // showBack is false because this is the first screen, so the title bar hides its back text
        // and shows only the app name. This must come before setContentView, since the base class
        // reads these values when it builds the bar.
        setCustomerTitle(false, true, getString(R.string.app_name));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs initSubViews, then initEvent and initData, once the layout exists so findViewById
        // can resolve main_entries_layout.
        super.init();
    }

    @Override
    public void initSubViews() {
        LinearLayout entriesLayout = findViewById(R.id.main_entries_layout);
        for (int i = 0; i < ENTRY_NAMES.length; i++) {
            // Copied to a final local so the anonymous listener below captures the class for this
            // iteration rather than the loop index.
            final Class<?> activity = ENTRY_ACTIVITIES[i];
            Button entryBtn = new Button(this);
            entryBtn.setText(ENTRY_NAMES[i]);
            entryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SPMainActivity.this, activity));
                }
            });
            // Buttons are appended in array order, so the on-screen order follows the arrays.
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
