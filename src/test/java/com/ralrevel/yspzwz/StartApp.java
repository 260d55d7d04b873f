package com.ralrevel.yspzwz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, as a user starts the app: the launcher intent of the manifest opens the first
 * screen, the agreement is accepted, the splash counts down, the user logs in by SMS code, and
 * each screen reached is saved
 * under target/screens/.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage gives null when the manifest names no launcher activity, and
        // the next line then throws.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The class is taken from the manifest's intent rather than fixed here. asSubclass throws
        // if that class is not an Activity.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("reached " + splash.getClass().getSimpleName());
        // This is null on a start where the agreement was accepted earlier; StartupTest shows no
        // dialog then. Hence the check below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        screenshot(splash, null, "01-splash");
        if (dialog != null && dialog.isShowing()) {
            screenshot(splash, dialog, "02-agreement");
            System.out.println("reached the agreement dialog");
            dialog.findViewById(R.id.tv_yes).performClick();
        }
        // 3500 ms covers the countdown: StartupTest finds nothing started at 1500 ms and the login
        // screen started by 3500 ms.
        advance(3500);
        // This takes the intent off the queue, so it can be read only once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue("the splash hands on to another screen", next != null);
        // Robolectric only records started intents. Each following screen is built here from the
        // recorded intent.
        Activity second = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        screenshot(second, null, "03-" + second.getClass().getSimpleName());
        System.out.println("reached " + second.getClass().getSimpleName());
        // Either branch may be skipped, so the run passes whichever screen the splash hands on to.
        // After logIn, the main screen still gets its tabs opened.
        if (second instanceof com.ralrevel.yspzwz.activity.LoginActivity) {
            second = logIn(second);
        }
        if (second instanceof com.ralrevel.yspzwz.activity.MainActivity) {
            tabs(second);
        }
        waitFor(() -> server.upApps.size() > 0);
        System.out.println("server saw " + server.calls);
    }

    /** Opens the tools and the profile tab of the main screen. */
    private void tabs(Activity main) throws Exception {
        click(main.findViewById(R.id.ll_tiku));
        settle();
        screenshot(main, null, "05-tools");
        click(main.findViewById(R.id.ll_wode));
        // The profile screenshot waits until the app has asked for getYunpanAndShop.
        waitFor(() -> server.calls.contains("GET /kdgk/common/getYunpanAndShop"));
        settle();
        screenshot(main, null, "06-profile");
        System.out.println("opened the tools and the profile tab");
    }

    /** Logs in by SMS code as a user does: ticks the agreement, asks for a code and types it in. */
    private Activity logIn(Activity login) throws Exception {
        ((CheckBox) login.findViewById(R.id.cb_xieyi)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        login.findViewById(R.id.tv_sendcode).performClick();
        // The code exists only once the server has handled the request for this number. It is read
        // back from there instead of being typed as a fixed value.
        waitFor(() -> server.accounts.codeFor("13800138000") != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(server.accounts.codeFor("13800138000"));
        login.findViewById(R.id.tv_login).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still finds it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        screenshot(main, null, "04-" + main.getClass().getSimpleName());
        System.out.println("logged in, reached " + main.getClass().getSimpleName());
        return main;
    }

    /** Lets a second pass so that images loaded off the main thread are drawn. */
    private static void settle() {
        // The condition turns true only after one wall-clock second, so waitFor keeps going for
        // that whole second.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
