/*
 * Covers the deep-analysis and link-to-text submit screens opened from the home screen. Deep
 * analysis uploads a chosen local video and adds a type 2 task. The link screen pastes share text
 * from the clipboard, has the server parse the link and previews the video. It then adds a type 3
 * task whose length comes from the device's media reader. The home activity is kept in a field so
 * each test can read its first task row after the submit screen finishes.
 */
package com.ralrevel.yspzwz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.ralrevel.yspzwz.activity.LianjieZwzActivity;
import com.ralrevel.yspzwz.activity.MainActivity;
import com.ralrevel.yspzwz.activity.SpjxTijiaoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;

import backend.Accounts;
import backend.Tasks;

public class DeepAnalysisAndLinkTest extends AppTest {
    private MainActivity main;

    private <T extends android.app.Activity> T open(int position, Class<T> screen) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        // In these tests, position 1 opens deep analysis and position 2 opens the link screen.
        T s = openFromHome(main, position, screen);
        // Returns only once the balance label is filled, so the tests read the coins from a
        // settled screen.
        waitFor(() -> text(s, R.id.tv_wodebi).matches("我的转换币:\\d+"));
        return s;
    }

    private LianjieZwzActivity pasteAndParse(String shareText) {
        LianjieZwzActivity screen = open(2, LianjieZwzActivity.class);
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the share text on the clipboard; tapping et_zhantie pastes it into et_neirong, as
        // the link test asserts.
        clip.setPrimaryClip(ClipData.newPlainText("share", shareText));
        click(screen.findViewById(R.id.et_zhantie));
        click(screen.findViewById(R.id.bt_jiexidizhi));
        return screen;
    }

    /** The length the device's media reader reads for the video that the server parses a link to. */
    private void lengthOfLinkVideo(String link, String ms) {
        // Registers the length against server.url()/cos/dspjx/ plus the link's hashCode in hex
        // plus .mp4. The link screen finds a duration only if the parse returns that same URL.
        String video = server.url() + "/cos/dspjx/" + Integer.toHexString(link.hashCode()) + ".mp4";
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video, new HashMap<>()), MediaMetadataRetriever.METADATA_KEY_DURATION, ms);
    }

    @Test
    public void deepAnalysisOfAChosenVideoAddsAnAnalysisTask() throws Exception {
        putVideo("DCIM/发布会.mp4", 95_000);
        Accounts.User u = signIn();
        server.accounts.credit(u.userid, 20);
        SpjxTijiaoActivity screen = open(1, SpjxTijiaoActivity.class);
        // The 20 credited coins must show before the video is chosen.
        assertEquals("我的转换币:20", text(screen, R.id.tv_wodebi));
        chooseLocalVideo(screen);
        click(screen.findViewById(R.id.bt_kaishizhuanhuan));
        waitFor(screen::isFinishing);
        Tasks.Task t = server.tasks.all(u.userid).get(0);
        assertEquals(2, t.type);
        assertEquals("发布会.mp4", t.filename);
        assertNotNull(server.object(t.mediaurl));
        // 20 coins less 10 for the 95 s analysis leaves 10.
        assertEquals(10, server.accounts.user(u.userid).coins);
        assertEquals("视频深度解析-正在转换", firstTaskRow(main));
    }

    @Test
    public void aPastedShareTextIsParsedPreviewedAndAddsALinkTask() throws Exception {
        Accounts.User u = signIn();
        server.accounts.credit(u.userid, 10);
        lengthOfLinkVideo("https://v.example.com/AbC123", "12000");
        LianjieZwzActivity screen = pasteAndParse("看看这个作品 https://v.example.com/AbC123/ 复制此链接，打开App");
        assertEquals("看看这个作品 https://v.example.com/AbC123/ 复制此链接，打开App", text(screen, R.id.et_neirong));
        waitFor(() -> screen.findViewById(R.id.video_view).getVisibility() == View.VISIBLE);
        // The 12 s video costs 2 coins, so the balance falls from 10 to 8.
        assertEquals("消耗转换币:2", text(screen, R.id.tv_xiaohao));
        screenshot(screen, null, "link-to-text");
        click(screen.findViewById(R.id.bt_kaishizhuanhuan));
        waitFor(screen::isFinishing);
        Tasks.Task t = server.tasks.all(u.userid).get(0);
        assertEquals(3, t.type);
        // The 12 000 ms registered for the parsed video becomes the task's length.
        assertEquals(12_000, t.mediatime);
        assertNotNull(server.object(t.mediaurl));
        assertEquals(8, server.accounts.user(u.userid).coins);
        assertEquals("链接转文字-正在转换", firstTaskRow(main));
    }

    @Test
    public void aPasteWithoutALinkOrALinkTheParserCannotReadIsRefused() {
        Accounts.User u = signIn();
        server.accounts.credit(u.userid, 10);
        LianjieZwzActivity screen = pasteAndParse("没有链接的分享文字");
        assertEquals("请输入正确的链接", ShadowToast.getTextOfLatestToast());
        // With no link in the text, no parse request is sent.
        assertFalse(server.calls.contains("POST /kdgk/dspjx/dspjx"));

        click(screen.findViewById(R.id.tv_qingkong));
        ((android.widget.EditText) screen.findViewById(R.id.et_neirong)).setText("https://v.example.com/");
        click(screen.findViewById(R.id.bt_jiexidizhi));
        // A bare host fails to parse; the preview stays hidden and the progress dialog is
        // dismissed.
        waitFor(() -> "链接解析失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.video_view).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ((android.widget.EditText) screen.findViewById(R.id.et_neirong)).setText("https://v.example.com/Xyz789/");
        click(screen.findViewById(R.id.bt_jiexidizhi));
        waitFor(() -> screen.findViewById(R.id.video_view).getVisibility() == View.VISIBLE);
        click(screen.findViewById(R.id.bt_kaishizhuanhuan));
        assertEquals("链接时长获取失败", ShadowToast.getTextOfLatestToast());
        assertTrue(server.tasks.all(u.userid).isEmpty());
        assertEquals(10, server.accounts.user(u.userid).coins);
    }

    @Test
    public void aFailedParseRequestHidesTheProgressAndSaysSo() {
        signIn();
        // Every parse request now fails on the server side.
        server.route("/kdgk/dspjx/dspjx", p -> {
            throw new IllegalStateException("down");
        });
        LianjieZwzActivity screen = pasteAndParse("https://v.example.com/AbC123/");
        waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, screen.findViewById(R.id.video_view).getVisibility());
    }
}
