// Stand-in for Tencent's speech SDK (see com.tencent.aai.AAIClient): what to recognize, and how.
package com.tencent.aai.model;

import com.tencent.aai.audio.data.AudioRecordDataSource;

public class AudioRecognizeRequest {
    /**
     * Settings are ignored here; each build call on one builder returns the same request.
     */
    public static class Builder {
        private final AudioRecognizeRequest request = new AudioRecognizeRequest();

        public Builder pcmAudioDataSource(AudioRecordDataSource source) {
            return this;
        }

        public Builder setEngineModelType(String type) {
            return this;
        }

        public Builder setFilterDirty(int v) {
            return this;
        }

        public Builder setFilterModal(int v) {
            return this;
        }

        public Builder setFilterPunc(int v) {
            return this;
        }

        public Builder setConvert_num_mode(int v) {
            return this;
        }

        public Builder setNeedvad(int v) {
            return this;
        }

        public AudioRecognizeRequest build() {
            return request;
        }
    }
}
