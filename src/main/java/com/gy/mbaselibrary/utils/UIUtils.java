/*
 * Posts runnables to one handler bound to the main looper, at once or after a delay in
 * milliseconds. Both delayed methods behave the same.
 */
package com.gy.mbaselibrary.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class UIUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        HANDLER.post(r);
    }

    public static void post(Runnable r, int delay) {
        postDelayed(r, delay);
    }

    public static void postDelayed(Runnable r, int delay) {
        HANDLER.postDelayed(r, delay);
    }
}
