package com.ralrevel.yspzwz.util;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Recorded speech: 16 kHz mono 16-bit PCM written to files as it comes, then joined into one WAV.
 */
public class WavCacheUtil {
    private static final int SAMPLE_RATE = 16000;

    /** A new PCM file in the folder (made if needed), open for writing; null when it can't be made. */
    public static DataOutputStream creatPmcFileByPath(String path, String name) {
        try {
            File dir = new File(path);
            dir.mkdirs();
            return new DataOutputStream(new BufferedOutputStream(new FileOutputStream(new File(dir, name))));
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes samples little-endian, as PCM files hold them. */
    public static void savePcmData(DataOutputStream out, short[] data, int length) {
        if (out == null) {
            return;
        }
        try {
            for (int i = 0; i < length; i++) {
                // Low byte first; DataOutputStream.writeShort would write the high byte first.
                out.writeByte(data[i] & 0xff);
                out.writeByte((data[i] >> 8) & 0xff);
            }
        } catch (IOException ignored) {
            // the recording goes on without this part
        }
    }

    public static void closeDataOutputStream(DataOutputStream out) {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Joins the PCM files, in order, into one WAV file; false when it can't be written. */
    public static boolean makePCMFileToWAVFile(List<String> pcmFiles, String wavPath) {
        // Data length is the sum of the file sizes. A missing file counts 0 here, and then opening
        // it below throws, so the method returns false.
        long length = 0;
        for (String p : pcmFiles) {
            length += new File(p).length();
        }
        File wav = new File(wavPath);
        if (wav.getParentFile() != null) {
            wav.getParentFile().mkdirs();
        }
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(wav))) {
            // The header is written first with the length counted above, so it matches only if no
            // file changes size before it is copied.
            out.write(header(length));
            byte[] buf = new byte[8192];
            for (String p : pcmFiles) {
                try (InputStream in = new FileInputStream(p)) {
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] header(long dataLength) {
        // 16000 samples per second times 2 bytes per sample gives 32000 bytes per second.
        long byteRate = SAMPLE_RATE * 2L;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        // The RIFF size is the file length minus 8, which here is data + 36.
        le(h, 4, dataLength + 36, 4);
        put(h, 8, "WAVEfmt ");
        le(h, 16, 16, 4);
        // 1 is the PCM format and the next 1 is one channel.
        le(h, 20, 1, 2);
        le(h, 22, 1, 2);
        le(h, 24, SAMPLE_RATE, 4);
        le(h, 28, byteRate, 4);
        // 2 bytes per frame for one 16-bit channel.
        le(h, 32, 2, 2);
        le(h, 34, 16, 2);
        put(h, 36, "data");
        // Only the low 4 bytes are written, so data lengths from 4 GiB on wrap.
        le(h, 40, dataLength, 4);
        return h;
    }

    private static void put(byte[] h, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            h[at + i] = (byte) s.charAt(i);
        }
    }

    private static void le(byte[] h, int at, long v, int n) {
        for (int i = 0; i < n; i++) {
            // Little-endian: byte i holds bits 8i to 8i+7, so 32000 is written as 00 7D 00 00.
            h[at + i] = (byte) (v >> (8 * i));
        }
    }
}
