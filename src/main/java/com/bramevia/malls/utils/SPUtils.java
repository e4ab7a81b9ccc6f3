/*
 * Shared helpers: the salted password hash, image address building and the phone and amount format
 * checks.
 */
package com.bramevia.malls.utils;

import com.bramevia.malls.common.SPMobileConstants;

import java.security.MessageDigest;

public class SPUtils {

    /**
     * Hex MD5 of the auth code joined to the text; every password is sent this way.
     */
    public static String md5WithAuthCode(String text) throws Exception {
        // The auth code goes before the text and both are encoded as UTF-8, so the same password
        // always gives the same hash.
        byte[] digest = MessageDigest.getInstance("MD5").digest((SPMobileConstants.SP_AUTH_CODE + text).getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // b & 0xff reads the byte as 0 to 255, and %02x pads to two digits: -1 gives "ff", 5
            // gives "05", so the result is always 32 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * A stored path is served by the mall server; an absolute URL stays as it is.
     */
    public static String getImageUrl(String path) {
        return path.startsWith("http") ? path : SPMobileConstants.BASE_HOST + path;
    }

    /**
     * 11-digit mainland mobile number.
     */
    public static boolean isPhoneLegal(String phone) {
        // The whole number must match: 1, then 3 to 9, then nine digits. 13812345678 passes;
        // 12812345678 and 10-digit numbers fail; null gives false.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * An amount as a decimal field gives it: digits with an optional point and decimals, or a
     * point and decimals. A lone "." is not one.
     */
    public static boolean isMoneyLegal(String money) {
        // matches needs the whole string to fit: "12", "12.", "12.5" and ".5" pass; "", "." and
        // "1,000" fail. The number of decimals is not limited, so "1.234" passes.
        return money.matches("\\d+\\.?\\d*|\\.\\d+");
    }
}
