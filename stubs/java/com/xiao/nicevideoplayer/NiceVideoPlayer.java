// Stand-in for the app's modified NiceVideoPlayer (never published; it plays through ijkplayer's
// native library): a plain view that keeps its source and controller and tells the controller where it seeks to.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    public static final int TYPE_IJK = 111;

    private String url;
    private TxVideoPlayerController controller;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int type) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void setController(TxVideoPlayerController controller) {
        this.controller = controller;
        removeAllViews();
        addView(controller);
    }

    public void start() {
        if (url != null) {
            NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        }
    }

    public void seekTo(long ms) {
        if (controller != null) {
            controller.progress(ms);
        }
    }

    public void releasePlayer() {
    }
}
