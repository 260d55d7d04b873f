/*
 * Drives the clip screens end to end against the test server. A finished 30 s result is opened,
 * and its second 10 s row is cut into a clip task. The clip list, detail, download, drive-save and
 * delete screens are then walked through. Each test signs in and keeps the user in a field,
 * because the server queries look clips, coins and drive files up by that user's id. Screens are
 * not chained automatically: each helper takes the intent the previous screen started and builds
 * the next activity from it.
 */
package com.ralrevel.yspzwz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gy.mbaselibrary.utils.FileUtil;
import com.ralrevel.yspzwz.activity.DownloadActivity;
import com.ralrevel.yspzwz.activity.SpjqActivity;
import com.ralrevel.yspzwz.activity.SpzwzXiangqingActivity;
import com.ralrevel.yspzwz.activity.YpjqActivity;
import com.ralrevel.yspzwz.activity.YpjqXiangqingActivity;
import com.ralrevel.yspzwz.activity.YpzwzXiangqingActivity;
import com.ralrevel.yspzwz.activity.YspjqLiebiaoActivity;
import com.ralrevel.yspzwz.activity.ZhifuActivity;
import com.ralrevel.yspzwz.activity.yunpan.YunpanYinpinTijiaoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import backend.Accounts;
import backend.Clips;
import backend.Tasks;
import backend.Yunpan;

public class ClipsTest extends AppTest {
    private Accounts.User user;

    /** A finished result of the type over 30 s of real media, opened. */
    private <T extends Activity> T result(int type, Class<T> screen, String ext) throws Exception {
        // Stores 30 s of real media with the given extension, then marks the task complete with a
        // 30 000 ms length, so the result screen has a finished task to split.
        String media = server.store("media/talk." + ext, realMedia(ext, 30));
        Tasks.Task t = server.tasks.complete(server.tasks.add(user.userid, type, "talk." + ext, media, 30_000));
        T a = Robolectric.buildActivity(screen, new Intent().putExtra("taskid", t.taskid)).setup().get();
        // 30 s of media yields three rows; clipSecondRow relies on row 1 being the 10 s to 20 s
        // segment.
        waitFor(() -> rows(a).getAdapter() != null && rows(a).getAdapter().getItemCount() == 3);
        return a;
    }

    private static RecyclerView rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_data);
        // A RecyclerView creates no child views until it is measured and laid out, and
        // findViewHolderForAdapterPosition returns null before that. Every lookup therefore lays
        // it out again at 720 x 1000 first.
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 1000);
        return rv;
    }

    /** The clip button of the second row (10 s to 20 s), and the clip screen it opens. */
    private <T extends Activity> T clipSecondRow(Activity result, Class<T> screen) {
        // Position 1 is the second row; the assertion below checks that its 10 s start time
        // travels in the intent to the clip screen.
        click(rows(result).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ib_xiazai));
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be taken only once.
        Intent open = shadowOf(result).getNextStartedActivity();
        assertEquals(10f, open.getFloatExtra("starttime", -1), 0);
        T clip = Robolectric.buildActivity(screen, open).setup().get();
        waitFor(() -> true);
        return clip;
    }

    private Clips.Clip cutAudioClip() throws Exception {
        user = signIn();
        // Five coins: this clip costs one, and the first test spends one more on a video clip.
        server.accounts.credit(user.userid, 5);
        // Type 4 is opened on the audio result screen with mp3 media, and its clip button leads to
        // the audio clip screen.
        YpjqActivity ypjq = clipSecondRow(result(4, YpzwzXiangqingActivity.class, "mp3"), YpjqActivity.class);
        click(ypjq.findViewById(R.id.bt_kaishijiequ));
        waitFor(ypjq::isFinishing);
        // Callers have cut only this one clip, so index 0 is it.
        return server.clips.all(user.userid).get(0);
    }

    /** The clip list with its rows, each refreshed once. */
    private YspjqLiebiaoActivity listRefreshed(int count) {
        YspjqLiebiaoActivity list = Robolectric.buildActivity(YspjqLiebiaoActivity.class).setup().get();
        waitFor(() -> rows(list).getAdapter().getItemCount() == count);
        for (int i = 0; i < count; i++) {
            // The lambda below may capture only an effectively final local, hence the copy of i.
            int row = i;
            click(rows(list).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_action));
            // Each row's action is tapped, and the loop waits until that row's label reads 详情
            // before moving on. Rows are refreshed one at a time, in order.
            waitFor(() -> ((TextView) rows(list).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_action)).getText().toString().equals("详情"));
        }
        return list;
    }

    private YpjqXiangqingActivity openAudioClip(YspjqLiebiaoActivity list, Clips.Clip clip) {
        click(rows(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action));
        Intent open = shadowOf(list).getNextStartedActivity();
        // The list hands the clip's task id to the detail screen.
        assertEquals(clip.taskid, open.getStringExtra("taskid"));
        YpjqXiangqingActivity detail = Robolectric.buildActivity(YpjqXiangqingActivity.class, open).setup().get();
        // Waits first for the detail's task-info request to reach the server, then for the title
        // to end in .mp3.
        waitFor(() -> server.calls.contains("GET /kdgk/taskYspjq/getTaskInfo"));
        waitFor(() -> text(detail, R.id.tv_title).endsWith(".mp3"));
        return detail;
    }

    /** Runs the download screen that a screen opened, until it is done; the file it wrote. */
    private static File download(Activity from) {
        Intent open = shadowOf(from).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), open.getComponent().getClassName());
        DownloadActivity d = Robolectric.buildActivity(DownloadActivity.class, open).setup().get();
        waitFor(d::isFinishing);
        // The path is rebuilt from the intent's downloadid and filetype extras under
        // FileUtil.IDEA_CACHE_BASE/spbyg; for example, id x with type mp3 gives spbyg/x.mp3.
        return new File(FileUtil.IDEA_CACHE_BASE + "/spbyg/" + open.getStringExtra("downloadid") + "." + open.getStringExtra("filetype"));
    }

    @Test
    public void cuttingFromAVideoAndAnAudioResultAddsChargedClipTasks() throws Exception {
        Clips.Clip audio = cutAudioClip();
        // Type 1 marks the audio clip and type 0 (checked below) the video clip; the times are the
        // second row's 10 s to 20 s.
        assertEquals(1, audio.type);
        assertEquals(10f, audio.starttime, 0);
        assertEquals(20f, audio.endtime, 0);

        SpjqActivity spjq = clipSecondRow(result(1, SpzwzXiangqingActivity.class, "mp4"), SpjqActivity.class);
        waitFor(() -> text(spjq, R.id.tv_xiaohao).equals("消耗转换币:1"));
        click(spjq.findViewById(R.id.bt_kaishijiequ));
        waitFor(spjq::isFinishing);
        // Index 0 is now the video clip, which was cut after the audio one.
        assertEquals(0, server.clips.all(user.userid).get(0).type);
        // 5 coins credited, less 1 for each of the two clips (the cost label shows 1), leaves 3.
        assertEquals(3, server.accounts.user(user.userid).coins);
    }

    @Test
    public void withTooFewCoinsBothClipScreensLeadToPayment() throws Exception {
        user = signIn();
        SpjqActivity spjq = clipSecondRow(result(1, SpzwzXiangqingActivity.class, "mp4"), SpjqActivity.class);
        // No credit here, so the balance must read 0 before the start button is pressed.
        waitFor(() -> text(spjq, R.id.tv_wodebi).equals("我的转换币:0"));
        click(spjq.findViewById(R.id.bt_kaishijiequ));
        // The video clip screen opens payment directly; the audio one below first shows the
        // used-up toast.
        assertEquals(ZhifuActivity.class.getName(), shadowOf(spjq).getNextStartedActivity().getComponent().getClassName());

        YpjqActivity ypjq = clipSecondRow(result(4, YpzwzXiangqingActivity.class, "mp3"), YpjqActivity.class);
        click(ypjq.findViewById(R.id.bt_kaishijiequ));
        waitFor(() -> "您的转换币已使用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ZhifuActivity.class.getName(), shadowOf(ypjq).getNextStartedActivity().getComponent().getClassName());
        // Neither refused attempt may add a clip.
        assertTrue(server.clips.all(user.userid).isEmpty());
    }

    @Test
    public void theClipListRefreshCutsTheSegmentThatTheDetailPlays() throws Exception {
        Clips.Clip clip = cutAudioClip();
        YspjqLiebiaoActivity list = listRefreshed(1);
        // statue is 1 after the refresh. The stored cut is then expected to be about 10 s long (20
        // s end minus 10 s start), within 0.3 s.
        assertEquals(1, clip.statue);
        assertEquals(10.0, seconds(server.object(clip.mediaurl), "mp3"), 0.3);
        YpjqXiangqingActivity detail = openAudioClip(list, clip);
        click(detail.findViewById(R.id.ib_action));
        // After 1.5 s of playback, the position label must still show under ten seconds.
        advance(1500);
        assertTrue(text(detail, R.id.tv_dangqianshichang).startsWith("00:0"));
    }

    @Test
    public void anAudioClipDownloadsToAFileAndSavesToTheCloudDriveUnderATypedName() throws Exception {
        grantStorage();
        Clips.Clip clip = cutAudioClip();
        YpjqXiangqingActivity detail = openAudioClip(listRefreshed(1), clip);

        click(detail.findViewById(R.id.bt_kaishixiazai));
        // Both download buttons must write exactly the cut bytes stored on the server.
        File saved = download(detail);
        byte[] cut = server.object(clip.mediaurl);
        assertArrayEquals(cut, Files.readAllBytes(saved.toPath()));
        click(detail.findViewById(R.id.ib_xiazai));
        assertArrayEquals(cut, Files.readAllBytes(download(detail).toPath()));

        click(detail.findViewById(R.id.bt_baocunyunpan));
        // Saving to the drive downloads first, and download takes that intent off the queue. The
        // next started intent is then the drive submit screen.
        download(detail);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(YunpanYinpinTijiaoActivity.class.getName(), open.getComponent().getClassName());
        // The shadow media reader knows no length for the local file, so 10 000 ms is registered
        // for its path; the saved file's mediatime proves it was read.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(open.getStringExtra("audiourl"), new HashMap<>()), MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        YunpanYinpinTijiaoActivity save = Robolectric.buildActivity(YunpanYinpinTijiaoActivity.class, open).setup().get();
        ((EditText) save.findViewById(R.id.et_wenjianmingcheng)).setText("会议片段");
        click(save.findViewById(R.id.bt_yinpinshangchuan));
        waitFor(save::isFinishing);
        Yunpan.File file = server.yunpan.all(user.userid).get(0);
        assertEquals("会议片段", file.filename);
        assertEquals(10_000, file.mediatime);
        assertArrayEquals(cut, server.object(file.mediaurl));
    }

    @Test
    public void deletingAClipAsksThenRemovesIt() throws Exception {
        Clips.Clip clip = cutAudioClip();
        YspjqLiebiaoActivity list = listRefreshed(1);
        YpjqXiangqingActivity detail = openAudioClip(list, clip);
        click(detail.findViewById(R.id.ib_shanchu));
        // Delete opens a confirmation dialog, and the clip is removed only after tv_confirm is
        // tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(detail::isFinishing);
        assertTrue(server.clips.all(user.userid).isEmpty());
        // The list, still open underneath, must drop the row as well.
        waitFor(() -> rows(list).getAdapter().getItemCount() == 0);
    }
}
