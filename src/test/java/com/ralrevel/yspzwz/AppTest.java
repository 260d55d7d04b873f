package com.ralrevel.yspzwz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.utils.FileUtil;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.ralrevel.yspzwz.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.nio.file.Files;
import java.util.Random;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import backend.Accounts;
import backend.ReplacementServer;

import com.ralrevel.yspzwz.bean.UserBean;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the tests share: the replacement server on a free port with the api.server setting pointed
 * at it, waiting for replies, and screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    /**
     * A new server for each test, started in startServer and stopped in stopServer.
     */
    protected ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        // The app keeps its storage paths in constants, made once per test run; the device's shared
        // storage is kept at that place for every test and starts empty.
        File storage = new File(FileUtil.IDEA_CACHE_BASE).getParentFile();
        deleteAll(storage);
        storage.mkdirs();
        // Environment.getExternalStorageDirectory() now points here, and putMedia builds its paths
        // on it.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        server = new ReplacementServer().start();
        // Set only after start(), since url() carries the port the server got.
        System.setProperty("api.server", server.url());
    }

    @After
    public void stopServer() throws Exception {
        // runs what is left, e.g. ButterKnife's re-enabling of clicks, which would else be lost
        shadowOf(Looper.getMainLooper()).idle();
        // The property and the server last one test; startServer sets both again for the next.
        System.clearProperty("api.server");
        server.stop();
        // Requests still under way fail once the server is gone; their answers are run here, not
        // in the next test.
        Field client = BaseRequest.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        // Three rounds, because a reply run on the main thread may start another call; each round
        // waits at most 5 s for running calls.
        for (int round = 0; round < 3; round++) {
            for (long end = System.currentTimeMillis() + 5000; calls.runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static void deleteAll(File dir) {
        File[] children = dir.listFiles();
        // listFiles gives null for a plain file or a missing folder, which then has nothing inside
        // to delete; dir itself is kept.
        for (File f : children == null ? new File[0] : children) {
            deleteAll(f);
            f.delete();
        }
    }

    /** A user of the server, signed in on the app as a login leaves it. */
    protected Accounts.User signIn() {
        // The same phone number in every test works because each test has a new server.
        Accounts.User u = server.accounts.add("13800138000");
        UserBean user = new UserBean();
        user.setUserid(u.userid);
        user.setToken(u.token);
        user.setNickname(u.nickname);
        app().setUser(user);
        return u;
    }

    /**
     * A media file of the given size and length on the device's storage (its length as the
     * device's media reader reports it), and storage access granted as a user grants it.
     */
    protected static File putMedia(String path, int size, long ms) throws Exception {
        File media = new File(Environment.getExternalStorageDirectory(), path);
        media.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        // Seeded by the path, so a given path gets the same bytes in every run.
        new Random(path.hashCode()).nextBytes(bytes);
        Files.write(media.toPath(), bytes);
        // The bytes are not real media; the shadow answers duration queries only for this exact
        // path string.
        ShadowMediaMetadataRetriever.addMetadata(media.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        grantStorage();
        return media;
    }

    /** A 64 KB video with a first frame, see putMedia. */
    protected static File putVideo(String path, long ms) throws Exception {
        File video = putMedia(path, 64 * 1024, ms);
        // A 32x18 frame at time 0 answers frame requests for this path.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        return video;
    }

    /** Storage permissions and all-files access, as a user grants them in the system settings. */
    protected static void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int uid = deviceStorage();
        AppOpsManager ops = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        // The runtime permissions alone do not give all-files access; that app op is set apart.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app().getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** The device's shared storage volume, as Android reports it (absent under Robolectric); the app's uid. */
    protected static int deviceStorage() {
        ShadowEnvironment.addExternalDir("emulated");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int uid = app().getApplicationInfo().uid;
        shadowOf(app().getPackageManager()).setPackagesForUid(uid, app().getPackageName());
        return uid;
    }

    /** Real media made by ffmpeg: a tone (mp3) or a test picture with a tone (mp4). */
    protected static byte[] realMedia(String ext, int seconds) throws Exception {
        File out = File.createTempFile("media", "." + ext);
        String video = "testsrc=duration=" + seconds + ":size=160x120:rate=10";
        String tone = "sine=duration=" + seconds;
        // Any ext but mp4 gets the tone alone, in the format ffmpeg picks from the extension; for
        // mp4, -shortest stops at the shorter of the two inputs.
        ProcessBuilder pb = ext.equals("mp4")
                ? new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", video, "-f", "lavfi", "-i", tone, "-shortest", "-pix_fmt", "yuv420p", out.getPath())
                : new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", tone, out.getPath());
        Process p = pb.redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so a full pipe cannot stall ffmpeg.
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) {
            throw new AssertionError("ffmpeg failed");
        }
        byte[] bytes = Files.readAllBytes(out.toPath());
        out.delete();
        return bytes;
    }

    /** The length in seconds of media, as ffprobe reads it. */
    protected static double seconds(byte[] media, String ext) throws Exception {
        File in = File.createTempFile("probe", "." + ext);
        Files.write(in.toPath(), media);
        // csv=p=0 prints the bare number, such as "3.000000", which parseDouble reads.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", in.getPath()).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        in.delete();
        return Double.parseDouble(out);
    }

    /** Hands the result that one screen finished with to the screen that opened it. */
    protected static void returnResult(Activity from, Activity to, Intent opened) {
        // opened has to be the Intent that started from, so the result reaches the request it
        // answers.
        shadowOf(to).receiveResult(opened, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** "选择文件" → "本地文件" → the album → its first (newest) video. */
    protected static void chooseLocalVideo(Activity screen) {
        click(screen.findViewById(R.id.bt_xuanzewenjian));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_bendi));
        // The album may start only after the main thread has run, hence the wait.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent albumIntent = shadowOf(screen).getNextStartedActivity();
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, albumIntent).setup().get();
        ListView list = (ListView) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, 0, 0);
        shadowOf(screen).receiveResult(albumIntent, Activity.RESULT_OK, shadowOf(album).getResultIntent());
    }

    /** The main screen, and the screen that an item of the home grid opens. */
    protected static <T extends Activity> T openFromHome(MainActivity main, int position, Class<T> screen) {
        RecyclerView grid = main.findViewById(R.id.rv_types);
        click(grid.findViewHolderForAdapterPosition(position).itemView);
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The status line of the first row of the home tab's task list, once it has one row. */
    protected static String firstTaskRow(MainActivity main) {
        RecyclerView rv = main.findViewById(R.id.rv_data);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Rows get views only after a layout pass; 720 x 800 px is room enough for the first row.
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 800);
        return ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_statue)).getText().toString();
    }

    /** The first text field in a view tree, e.g. of a dialog built in code. */
    protected static EditText editText(android.view.View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tap; ButterKnife takes one tap at a time until the main thread has run. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A drag over a view, from its middle by dy pixels. */
    protected static void drag(View view, float dy) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The moves are 50 ms apart, and all three events use the same x.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    protected static ProjectApp app() {
        return (ProjectApp) RuntimeEnvironment.getApplication();
    }

    /** Runs the main thread until the condition holds (network replies arrive there), 10 s at most. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the app's clock on, running what falls due. */
    protected static void advance(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected static void screenshot(Activity activity, Dialog dialog, String name) throws Exception {
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView().getRootView();
        // Measured at its current size; a root that was never laid out stays 0 x 0, which Math.max
        // below turns into a 1 x 1 bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working folder of the test run.
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }
}
