// Stand-in for Tencent's speech SDK (see com.tencent.aai.AAIClient): recording settings.
package com.tencent.aai.model;

public class AudioRecognizeConfiguration {
    /**
     * Settings are ignored here, so no silence timeout ever fires.
     */
    public static class Builder {
        public Builder setSilentDetectTimeOut(boolean v) {
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int ms) {
            return this;
        }

        public Builder minVolumeCallbackTime(int ms) {
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration();
        }
    }
}
