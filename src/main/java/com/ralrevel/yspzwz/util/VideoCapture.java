package com.ralrevel.yspzwz.util;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

/**
 * Fetches or remuxes video from an HTTP URL. Download errors are printed, and the threaded methods
 * also show short toasts.
 */
public class VideoCapture {
    /**
     * Copies only the first video-type track from startTime to startTime + duration into an MP4 at
     * destinationPath. All exceptions are printed and swallowed.
     */
    public static void captureVideo(String videoUrl, String destinationPath, long startTime, long duration) {
        try {
            URL url = new URL(videoUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // Both timeouts are in milliseconds, so 5 seconds each for the status check.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();

            // Only a 200 response leads to extraction; any other status falls through to
            // disconnect without writing a file.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                connection.getInputStream();

                MediaExtractor extractor = new MediaExtractor();
                // The extractor opens the URL itself, as a separate request from the connection
                // used for the status check.
                extractor.setDataSource(videoUrl);

                int trackCount = extractor.getTrackCount();
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);

                    // Track selection relies on the MIME prefix, so audio and other tracks are
                    // skipped.
                    if (mime.startsWith("video/")) {
                        extractor.selectTrack(i);
                        FileOutputStream outputStream = new FileOutputStream(destinationPath);

                        MediaMuxer muxer = new MediaMuxer(destinationPath,
                                MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

                        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

                        // Holds one compressed sample at a time, 1024 * 1024 = 1,048,576 bytes.
                        ByteBuffer inputBuffer = ByteBuffer.allocate(1024 * 1024);

                        // Times are in microseconds. With startTime 3,000,000 and sync samples at
                        // 2,000,000 and 4,000,000, reading starts at 2,000,000, so the first
                        // written sample is a sync frame.
                        extractor.seekTo(startTime, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

                        // MediaMuxer needs every addTrack call before start(); the track reuses
                        // the source format, so samples are copied without decoding.
                        int videoTrackIndex = muxer.addTrack(format);
                        muxer.start();

                        // Reads until readSampleData returns a negative size, which marks the end
                        // of the track, or a sample starts after startTime + duration.
                        // bufferInfo.flags is copied from the extractor's sample flags.
                        while (true) {
                            int sampleSize = extractor.readSampleData(inputBuffer, 0);
                            // Worked example: startTime 2,000,000 and duration 5,000,000 stop at
                            // the first sample timed after 7,000,000 microseconds.
                            if (sampleSize < 0 || extractor.getSampleTime() > startTime + duration) break;

                            // offset stays 0 from the BufferInfo constructor, matching
                            // readSampleData writing at position 0.
                            bufferInfo.size = sampleSize;
                            bufferInfo.flags = extractor.getSampleFlags();
                            bufferInfo.presentationTimeUs = extractor.getSampleTime();

                            muxer.writeSampleData(videoTrackIndex, inputBuffer, bufferInfo);
                            extractor.advance();
                        }

                        extractor.advance();
                        extractor.release();
                        // stop() finishes the MP4 file; release() then frees the muxer.
                        muxer.stop();
                        muxer.release();
                        outputStream.close();
                    }
                }
            }

            // Reached on both the 200 and the non-200 path, but an exception thrown earlier skips
            // it.
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once; the download runs on a new thread and reports its result through toasts.
     */
    public static void splitVideo(String videoUrl, final String outputFilePath, final int startTime, final int endTime) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    File file = new File(outputFilePath);
                    // createNewFile returns false if the file exists; the FileOutputStream opened
                    // later truncates it either way.
                    file.createNewFile();

                    URL url = new URL(videoUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // 30-second connect and read timeouts, in milliseconds.
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    conn.connect();
                    // getContentLength is -1 when the server sends no length, which the copy loop
                    // treats as copy until end of stream.
                    int length = conn.getContentLength();
                    if (conn.getResponseCode() == 200){
                        InputStream is = conn.getInputStream();
                        FileOutputStream fileOutputStream = new FileOutputStream(outputFilePath);
                        byte[] buf = new byte[1024];
                        int ch;
                        // copy at most the announced content length, or to end of stream when none is announced
                        for (long count = 0; length < 0 || count < length; count += ch) {
                            // With length 2,500 and full reads, the reads return 1,024, 1,024 and
                            // then 452, after which count reaches 2,500 and the loop ends.
                            ch = is.read(buf);
                            // read returns -1 at end of stream, so a body shorter than the
                            // announced length also ends here.
                            if (ch <= 0) {
                                break;
                            }
                            fileOutputStream.write(buf, 0, ch);
                        }
                        fileOutputStream.flush();
                        is.close();
                        fileOutputStream.close();
                        // The toast is passed to UIUtils.post rather than shown directly from this
                        // worker thread.
                        UIUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("下载完成");
                            }
                        });

                    }else {
                        UIUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("连接失败");
                            }
                        });
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("产生异常");
                        }
                    });
                }

            }
        }.start();


    }

    /**
     * Copies the whole response body to outputFilePath on a new thread. It shows a toast only for
     * an IOException, with nothing on success or on a non-200 status.
     */
    public static void downLoadVideo(String videoUrl, final String outputFilePath){
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    File file = new File(outputFilePath);
                    file.createNewFile();

                    URL url = new URL(videoUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    conn.connect();
                    conn.getContentLength();

                    if (conn.getResponseCode() == 200){
                        InputStream is = conn.getInputStream();
                        FileOutputStream fileOutputStream = new FileOutputStream(outputFilePath);
                        int ch = -1;
                        byte[] bytes = new byte[1024];
                        // Copies in 1 KB chunks until read returns -1, whatever length the server
                        // announced.
                        while ((ch = is.read(bytes))!=-1){
                            fileOutputStream.write(bytes, 0, ch);
                        }
                        fileOutputStream.close();
                        is.close();
                        conn.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("产生异常");
                        }
                    });
                }

            }
        }.start();
    }
}
