/*
 * Opens the result screen for each finished task type and checks its rows, playback, copy, search,
 * export, delete and the video player. finished() signs in and creates a completed task on the
 * fake server, with a 25,000 ms media URL registered with ShadowMediaMetadataRetriever so duration
 * lookups find 25 s. open() then builds a result screen with the "taskid" extra and waits for its
 * three segment rows. The tests read rows through rows(), which lays the list out so holders
 * exist. The texts expected are 会议 第1段 to 第3段, and the second segment maps to 10–20 s of playback.
 */
package com.ralrevel.yspzwz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrevel.yspzwz.activity.LjzwzXiangqingActivity;
import com.ralrevel.yspzwz.activity.MainActivity;
import com.ralrevel.yspzwz.activity.SpjxXiangqingActivity;
import com.ralrevel.yspzwz.activity.SpzwzJisuXiangqingActivity;
import com.ralrevel.yspzwz.activity.SpzwzXiangqingActivity;
import com.ralrevel.yspzwz.activity.YpzwzXiangqingActivity;
import com.ralrevel.yspzwz.activity.ZwzSousuoActivity;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;
import com.ralrevel.yspzwz.fragment.VideoRenwuFragment;
import com.ralrevel.yspzwz.util.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.nio.charset.StandardCharsets;

import backend.Accounts;
import backend.Tasks;

public class ResultsTest extends AppTest {
    /**
     * Set by each finished() call, since every call signs in anew, so tests can refer to the
     * signed-in user.
     */
    private Accounts.User user;

    /** A finished task of the type, 25 s of media named 会议. */
    private Tasks.Task finished(int type) {
        user = signIn();
        String media = server.url() + "/cos/b/v.mp4";
        // The duration is registered under the same URL-and-headers DataSource that a
        // setDataSource(url, headers) call would use, so a lookup of that URL returns "25000".
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(media, new HashMap<>()), MediaMetadataRetriever.METADATA_KEY_DURATION, "25000");
        Tasks.Task t = server.tasks.add(user.userid, type, "会议.mp4", media, 25_000);
        t.coverimageurl = server.url() + "/cos/b/c.png";
        // complete() returns the finished task, with the cover URL already set on it.
        return server.tasks.complete(t);
    }

    private <T extends Activity> T open(Class<T> screen, Tasks.Task t) {
        T a = Robolectric.buildActivity(screen, new Intent().putExtra("taskid", t.taskid)).setup().get();
        // Waits for exactly 3 rows, the number of segments every test here expects from a finished
        // task.
        waitFor(() -> rows(a).getAdapter() != null && rows(a).getAdapter().getItemCount() == 3);
        return a;
    }

    private static RecyclerView rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_data);
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed 720x1000 layout binds every row
        // that fits.
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 1000);
        return rv;
    }

    private static String row(Activity a, int position, int id) {
        return ((TextView) rows(a).findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent, fails unless it targets screen, and returns it so the test
     * can read its extras.
     */
    private static Intent started(Activity a, Class<?> screen) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String clipboard() {
        // Reads the first item of the primary clip; this throws if nothing was copied.
        return ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void videoResultShowsTheTextPlaysASegmentAndCopies() throws Exception {
        Tasks.Task t = finished(1);
        SpzwzXiangqingActivity a = open(SpzwzXiangqingActivity.class, t);
        assertEquals("会议 第2段", row(a, 1, R.id.tv_juzi));
        screenshot(a, null, "video-result");
        click(rows(a).findViewHolderForAdapterPosition(1).itemView);
        Intent play = started(a, ShipinBofangActivity.class);
        assertEquals(t.mediaurl, play.getStringExtra("playurl"));
        // The second segment plays from 10 s to 20 s of the 25 s media. A delta of 0 requires
        // exact float values, and -1 would show a missing extra.
        assertEquals(10f, play.getFloatExtra("starttime", -1), 0);
        assertEquals(20f, play.getFloatExtra("endtime", -1), 0);
        click(a.findViewById(R.id.ib_fuzhi));
        // Copying puts the full text on the clipboard, so it holds the first and third segments as
        // well as the tapped one.
        assertTrue(clipboard().contains("会议 第1段") && clipboard().contains("会议 第3段"));
    }

    @Test
    public void fastResultShowsTheText() {
        // Each type number is paired with its own result screen: 0 fast, 1 video, 3 link, 4 audio
        // and 2 deep analysis.
        SpzwzJisuXiangqingActivity a = open(SpzwzJisuXiangqingActivity.class, finished(0));
        assertEquals("会议 第3段", row(a, 2, R.id.tv_juzi));
    }

    @Test
    public void linkResultShowsTheText() {
        LjzwzXiangqingActivity a = open(LjzwzXiangqingActivity.class, finished(3));
        assertEquals("会议 第1段", row(a, 0, R.id.tv_juzi));
    }

    @Test
    public void audioResultPlaysTheTappedSegment() {
        YpzwzXiangqingActivity a = open(YpzwzXiangqingActivity.class, finished(4));
        click(rows(a).findViewHolderForAdapterPosition(2).itemView);
        advance(1500);
        // Tapping the third row and letting 1.5 s pass is expected to put the clock in the
        // 00:20–00:29 range. The label is passed as the failure message.
        assertTrue(text(a, R.id.tv_dangqianshichang), text(a, R.id.tv_dangqianshichang).startsWith("00:2"));
    }

    @Test
    public void deepAnalysisShowsItsTabsFromTheAnalysis() throws Exception {
        Tasks.Task t = finished(2);
        SpjxXiangqingActivity a = Robolectric.buildActivity(SpjxXiangqingActivity.class, new Intent().putExtra("taskid", t.taskid)).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_data);
        // The pager has 4 tabs. Every page is visited once so each fragment is created before the
        // text list on page 0 is checked.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page);
            waitFor(() -> true);
        }
        pager.setCurrentItem(0);
        waitFor(() -> true);
        RecyclerView texts = pager.getChildAt(0).findViewById(R.id.rv_data);
        assertEquals(3, texts.getAdapter().getItemCount());
        screenshot(a, null, "deep-analysis-result");
    }

    @Test
    public void deepAnalysisOfAVideoWithoutPeopleOpensItsPeopleTab() {
        Tasks.Task t = finished(2);
        // The analysis content is replaced with JSON that holds only a title set and no people, so
        // the people tab on page 3 must show an empty list.
        t.content = "{\"ShowInfo\":{\"TitleSet\":[\"会议\"]}}";
        SpjxXiangqingActivity a = Robolectric.buildActivity(SpjxXiangqingActivity.class, new Intent().putExtra("taskid", t.taskid)).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_data);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        pager.setCurrentItem(3);
        waitFor(() -> true);
        // The people list is found through the fragment manager by class, not by pager child
        // index.
        RecyclerView people = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VideoRenwuFragment)
                .findFirst().get().getView().findViewById(R.id.rv_fenlei);
        assertEquals(0, people.getAdapter().getItemCount());
    }

    @Test
    public void searchHighlightsMatchesAndOpensTheSegment() {
        Tasks.Task t = finished(1);
        SpzwzXiangqingActivity a = open(SpzwzXiangqingActivity.class, t);
        click(a.findViewById(R.id.ib_sousuo));
        ZwzSousuoActivity search = Robolectric.buildActivity(ZwzSousuoActivity.class, started(a, ZwzSousuoActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("第2段");
        // The clock is advanced 1 s after typing, before the search results are awaited.
        advance(1000);
        RecyclerView found = search.findViewById(R.id.rv_search);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        found.measure(0, 0);
        found.layout(0, 0, 720, 1000);
        TextView line = found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_juzi);
        // The matching line must carry at least one span, the highlight, so it cannot be plain
        // text.
        assertTrue(line.getText() instanceof Spanned && ((Spanned) line.getText()).getSpans(0, line.length(), Object.class).length > 0);
        click(found.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(10f, started(search, ShipinBofangActivity.class).getFloatExtra("starttime", -1), 0);
    }

    @Test
    public void exportWritesTheTextFileAndOffersItToWeChat() throws Exception {
        // Registers an activity with a SEND filter for any type, so the share target resolves in
        // the Robolectric package manager.
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(weChat);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("*/*");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(weChat, send);
        grantStorage();
        SpzwzXiangqingActivity a = open(SpzwzXiangqingActivity.class, finished(1));
        click(a.findViewById(R.id.ib_daochu));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat));
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The exported file sits under spbyg in external storage, named by the shared URI's last
        // path segment. It holds one line per segment, each ending in \n and encoded in UTF-8.
        File written = new File(Environment.getExternalStorageDirectory(), "spbyg/" + file.getLastPathSegment());
        assertEquals("会议 第1段\n会议 第2段\n会议 第3段\n", new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void deleteAsksThenRemovesTheTaskFromTheServerAndTheList() {
        Tasks.Task t = finished(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main task list is built and its first row awaited before deleting, so the test can
        // watch that row disappear.
        firstTaskRow(main);
        SpzwzXiangqingActivity a = open(SpzwzXiangqingActivity.class, t);
        click(a.findViewById(R.id.ib_shanchu));
        // Cancel leaves the screen open; only confirm deletes the task.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        assertFalse(a.isFinishing());
        click(a.findViewById(R.id.ib_shanchu));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(a::isFinishing);
        // The server no longer has the task, and the main list then drops to 0 rows.
        assertNull(server.tasks.task(t.taskid));
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void thePlayerPausesMutesAndRemembersMute() {
        signIn();
        Intent intent = new Intent().putExtra("playurl", server.url() + "/cos/b/v.mp4").putExtra("starttime", 10f).putExtra("endtime", 20f);
        ShipinBofangActivity player = Robolectric.buildActivity(ShipinBofangActivity.class, intent).setup().get();
        advance(500);
        click(player.findViewById(R.id.ib_bofangzanting));
        assertEquals(R.mipmap.icon_media_bofang_white, shadowOf(((android.widget.ImageButton) player.findViewById(R.id.ib_bofangzanting)).getDrawable()).getCreatedFromResId());
        // The stored mute setting is read before the click, so the test checks that it flips
        // instead of assuming a starting value.
        boolean muted = UserUtil.getBofangqijingyin(app());
        click(player.findViewById(R.id.ib_jingying));
        assertEquals(!muted, UserUtil.getBofangqijingyin(app()));
    }
}
