/*
 * Plays one audio source through a single shared ManagedMediaPlayer and reports each state change
 * as an AudioStatueEvent on the default EventBus. init() must run before any other call. play()
 * sets the source and prepares asynchronously, onPrepared posts PREPARED, and the caller then
 * calls start(). While playing, a Wi-Fi lock and audio focus are held; pause, completion and
 * release() let them go. After release() the player, lock and focus manager are null and
 * getStatus() reports STOPPED, so init() is needed again before playing.
 */
package com.ralrevel.yspzwz.media.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.Log;

import com.danikula.videocache.HttpProxyCacheServer;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.media.audio.ManagedMediaPlayer.Status;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class AudioPlayer implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener {
    private static final String TAG = "AudioPlayer";
    private ManagedMediaPlayer mMediaPlayer;
    private AudioFocusManager audioFocusManager;
    private WifiManager.WifiLock wifiLock;
    private HttpProxyCacheServer proxy;

    public static AudioPlayer getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The instance is created when getInstance() first loads this holder class.
     */
    private static class SingletonHolder {
        private static AudioPlayer instance = new AudioPlayer();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The null check covers completion arriving after release() has cleared the lock.
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
        EventBus.getDefault().post(new AudioStatueEvent(AudioStatueEvent.COMPLETION));
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        EventBus.getDefault().post(new AudioStatueEvent(AudioStatueEvent.PREPARED));
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e(TAG, "MediaPlayer onError what " + what + " extra " + extra);
        release();
        EventBus.getDefault().post(new AudioStatueEvent(AudioStatueEvent.ERROR));
        // Returning false tells MediaPlayer that the error was not handled, which by the platform
        // contract also leads to the completion callback.
        return false;
    }


    //初始化
    public void init() {
        mMediaPlayer = new ManagedMediaPlayer();
        // A partial wake lock keeps the CPU running so playback continues with the screen off.
        mMediaPlayer.setWakeMode(ProjectApp.getInstance().getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnErrorListener(this);
        // The lock is only created here; start() acquires it.
        wifiLock = ((WifiManager) ProjectApp.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
        audioFocusManager = new AudioFocusManager(ProjectApp.getInstance().getApplicationContext());
        proxy = HttpProxyCacheUtil.getAudioProxy();

    }

    public void play(String path) {
        try {
            // A source that cannot be opened is only logged; no event is posted, so listeners wait
            // for PREPARED or ERROR.
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "该资源无法播放");
        }
    }

    public void start() {
        // Playback starts even if focus is refused; the refusal is only logged.
        if (!audioFocusManager.requestAudioFocus()) {
            Log.e(TAG, "获取音频焦点失败");
        }
        mMediaPlayer.start();
        wifiLock.acquire();
        EventBus.getDefault().post(new AudioStatueEvent(AudioStatueEvent.PLAYING));
    }

    public void pause() {
        // Calls in any state other than STARTED do nothing and post no event.
        if (getStatus() == Status.STARTED) {
            mMediaPlayer.pause();
            if (wifiLock.isHeld()) {
                wifiLock.release();
            }
            EventBus.getDefault().post(new AudioStatueEvent(AudioStatueEvent.PAUSE));
            if (audioFocusManager != null) {
                audioFocusManager.abandonAudioFocus();
            }
        }
    }

    public void resume() {
        // Only a paused player restarts; start() then takes focus and the lock again and posts
        // PLAYING.
        if (getStatus() == Status.PAUSED) {
            start();
        }
    }

    public void stop() {
        // Stopping is done only from these three states; in any other state the call is a no-op.
        if (getStatus() == Status.STARTED || getStatus() == Status.PAUSED || getStatus() == Status.COMPLETED) {
            mMediaPlayer.stop();
            EventBus.getDefault().post(new AudioStatueEvent(AudioStatueEvent.STOPPED));
            if (audioFocusManager != null) {
                audioFocusManager.abandonAudioFocus();
            }
        }
    }

    public void release() {
        // Calling release() again after the player has been cleared returns immediately.
        if (mMediaPlayer == null) return;
        Log.d(TAG, "release");
        mMediaPlayer.release();
        mMediaPlayer = null;
        if (audioFocusManager != null) {
            audioFocusManager.abandonAudioFocus();
        }
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
        wifiLock = null;
        audioFocusManager = null;
        proxy=null;
        EventBus.getDefault().post(new AudioStatueEvent(AudioStatueEvent.RELEASE));
    }

    public void seekTo(int position) {
        if (getStatus() == Status.STARTED || getStatus() == Status.PAUSED || getStatus() == Status.COMPLETED) {
            mMediaPlayer.seekTo(position);
        }
    }

    public int getDuration() {
        // Any other state yields 0; for example, right after PREPARED and before start() this
        // returns 0.
        if (getStatus() == Status.STARTED || getStatus() == Status.PAUSED)
            return mMediaPlayer.getDuration();
        else
            return 0;
    }

    public Status getStatus() {
        // A released or uninitialised player reports STOPPED rather than failing.
        if(mMediaPlayer!=null) {
            return mMediaPlayer.getState();
        }else {
            return Status.STOPPED;
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

}
