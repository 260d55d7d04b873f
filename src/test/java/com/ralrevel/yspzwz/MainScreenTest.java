/*
 * Robolectric tests drive the main screen's three tabs, the settings and cache screens, and the
 * back-press exit rule against the fake server and accounts provided by AppTest. Each test signs a
 * user in, seeds server state such as tasks, the version record or coins, and then builds the
 * activity. It then clicks or drags and waits until the views or the server's call log show the
 * result. The private helpers build MainActivity, lay out a RecyclerView at a fixed size so its
 * rows are bound, find a fragment by class, read a TextView inside a row, and name the class of
 * the next started activity.
 */
package com.ralrevel.yspzwz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.gy.mbaselibrary.utils.FileUtil;
import com.ralrevel.yspzwz.activity.LoginActivity;
import com.ralrevel.yspzwz.activity.MainActivity;
import com.ralrevel.yspzwz.activity.QingchuhuancunActivity;
import com.ralrevel.yspzwz.activity.SetActivity;
import com.ralrevel.yspzwz.activity.SpqsyActivity;
import com.ralrevel.yspzwz.activity.SpzwzXiangqingActivity;
import com.ralrevel.yspzwz.activity.ZhifuActivity;
import com.ralrevel.yspzwz.event.PayEvent;
import com.ralrevel.yspzwz.fragment.GongjubaoFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.Accounts;
import backend.Tasks;

public class MainScreenTest extends AppTest {

    /**
     * setup() runs the activity through create, start and resume; the always-true waitFor is then
     * used only as a settle step before any view is read.
     */
    private MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        return main;
    }

    private static RecyclerView list(Activity a, int id) {
        return list(a.getWindow().getDecorView(), id);
    }

    /**
     * An exact 720x800 measure and layout makes the RecyclerView bind holders for the rows that
     * fit, because findViewHolderForAdapterPosition returns null for rows never laid out. Call it
     * again after the data or the scroll position changes.
     */
    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 800);
        return rv;
    }

    /**
     * Takes the first attached fragment that is an instance of type. If none is attached, for
     * example because its tab was never opened, the test fails with an AssertionError naming the
     * class.
     */
    private static <T> T fragment(MainActivity main, Class<T> type) {
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Throws NullPointerException when the row at position has no bound holder, so the list must
     * first pass through list().
     */
    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity consumes the intent, so a second call sees the following start. The
     * helper returns null when nothing was started.
     */
    private static String nextStarted(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeTabShowsTheGridTheBannerAndTheTasksAndPullDownReloads() {
        Accounts.User u = signIn();
        MainActivity main = openMain();
        // Waiting for the task request in the call log makes the empty-list assertion follow the
        // first load, not precede it.
        waitFor(() -> server.calls.contains("GET /kdgk/taskYspzwz/getUserTasks"));
        // rv_types is the home grid, with 4 entries, and rv_data is the task list.
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.rv_types)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_data)).getAdapter().getItemCount());

        server.tasks.add(u.userid, 1, "会议.mp4", server.url() + "/cos/b/v.mp4", 25_000);
        // A drag of +300 on the refresh layout is a pull-down, which reloads the tasks and picks
        // up the one just added.
        drag(main.findViewById(R.id.srl_data), 300);
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 1);
        assertEquals("视频转文字-正在转换", rowText(list(main, R.id.rv_data), 0, R.id.tv_statue));

        ((BGABanner) main.findViewById(R.id.bgab_home)).getViewPager().getChildAt(0).performClick();
        assertEquals(ZhifuActivity.class.getName(), nextStarted(main));
    }

    /**
     * With 25 tasks the first load stops at 20, which the wait confirms, so a pull-up should fetch
     * the remaining 5. A further pull-up after the last page must send no request, checked by
     * comparing the size of the call log.
     */
    @Test
    public void pullUpLoadsTheNextPageUntilAllAreShown() {
        Accounts.User u = signIn();
        for (int i = 0; i < 25; i++) {
            server.tasks.add(u.userid, 4, "a" + i + ".mp3", null, 5_000);
        }
        MainActivity main = openMain();
        RecyclerView rv = main.findViewById(R.id.rv_data);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        // The list is scrolled to the last loaded row, index 19, and laid out again so that it
        // sits at its end before the pull-up.
        list(main, R.id.rv_data).scrollToPosition(19);
        list(main, R.id.rv_data);
        drag(main.findViewById(R.id.srl_data), -300);
        waitFor(() -> rv.getAdapter().getItemCount() == 25);
        int calls = server.calls.size();
        drag(main.findViewById(R.id.srl_data), -300);
        waitFor(() -> true);
        assertEquals("no page after the last", calls, server.calls.size());
    }

    @Test
    public void refreshingARunningTaskFinishesItAndAFinishedOneOpensItsResult() {
        Accounts.User u = signIn();
        // The task starts unfinished, so its action button reads 刷新. Clicking it makes the server
        // finish the task, which the check on statue == 1 waits for.
        Tasks.Task t = server.tasks.add(u.userid, 1, "会议.mp4", null, 25_000);
        MainActivity main = openMain();
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 1);
        RecyclerView rv = list(main, R.id.rv_data);
        assertEquals("刷新", rowText(rv, 0, R.id.tv_action));
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action));
        waitFor(() -> server.tasks.task(t.taskid).statue == 1);
        waitFor(() -> "视频转文字-转换完成".equals(rowText(list(main, R.id.rv_data), 0, R.id.tv_statue)));

        // The row is rebound after the status change, so the list is laid out again before the
        // same button, now for a finished task, is clicked.
        click(list(main, R.id.rv_data).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SpzwzXiangqingActivity.class.getName(), open.getComponent().getClassName());
        // The result screen receives the task id in the "taskid" extra.
        assertEquals(t.taskid, open.getStringExtra("taskid"));
    }

    @Test
    public void toolsTabShowsItsGrid() {
        signIn();
        MainActivity main = openMain();
        click(main.findViewById(R.id.ll_tiku));
        waitFor(() -> true);
        // The tools grid also uses the id rv_types, so it is looked up inside GongjubaoFragment's
        // view and not the activity's; the activity lookup would find the home grid.
        RecyclerView grid = list(fragment(main, GongjubaoFragment.class).getView(), R.id.rv_types);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(SpqsyActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void profileTabShowsTheUserCoinsSpaceAndANewVersionAndReloadsCoinsAfterAPayment() {
        Accounts.User u = signIn();
        // Setting vcode to 2 on the server is what makes the version badge v_banbentishi appear.
        server.version.put("vcode", 2);
        MainActivity main = openMain();
        click(main.findViewById(R.id.ll_wode));
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_bi)).getText().toString().equals("我的转换币:0"));
        assertEquals("用户8000", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("云盘空间:0KB/1GB", ((TextView) main.findViewById(R.id.tv_yunpankongjian)).getText().toString());
        waitFor(() -> main.findViewById(R.id.v_banbentishi).getVisibility() == View.VISIBLE);

        // The coins are credited on the server first. Posting PayEvent(true) then makes the
        // profile reload, taking the label from 0 to 30.
        server.accounts.credit(u.userid, 30);
        EventBus.getDefault().post(new PayEvent(true));
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_bi)).getText().toString().equals("我的转换币:30"));

        click(main.findViewById(R.id.ll_tuichudenglu));
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
        assertFalse(app().isLogin());
    }

    @Test
    public void settingsCopyTheIdShowAndClearTheCacheAndLogOut() throws Exception {
        Accounts.User u = signIn();
        // The cache folder is emptied before one 1,048,576-byte file is written, so the size label
        // is exactly 1.00M: 1024 × 1024 bytes is one megabyte, shown with two decimals.
        File cache = new File(FileUtil.IDEA_CACHE_IN_BASE);
        deleteAll(cache);
        cache.mkdirs();
        File cached = new File(cache, "part.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1024 * 1024]);
        }
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        waitFor(() -> "1.00M".equals(((TextView) set.findViewById(R.id.tv_huancundaxiao)).getText().toString()));

        click(set.findViewById(R.id.rl_fuzhiyonghu));
        ClipboardManager clip = (ClipboardManager) set.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(u.userid, clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(set.findViewById(R.id.rl_qingchuhuancun));
        Intent open = shadowOf(set).getNextStartedActivity();
        assertEquals(QingchuhuancunActivity.class.getName(), open.getComponent().getClassName());
        // The cache screen is built from the intent SetActivity started, so it gets the same
        // extras a real launch would.
        QingchuhuancunActivity clear = Robolectric.buildActivity(QingchuhuancunActivity.class, open).setup().get();
        assertEquals("1.00M", ((TextView) clear.findViewById(R.id.tv_huancundaxiao)).getText().toString());
        click(clear.findViewById(R.id.tv_qingchu));
        waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After clearing, the file is gone and the label drops to 0.00M.
        assertFalse(cached.exists());
        assertEquals("0.00M", ((TextView) clear.findViewById(R.id.tv_huancundaxiao)).getText().toString());

        click(set.findViewById(R.id.tv_exit));
        // Logging out needs confirmation in a dialog before LoginActivity starts.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(LoginActivity.class.getName(), nextStarted(set));
        assertFalse(app().isLogin());
    }

    /**
     * The first press only arms the exit. After 6000 ms the arming press is more than 5 s old, so
     * the second press arms it again. The third press comes 1000 ms later, inside the window, and
     * finishes the activity.
     */
    @Test
    public void backTwiceWithinFiveSecondsExits() {
        signIn();
        MainActivity main = openMain();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        advance(6000);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        advance(1000);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
