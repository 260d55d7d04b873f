/*
 * Drives the splash screen and the usage reports through Robolectric, checking results against the
 * test server held in server. Each test builds an activity and reads what it started from its
 * shadow. It moves the clock with advance, or polls with waitFor until the app's background work
 * lands. The tests cover the first-start agreement dialog, its two links, accepting and declining
 * it, the number of report calls the server records per start, and two report requests in flight
 * each getting back their own parameters.
 */
package com.ralrevel.yspzwz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralrevel.yspzwz.activity.LoginActivity;
import com.ralrevel.yspzwz.activity.SplashActivity;
import com.ralrevel.yspzwz.activity.XieyiActivity;
import com.ralrevel.yspzwz.net.request.AppTaskRequest;
import com.gy.mbaselibrary.net.BaseRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartupTest extends AppTest {

    /**
     * Resets the dialog record first, so getLatestDialog afterwards sees only a dialog opened by
     * this start; the second start in the first test relies on that to show the agreement is not
     * asked again.
     */
    private SplashActivity startSplash() {
        ShadowDialog.reset();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstStartAsksForTheAgreementsThenCountsDownToLogin() {
        SplashActivity splash = startSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The service-agreement link opens the agreement screen with type 1, and the privacy link
        // further down gives type 0. The page body reaches the WebView later, hence the wait
        // before its text is checked.
        dialog.findViewById(R.id.tv_fuwuxieyi).performClick();
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        assertEquals(XieyiActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(1, agreement.getIntExtra("xieyileixing", -1));
        XieyiActivity xieyi = Robolectric.buildActivity(XieyiActivity.class, agreement).setup().get();
        WebView page = xieyi.findViewById(R.id.wb_data);
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("本协议"));
        assertEquals("用户协议", ((TextView) xieyi.findViewById(R.id.tv_middle)).getText().toString());
        dialog.findViewById(R.id.tv_yinsizhengce).performClick();
        assertEquals(0, shadowOf(splash).getNextStartedActivity().getIntExtra("xieyileixing", -1));

        dialog.findViewById(R.id.tv_yes).performClick();
        assertTrue(!dialog.isShowing());
        // The countdown is timed: 1.5 s in, nothing has started yet, and after 2 s more (3.5 s in
        // all) the splash has handed on to the login screen and is finishing.
        advance(1500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        advance(2000);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second start in the same test shows no dialog, since the agreement was accepted above,
        // and the countdown alone leads to login.
        SplashActivity again = startSplash();
        assertNull(ShadowDialog.getLatestDialog());
        advance(3500);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningTheAgreementsClosesTheApp() {
        SplashActivity splash = startSplash();
        // tv_no declines: the splash finishes at once and, even after the full 3.5 s countdown,
        // starts no other screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        assertTrue(splash.isFinishing());
        advance(3500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startsReportNewUserOnceLiveUserOnceADayAndEveryStart() {
        // The first start must bring one start report, one new-user report and one live-user
        // report. After it is destroyed, a second start adds only a start report, so the other two
        // counts stay at 1.
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> server.upApps.size() == 1 && server.newUsers.size() == 1 && server.liveUsers.size() == 1);
        first.destroy();
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> server.upApps.size() == 2);
        assertEquals(1, server.newUsers.size());
        assertEquals(1, server.liveUsers.size());
    }

    @Test
    public void aReportSentBeforeAnotherAnswersWithItsOwnParameters() {
        Map<String, Map<String, String>> answered = new HashMap<>();
        // The listener keeps each answer's commonParams under its URL, so the assertion can see
        // which parameters came back with the error report.
        AppTaskRequest reports = new AppTaskRequest(RuntimeEnvironment.getApplication(), new BaseRequest.ActivityResponseListener() {
            public <T> void success(String netUrl, String netAction, T bean, String msg, Object tag, Map<String, Object> requestParams, Map<String, String> headerParams, Map<String, String> commonParams) {
                answered.put(netUrl, commonParams);
            }

            public void fail(String netUrl, String netAction, Exception e, Object tag, Map<String, Object> requestParams, Map<String, String> headerParams, Map<String, String> commonParams) {
            }

            public void parseNetworkResponse(String netAction, String responseStr, List<String> headerList) {
            }
        });
        // The error report is sent and then a new-user report on the same request object. The
        // error report's answer must still carry errorstr "boom", not the later request's
        // parameters.
        reports.errorAdd("boom");
        reports.newUser();
        waitFor(() -> answered.size() == 2);
        assertEquals("boom", answered.get(AppTaskRequest.URL_ADDERROR).get("errorstr"));
    }
}
