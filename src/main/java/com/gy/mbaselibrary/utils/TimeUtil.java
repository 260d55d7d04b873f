package com.gy.mbaselibrary.utils;

import android.os.CountDownTimer;

/**
 * Countdowns and time formats.
 */
public class TimeUtil {

    private CountDownTimer timer;

    /**
     * Counts down total ms in steps of interval ms, reporting start, each step and the end.
     */
    public void excuse(int interval, int total, TimeMesListener listener) {
        // Cancelling the previous countdown leaves only one running; the old one sends no finish.
        if (timer != null) {
            timer.cancel();
        }
        // Called at once, before the first tick.
        listener.timeStartListener(total);
        timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.timeMesListener(total, millisUntilFinished, interval);
            }

            @Override
            public void onFinish() {
                listener.timeFinishListener();
            }
        }.start();
    }

    public static long getFenLong() {
        return 60 * 1000L;
    }

    public static long getHourLong() {
        return 60 * getFenLong();
    }

    /**
     * A duration in ms as mm:ss, or h:mm:ss from an hour on.
     */
    public static String formatDateTime(long millis) {
        long seconds = millis / 1000;
        // Sub-second remainders are dropped. 3,725,000 ms gives 3725 s, which is "1:02:05"; 65,000
        // ms gives "01:05".
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }

    /**
     * A duration in ms as 时/分/秒 text.
     */
    public static String timeToStr2(long millis) {
        long seconds = millis / 1000;
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        // Minutes show whenever hours do, even at zero: 3,605,000 ms gives "1时0分5秒".
        return (h > 0 ? h + "时" : "") + (h > 0 || m > 0 ? m + "分" : "") + s + "秒";
    }

    public interface TimeMesListener {
        void timeMesListener(long total, long millisUntilFinished, long interval);

        void timeStartListener(long mis);

        void timeFinishListener();
    }
}
