// Stand-in for NiceVideoPlayer's manager (see NiceVideoPlayer): the player in use.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();
    private NiceVideoPlayer current;

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.releasePlayer();
        }
        current = player;
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.releasePlayer();
            current = null;
        }
    }

    /** True when the back press was used up (leaving full screen); this player has none. */
    public boolean onBackPressd() {
        return false;
    }
}
