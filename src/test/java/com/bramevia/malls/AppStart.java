/*
 * A single JUnit entry point used as a hand-run driver. It may log in first, then starts
 * SPMainActivity and dumps it through show. When an entry label is given, it clicks the launcher
 * child whose text matches exactly, builds the activity named by the recorded intent and dumps
 * that too. show and printTexts share only the view tree: printTexts walks it depth-first for
 * visible text, and show then draws the same decor view into a bitmap at its laid-out size.
 */
package com.bramevia.malls;

import static com.bramevia.malls.MallsTestSupport.*;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: its launcher, hosted by Robolectric, against the server at malls.server. Prints
 * the texts of each screen shown and writes it to target/<screen>.png. -Dmalls.login=<mobile>:<password>
 * logs in first; -Dmalls.open=<entry> taps that launcher entry and shows the screen it opens after
 * 2 s of replies. Not one of the tests: run it by name (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String login = System.getProperty("malls.login");
        if (login != null) {
            // The limit of 2 keeps any further colons in the password, so "m:p:q" splits into
            // mobile "m" and password "p:q".
            String[] account = login.split(":", 2);
            // The login screen finishes only once the login succeeds, so waiting on isFinishing
            // waits for the session.
            waitUntil(login(account[0], account[1])::isFinishing);
        }
        SPMainActivity main = Robolectric.setupActivity(SPMainActivity.class);
        show(main);
        String entry = System.getProperty("malls.open");
        if (entry == null) {
            return;
        }
        ViewGroup entries = main.findViewById(R.id.main_entries_layout);
        // Each child is cast to TextView and matched on its exact visible label; if several match,
        // every one of them is clicked.
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (((TextView) entries.getChildAt(i)).getText().toString().equals(entry)) {
                entries.getChildAt(i).performClick();
            }
        }
        // Robolectric records the started intent instead of opening the screen, so the next screen
        // is built by hand from the intent's class name, with the same intent and its extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("no launcher entry " + entry, intent);
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // A 2000 ms wall-clock deadline passed to waitUntil instead of a sleep, giving the
        // screen's replies time to arrive before the dump.
        long until = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > until);
        show(screen);
    }

    private static void show(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; with NATIVE graphics mode Robolectric
        // draws real pixels into it. ARGB_8888 uses 4 bytes a pixel, so a 480x800 window needs
        // 1,536,000 bytes before compression.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the activity class and goes in target, relative to the working
        // directory; a second dump of the same class overwrites it.
        File png = new File("target", activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (" + png.getAbsolutePath() + ")");
    }

    private static void printTexts(View view) {
        // An invisible or gone view cuts off its whole subtree, so text inside hidden containers
        // is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and typed text are printed;
        // empty ones are skipped.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
