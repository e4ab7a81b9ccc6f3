// Stand-in for the UMeng social SDK's sign-in service, which can't be had here. A platform counts as
// installed only when its app's package is installed. No one signs in: getPlatformInfo reports an
// error, unless a test's own call set the user that the platform hands back.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {

    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private static Map<String, String> authorizedUser;
    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * For tests only: the user info that the next sign-ins hand to onComplete; null: none.
     */
    public static void setAuthorizedUser(Map<String, String> user) {
        authorizedUser = user;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Calls back at once on this thread, unlike UMeng, which signs in through the platform's app
     * and answers later.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (authorizedUser != null && config.needAuthOnGetUserInfo()) {
            listener.onComplete(platform, ACTION_GET_PROFILE, authorizedUser);
        } else {
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("no sign-in service on this machine"));
        }
    }

    /**
     * Empty, unlike UMeng, where this passes the sign-in reply on to the listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
