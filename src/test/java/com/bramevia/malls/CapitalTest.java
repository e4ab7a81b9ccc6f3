/*
 * Robolectric tests of the seeded user's capital screens: top-up by Alipay and WeChat, the
 * completed screen, and withdrawal with account binding, input checks and fee. Helpers chain the
 * screens in order: openCapital waits for the balance, openTopUp and openWithdraw tap through to
 * the next screen, and submitAndPay presses a pay button in the last dialog shown. Pay and share
 * answers are set per test through PayTask.setAnswer and UMShareAPI.setAuthorizedUser and cleared
 * after each test. Balances are checked both on screen and through server.balance.
 */
package com.bramevia.malls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bramevia.malls.activity.common.SPRechargeCompletedActivity;
import com.bramevia.malls.activity.person.catipal.SPBindAliActivity;
import com.bramevia.malls.activity.person.catipal.SPCapitalManageActivity;
import com.bramevia.malls.activity.person.catipal.SPTopUpActivity;
import com.bramevia.malls.activity.person.catipal.SPWithdrawActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CapitalTest extends MallsTestSupport {

    /**
     * Every test in this class starts logged in as the seeded user.
     */
    @Before
    public void logIn() {
        loginSeedUser();
    }

    /**
     * Both answers are set through static setters and would otherwise carry over into the next
     * test, so both are cleared after every test.
     */
    @After
    public void resetStandIns() {
        PayTask.setAnswer(null);
        UMShareAPI.setAuthorizedUser(null);
    }

    private SPCapitalManageActivity openCapital() {
        SPCapitalManageActivity capital = Robolectric.setupActivity(SPCapitalManageActivity.class);
        // The test waits for the balance text so that later taps act on a loaded screen.
        waitUntil(() -> text(capital, R.id.capital_money_txtv).length() > 0);
        return capital;
    }

    private SPTopUpActivity openTopUp() {
        SPCapitalManageActivity capital = openCapital();
        capital.findViewById(R.id.top_up_btn).performClick();
        SPTopUpActivity topUp = openNext(capital, SPTopUpActivity.class);
        // The top-up screen is expected to show the same seeded balance of 1000.00 that the
        // capital screen loaded.
        assertEquals("1000.00", text(topUp, R.id.balance_txt));
        return topUp;
    }

    private void submitAndPay(SPTopUpActivity topUp, int payButton) {
        topUp.findViewById(R.id.btn_submit).performClick();
        // The submit button opens the pay-method dialog, and the latest dialog is taken to be that
        // one; payButton is alipay_btn or wechat_btn.
        ShadowDialog.getLatestDialog().findViewById(payButton).performClick();
    }

    @Test
    public void paidTopUpReachesTheCompletedScreen() {
        // Alipay answers with resultStatus 9000, which this screen treats as paid, as the toast
        // and RESULT_OK below show.
        PayTask.setAnswer("resultStatus={9000};memo={};result={}");
        SPTopUpActivity topUp = openTopUp();
        View submit = topUp.findViewById(R.id.btn_submit);
        // Submit stays disabled until an amount is chosen; tapping the preset charge_tv2 enables
        // it and sets the 100 that the completed screen shows.
        assertFalse(submit.isEnabled());
        topUp.findViewById(R.id.charge_tv2).performClick();
        assertTrue(submit.isEnabled());
        submitAndPay(topUp, R.id.alipay_btn);
        // The top-up screen finishes once it has handled the pay result, so the assertions below
        // wait on that.
        waitUntil(topUp::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(topUp).getResultCode());
        SPRechargeCompletedActivity completed = openNext(topUp, SPRechargeCompletedActivity.class);
        // The completed screen reads the amount from the tradeFee extra, as the next-but-one test
        // shows, and prefixes it with 支付金额:¥.
        assertEquals("支付金额:¥100", text(completed, R.id.pay_money_txtv));
    }

    @Test
    public void weChatTopUpHandsTheServersPayInfoToWeChat() {
        SPTopUpActivity topUp = openTopUp();
        // charge_tv3 is another preset amount; it enables submit the same way.
        topUp.findViewById(R.id.charge_tv3).performClick();
        submitAndPay(topUp, R.id.wechat_btn);
        // The pay info comes from the server, so the WeChat request is only recorded after that
        // reply.
        waitUntil(() -> WXAPIFactory.getLastReq() != null);
        assertEquals("Sign=WXPay", WXAPIFactory.getLastReq().packageValue);
        assertEquals("商城", WXAPIFactory.getLastReq().extData);
    }

    @Test
    public void completedScreenHasThreeWaysOut() {
        // The completed screen is built directly with a tradeFee of 50, skipping payment, to test
        // its three exits on their own.
        Intent intent = new Intent().putExtra("tradeFee", "50");
        SPRechargeCompletedActivity completed = Robolectric.buildActivity(SPRechargeCompletedActivity.class, intent).setup().get();
        ViewGroup titleBar = completed.findViewById(R.id.titlebar_normal_layout);
        // The 完成 action is found as the title bar's last child.
        TextView done = (TextView) titleBar.getChildAt(titleBar.getChildCount() - 1);
        assertEquals("完成", done.getText().toString());
        done.performClick();
        Intent next = shadowOf(completed).getNextStartedActivity();
        assertEquals(SPCapitalManageActivity.class.getName(), next.getComponent().getClassName());
        // The flag is exactly FLAG_ACTIVITY_CLEAR_TOP, so returning to the capital screen closes
        // the screens stacked above it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(completed.isFinishing());

        // A fresh instance is built, because the first one is already finishing.
        completed = Robolectric.buildActivity(SPRechargeCompletedActivity.class, intent).setup().get();
        completed.findViewById(R.id.check_order_btn).performClick();
        next = shadowOf(completed).getNextStartedActivity();
        assertEquals(SPMainActivity.class.getName(), next.getComponent().getClassName());
        // selectIndex 3 chooses the main screen's tab; since getIntExtra defaults to 0 here, a
        // missing extra fails the check.
        assertEquals(3, next.getIntExtra("selectIndex", 0));

        // Back does not just close the screen: it starts the top-up screen again and finishes this
        // one.
        completed.onBackPressed();
        assertEquals(SPTopUpActivity.class.getName(), shadowOf(completed).getNextStartedActivity().getComponent().getClassName());
        assertTrue(completed.isFinishing());
    }

    @Test
    public void zeroAmountUnpaidAndPendingAnswersKeepTheScreen() {
        SPTopUpActivity topUp = openTopUp();
        // A lone "." is not a number and gets the same refusal as zero.
        type(topUp, R.id.charge_et, ".");
        topUp.findViewById(R.id.btn_submit).performClick();
        assertEquals("充值金额有误!", ShadowToast.getTextOfLatestToast());
        type(topUp, R.id.charge_et, "0");
        // The toasts are reset so that the next assertion sees a new toast and not the one left by
        // ".".
        ShadowToast.reset();
        topUp.findViewById(R.id.btn_submit).performClick();
        assertEquals("充值金额有误!", ShadowToast.getTextOfLatestToast());
        // After a zero amount, submit ends up disabled.
        assertFalse(topUp.findViewById(R.id.btn_submit).isEnabled());

        // Choosing a preset amount enables submit again.
        topUp.findViewById(R.id.charge_tv1).performClick();
        submitAndPay(topUp, R.id.alipay_btn);
        // No answer has been set in this test, and the Alipay call is reported as failed.
        waitForToast("支付失败");
        // 8000 is reported as 支付结果确认中 and, unlike 9000, leaves the screen open.
        PayTask.setAnswer("resultStatus={8000};memo={};result={}");
        submitAndPay(topUp, R.id.alipay_btn);
        waitForToast("支付结果确认中");
        assertFalse(topUp.isFinishing());
    }

    private SPWithdrawActivity openWithdraw() {
        SPCapitalManageActivity capital = openCapital();
        capital.findViewById(R.id.withdraw_btn).performClick();
        SPWithdrawActivity withdraw = openNext(capital, SPWithdrawActivity.class);
        // The form's scroll view turns visible only after the screen's data has loaded, so the
        // quota and binding texts are in place after this wait.
        waitUntil(() -> withdraw.findViewById(R.id.withdraw_scrollView).getVisibility() == View.VISIBLE);
        return withdraw;
    }

    /**
     * Binds an Alipay account through the bind screen; the withdraw screen then shows it.
     */
    private void bindAlipay(SPWithdrawActivity withdraw) {
        // Precondition: the seeded user starts with no Alipay account bound.
        assertEquals("还未绑定支付宝，请绑定", text(withdraw, R.id.withdraw_method_tv));
        withdraw.findViewById(R.id.withdraw_bind_rl).performClick();
        SPBindAliActivity bind = openNext(withdraw, SPBindAliActivity.class);
        type(bind, R.id.account_et, "pay@example.com");
        type(bind, R.id.user_et, "张三");
        bind.findViewById(R.id.sure_tv).performClick();
        waitUntil(bind::isFinishing);
        // The bind screen finishes first and the withdraw screen updates its bound account
        // afterwards, so the test waits a second time, for the account text.
        waitUntil(() -> "pay@example.com".equals(text(withdraw, R.id.withdraw_method_account)));
        assertEquals("张三", text(withdraw, R.id.withdraw_method_name));
    }

    @Test
    public void bindingAlipayShowsTheAccount() {
        SPWithdrawActivity withdraw = openWithdraw();
        // The seeded user's daily quota is shown as 10000.00.
        assertEquals("当日额度:10000.00", text(withdraw, R.id.withdraw_quota_tv));
        bindAlipay(withdraw);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalLowersTheBalance() {
        SPWithdrawActivity withdraw = openWithdraw();
        bindAlipay(withdraw);
        // withdraw_all_tv fills in the whole balance, 1000.00.
        withdraw.findViewById(R.id.withdraw_all_tv).performClick();
        assertEquals("1000.00", text(withdraw, R.id.withdraw_money_et));
        // 100 is then typed over that amount, so the expected balance afterwards is 1000.00 - 100
        // = 900.00.
        type(withdraw, R.id.withdraw_money_et, "100");
        // The seed password is accepted here as the trade password, while 000000 is refused in the
        // next test.
        type(withdraw, R.id.withdraw_pwd_et, SEED_PASSWORD);
        withdraw.findViewById(R.id.btn_submit).performClick();
        // The success dialog appears only after the server's reply, so the test waits for a dialog
        // that is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // Confirming finishes the withdraw screen at once, with no further wait.
        assertTrue(withdraw.isFinishing());
        // The balance is read from the server, not from the screen, so the test proves the
        // withdrawal was stored.
        assertEquals("900.00", server.balance(SEED_MOBILE));
    }

    @Test
    public void withdrawChecksRefuseBadInput() {
        SPWithdrawActivity withdraw = openWithdraw();
        View submit = withdraw.findViewById(R.id.btn_submit);
        // The checks run in a fixed order (amount, trade password, binding), and each step fills
        // only the field the last toast asked for.
        submit.performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.withdraw_money_et, "100");
        submit.performClick();
        assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.withdraw_pwd_et, "000000");
        submit.performClick();
        assertEquals("您还未绑定支付宝", ShadowToast.getTextOfLatestToast());

        // After switching to WeChat, binding is refused while no package named com.tencent.mm is
        // installed.
        withdraw.findViewById(R.id.wechat_ll).performClick();
        withdraw.findViewById(R.id.withdraw_bind_rl).performClick();
        assertEquals("请先安装微信!", ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package of that name with Robolectric's package manager is enough to pass
        // the install check.
        shadowOf(withdraw.getPackageManager()).installPackage(weChat);
        Map<String, String> user = new HashMap<>();
        user.put("openid", "wx-openid-1");
        user.put("screen_name", "微信用户");
        // The authorized user's screen_name becomes the shown name, and the account text becomes
        // 已绑定微信.
        UMShareAPI.setAuthorizedUser(user);
        withdraw.findViewById(R.id.withdraw_bind_rl).performClick();
        waitUntil(() -> "已绑定微信".equals(text(withdraw, R.id.withdraw_method_account)));
        assertEquals("微信用户", text(withdraw, R.id.withdraw_method_name));

        // Now bound to WeChat, the submit reaches the server, which refuses 000000 as the trade
        // password and leaves the balance at 1000.00.
        submit.performClick();
        waitForToast("支付密码错误");
        assertEquals("1000.00", server.balance(SEED_MOBILE));
    }

    @Test
    public void feeIsClampedToTheMinAndMaxFee() {
        SPWithdrawActivity withdraw = openWithdraw();
        type(withdraw, R.id.withdraw_money_et, "100");
        // 100 falls below the minimum fee, so the fee shows the minimum of 2.
        assertEquals("手续费：2元", text(withdraw, R.id.withdraw_fee_tv));
        type(withdraw, R.id.withdraw_money_et, "1000");
        // 1000 lies between the limits and shows a fee of 5.
        assertEquals("手续费：5元", text(withdraw, R.id.withdraw_fee_tv));
        type(withdraw, R.id.withdraw_money_et, "20000");
        // 20000 is above the maximum fee, so the fee is held at 50.
        assertEquals("手续费：50元", text(withdraw, R.id.withdraw_fee_tv));
        type(withdraw, R.id.withdraw_money_et, ".");
        // An unparsable "." shows 0.00, with two decimals, instead of the minimum fee.
        assertEquals("手续费：0.00元", text(withdraw, R.id.withdraw_fee_tv));
    }

    @Test
    public void typedAmountGetsItsFeeAfterARecreate() {
        // A controller is used so that the same activity can be recreated, as on a configuration
        // change.
        ActivityController<SPWithdrawActivity> controller = Robolectric.buildActivity(SPWithdrawActivity.class).setup();
        waitUntil(() -> controller.get().findViewById(R.id.withdraw_scrollView).getVisibility() == View.VISIBLE);
        type(controller.get(), R.id.withdraw_money_et, "100");
        // recreate destroys the activity and builds it again, handing the new instance the saved
        // state.
        controller.recreate();
        waitUntil(() -> controller.get().findViewById(R.id.withdraw_scrollView).getVisibility() == View.VISIBLE);
        assertEquals("100", text(controller.get(), R.id.withdraw_money_et));
        // The fee has to be worked out again for the restored text, not left at its starting
        // value.
        assertEquals("手续费：2元", text(controller.get(), R.id.withdraw_fee_tv));
    }
}
