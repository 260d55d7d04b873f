// Stand-in for RxFFmpeg's player view (RxFFmpeg is served only from JitPack and plays through its
// native FFmpeg library): a plain view that keeps what it was told to play and whether it plays.
package io.microshow.rxffmpeg.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RxFFmpegPlayerView extends FrameLayout {
    public enum PlayerCoreType { PCT_RXFFMPEG_PLAYER, PCT_SYSTEM_MEDIA_PLAYER }

    private String url;
    private boolean playing;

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
        this.url = url;
        playing = true;
    }

    public void resume() {
        playing = url != null;
    }

    public void pause() {
        playing = false;
    }

    public void release() {
        playing = false;
        url = null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
