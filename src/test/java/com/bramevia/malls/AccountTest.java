/*
 * Robolectric tests of the login gate around the capital screen, using the seeded user from
 * MallsTestSupport. One test logs in and reads the seeded balance. One opens the screen with no
 * session and expects the login page. One fills the login form with empty and wrong values.
 */
package com.bramevia.malls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.bramevia.malls.activity.person.catipal.SPCapitalManageActivity;
import com.bramevia.malls.activity.person.user.SPLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends MallsTestSupport {

    @Test
    public void loggedInCapitalScreenShowsTheBalance() {
        loginSeedUser();
        SPCapitalManageActivity capital = Robolectric.setupActivity(SPCapitalManageActivity.class);
        TextView money = capital.findViewById(R.id.capital_money_txtv);
        // The balance is filled in after the screen starts, so the test waits for non-empty text
        // before it compares.
        waitUntil(() -> money.getText().length() > 0);
        assertEquals("1000.00", money.getText().toString());
    }

    @Test
    public void requestWithoutSessionOpensTheLoginPage() {
        SPCapitalManageActivity capital = Robolectric.setupActivity(SPCapitalManageActivity.class);
        // No loginSeedUser call here, so the capital screen's request has no session and is
        // answered with this toast.
        waitForToast("请先登录");
        openNext(capital, SPLoginActivity.class);
    }

    @Test
    public void emptyFieldsOrAWrongPasswordAreRefused() {
        // The empty mobile number is refused on the screen itself, so the toast is there at once,
        // with no wait.
        login("", SEED_PASSWORD);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login(SEED_MOBILE, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // 654321 is not the seed password, so the server refuses it and the login activity must
        // stay open instead of finishing.
        SPLoginActivity login = login(SEED_MOBILE, "654321");
        waitForToast("手机号或密码错误");
        assertFalse(login.isFinishing());
    }
}
