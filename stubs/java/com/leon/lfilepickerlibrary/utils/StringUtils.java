// Stand-in for the library part of LFilePicker (published only on JCenter; the app used a fork).
package com.leon.lfilepickerlibrary.utils;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
