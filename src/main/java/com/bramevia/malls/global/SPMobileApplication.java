/*
 * Keeps the running Application in a static field for SPMobileHttpRequest, which uses it as the
 * Context for SPSaveData, and initialises Fresco once per process.
 */
package com.bramevia.malls.global;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Initialises Fresco for SimpleDraweeView and keeps the application for the request layer, which
 * reads the saved login.
 */
public class SPMobileApplication extends Application {

    /**
     * Null until onCreate runs, so code that runs before the Application is created cannot use it.
     */
    private static SPMobileApplication instance;

    public static SPMobileApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Fresco must be initialised before any SimpleDraweeView is inflated, such as the head
        // image on the profile screen.
        Fresco.initialize(this);
    }
}
