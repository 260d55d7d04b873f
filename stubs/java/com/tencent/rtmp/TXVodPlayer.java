// Stand-in for the Tencent LiteAV player (a native, licensed renderer that no registry serves).
// It renders nothing; from its own clock it reports to its listener what the real player does:
// 2004 playback began, 2005 progress (EVT_PLAY_PROGRESS_MS / EVT_PLAY_DURATION_MS) every second,
// 2006 the end. The length is read from the media when the platform can, else 10 s.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;

public class TXVodPlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    private static final int TICK = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private String url;
    private boolean playing;
    private boolean loop;
    private boolean mute;
    private int positionMs;
    private int durationMs;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            positionMs = Math.min(durationMs, positionMs + TICK);
            Bundle b = new Bundle();
            b.putInt("EVT_PLAY_PROGRESS_MS", positionMs);
            b.putInt("EVT_PLAY_DURATION_MS", durationMs);
            fire(PLAY_EVT_PLAY_PROGRESS, b);
            if (positionMs >= durationMs) {
                if (loop) {
                    positionMs = 0;
                } else {
                    playing = false;
                    fire(PLAY_EVT_PLAY_END, new Bundle());
                    return;
                }
            }
            handler.postDelayed(this, TICK);
        }
    };

    public TXVodPlayer(Context context) {
    }

    /**
     * The view is ignored, so nothing is ever drawn; the real player renders the video into it.
     */
    public void setPlayerView(TXCloudVideoView view) {
    }

    /**
     * The mode is ignored here; in the real player it sets how the picture fills the view.
     */
    public void setRenderMode(int mode) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setStartTime(float seconds) {
        positionMs = (int) (seconds * 1000);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * The flag is kept but never read, so nothing changes; the real player silences its sound.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public int startVodPlay(String url) {
        this.url = url;
        durationMs = readDuration(url);
        if (positionMs >= durationMs) {
            positionMs = 0;
        }
        playing = true;
        fire(PLAY_EVT_PLAY_BEGIN, new Bundle());
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK);
        return 0;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (url != null && !playing) {
            playing = true;
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, TICK);
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        positionMs = 0;
        handler.removeCallbacks(tick);
        return 0;
    }

    /**
     * Only moves the position the ticks count from, with no event; the real player seeks the
     * stream itself.
     */
    public void seek(float seconds) {
        positionMs = (int) (seconds * 1000);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Length in seconds. */
    public float getDuration() {
        return durationMs / 1000f;
    }

    private void fire(int event, Bundle bundle) {
        if (listener != null) {
            listener.onPlayEvent(this, event, bundle);
        }
    }

    private static int readDuration(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<>());
            } else {
                retriever.setDataSource(url);
            }
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (d != null && Integer.parseInt(d) > 0) {
                return Integer.parseInt(d);
            }
        } catch (Exception ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return 10_000;
    }
}
