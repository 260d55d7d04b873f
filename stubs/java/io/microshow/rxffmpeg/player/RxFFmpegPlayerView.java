// Stand-in for RxFFmpeg's player view (RxFFmpeg is served only from JitPack and plays through its
// native FFmpeg library): a plain view that shows its controller and plays nothing.
package io.microshow.rxffmpeg.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RxFFmpegPlayerView extends FrameLayout {
    public enum PlayerCoreType { PCT_RXFFMPEG_PLAYER }

    public RxFFmpegPlayerView(Context context) {
        super(context);
    }

    public RxFFmpegPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void switchPlayerCore(PlayerCoreType type) {
    }

    public void setController(RxFFmpegPlayerControllerImpl controller, MeasureHelper.FitModel fitModel) {
        removeAllViews();
        addView(controller);
    }

    public void play(String url, boolean loop) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void release() {
    }
}
