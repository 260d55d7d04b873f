/*
 * Lazily builds and then reuses one HttpProxyCacheServer for audio, with its cache in a folder
 * under external storage and files named by CacheFileNameGenerator.
 */
package com.ralrevel.yspzwz.media.audio;

import android.os.Environment;

import com.danikula.videocache.HttpProxyCacheServer;
import com.ralrevel.yspzwz.ProjectApp;

import java.io.File;

public class HttpProxyCacheUtil {

    private static HttpProxyCacheServer audioProxy;

    public static HttpProxyCacheServer getAudioProxy() {
        // Built on the first call only; every later call returns the same server.
        if (audioProxy == null) {
            // The maximum size is 1024 × 1024 × 1024 = 1,073,741,824 bytes, which still fits in an
            // int.
            audioProxy = new HttpProxyCacheServer.Builder(ProjectApp.getInstance())
                    .cacheDirectory(new File(Environment.getExternalStorageDirectory().getPath()+File.separator+"音视频转文字"+File.separator+"cache"))
                    .maxCacheSize(1024 * 1024 * 1024)            // 1 Gb for cache
                    .fileNameGenerator(new CacheFileNameGenerator())
                    .build();
        }
        return audioProxy;
    }
}
