/*
 * Opens screens directly by intents built with the extras they read, and checks that each one
 * starts. Most checks assert that the activity is not finishing after setup. The first test shows
 * the privacy text and has the version screen finish on its own after it is given a stored APK.
 * The second test walks the video chooser through its search screen and back, using a video placed
 * in storage beforehand.
 */
package com.ralrevel.yspzwz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrevel.yspzwz.activity.AudioChoseActivity;
import com.ralrevel.yspzwz.activity.AudioResultActivity;
import com.ralrevel.yspzwz.activity.MediaResultActivity;
import com.ralrevel.yspzwz.activity.HomeActivity;
import com.ralrevel.yspzwz.activity.HomeActivity2;
import com.ralrevel.yspzwz.activity.InfomationActivity;
import com.ralrevel.yspzwz.activity.SszActivity;
import com.ralrevel.yspzwz.activity.KaitongActivity;
import com.ralrevel.yspzwz.activity.MokuaiFileActivity;
import com.ralrevel.yspzwz.activity.SearchActivity;
import com.ralrevel.yspzwz.activity.TestActivity;
import com.ralrevel.yspzwz.activity.VideoChoseActivity;
import com.ralrevel.yspzwz.activity.ResultActivity;
import com.ralrevel.yspzwz.activity.VersionActivity;
import com.ralrevel.yspzwz.activity.YinsiFuwuActivity;
import com.ralrevel.yspzwz.bean.JuziBean;

import androidx.recyclerview.widget.RecyclerView;

import com.vincent.filepicker.filter.entity.BaseFile;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** The older screens that nothing opens any more open by their intents, with their old extras. */
public class OlderScreensTest extends AppTest {

    /**
     * Builds the screen from the given intent through create, start and resume, then settles with
     * an always-true waitFor. The generic bound returns the concrete activity type, so callers can
     * read its views or state directly.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        T a = Robolectric.buildActivity(screen, extras).setup().get();
        waitFor(() -> true);
        return a;
    }

    @Test
    public void theOlderScreensOpen() {
        // Sign-in and the storage grant are set up before any screen is built, and apply to every
        // open() below.
        signIn();
        grantStorage();
        // Type 1 on YinsiFuwuActivity is expected to show the R.string.yinsi text in tv_content.
        assertEquals(getString(R.string.yinsi), text(open(YinsiFuwuActivity.class, new Intent().putExtra("type", 1)), R.id.tv_content));
        assertFalse(open(InfomationActivity.class, new Intent().putExtra("type", 1)).isFinishing());
        assertFalse(open(ResultActivity.class, new Intent().putExtra("result", "文字")).isFinishing());
        assertFalse(open(AudioChoseActivity.class, new Intent()).isFinishing());
        assertFalse(open(KaitongActivity.class, new Intent()).isFinishing());
        ArrayList<JuziBean> juzi = new ArrayList<>();
        JuziBean sentence = new JuziBean();
        sentence.setStr("第一句");
        sentence.setStartTime(0);
        sentence.setEndTime(5000);
        juzi.add(sentence);
        // SearchActivity receives a one-sentence list spanning 0 to 5000 ms under the "juzi"
        // extra.
        assertFalse(open(SearchActivity.class, new Intent().putExtra("juzi", juzi)).isFinishing());
        assertFalse(open(TestActivity.class, new Intent()).isFinishing());
        assertFalse(open(VideoChoseActivity.class, new Intent().putExtra("type", 1)).isFinishing());
        // These screens are only opened, so the test passes for them as long as building does not
        // throw.
        open(MediaResultActivity.class, new Intent().putExtra("type", 0).putExtra("taskid", "t1"));
        open(AudioResultActivity.class, new Intent().putExtra("type", 1).putExtra("taskid", "t2"));
        open(HomeActivity.class, new Intent());
        open(HomeActivity2.class, new Intent());
        open(SszActivity.class, new Intent());
        // server.store puts 4096 bytes on the fake server and returns the URL passed as "apkurl".
        // The test then waits for the screen to finish on its own.
        VersionActivity version = open(VersionActivity.class, new Intent().putExtra("apkurl", server.store("app/old.apk", new byte[4096])));
        waitFor(version::isFinishing);
    }

    @Test
    public void theOlderVideoChooserReturnsAFileFoundBySearch() throws Exception {
        // The video is placed before the chooser is built, so its first listing already holds one
        // entry.
        putVideo("Movies/旅行.mp4", 12_000);
        signIn();
        grantStorage();
        VideoChoseActivity chooser = open(VideoChoseActivity.class, new Intent().putExtra("type", 0));
        waitFor(() -> ((RecyclerView) chooser.findViewById(R.id.rv_videochose)).getAdapter().getItemCount() == 1);
        click(chooser.findViewById(R.id.ll_search));
        // The search screen is built from the exact intent the chooser started, which returnResult
        // needs later to route the result back.
        Intent searchIntent = shadowOf(chooser).getNextStartedActivity();
        MokuaiFileActivity search = open(MokuaiFileActivity.class, searchIntent);
        RecyclerView rows = search.findViewById(R.id.rv_files);
        // measure(0, 0) gives UNSPECIFIED specs, and the fixed 720x1000 layout then binds the
        // first row so it can be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1000);
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        // The search screen's result is delivered to the chooser as the answer to searchIntent.
        // The chooser then finishes, with the picked file in the "file" extra as a BaseFile.
        returnResult(search, chooser, searchIntent);
        assertTrue(chooser.isFinishing());
        assertTrue(((BaseFile) shadowOf(chooser).getResultIntent().getParcelableExtra("file")).getPath().endsWith("旅行.mp4"));
    }

    /**
     * Resolves string resources through the application, so the static test code needs no
     * activity.
     */
    private static String getString(int id) {
        return app().getString(id);
    }
}
