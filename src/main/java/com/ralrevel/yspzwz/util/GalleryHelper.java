package com.ralrevel.yspzwz.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Makes a saved file show in the device's gallery or music.
 */
public class GalleryHelper {

    public static void addVideoToGallery(Context context, String path) {
        // With a null callback the scan runs in the background and nothing reports when the file
        // shows up.
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"video/*"}, null);
    }

    public static void addAudioToGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"audio/*"}, null);
    }
}
