/*
 * Wraps the system audio manager to gain lasting music-stream focus for playback and to give it
 * back. When focus is lost for good, it pauses the shared AudioPlayer.
 */
package com.ralrevel.yspzwz.media.audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * Asks the system for the audio focus while the player plays and gives it back afterwards.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private final AudioManager audioManager;

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Returns true only when the request is granted; any other result gives false.
     */
    public boolean requestAudioFocus() {
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Transient losses and regains of focus do nothing here; only a permanent loss pauses
        // playback.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            AudioPlayer.getInstance().pause();
        }
    }
}
