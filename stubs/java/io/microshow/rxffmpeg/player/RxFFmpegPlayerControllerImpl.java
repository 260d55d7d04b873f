// Stand-in for RxFFmpeg's player controls (see RxFFmpegPlayerView): an empty control layer.
package io.microshow.rxffmpeg.player;

import android.content.Context;
import android.widget.FrameLayout;

public class RxFFmpegPlayerControllerImpl extends FrameLayout {
    public RxFFmpegPlayerControllerImpl(Context context) {
        super(context);
    }
}
