/*
 * Carries one playback status code from AudioPlayer to EventBus subscribers, which compare
 * getStatue() with these constants.
 */
package com.ralrevel.yspzwz.media.audio;

public class AudioStatueEvent {
    private int statue;
    public static final int COMMON = 0x000000;
    public static final int PREPARED = 0X000001;
    public static final int PLAYING = 0X000002;
    public static final int PAUSE = 0X000003;
    public static final int STOPPED = 0X000004;
    public static final int COMPLETION = 0X000005;
    public static final int RELEASE = 0X000006;
    /**
     * ERROR (-1) is the only negative code; the normal states run from 0 to 6.
     */
    public static final int ERROR = -0X000001;

    /**
     * Being private, the no-argument constructor forces every event to be created with a code.
     */
    private AudioStatueEvent() {
    }

    public AudioStatueEvent(int statement) {
        this.statue = statement;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }
}
