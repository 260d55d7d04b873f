package com.ralrevel.yspzwz.util;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;

/**
 * Media lengths and time labels.
 */
public class VideoUtil {

    /**
     * Length in ms of a file on the device, -1 when it can't be read.
     */
    public static long getLocationPlayTime(String path) {
        return duration(path, false);
    }

    /**
     * Length in ms of media at a URL, -1 when it can't be read.
     */
    public static long getPlayTime(String url) {
        return duration(url, true);
    }

    private static long duration(String source, boolean remote) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (remote) {
                // The map overload is the one for URLs; local paths use the one-argument form.
                retriever.setDataSource(source, new HashMap<>());
            } else {
                retriever.setDataSource(source);
            }
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration gives -1, and a non-numeric one also ends in -1 through the
            // catch.
            return d == null ? -1 : Long.parseLong(d);
        } catch (Exception e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Seconds as mm:ss, or hh:mm:ss from an hour on.
     */
    public static String miaoZhuanShijian(float seconds) {
        int total = (int) seconds;
        // Example: 3725 s gives h=1, m=2, s=5, so "01:02:05"; 125.9 s is cut to 125 and gives
        // "02:05".
        int h = total / 3600, m = total % 3600 / 60, s = total % 60;
        return h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }
}
