/*
 * Null-safe emptiness check: null and "" count as empty, but a string of spaces does not.
 */
package com.soubao.tpshop.utils;

public class SPStringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
