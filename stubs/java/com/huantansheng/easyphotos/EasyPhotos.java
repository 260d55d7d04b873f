// Stand-in for EasyPhotos (served only from JitPack): opens an album of the device's media and
// returns the chosen items under RESULT_PHOTOS.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /**
     * Here showCamera, useWidth and the engine are ignored; EasyPhotos itself offers a camera
     * entry and loads thumbnails through the engine.
     */
    public static Builder createAlbum(Activity activity, boolean showCamera, boolean useWidth, GlideEngine engine) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private int count = 1;
        private boolean onlyVideo;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder onlyVideo() {
            onlyVideo = true;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(activity, EasyPhotosActivity.class);
            intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
            intent.putExtra(EasyPhotosActivity.EXTRA_ONLY_VIDEO, onlyVideo);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
