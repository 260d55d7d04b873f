/*
 * Exercises the cloud drive through its screens against the test server: listing files and used
 * space, renaming, deleting, downloading, showing details, choosing a drive file on each submit
 * screen, and buying more space. Most tests start from driveWithFiles. It adds an audio file
 * directly on the server and a 95 s video through the drive save screen, and keeps both records in
 * fields. openActions then opens the drive and taps the row at the file's index in the server's
 * list. That leaves the actions dialog as the latest dialog for the test to click through.
 */
package com.ralrevel.yspzwz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gy.mbaselibrary.utils.FileUtil;
import com.ralrevel.yspzwz.activity.DownloadActivity;
import com.ralrevel.yspzwz.activity.SpjxTijiaoActivity;
import com.ralrevel.yspzwz.activity.SpzwzTijiaoActivity;
import com.ralrevel.yspzwz.activity.YpzwzTijiaoActivity;
import com.ralrevel.yspzwz.activity.ZhifuActivity;
import com.ralrevel.yspzwz.activity.spzyp.SpzypActivity;
import com.ralrevel.yspzwz.activity.yunpan.YunpanGuanliActivity;
import com.ralrevel.yspzwz.activity.yunpan.YunpanShengjiActivity;
import com.ralrevel.yspzwz.activity.yunpan.YunpanShipinTijiaoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import backend.Accounts;
import backend.Spzyp;
import backend.Tasks;
import backend.Yunpan;

public class CloudDriveTest extends AppTest {
    private Accounts.User user;
    private Yunpan.File audio;
    private Yunpan.File video;

    /**
     * A user whose drive holds an audio clip and a 95 s video; the video saved from its URL on
     * the save screen, as the watermark and clip screens open it.
     */
    private void driveWithFiles() {
        user = signIn();
        // Type 1 with a 10 000 ms length; its 2048 bytes count toward the used space checked
        // later.
        audio = server.yunpan.add(user.userid, 1, "会议片段", server.store("yunpan/a.mp3", new byte[2048]), null, 10_000);
        String url = server.store("yunpan/v.mp4", new byte[4096]);
        // The shadow media reader has no real file behind the URL, so the 95 000 ms length is
        // registered for the URL the save screen reads.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(url, new HashMap<>()), MediaMetadataRetriever.METADATA_KEY_DURATION, "95000");
        YunpanShipinTijiaoActivity save = Robolectric.buildActivity(YunpanShipinTijiaoActivity.class, new Intent()
                .putExtra("videourl", url).putExtra("coverimageurl", server.store("yunpan/v.png", new byte[64])).putExtra("savetype", 1)).setup().get();
        ((EditText) save.findViewById(R.id.et_wenjianmingcheng)).setText("去水印视频");
        click(save.findViewById(R.id.bt_tijiao));
        waitFor(save::isFinishing);
        // The video is expected at index 0, ahead of the audio added earlier; the 95 000 ms check
        // fails if index 0 holds anything else.
        video = server.yunpan.all(user.userid).get(0);
        assertEquals(95_000, video.mediatime);
    }

    private static RecyclerView rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_data);
        // Measured and laid out at 720 x 1000 so that row view holders exist for lookup.
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 1000);
        return rv;
    }

    /** The drive, and the actions of the row of a file. */
    private YunpanGuanliActivity openActions(Yunpan.File file) {
        YunpanGuanliActivity drive = Robolectric.buildActivity(YunpanGuanliActivity.class).setup().get();
        // Waits for both files and also for the used-space label, which fills in apart from the
        // rows.
        waitFor(() -> rows(drive).getAdapter().getItemCount() == 2 && !text(drive, R.id.tv_zhanyongkongjian).isEmpty());
        // The row is picked by the file's index in the server's list, so the drive must show files
        // in that same order.
        int row = server.yunpan.all(user.userid).indexOf(file);
        click(rows(drive).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_item));
        return drive;
    }

    @Test
    public void theDriveListsItsFilesAndSpaceAndRenamesAFile() {
        driveWithFiles();
        YunpanGuanliActivity drive = openActions(audio);
        // The stored media of 2048 + 4096 bytes come to 6144, shown as 6KB.
        assertEquals("已用:6KB", text(drive, R.id.tv_zhanyongkongjian));
        assertEquals("总空间:1GB", text(drive, R.id.tv_zongkongjian));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_chongmingming));
        // The rename dialog is an androidx AlertDialog; the editText helper finds the text field
        // in its window.
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(rename.getWindow().getDecorView()).setText("周会片段");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits on the held audio record's own field, so this passes only once the server has
        // changed that same object.
        waitFor(() -> "周会片段".equals(audio.filename));
        // The row shows the new name with the audio's .mp3 extension appended.
        waitFor(() -> rowNamed(drive, "周会片段.mp3"));
    }

    private static boolean rowNamed(Activity drive, String name) {
        RecyclerView rv = rows(drive);
        // Scans every position, because the renamed file's position is not fixed.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_wenjianmingcheng)).getText().toString().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void deletingAFileAsksFirstAndFreesItsSpace() {
        driveWithFiles();
        YunpanGuanliActivity drive = openActions(video);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_shanchu));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog must show this title before anything is removed.
        assertEquals("确定删除该文件吗？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        click(confirm.findViewById(R.id.tv_confirm));
        waitFor(() -> rows(drive).getAdapter().getItemCount() == 1);
        assertEquals(1, server.yunpan.all(user.userid).size());
        // Only the 2048-byte audio still counts toward used space once the 4096-byte video is
        // gone.
        assertEquals(2048, server.accounts.user(user.userid).yunpanUsed);
    }

    @Test
    public void aFileDownloadsAndShowsItsDetails() throws Exception {
        grantStorage();
        driveWithFiles();
        YunpanGuanliActivity drive = openActions(audio);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_xiazai));
        Intent open = shadowOf(drive).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), open.getComponent().getClassName());
        DownloadActivity d = Robolectric.buildActivity(DownloadActivity.class, open).setup().get();
        waitFor(d::isFinishing);
        // The download is named from the intent's downloadid plus .mp3, inside the spbyg cache
        // folder.
        File saved = new File(FileUtil.IDEA_CACHE_BASE + "/spbyg/" + open.getStringExtra("downloadid") + ".mp3");
        assertArrayEquals(server.object(audio.mediaurl), Files.readAllBytes(saved.toPath()));

        // The actions dialog must be reopened for each file, at that file's index in the server
        // list.
        click(rows(drive).findViewHolderForAdapterPosition(server.yunpan.all(user.userid).indexOf(audio)).itemView.findViewById(R.id.rl_item));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_xiangqing));
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("音频", ((TextView) details.findViewById(R.id.tv_leixing)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.tv_wenjianmingcheng)).getText().toString().contains("会议片段"));

        click(rows(drive).findViewHolderForAdapterPosition(server.yunpan.all(user.userid).indexOf(video)).itemView.findViewById(R.id.rl_item));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_xiangqing));
        // 95 000 ms is 95 s, that is 1 min 35 s, shown as 01:35.
        assertEquals("文件时长：01:35", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_wenjianshichang)).getText().toString());
    }

    /** "选择文件" → "云盘文件" → the drive in chooser mode → its only row; back on the submit screen. */
    private void chooseFromDrive(Activity screen) {
        click(screen.findViewById(R.id.bt_xuanzewenjian));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yunpan));
        Intent open = shadowOf(screen).getNextStartedActivity();
        // The ischose extra set to true opens the drive as a chooser.
        assertTrue(open.getBooleanExtra("ischose", false));
        YunpanGuanliActivity chooser = Robolectric.buildActivity(YunpanGuanliActivity.class, open).setup().get();
        // Only one row, though the drive holds two files. The later assertions show the video
        // screens get the video and the audio screen gets the audio.
        waitFor(() -> rows(chooser).getAdapter().getItemCount() == 1);
        click(rows(chooser).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item));
        // The chooser's result is handed back to the submit screen by hand, because activities
        // built separately in Robolectric do not pass results to each other.
        returnResult(chooser, screen, open);
        waitFor(() -> true);
    }

    private Tasks.Task submit(Activity screen) {
        // Waits for the balance label first, which fills in after the screen opens.
        waitFor(() -> text(screen, R.id.tv_wodebi).matches("我的转换币:\\d+"));
        chooseFromDrive(screen);
        click(screen.findViewById(R.id.bt_kaishizhuanhuan));
        waitFor(screen::isFinishing);
        // Index 0 is read as the task just added, so each later submit returns its own task.
        return server.tasks.all(user.userid).get(0);
    }

    @Test
    public void aDriveFileChosenOnEachSubmitScreenBecomesItsTask() {
        driveWithFiles();
        server.accounts.credit(user.userid, 100);
        Tasks.Task t = submit(Robolectric.buildActivity(SpzwzTijiaoActivity.class).setup().get());
        assertEquals(1, t.type);
        assertEquals(video.mediaurl, t.mediaurl);
        assertEquals(95_000, t.mediatime);
        // 100 coins less the charge for the 95 s video-to-text task leaves 96.
        assertEquals(96, server.accounts.user(user.userid).coins);
        t = submit(Robolectric.buildActivity(SpjxTijiaoActivity.class).setup().get());
        assertEquals(2, t.type);
        assertEquals(video.mediaurl, t.mediaurl);
        t = submit(Robolectric.buildActivity(YpzwzTijiaoActivity.class).setup().get());
        assertEquals(4, t.type);
        assertEquals(audio.mediaurl, t.mediaurl);

        // The video-to-audio screen records a Spzyp entry rather than a task, so it is checked
        // separately.
        SpzypActivity toAudio = Robolectric.buildActivity(SpzypActivity.class).setup().get();
        waitFor(() -> text(toAudio, R.id.tv_wodebi).matches("我的转换币:\\d+"));
        chooseFromDrive(toAudio);
        click(toAudio.findViewById(R.id.bt_kaishizhuanhuan));
        waitFor(toAudio::isFinishing);
        Spzyp.Record r = server.spzyp.all(user.userid).get(0);
        assertEquals(0, r.tasktype);
        assertEquals(video.mediaurl, r.inputmediaurl);
    }

    @Test
    public void upgradingNeedsCoinsAndRaisesTheTotalSpace() {
        user = signIn();
        YunpanShengjiActivity upgrade = Robolectric.buildActivity(YunpanShengjiActivity.class).setup().get();
        waitFor(() -> rows(upgrade).getAdapter().getItemCount() == 2);
        // Picks the first of the two upgrade packages.
        click(rows(upgrade).findViewHolderForAdapterPosition(0).itemView);
        click(upgrade.findViewById(R.id.bt_kaishishengji));
        // With no coins, starting the upgrade shows the used-up toast and opens payment.
        waitFor(() -> "您的转换币已使用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ZhifuActivity.class.getName(), shadowOf(upgrade).getNextStartedActivity().getComponent().getClassName());

        server.accounts.credit(user.userid, 10);
        click(upgrade.findViewById(R.id.bt_kaishishengji));
        waitFor(upgrade::isFinishing);
        assertEquals("升级成功", ShadowToast.getTextOfLatestToast());
        // After 10 coins are credited, the same package succeeds. The total goes from 1 GB to 11L
        // << 30 bytes, and all 10 coins are spent.
        assertEquals(11L << 30, server.accounts.user(user.userid).yunpanTotal);
        assertEquals(0, server.accounts.user(user.userid).coins);
    }
}
