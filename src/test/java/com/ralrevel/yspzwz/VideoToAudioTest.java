/*
 * Covers the video-to-audio tool from the main screen to the stored record. open reaches the tool
 * through the tools grid. extract puts a real 10 s video on device storage, signs in a user
 * credited with 3 coins, chooses the video and starts the conversion. openDetail opens the first
 * record from the records list. The tests check the record, the extracted audio and the coin
 * charge, the refusal without a chosen file, saving the audio to the cloud drive, and deleting a
 * record. user is set inside each path and used to query the server's stores.
 */
package com.ralrevel.yspzwz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.yspzwz.activity.MainActivity;
import com.ralrevel.yspzwz.activity.spzyp.SpzypActivity;
import com.ralrevel.yspzwz.activity.spzyp.SpzypJiluActivity;
import com.ralrevel.yspzwz.activity.spzyp.SpzypXiangqingActivity;
import com.ralrevel.yspzwz.activity.yunpan.YunpanYinpinTijiaoActivity;
import com.ralrevel.yspzwz.fragment.GongjubaoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Accounts;
import backend.Spzyp;
import backend.Yunpan;

public class VideoToAudioTest extends AppTest {
    private Accounts.User user;

    /** Tools tab → "视频转音频". */
    private SpzypActivity open() {
        // Clicking ll_tiku switches to the tools tab; the grid lives in the GongjubaoFragment,
        // found by type among the attached fragments.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_tiku));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GongjubaoFragment) {
                RecyclerView grid = f.getView().findViewById(R.id.rv_types);
                // Measuring and laying the grid out by hand at 720 by 400 makes it bind its rows;
                // otherwise findViewHolderForAdapterPosition can return null. Position 1 is the
                // video-to-audio entry.
                grid.measure(0, 0);
                grid.layout(0, 0, 720, 400);
                click(grid.findViewHolderForAdapterPosition(1).itemView);
            }
        }
        SpzypActivity screen = Robolectric.buildActivity(SpzypActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The coin line is filled once the server answers. Waiting for "我的转换币:" followed by digits
        // makes sure the screen has its balance before a test acts.
        waitFor(() -> text(screen, R.id.tv_wodebi).matches("我的转换币:\\d+"));
        return screen;
    }

    /** A real 10 s video on the device, its audio extracted through the app; the record. */
    private Spzyp.Record extract() throws Exception {
        // The file goes under DCIM on the shadowed external storage. Its duration of 10000 ms is
        // registered with the shadow retriever, which reports only metadata added to it.
        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/clip.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), realMedia("mp4", 10));
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        grantStorage();
        user = signIn();
        // With 3 coins credited, the 10 s video costs 1 coin, as the screen shows, so the user is
        // left with 2, which the first test checks.
        server.accounts.credit(user.userid, 3);
        SpzypActivity screen = open();
        chooseLocalVideo(screen);
        assertEquals("消耗转换币:1", text(screen, R.id.tv_xiaohao));
        click(screen.findViewById(R.id.bt_kaishizhuanhuan));
        // Starting the conversion finishes this screen and opens the records list; the record
        // returned is the first the server holds for the user.
        waitFor(screen::isFinishing);
        assertEquals(SpzypJiluActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        return server.spzyp.all(user.userid).get(0);
    }

    /** The records screen, and the detail of its first record. */
    private SpzypXiangqingActivity openDetail(SpzypJiluActivity list) {
        RecyclerView rows = list.findViewById(R.id.rv_data);
        // Rows come from the server, so the wait for one row comes before the manual layout at 720
        // by 1000 that gives that row a view holder to click.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1000);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action));
        SpzypXiangqingActivity detail = Robolectric.buildActivity(SpzypXiangqingActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail is ready once its title shows the .mka name of the extracted audio.
        waitFor(() -> text(detail, R.id.tv_title).endsWith(".mka"));
        return detail;
    }

    @Test
    public void startingExtractsTheRealAudioOfALocalVideo() throws Exception {
        Spzyp.Record r = extract();
        assertEquals(1, r.tasktype);
        // The task name is the video's file name without its .mp4 ending, and the audio read from
        // the .mka bytes must last 10 s within 0.3 s.
        assertEquals("clip", r.taskname);
        File audio = new File(r.mediaurl);
        assertTrue(audio.length() > 0);
        assertEquals(10.0, seconds(Files.readAllBytes(audio.toPath()), "mka"), 0.3);
        assertEquals(2, server.accounts.user(user.userid).coins);
    }

    @Test
    public void startingWithoutAFileAsksForAVideo() {
        user = signIn();
        SpzypActivity screen = open();
        click(screen.findViewById(R.id.bt_kaishizhuanhuan));
        // With no video chosen, the toast asks for one and no record is created on the server.
        assertEquals("请选择正确的视频", ShadowToast.getTextOfLatestToast());
        assertTrue(server.spzyp.all(user.userid).isEmpty());
    }

    @Test
    public void theRecordPlaysAndSavesToTheCloudDrive() throws Exception {
        Spzyp.Record r = extract();
        SpzypXiangqingActivity detail = openDetail(Robolectric.buildActivity(SpzypJiluActivity.class).setup().get());
        click(detail.findViewById(R.id.bt_baocunyunpan));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent open = shadowOf(detail).getNextStartedActivity();
        // The intent and its extras serve as the failure message, so a wrong savetype shows what
        // was actually started.
        assertEquals(open.toString() + open.getExtras(), 1, open.getIntExtra("savetype", -1));
        YunpanYinpinTijiaoActivity save = Robolectric.buildActivity(YunpanYinpinTijiaoActivity.class, open).setup().get();
        ((EditText) save.findViewById(R.id.et_wenjianmingcheng)).setText("提取的音频");
        click(save.findViewById(R.id.bt_yinpinshangchuan));
        waitFor(save::isFinishing);
        Yunpan.File file = server.yunpan.all(user.userid).get(0);
        assertEquals("提取的音频", file.filename);
        // The uploaded object at the file's mediaurl must equal the local extracted audio byte for
        // byte.
        assertArrayEquals(Files.readAllBytes(new File(r.mediaurl).toPath()), server.object(file.mediaurl));
    }

    @Test
    public void deletingARecordAsksThenRemovesIt() throws Exception {
        extract();
        SpzypJiluActivity list = Robolectric.buildActivity(SpzypJiluActivity.class).setup().get();
        SpzypXiangqingActivity detail = openDetail(list);
        click(detail.findViewById(R.id.ib_shanchu));
        // Deleting first shows a confirm dialog. Only tv_confirm removes the record, after which
        // the detail finishes and the list it came from drops to zero rows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(detail::isFinishing);
        assertTrue(server.spzyp.all(user.userid).isEmpty());
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 0);
    }
}
