// Stand-in for AndroidVideoCache (published only on JCenter). The real one is a local caching
// proxy for media URLs; the app builds one and keeps it but never asks it for a URL, so this one
// only takes its settings.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {

    /**
     * Settings are dropped, unlike in the real builder.
     */
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder cacheDirectory(File dir) {
            return this;
        }

        public Builder maxCacheSize(long size) {
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
