// Stand-in for Tencent's speech SDK (see com.tencent.aai.AAIClient): the recording's states.
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onStopRecord(AudioRecognizeRequest request);

    void onNextAudioData(short[] audioDatas, int readBufferLength);

    void onSilentDetectTimeOut();

    void onVoiceVolume(AudioRecognizeRequest request, int volume);
}
