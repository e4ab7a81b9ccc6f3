// Stand-in for the UMeng social SDK's platform list (the SDK can't be had here).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only WEIXIN; UMeng's SHARE_MEDIA also lists QQ, SINA and other platforms.
     */
    WEIXIN("com.tencent.mm");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    /**
     * The package of the platform's app.
     */
    public String getPackageName() {
        return packageName;
    }
}
