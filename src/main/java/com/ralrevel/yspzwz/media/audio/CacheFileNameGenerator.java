/*
 * Names disk-cache files for the proxy cache server after the last path segment of each URL.
 */
package com.ralrevel.yspzwz.media.audio;

import android.net.Uri;
import android.util.Log;

import com.danikula.videocache.file.FileNameGenerator;

import java.util.List;

/**
 * 获取磁盘缓存名称的生成器
 */
public class CacheFileNameGenerator implements FileNameGenerator {

    private static final String TAG = "CacheFileNameGenerator";

    /**
     * 缓存文件的命名
     */

    @Override
    public String generate(String url) {
        Uri uri = Uri.parse(url);
        List<String> segments = uri.getPathSegments();
        // For a URL whose path is /a/b/song.mp3, the segments end in "song.mp3", which becomes the
        // name; a URL with no path segments is used whole.
        if (null != segments && segments.size() > 0) {
            url = segments.get(segments.size() - 1);
        }
        Log.d(TAG, "generate return " + url);
        return url;
    }

}
