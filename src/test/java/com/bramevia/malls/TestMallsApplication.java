/*
 * Subclasses SPMobileApplication so that the app starts up unchanged, with SoLoader switched to
 * test mode ahead of it.
 */
package com.bramevia.malls;

import com.bramevia.malls.global.SPMobileApplication;
import com.facebook.soloader.SoLoader;

/**
 * The app under Robolectric: SoLoader can't find native libraries there, so it runs in test mode
 * before the app initialises Fresco.
 */
public class TestMallsApplication extends SPMobileApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
