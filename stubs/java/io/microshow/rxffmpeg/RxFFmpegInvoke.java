// Stand-in for RxFFmpeg (served only from JitPack; the real one is FFmpeg built as a native library). A command runs in Debian's ffmpeg program on a worker thread (its first argument, "ffmpeg",
// names the program; the FFMPEG environment variable may point at another one); the
// subscriber hears the outcome on the main thread.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Command runCommandRxJava(String[] command) {
        return new Command(command);
    }

    public static class Command {
        private final String[] command;

        Command(String[] command) {
            this.command = command;
        }

        public void subscribe(RxFFmpegSubscriber subscriber) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                List<String> args = Arrays.asList(command.clone());
                String program = System.getenv("FFMPEG");
                args.set(0, program == null || program.isEmpty() ? "ffmpeg" : program);
                try {
                    Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                    ByteArrayOutputStream log = new ByteArrayOutputStream();
                    try (InputStream in = process.getInputStream()) {
                        byte[] buf = new byte[4096];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            log.write(buf, 0, n);
                        }
                    }
                    int code = process.waitFor();
                    main.post(() -> {
                        if (subscriber.isDisposed()) {
                            subscriber.onCancel();
                        } else if (code == 0) {
                            // Progress comes once, as 100, after a successful run; RxFFmpeg
                            // reports it while the command runs.
                            subscriber.onProgress(100, 0);
                            subscriber.onFinish();
                        } else {
                            subscriber.onError(log.toString());
                        }
                    });
                } catch (Exception e) {
                    main.post(() -> subscriber.onError(String.valueOf(e.getMessage())));
                }
            }).start();
        }
    }
}
