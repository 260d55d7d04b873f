// Stand-in for Tencent's real-time speech recognition SDK (com.tencent.aai, not served; it records
// from the microphone and streams to Tencent's speech service). This plain stand-in has no
// microphone and no service: a recognition starts and stops recording and hears nothing, so it
// ends with an empty result. Listeners are told on the main thread.
package com.tencent.aai;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;

public class AAIClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AudioRecognizeRequest request;
    private AudioRecognizeResultListener resultListener;
    private AudioRecognizeStateListener stateListener;

    /**
     * The credentials are ignored here; the SDK uses them to sign its requests to Tencent's speech
     * service.
     */
    public AAIClient(Context context, int appid, int projectId, String secretId, String secretKey, String token) {
    }

    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener, AudioRecognizeConfiguration configuration) {
        this.request = request;
        this.resultListener = resultListener;
        this.stateListener = stateListener;
        main.post(() -> stateListener.onStartRecord(request));
    }

    public void stopAudioRecognize() {
        if (request != null) {
            AudioRecognizeRequest r = request;
            request = null;
            main.post(() -> {
                stateListener.onStopRecord(r);
                resultListener.onSuccess(r, "");
            });
        }
    }

    public void cancelAudioRecognize() {
        if (request != null) {
            AudioRecognizeRequest r = request;
            request = null;
            main.post(() -> stateListener.onStopRecord(r));
        }
    }
}
