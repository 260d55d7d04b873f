// Stand-in for AndroidVideoCache (published only on JCenter). The real one is a local caching
// proxy; here a media URL is served from the cache folder once it has been saved there, and
// from the network otherwise.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {
    private final File cacheDirectory;
    private final FileNameGenerator generator;
    private final long maxCacheSize;

    private HttpProxyCacheServer(Builder b) {
        cacheDirectory = b.cacheDirectory;
        generator = b.generator;
        maxCacheSize = b.maxCacheSize;
    }

    public String getProxyUrl(String url) {
        File cached = new File(cacheDirectory, generator.generate(url));
        return cached.exists() ? cached.getAbsolutePath() : url;
    }

    public static class Builder {
        private File cacheDirectory;
        private FileNameGenerator generator = url -> String.valueOf(url.hashCode());
        private long maxCacheSize;

        public Builder(Context context) {
            cacheDirectory = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File dir) {
            cacheDirectory = dir;
            return this;
        }

        public Builder maxCacheSize(long size) {
            maxCacheSize = size;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            this.generator = generator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
