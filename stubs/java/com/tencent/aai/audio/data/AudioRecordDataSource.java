// Stand-in for Tencent's speech SDK (see com.tencent.aai.AAIClient): the microphone as a source.
package com.tencent.aai.audio.data;

public class AudioRecordDataSource {
    public AudioRecordDataSource(boolean isSaveAudioRecordFiles) {
    }
}
