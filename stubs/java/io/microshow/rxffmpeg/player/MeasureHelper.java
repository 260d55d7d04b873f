// Stand-in for RxFFmpeg's measuring helper (see RxFFmpegPlayerView): the fit models.
package io.microshow.rxffmpeg.player;

public class MeasureHelper {
    public enum FitModel { FM_DEFAULT }
}
