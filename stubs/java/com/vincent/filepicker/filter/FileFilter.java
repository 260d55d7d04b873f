// Stand-in for MultiType-FilePicker (published only on JCenter). Finds every video or audio file on the device's shared storage by walking it on a worker
// thread; the first directory of the result holds all of them, newest first (dates in seconds,
// durations in ms), and the callback runs on the main thread.
package com.vincent.filepicker.filter;

import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.vincent.filepicker.filter.callback.FilterResultCallback;
import com.vincent.filepicker.filter.entity.AudioFile;
import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.Directory;
import com.vincent.filepicker.filter.entity.VideoFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

public class FileFilter {
    static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "rm", "rmvb", "webm");
    static final List<String> AUDIO = Arrays.asList("mp3", "aac", "amr", "wav", "m4a", "ogg", "flac", "wma");

    /**
     * The activity goes unused: the real library queries the media store through the activity's
     * loader and groups files by folder, while this walks storage itself and gives back one
     * directory.
     */
    public static void getAllVideos(FragmentActivity activity, FilterResultCallback<VideoFile> callback) {
        find(VIDEO, VideoFile::new, callback);
    }

    public static void getAllAudios(FragmentActivity activity, FilterResultCallback<AudioFile> callback) {
        find(AUDIO, AudioFile::new, callback);
    }

    private static <T extends BaseFile> void find(List<String> types, Supplier<T> make, FilterResultCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Directory<T> all = new Directory<>();
            File root = Environment.getExternalStorageDirectory();
            all.setName(root.getName());
            all.setPath(root.getAbsolutePath());
            List<File> found = new ArrayList<>();
            walk(root, types, found);
            found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File f : found) {
                T item = make.get();
                item.setName(f.getName());
                item.setPath(f.getAbsolutePath());
                item.setSize(f.length());
                item.setDate(f.lastModified() / 1000);
                item.setDuration(duration(f));
                all.addFile(item);
            }
            List<Directory<T>> result = new ArrayList<>();
            result.add(all);
            main.post(() -> callback.onResult(result));
        }).start();
    }

    private static void walk(File dir, List<String> types, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, types, out);
            } else {
                String name = child.getName();
                int dot = name.lastIndexOf('.');
                // Only the file's extension decides what counts here, where the real library
                // relies on the media store's own records.
                if (dot > 0 && types.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                    out.add(child);
                }
            }
        }
    }

    private static long duration(File f) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(f.getAbsolutePath());
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
