/*
 * Checks video-to-text submission from the home grid. open builds the main screen, taps the first
 * grid entry and then a mode in the dialog, and waits for the coin balance. Before each test a 95
 * s video is put on the device and its bytes kept. submit can then compare those bytes with the
 * upload and check the stored task's name and cover. The tests cover normal and fast mode,
 * starting without a file, and starting with no coins.
 */
package com.ralrevel.yspzwz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.yspzwz.activity.MainActivity;
import com.ralrevel.yspzwz.activity.SpzwzTijiaoActivity;
import com.ralrevel.yspzwz.activity.ZhifuActivity;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Accounts;
import backend.Tasks;

public class VideoToTextTest extends AppTest {
    private File video;
    private byte[] bytes;
    /**
     * Kept so the first task row on the main screen can be read after submitting.
     */
    private MainActivity main;

    @Before
    public void putVideoOnTheDevice() throws Exception {
        video = putVideo("DCIM/会议.mp4", 95_000);
        bytes = Files.readAllBytes(video.toPath());
    }

    /** Home grid "视频转文字", then the mode in the dialog. */
    private SpzwzTijiaoActivity open(int mode) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        RecyclerView grid = main.findViewById(R.id.rv_types);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        // mode is a view id in the mode dialog: tv_putongzhuan for normal, tv_jisuzhuan for fast.
        click(ShadowDialog.getLatestDialog().findViewById(mode));
        Intent next = shadowOf(main).getNextStartedActivity();
        SpzwzTijiaoActivity screen = Robolectric.buildActivity(SpzwzTijiaoActivity.class, next).setup().get();
        waitFor(() -> text(screen, R.id.tv_wodebi).matches("我的转换币:\\d+"));
        return screen;
    }

    private Tasks.Task submit(SpzwzTijiaoActivity screen, Accounts.User u) {
        click(screen.findViewById(R.id.bt_kaishizhuanhuan));
        waitFor(screen::isFinishing);
        assertEquals("任务添加成功", ShadowToast.getTextOfLatestToast());
        // The new task is the first the server holds for the user. Its media must match the local
        // video byte for byte, and its cover must be non-empty.
        Tasks.Task t = server.tasks.all(u.userid).get(0);
        assertEquals("会议.mp4", t.filename);
        assertArrayEquals(bytes, server.object(t.mediaurl));
        assertTrue(server.object(t.coverimageurl).length > 0);
        return t;
    }

    @Test
    public void normalModeShowsTheCostUploadsTheVideoAndAddsAVideoTask() throws Exception {
        Accounts.User u = signIn();
        server.accounts.credit(u.userid, 10);
        SpzwzTijiaoActivity screen = open(R.id.tv_putongzhuan);
        assertEquals("我的转换币:10", text(screen, R.id.tv_wodebi));
        chooseLocalVideo(screen);
        // The 95 s video costs 4 coins here, so the 10 credited leave 6 after submitting.
        assertEquals("消耗转换币:4", text(screen, R.id.tv_xiaohao));
        screenshot(screen, null, "video-to-text");

        // Tapping the preview plays the chosen local file itself, passed by its path as playurl.
        click(screen.findViewById(R.id.video_view));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShipinBofangActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("playurl"));

        Tasks.Task t = submit(screen, u);
        // Normal mode stores type 1 and the duration in milliseconds (95000 for 95 s); fast mode
        // below stores type 0 and shows a different row title.
        assertEquals(1, t.type);
        assertEquals(95000, t.mediatime);
        assertEquals(6, server.accounts.user(u.userid).coins);
        assertEquals("视频转文字-正在转换", firstTaskRow(main));
    }

    @Test
    public void fastModeAddsAFastTask() {
        Accounts.User u = signIn();
        server.accounts.credit(u.userid, 10);
        SpzwzTijiaoActivity screen = open(R.id.tv_jisuzhuan);
        chooseLocalVideo(screen);
        assertEquals(0, submit(screen, u).type);
        assertEquals("视频极速转文字-正在转换", firstTaskRow(main));
    }

    @Test
    public void startWithoutAFileAsksForAVideo() {
        signIn();
        SpzwzTijiaoActivity screen = open(R.id.tv_putongzhuan);
        click(screen.findViewById(R.id.bt_kaishizhuanhuan));
        assertEquals("请选择正确的视频", ShadowToast.getTextOfLatestToast());
        // The getDspbygCosSts call must not be made when no video is chosen.
        assertFalse(server.calls.contains("POST /kdgk/stsobject/getDspbygCosSts"));
    }

    @Test
    public void tooFewCoinsLeadToThePaymentScreenAndNoTask() {
        // Signed in with no credit, the start is refused with a toast, opens the payment screen,
        // stores no task and leaves this screen open.
        Accounts.User u = signIn();
        SpzwzTijiaoActivity screen = open(R.id.tv_putongzhuan);
        chooseLocalVideo(screen);
        click(screen.findViewById(R.id.bt_kaishizhuanhuan));
        waitFor(() -> "您的转换币已使用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ZhifuActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.tasks.all(u.userid).isEmpty());
        assertFalse(screen.isFinishing());
    }
}
