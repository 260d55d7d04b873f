/*
 * Extends MediaPlayer so that each overridden call records the state it leads to, and callers can
 * check getState before acting. It registers itself as the real completion listener and forwards
 * each completion to a listener kept on the side.
 */
package com.ralrevel.yspzwz.media.audio;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * A MediaPlayer that remembers which state it is in, so callers can ask before acting.
 */
public class ManagedMediaPlayer extends MediaPlayer implements MediaPlayer.OnCompletionListener {

    public enum Status {
        IDLE, INITIALIZED, STARTED, PAUSED, STOPPED, COMPLETED
    }

    /**
     * Starts as IDLE, like a new MediaPlayer. Only the overridden calls change it, so prepare,
     * seekTo and release leave it as it is.
     */
    private Status state = Status.IDLE;
    private OnCompletionListener onCompletionListener;

    public ManagedMediaPlayer() {
        super.setOnCompletionListener(this);
    }

    public Status getState() {
        return state;
    }

    @Override
    public void setDataSource(String path) throws IOException {
        super.setDataSource(path);
        // The state is set only after super returns, so a call that throws leaves the previous
        // state in place.
        state = Status.INITIALIZED;
    }

    @Override
    public void start() {
        super.start();
        state = Status.STARTED;
    }

    @Override
    public void pause() {
        super.pause();
        state = Status.PAUSED;
    }

    @Override
    public void stop() {
        super.stop();
        state = Status.STOPPED;
    }

    @Override
    public void reset() {
        super.reset();
        state = Status.IDLE;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        // The listener is stored instead of being handed to MediaPlayer. Handing it over would
        // replace this class as the listener and stop the COMPLETED update.
        onCompletionListener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The state is updated before the caller's listener runs, so that listener already sees
        // COMPLETED.
        state = Status.COMPLETED;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(mp);
        }
    }
}
