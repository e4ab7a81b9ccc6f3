/*
 * Drives the account screens against the test's MallServer: registering with a code read back from
 * the server, logging in, and changing the password. Where a toast is asserted right after click,
 * the test expects the screen to refuse the input itself without sending a request. Where the
 * server must answer, the test waits through waitUntil or waitForToast. The last two tests need no
 * server: clearing saved search keywords and returning typed text to the caller.
 */
package com.bramevia.malls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.bramevia.malls.activity.common.SPSearchCommonActivity;
import com.bramevia.malls.activity.common.SPTextAreaViewActivity;
import com.bramevia.malls.activity.person.user.SPModifyPasswordActivity;
import com.bramevia.malls.activity.person.user.SPRegisterActivity;
import com.bramevia.malls.global.SPSaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest extends MallsTestSupport {

    /**
     * MallServer does not seed this mobile, so it can register; the next test's new server forgets
     * it.
     */
    private static final String NEW_MOBILE = "13900000001";

    private void fillRegister(SPRegisterActivity register, String mobile, String code, String password, String repeat) {
        type(register, R.id.phone_num_edtv, mobile);
        type(register, R.id.check_code_edtv, code);
        type(register, R.id.password_edtv, password);
        type(register, R.id.repassword_edtv, repeat);
    }

    @Test
    public void registeredUserLogsIn() {
        SPRegisterActivity register = Robolectric.setupActivity(SPRegisterActivity.class);
        type(register, R.id.phone_num_edtv, NEW_MOBILE);
        click(register, R.id.send_code_btn);
        // lastCode stays null until the server has handled sendCode, which ends the wait.
        waitUntil(() -> server.lastCode(NEW_MOBILE) != null);
        fillRegister(register, NEW_MOBILE, server.lastCode(NEW_MOBILE), "abc123", "abc123");
        click(register, R.id.submit_btn);
        waitUntil(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // MallServer stores the password as register sent it and compares login's value as sent,
        // so this passes only if both screens encode the password the same way.
        waitUntil(login(NEW_MOBILE, "abc123")::isFinishing);
    }

    @Test
    public void registerChecksRefuseBadInput() {
        SPRegisterActivity register = Robolectric.setupActivity(SPRegisterActivity.class);
        type(register, R.id.phone_num_edtv, "12345");
        click(register, R.id.send_code_btn);
        // No wait: the screen refuses a malformed mobile without asking the server.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Each row is mobile, code, password, repeat and expected toast, and each row breaks one
        // rule; for example, the second row has a good mobile but an empty code.
        String[][] cases = {{"12345", "1", "a", "a", "请输入正确的手机号"}, {NEW_MOBILE, "", "a", "a", "请输入验证码"},
                {NEW_MOBILE, "1", "", "", "请输入密码"}, {NEW_MOBILE, "1", "a", "b", "两次输入的密码不一致"}};
        for (String[] c : cases) {
            fillRegister(register, c[0], c[1], c[2], c[3]);
            click(register, R.id.submit_btn);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // With no code stored for this mobile, MallServer refuses any code in the next register,
        // so the wrong-code case cannot pass by chance.
        assertNull(server.lastCode(NEW_MOBILE));
        fillRegister(register, NEW_MOBILE, "000000", "a", "a");
        click(register, R.id.submit_btn);
        waitForToast("验证码错误");
        type(register, R.id.phone_num_edtv, SEED_MOBILE);
        // The seeded mobile is well formed, so it gets past the screen's check, and MallServer
        // refuses it as already registered.
        click(register, R.id.send_code_btn);
        waitForToast("该手机号已注册");
        assertFalse(register.isFinishing());
    }

    private void fillPasswords(Activity modify, String old, String password, String repeat) {
        type(modify, R.id.old_password_edtv, old);
        type(modify, R.id.password_edtv, password);
        type(modify, R.id.repassword_edtv, repeat);
    }

    @Test
    public void changedPasswordLogsIn() {
        // MallServer refuses modifyPassword without the user_id and token that a login hands out,
        // so the seed user logs in first.
        loginSeedUser();
        SPModifyPasswordActivity modify = Robolectric.setupActivity(SPModifyPasswordActivity.class);
        fillPasswords(modify, SEED_PASSWORD, "654321", "654321");
        click(modify, R.id.ok_btn);
        waitUntil(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Each test's fresh server keeps the other tests on the seed password.
        waitUntil(login(SEED_MOBILE, "654321")::isFinishing);
    }

    @Test
    public void modifyPasswordChecksRefuseBadInput() {
        loginSeedUser();
        SPModifyPasswordActivity modify = Robolectric.setupActivity(SPModifyPasswordActivity.class);
        String[][] cases = {{"", "a", "a", "请输入原密码"}, {"x", "", "a", "请输入新密码"},
                {"x", "a", "", "请再次输入新密码"}, {"x", "a", "b", "两次输入的密码不一致"}};
        for (String[] c : cases) {
            fillPasswords(modify, c[0], c[1], c[2]);
            click(modify, R.id.ok_btn);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        fillPasswords(modify, "000000", "a", "a");
        click(modify, R.id.ok_btn);
        waitForToast("原密码错误");
        assertFalse(modify.isFinishing());
    }

    @Test
    public void deleteClearsTheSavedKeywords() {
        // The keywords are saved as one comma-separated value and written before the screen is
        // built, because the test expects the screen to load them at setup.
        SPSaveData.putValue(RuntimeEnvironment.getApplication(), "search_key", "T恤,背包");
        SPSearchCommonActivity search = Robolectric.setupActivity(SPSearchCommonActivity.class);
        ListView keys = search.findViewById(R.id.search_key_listv);
        assertEquals(2, keys.getAdapter().getCount());
        click(search, R.id.search_delete_btn);
        // Cleared within the click, with no server call, both in the list and in the saved value.
        assertEquals(0, keys.getAdapter().getCount());
        assertEquals("", SPSaveData.getString(search, "search_key"));
    }

    @Test
    public void textAreaReturnsTheText() {
        SPTextAreaViewActivity textArea = Robolectric.setupActivity(SPTextAreaViewActivity.class);
        type(textArea, R.id.value_edtv, "尽快发货");
        click(textArea, R.id.ok_btn);
        assertTrue(textArea.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(textArea).getResultCode());
        assertEquals("尽快发货", shadowOf(textArea).getResultIntent().getStringExtra("value"));
    }
}
