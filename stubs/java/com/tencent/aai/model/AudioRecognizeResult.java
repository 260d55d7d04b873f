// Stand-in for Tencent's speech SDK (see com.tencent.aai.AAIClient): a recognized text.
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private final String text;

    public AudioRecognizeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
