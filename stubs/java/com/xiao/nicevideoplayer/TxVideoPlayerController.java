// Stand-in for NiceVideoPlayer's controller (see NiceVideoPlayer): a cover image, a start button,
// and a listener told the position in ms.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class TxVideoPlayerController extends FrameLayout {
    private final ImageView image;
    private final ImageView centerStart;
    private ProgressListener progressListener;

    public TxVideoPlayerController(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        centerStart = new ImageView(context);
        addView(centerStart);
    }

    public ImageView imageView() {
        return image;
    }

    public ImageView getmCenterStart() {
        return centerStart;
    }

    public void setIsnofile(boolean nofile) {
    }

    public void setLenght(long length) {
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    void progress(long ms) {
        if (progressListener != null) {
            progressListener.progressListener(ms);
        }
    }

    public interface ProgressListener {
        void progressListener(long currentProgress);
    }
}
