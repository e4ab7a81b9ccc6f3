/*
 * Checks that screens open with no sign-in: each launcher button starts its own screen, and every
 * activity the manifest declares builds with its views bound. The first test pairs the i-th button
 * with the i-th label and class, so both arrays must follow the layout's child order. The second
 * test finds the screens through the package manager, so it visits new screens without being told
 * about them.
 */
package com.bramevia.malls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.Button;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends MallsTestSupport {

    @Test
    public void launcherEntriesOpenTheirScreens() {
        SPMainActivity main = Robolectric.setupActivity(SPMainActivity.class);
        ViewGroup entries = main.findViewById(R.id.main_entries_layout);
        String[] names = {"资金管理", "我的团队", "店铺设置", "分销商品", "注册", "修改密码", "搜索", "填写内容", "图片预览",
                "支付完成", "推送消息", "浏览历史", "我的收藏", "领券中心", "申请售后", "评价中心", "拼团订单", "消息设置", "个人资料", "性别", "品牌街"};
        Class<?>[] screens = {SPCapitalManageActivity.class, SPMyTeamActivity.class, SPMyShopSettingActivity.class,
                SPStoreDistributeListActivity.class, SPRegisterActivity.class, SPModifyPasswordActivity.class,
                SPSearchCommonActivity.class, SPTextAreaViewActivity.class, SPImagePreviewActivity.class, SPPayCompletedActivity.class,
                SPPushMessageListActivity.class, SPBrowsingHistoryActivity.class, SPCollectListActivity.class,
                SPCouponCenterActivity.class, SPApplySeriverActivity.class, SPCommentCenterActivity.class, SPGroupOrderActivity.class,
                SPMessageSettingsActivity.class, SPUserDetailsActivity.class, SPUserGenderActivity.class, SPBrandStreetActivity.class};
        // Checked first, so that an added or removed entry fails here instead of shifting every
        // pair below.
        assertEquals(names.length, entries.getChildCount());
        for (int i = 0; i < names.length; i++) {
            Button entry = (Button) entries.getChildAt(i);
            assertEquals(names[i], entry.getText().toString());
            entry.performClick();
            // Only the intent is checked; no screen is built. Because getNextStartedActivity takes
            // the intent off the queue, each click is matched with its own intent.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Every screen of the manifest opens with its bound fields set; a second unbind() throws.
     */
    @Test
    public void everyScreenOpensWithItsViewsBound() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = packageManager.getPackageInfo("com.bramevia.malls", PackageManager.GET_ACTIVITIES).activities;
        // A fixed count: adding or removing an activity in the manifest fails here until this
        // number is updated.
        assertEquals(29, activities.length);
        for (ActivityInfo info : activities) {
            // info.name is fully qualified, as Class.forName needs. setup() runs the lifecycle
            // through resume, so any binding done in onCreate has happened before the fields are
            // read.
            Activity screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            // getDeclaredFields sees only the screen's own class, not fields inherited from a base
            // activity. The failure message names the screen and the null field.
            for (Field field : screen.getClass().getDeclaredFields()) {
                if (field.isAnnotationPresent(BindView.class)) {
                    field.setAccessible(true);
                    assertNotNull(info.name + "." + field.getName(), field.get(screen));
                }
            }
            // A second bind, made to get an Unbinder to test. ButterKnife gives Unbinder.EMPTY
            // when the class has no bindings, and that case is skipped.
            Unbinder unbinder = ButterKnife.bind(screen);
            if (unbinder != Unbinder.EMPTY) {
                unbinder.unbind();
                try {
                    // fail throws AssertionError, which the catch below does not take, so only an
                    // IllegalStateException from this call lets the test pass.
                    unbinder.unbind();
                    fail(info.name + ": a second unbind passed");
                } catch (IllegalStateException expected) {
                }
            }
        }
    }
}
