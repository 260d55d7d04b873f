package com.ralrevel.yspzwz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.ralrevel.yspzwz.activity.MainActivity;
import com.ralrevel.yspzwz.activity.SpzwzTijiaoActivity;
import com.ralrevel.yspzwz.activity.ZhifuActivity;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import backend.Accounts;
import backend.Tasks;

public class VideoToTextTest extends AppTest {
    private File video;
    private byte[] bytes;
    private MainActivity main;

    /** A 95 s video on the device's storage, and storage access granted as a user grants it. */
    @Before
    public void putVideoOnTheDevice() throws Exception {
        video = new File(Environment.getExternalStorageDirectory(), "DCIM/会议.mp4");
        video.getParentFile().mkdirs();
        bytes = new byte[64 * 1024];
        new Random(1).nextBytes(bytes);
        Files.write(video.toPath(), bytes);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "95000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("emulated");
        int uid = app().getApplicationInfo().uid;
        shadowOf(app().getPackageManager()).setPackagesForUid(uid, app().getPackageName());
        AppOpsManager ops = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app().getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Home grid "视频转文字", then the mode in the dialog. */
    private SpzwzTijiaoActivity open(int mode) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        RecyclerView grid = main.findViewById(R.id.rv_types);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        click(ShadowDialog.getLatestDialog().findViewById(mode));
        Intent next = shadowOf(main).getNextStartedActivity();
        SpzwzTijiaoActivity screen = Robolectric.buildActivity(SpzwzTijiaoActivity.class, next).setup().get();
        waitFor(() -> text(screen, R.id.tv_wodebi).matches("我的转换币:\\d+"));
        return screen;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** "选择文件" → "本地文件" → the album → the video. */
    private void choose(SpzwzTijiaoActivity screen) {
        click(screen.findViewById(R.id.bt_xuanzewenjian));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_bendi));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent albumIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(EasyPhotosActivity.class.getName(), albumIntent.getComponent().getClassName());
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, albumIntent).setup().get();
        ListView list = (ListView) ((android.view.ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, 0, 0);
        shadowOf(screen).receiveResult(albumIntent, Activity.RESULT_OK, shadowOf(album).getResultIntent());
    }

    private Tasks.Task submit(SpzwzTijiaoActivity screen, Accounts.User u) {
        click(screen.findViewById(R.id.bt_kaishizhuanhuan));
        waitFor(screen::isFinishing);
        assertEquals("任务添加成功", ShadowToast.getTextOfLatestToast());
        Tasks.Task t = server.tasks.all(u.userid).get(0);
        assertEquals("会议.mp4", t.filename);
        assertArrayEquals(bytes, server.object(t.mediaurl));
        assertTrue(server.object(t.coverimageurl).length > 0);
        return t;
    }

    private String firstRowOfTheList() {
        RecyclerView rv = main.findViewById(R.id.rv_data);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 800);
        return ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_statue)).getText().toString();
    }

    @Test
    public void normalModeShowsTheCostUploadsTheVideoAndAddsAVideoTask() throws Exception {
        Accounts.User u = signIn();
        server.accounts.credit(u.userid, 10);
        SpzwzTijiaoActivity screen = open(R.id.tv_putongzhuan);
        assertEquals("我的转换币:10", text(screen, R.id.tv_wodebi));
        choose(screen);
        assertEquals("消耗转换币:4", text(screen, R.id.tv_xiaohao));
        screenshot(screen, null, "video-to-text");

        click(screen.findViewById(R.id.video_view));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShipinBofangActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("playurl"));

        Tasks.Task t = submit(screen, u);
        assertEquals(1, t.type);
        assertEquals(95000, t.mediatime);
        assertEquals(6, server.accounts.user(u.userid).coins);
        assertEquals("视频转文字-正在转换", firstRowOfTheList());
    }

    @Test
    public void fastModeAddsAFastTask() {
        Accounts.User u = signIn();
        server.accounts.credit(u.userid, 10);
        SpzwzTijiaoActivity screen = open(R.id.tv_jisuzhuan);
        choose(screen);
        assertEquals(0, submit(screen, u).type);
        assertEquals("视频极速转文字-正在转换", firstRowOfTheList());
    }

    @Test
    public void startWithoutAFileAsksForAVideo() {
        signIn();
        SpzwzTijiaoActivity screen = open(R.id.tv_putongzhuan);
        click(screen.findViewById(R.id.bt_kaishizhuanhuan));
        assertEquals("请选择正确的视频", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("POST /kdgk/stsobject/getDspbygCosSts"));
    }

    @Test
    public void tooFewCoinsLeadToThePaymentScreenAndNoTask() {
        Accounts.User u = signIn();
        SpzwzTijiaoActivity screen = open(R.id.tv_putongzhuan);
        choose(screen);
        click(screen.findViewById(R.id.bt_kaishizhuanhuan));
        waitFor(() -> "您的转换币已使用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ZhifuActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.tasks.all(u.userid).isEmpty());
        assertFalse(screen.isFinishing());
    }
}
