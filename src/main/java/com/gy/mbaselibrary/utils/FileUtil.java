package com.gy.mbaselibrary.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.gy.mbaselibrary.App;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtil {

    /** The app's folder on the shared storage. */
    public static final String IDEA_CACHE_BASE = Environment.getExternalStorageDirectory().getPath() + File.separator + "yspzwz";
    /** The app's own cache folder. */
    public static final String IDEA_CACHE_IN_BASE = App.getInstance() == null ? IDEA_CACHE_BASE + File.separator + "cache" : App.getInstance().getCacheDir().getPath();

    /**
     * Last part of a path or URL, with its extension.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * File name without its extension.
     */
    public static String getFileOnleName(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Extension without the dot, or "" when there is none.
     */
    public static String getFileType(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    public static long getFileSize(String path) {
        return getFileSize(new File(path));
    }

    /**
     * Size of a file, or of everything inside a folder.
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    public static String readFileSize(long size) {
        if (size <= 0) {
            return "0B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.##").format(size / Math.pow(1024, group)) + units[group];
    }

    /**
     * Duration of an audio or video file in ms, 0 when it can't be read.
     */
    public static long getMediaTime(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The content Uri of an image in the media store, or a file Uri when it is not there; null when there is no such file.
     */
    public static Uri getImageContentUri(Context context, String path) {
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getInt(0)));
            }
        }
        File file = new File(path);
        return file.exists() ? Uri.fromFile(file) : null;
    }
}
