package com.ralrevel.yspzwz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, as a user starts the app: the launcher intent of the manifest opens the first
 * screen, the agreement is accepted, the splash counts down, and each screen reached is saved
 * under target/screens/.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("reached " + splash.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        screenshot(splash, null, "01-splash");
        if (dialog != null && dialog.isShowing()) {
            screenshot(splash, dialog, "02-agreement");
            System.out.println("reached the agreement dialog");
            dialog.findViewById(R.id.tv_yes).performClick();
        }
        advance(3500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue("the splash hands on to another screen", next != null);
        Activity second = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        waitFor(() -> true);
        screenshot(second, null, "03-" + second.getClass().getSimpleName());
        System.out.println("reached " + second.getClass().getSimpleName());
        waitFor(() -> server.upApps.size() > 0);
        System.out.println("server saw " + server.calls);
    }
}
