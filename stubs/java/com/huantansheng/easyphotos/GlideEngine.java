// Stand-in for the app's EasyPhotos image engine (EasyPhotos is served only from JitPack).
package com.huantansheng.easyphotos;

public class GlideEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }
}
