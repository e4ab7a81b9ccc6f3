/*
 * Holds the app-wide values: the server address that every request and image path is built on, the
 * WeChat app id, the text joined before passwords before hashing, and the status codes the request
 * layer compares against the envelope.
 */
package com.bramevia.malls.common;

/**
 * [全局常量]
 */
public class SPMobileConstants {

    /**
     * The mall server: the system property malls.server, else the server stand-in on this machine.
     * Tests point it at their own server.
     */
    public static String BASE_HOST = System.getProperty("malls.server", "http://localhost:8080");

    /** 微信开放平台 appid: a placeholder, no WeChat app is registered for this build */
    public static final String pluginWeixinAppid = "wx00000000000000";

    /** Joined before every password that is sent, see SPUtils.md5WithAuthCode */
    public static final String SP_AUTH_CODE = "bramevia-malls-auth";

    /**
     * The envelope status that sends a reply to the success listener; any other status goes to the
     * failure listener.
     */
    public static final int RESPONSE_CODE_SUCCESS = 1;
    /**
     * A failure with this status also opens the login page when the SPFailuredListener has a view
     * controller.
     */
    public static final int RESPONSE_CODE_NOT_LOGIN = -100;
}
