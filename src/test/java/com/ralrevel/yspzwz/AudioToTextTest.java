/*
 * Drives the audio-to-text flow under Robolectric against the replacement server: the home grid,
 * the source dialog, the media chooser, and the file it hands back to the submit screen. Each test
 * fills storage with three audio files through putAudio, opens the chooser through openChooser,
 * and then takes a different route in: the full list, the WeChat source list, or the
 * internal-storage picker. The first test also submits and then checks the stored task, the
 * uploaded bytes, the coin balance and the home list row. The last test withholds all-files access
 * and expects a prompt instead of the chooser.
 */
package com.ralrevel.yspzwz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivityNew;
import com.ralrevel.yspzwz.activity.MainActivity;
import com.ralrevel.yspzwz.activity.MediaChoseActivity;
import com.ralrevel.yspzwz.activity.MokuaiFileActivity;
import com.ralrevel.yspzwz.activity.YpzwzTijiaoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import backend.Accounts;
import backend.Tasks;

public class AudioToTextTest extends AppTest {
    /**
     * Set by openSourceChoice. firstTaskRow reads the home task list from it after a submit.
     */
    private MainActivity main;
    private YpzwzTijiaoActivity screen;
    /**
     * The intent the submit screen used to start the chooser. returnResult needs it to deliver the
     * chooser's result back to that screen.
     */
    private Intent chooserIntent;

    /** A recording, a WeChat voice message and a song, as a phone holds them. */
    private void putAudio() throws Exception {
        // The song's 150 000 ms is the value the first test later expects as the task's mediatime.
        putMedia("Sounds/录音1.mp3", 512, 30_000);
        putMedia("Download/WeiXin/语音.amr", 2048, 8_000);
        putMedia("Music/歌曲.mp3", 100 * 1024, 150_000);
    }

    /** Home grid "音频转文字" → "选择文件" → "本地文件". */
    private void openSourceChoice() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An always-true condition just runs the main looper once, letting queued start-up work
        // run.
        waitFor(() -> true);
        screen = openFromHome(main, 3, YpzwzTijiaoActivity.class);
        // Waits until the coin label shows digits after its prefix, meaning the balance has been
        // filled in.
        waitFor(() -> text(screen, R.id.tv_wodebi).matches("我的转换币:\\d+"));
        click(screen.findViewById(R.id.bt_xuanzewenjian));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_bendi));
    }

    private MediaChoseActivity openChooser() {
        openSourceChoice();
        chooserIntent = shadowOf(screen).getNextStartedActivity();
        // The submit screen asks the chooser for type 1, and any other value fails here.
        assertEquals(1, chooserIntent.getIntExtra("type", -1));
        MediaChoseActivity chooser = Robolectric.buildActivity(MediaChoseActivity.class, chooserIntent).setup().get();
        // Waits until the storage count has been filled in before the test reads any of the
        // counts.
        waitFor(() -> !text(chooser, R.id.tv_cunchusum).isEmpty());
        return chooser;
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // Without a measure and layout no view holders exist, and findViewHolderForAdapterPosition
        // returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 1000);
        return rv;
    }

    private static void tapRow(RecyclerView rv, int position) {
        click(laidOut(rv).findViewHolderForAdapterPosition(position).itemView);
    }

    /** Hands the chooser's answer to the submit screen, which then shows the file and its cost. */
    private void chosen(MediaChoseActivity chooser, String name) {
        // The chooser must already be finishing after the tap; otherwise it has handed nothing
        // back.
        assertTrue(chooser.isFinishing());
        returnResult(chooser, screen, chooserIntent);
        waitFor(() -> text(screen, R.id.tv_title).equals(name));
    }

    @Test
    public void theChooserCountsEachSourceAndAFileFromTheListBecomesAnAudioTask() throws Exception {
        putAudio();
        Accounts.User u = signIn();
        server.accounts.credit(u.userid, 20);
        MediaChoseActivity chooser = openChooser();
        // The expected counts: one file under Sounds, one WeChat voice message, no QQ file, and
        // all three files in storage.
        assertEquals("1", text(chooser, R.id.tv_xiangjiorluyinsum));
        assertEquals("1", text(chooser, R.id.tv_weixinsum));
        assertEquals("0", text(chooser, R.id.tv_qqsum));
        assertEquals("3", text(chooser, R.id.tv_cunchusum));
        assertEquals("录音文件", text(chooser, R.id.tv_text1));
        screenshot(chooser, null, "audio-chooser");

        RecyclerView all = chooser.findViewById(R.id.rv_data);
        // Stays -1 if no row reads 歌曲.mp3, and the tap below then fails.
        int song = -1;
        // Rows are matched by name rather than by position, so the test does not depend on the
        // list's order.
        for (int i = 0; i < all.getAdapter().getItemCount(); i++) {
            if (((TextView) laidOut(all).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString().equals("歌曲.mp3")) {
                song = i;
            }
        }
        tapRow(all, song);
        chosen(chooser, "歌曲.mp3");
        assertEquals("消耗转换币:6", text(screen, R.id.tv_xiaohao));

        click(screen.findViewById(R.id.bt_kaishizhuanhuan));
        // The submit screen closes once the task has been accepted.
        waitFor(screen::isFinishing);
        Tasks.Task t = server.tasks.all(u.userid).get(0);
        assertEquals(4, t.type);
        assertEquals(150_000, t.mediatime);
        assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Music/歌曲.mp3").toPath()), server.object(t.mediaurl));
        // The 20 coins credited, less the cost of 6 shown before the submit, leave 14.
        assertEquals(14, server.accounts.user(u.userid).coins);
        assertEquals("音频转文字-正在转换", firstTaskRow(main));
    }

    @Test
    public void aSourceListShowsItsFilesAndReturnsTheChosenOne() throws Exception {
        putAudio();
        signIn();
        MediaChoseActivity chooser = openChooser();
        click(chooser.findViewById(R.id.ll_wenxin));
        Intent listIntent = shadowOf(chooser).getNextStartedActivity();
        // 201 is the chosetype the chooser sends for the WeChat source; the list it opens then
        // holds only the .amr file.
        assertEquals(201, listIntent.getIntExtra("chosetype", -1));
        MokuaiFileActivity list = Robolectric.buildActivity(MokuaiFileActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_files);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        tapRow(rows, 0);
        // The result goes back in two hops: from the list to the chooser here, then through chosen
        // from the chooser to the submit screen.
        returnResult(list, chooser, listIntent);
        chosen(chooser, "语音.amr");
    }

    @Test
    public void browsingInternalStorageReachesAFileInAFolder() throws Exception {
        putAudio();
        signIn();
        MediaChoseActivity chooser = openChooser();
        click(chooser.findViewById(R.id.ll_neibuchucun));
        Intent pickIntent = shadowOf(chooser).getNextStartedActivity();
        LFilePickerActivityNew picker = Robolectric.buildActivity(LFilePickerActivityNew.class, pickIntent).setup().get();
        waitFor(() -> true);
        // The folder must be tapped first so that its page shows, and then the file on that page.
        tapByText(picker, "Music/");
        tapByText(picker, "歌曲.mp3");
        returnResult(picker, chooser, pickIntent);
        chosen(chooser, "歌曲.mp3");
    }

    /** Taps the row of the shown folder page that reads the text. */
    private static void tapByText(Activity picker, String label) {
        for (androidx.fragment.app.Fragment f : ((LFilePickerActivityNew) picker).getSupportFragmentManager().getFragments()) {
            // Only the visible fragment is searched, so rows of other folder pages held by the
            // fragment manager never match.
            if (f.isVisible()) {
                RecyclerView rv = laidOut(f.getView().findViewById(R.id.rv_files));
                for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                    TextView row = (TextView) rv.findViewHolderForAdapterPosition(i).itemView;
                    if (row.getText().toString().equals(label)) {
                        click(row);
                        // Lets the tap's folder change or result run before the next lookup.
                        waitFor(() -> true);
                        return;
                    }
                }
            }
        }
        // Reached when no row of the visible page reads the label.
        throw new AssertionError("no row " + label);
    }

    @Test
    public void withoutStorageAccessTheAppAsksFirst() {
        // The volume is mounted and the uid is registered, but all-files access is set to ignored
        // and grantStorage is never called, so the app has no storage access.
        int uid = deviceStorage();
        AppOpsManager ops = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app().getPackageName(), AppOpsManager.MODE_IGNORED);
        signIn();
        openSourceChoice();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(((TextView) prompt.findViewById(R.id.tv_title)).getText().toString().contains("权限"));
        // No chooser is started while the permission prompt is showing.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
