/*
 * Debounces keyword input: each optionSearch call stores the latest keyword and restarts a 300 ms
 * timer on the given looper, so the listener hears only the last keyword once calls stop.
 */
package com.gy.mbaselibrary.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Search-as-you-type: hands the keyword on once typing has paused for a moment.
 */
public class OptionSearch {
    private static final int DELAY = 300;
    private final Handler handler;
    private IFinishListener listener;
    private String keyword;
    private final Runnable fire = () -> {
        if (listener != null) {
            listener.getKeyword(keyword);
        }
    };

    public OptionSearch(Looper looper) {
        handler = new Handler(looper);
    }

    public void setListener(IFinishListener listener) {
        this.listener = listener;
    }

    public void optionSearch(String keyword) {
        this.keyword = keyword;
        // Removing the pending run first lets only the newest timer fire, and the keyword is read
        // when it fires.
        handler.removeCallbacks(fire);
        handler.postDelayed(fire, DELAY);
    }

    public interface IFinishListener {
        void getKeyword(String keyword);
    }
}
