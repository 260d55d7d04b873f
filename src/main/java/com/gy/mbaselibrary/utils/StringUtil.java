/*
 * Static string helpers: a blank test, null-safe display text, resource lookup, n-th occurrence
 * search, an ASCII letter or digit check and two-decimal rounding.
 */
package com.gy.mbaselibrary.utils;

import com.gy.mbaselibrary.App;

import java.math.BigDecimal;

public class StringUtil {

    public static boolean isEmpty(String s) {
        // Whitespace-only strings count as empty, and so does the exact text "null".
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    /**
     * Text for the screen: null shows as an empty string.
     */
    public static String getUIStr(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    public static String getResourceString(int id) {
        return App.getInstance().getString(id);
    }

    /**
     * Index of the n-th occurrence of sub in s, or -1.
     */
    public static int getIndexOf(String sub, String s, int n) {
        int index = -1;
        for (int i = 0; i < n; i++) {
            // Each search starts one past the last hit, so overlapping matches count: "aa" in
            // "aaa" with n = 2 gives 1. An n of 0 or less returns -1.
            index = s.indexOf(sub, index + 1);
            if (index == -1) {
                return -1;
            }
        }
        return index;
    }

    public static boolean isEnglishOrNumberChar(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
    }

    public static String getPointTwoDouble(double d) {
        // Rounds half up at two places, so 2.345 becomes 2.35, because valueOf works from the
        // double's shortest decimal text.
        return BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
