/*
 * Checks the short-video watermark tool. openAndPaste signs in a user with a given coin count,
 * reaches the tool from the tools grid, puts a share text on the clipboard and taps the paste
 * field. play parses the pasted link and expects the player with sfdsp true and a charge of one
 * coin. download runs the download the player starts and returns the file it writes. The tests
 * cover the payment screen when coins are short, playing, saving to the gallery, and uploading to
 * the cloud drive.
 */
package com.ralrevel.yspzwz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.gy.mbaselibrary.utils.FileUtil;
import com.ralrevel.yspzwz.activity.DownloadActivity;
import com.ralrevel.yspzwz.activity.MainActivity;
import com.ralrevel.yspzwz.activity.SpqsyActivity;
import com.ralrevel.yspzwz.activity.ZhifuActivity;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;
import com.ralrevel.yspzwz.activity.yunpan.YunpanShipinTijiaoActivity;
import com.ralrevel.yspzwz.fragment.GongjubaoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Accounts;
import backend.Yunpan;

public class WatermarkTest extends AppTest {
    private Accounts.User user;

    /** Tools tab → "短视频去水印", with a share text on the clipboard pasted in. */
    private SpqsyActivity openAndPaste(int coins) {
        user = signIn();
        server.accounts.credit(user.userid, coins);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_tiku));
        RecyclerView grid = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GongjubaoFragment) {
                grid = f.getView().findViewById(R.id.rv_types);
            }
        }
        // The grid in the GongjubaoFragment's view is laid out by hand at 720 by 400 so position
        // 0, the watermark entry, has a view holder to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 400);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        SpqsyActivity screen = Robolectric.buildActivity(SpqsyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The balance must show exactly the credited coins, for example "我的转换币:3" from play,
        // before the clipboard is filled.
        waitFor(() -> text(screen, R.id.tv_wodebi).equals("我的转换币:" + coins));
        ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("share", "好看的视频 https://v.example.com/Xy7Zq/ 复制打开"));
        // The share text holds the link among other words; tapping et_zhantie brings it into the
        // screen.
        click(screen.findViewById(R.id.et_zhantie));
        return screen;
    }

    /** The clean video playing, after the coin was charged. */
    private ShipinBofangActivity play() {
        SpqsyActivity screen = openAndPaste(3);
        click(screen.findViewById(R.id.bt_kaishijiexi));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShipinBofangActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("sfdsp", false));
        // 3 coins credited and 2 left: one coin per parse.
        assertEquals(2, server.accounts.user(user.userid).coins);
        return Robolectric.buildActivity(ShipinBofangActivity.class, open).setup().get();
    }

    /** Runs the download the player opened; the device's media reader knows the file's first frame. */
    private File download(ShipinBofangActivity player) {
        Intent open = shadowOf(player).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), open.getComponent().getClassName());
        // The target path is built from the cache folder, spbyg, and the intent's downloadid and
        // filetype. A frame is registered for that path before the download starts, because the
        // shadow retriever returns only frames added to it.
        File file = new File(FileUtil.IDEA_CACHE_BASE + "/spbyg/" + open.getStringExtra("downloadid") + "." + open.getStringExtra("filetype"));
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 0, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        DownloadActivity d = Robolectric.buildActivity(DownloadActivity.class, open).setup().get();
        // The download screen finishing is the signal that the file is written.
        waitFor(d::isFinishing);
        return file;
    }

    @Test
    public void withTooFewCoinsThePaymentScreenOpens() {
        SpqsyActivity screen = openAndPaste(0);
        click(screen.findViewById(R.id.bt_kaishijiexi));
        // With 0 coins the toast shows, the payment screen opens and the dspjx parse call is never
        // sent.
        assertEquals("您的转换币不足", ShadowToast.getTextOfLatestToast());
        assertEquals(ZhifuActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(server.calls.contains("POST /kdgk/dspjx/dspjx"));
    }

    @Test
    public void aPastedShareTextPlaysTheCleanVideoForOneCoin() {
        ShipinBofangActivity player = play();
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_action2).getVisibility());
    }

    @Test
    public void saveWritesTheVideoAndAddsItToTheGallery() throws Exception {
        grantStorage();
        ShipinBofangActivity player = play();
        click(player.findViewById(R.id.bt_baocunshipin));
        File saved = download(player);
        // The saved file must hold exactly the server's object for the link, and its path must
        // have been passed to the media scanner.
        assertArrayEquals(server.object(server.url() + "/cos/" + server.linkVideo("https://v.example.com/Xy7Zq")), Files.readAllBytes(saved.toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
    }

    @Test
    public void uploadPutsTheVideoInTheCloudDriveUnderTheTypedName() throws Exception {
        grantStorage();
        ShipinBofangActivity player = play();
        // ll_action2 first runs the download and then opens the save screen with savetype 1.
        click(player.findViewById(R.id.ll_action2));
        download(player);
        waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        Intent open = shadowOf(player).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("savetype", -1));
        YunpanShipinTijiaoActivity save = Robolectric.buildActivity(YunpanShipinTijiaoActivity.class, open).setup().get();
        // Submitting with an empty name is refused with a toast. Only after a name is typed does
        // the save screen finish and the server hold the file, stored as type 0 with a non-empty
        // cover.
        click(save.findViewById(R.id.bt_tijiao));
        waitFor(() -> "请输入文件名称".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) save.findViewById(R.id.et_wenjianmingcheng)).setText("去水印视频");
        click(save.findViewById(R.id.bt_tijiao));
        waitFor(save::isFinishing);
        Yunpan.File file = server.yunpan.all(user.userid).get(0);
        assertEquals("去水印视频", file.filename);
        assertEquals(0, file.type);
        assertTrue(server.object(file.coverimgurl).length > 0);
    }
}
