// Stand-in for AndroidVideoCache (published only on JCenter): names a cached file after its URL.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
