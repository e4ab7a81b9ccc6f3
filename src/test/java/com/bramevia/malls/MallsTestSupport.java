/*
 * Each test gets a new MallServer on a system-chosen loopback port, and the app's static BASE_HOST
 * is pointed at it, so no server state carries from one test to the next. The helpers work screens
 * by view id. Server replies run only when the main looper is idled, so anything that waits on the
 * server polls through waitUntil.
 */
package com.bramevia.malls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevia.malls.activity.person.user.SPLoginActivity;
import com.bramevia.malls.common.SPMobileConstants;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import mallserver.MallServer;

/**
 * Shared by the tests: the server stand-in on a free port for each test, logging in, and idling
 * the main looper until a server reply has run.
 */
public abstract class MallsTestSupport {

    /**
     * Must match the user MallServer seeds. A test may change this password, because the next test
     * starts a new server.
     */
    public static final String SEED_MOBILE = "13800000000";
    public static final String SEED_PASSWORD = "123456";

    protected MallServer server;

    @Before
    public void startServer() throws IOException {
        server = MallServer.start(0);
        SPMobileConstants.BASE_HOST = "http://localhost:" + server.port();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Logs in through the login page; the page closes once the server has answered.
     */
    public static SPLoginActivity login(String mobile, String password) {
        // Returns before the reply arrives, because the reply runs only on an idled main looper;
        // callers wait on isFinishing.
        SPLoginActivity login = Robolectric.setupActivity(SPLoginActivity.class);
        type(login, R.id.phone_num_edtv, mobile);
        type(login, R.id.password_edtv, password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    public static void loginSeedUser() {
        waitUntil(login(SEED_MOBILE, SEED_PASSWORD)::isFinishing);
    }

    /**
     * Clicks and idles, so that a ButterKnife click listener is armed again for the next click.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idles the main looper (where replies are handled) until done holds, at most 10 s.
     */
    public static void waitUntil(BooleanSupplier done) {
        // A wall-clock limit, because the server answers on its own thread; with 20 ms sleeps that
        // is at most about 500 rounds.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling comes before the check, so a reply that is already posted has run when done
            // is tested.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("no reply within 10 s; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void waitForToast(String text) {
        // Only the latest toast counts: if it already shows text, this returns at once, even when
        // that toast came from an earlier step.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Opens the screen that from started last, checking its class.
     */
    public static <T extends Activity> T openNext(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the intent off the queue, so successive calls move through
        // the started screens in order; it gives null when none is left.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
