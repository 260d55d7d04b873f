package com.ralrevel.yspzwz.util;

import io.microshow.rxffmpeg.RxFFmpegCommandList;

/**
 * FFmpeg command lines.
 */
public class FFmpegUtil {

    /**
     * Writes the audio track of a video to audiopath as it is: the video stream is dropped (-vn)
     * and the audio copied without re-encoding.
     */
    public static String[] getBoxblur(String videopath, String audiopath) {
        // -y overwrites an existing audiopath. Since the audio is copied as it is, audiopath's
        // extension must suit the video's audio codec.
        return new RxFFmpegCommandList()
                .append("-y")
                .append("-i")
                .append(videopath)
                .append("-vn")
                .append("-acodec")
                .append("copy")
                .append("-preset")
                .append("superfast")
                .append(audiopath)
                .build();
    }
}
