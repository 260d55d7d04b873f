/*
 * Tests for buying coins, entering an activation code, the remaining-time screen, customer
 * service, feedback and the version update, each run against the fake server. Tests reach the
 * profile screens through profile(), then build each next screen from the intent MainActivity
 * started, so the extras match a real launch. The payment test builds WXPayEntryActivity by hand
 * and passes it a PayResp to stand in for the payment answer. The server's order, feedback and
 * account records are then checked together with the toasts and labels.
 */
package com.ralrevel.yspzwz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.mbaselibrary.utils.TimeUtil;
import com.ralrevel.yspzwz.activity.CallbackActivity;
import com.ralrevel.yspzwz.activity.KefuActivity;
import com.ralrevel.yspzwz.activity.MainActivity;
import com.ralrevel.yspzwz.activity.WodeShichangActivity;
import com.ralrevel.yspzwz.activity.XieyiActivity;
import com.ralrevel.yspzwz.activity.ZhifuActivity;
import com.ralrevel.yspzwz.activity.DownloadActivity;
import com.ralrevel.yspzwz.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

import backend.Accounts;

public class PaymentAndSupportTest extends AppTest {

    /**
     * Switches MainActivity to the profile tab. The appearance of the version request in the
     * server's call log marks that the tab has started its load.
     */
    private MainActivity profile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_wode));
        waitFor(() -> server.calls.contains("GET /kdgk/version/getversion"));
        return main;
    }

    @Test
    public void confirmingAPriceCreatesAnUnpaidOrderAndACancelledPaymentKeepsTheBalance() {
        Accounts.User u = signIn();
        ZhifuActivity pay = Robolectric.buildActivity(ZhifuActivity.class).setup().get();
        RecyclerView prices = pay.findViewById(R.id.rv_jiage);
        // The adapter may still be null right after setup, so the null check comes before the item
        // count, which waits for 2 prices.
        waitFor(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() == 2);
        waitFor(() -> text(pay, R.id.tv_xianzai).equals("现有转换币:0"));
        click(pay.findViewById(R.id.rl_confirm));
        // Confirming a price creates exactly one order on the server, made for the signed-in user,
        // and opens a dialog.
        waitFor(() -> server.support.orders.size() == 1);
        assertEquals(u.userid, server.support.orders.get(0).userid);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        WXPayEntryActivity answer = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp cancelled = new PayResp();
        // errCode -2 is the payment answer that the screen reports with the 支付取消 toast.
        cancelled.errCode = -2;
        answer.onResp(cancelled);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        // After the cancel the dialog is closed, the order stays unpaid, and both the server
        // balance and the label stay at 0.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.support.orders.get(0).paid);
        assertEquals(0, server.accounts.user(u.userid).coins);
        assertEquals("现有转换币:0", text(pay, R.id.tv_xianzai));
    }

    @Test
    public void aMadeUpActivationCodeIsRefused() {
        signIn();
        ZhifuActivity pay = Robolectric.buildActivity(ZhifuActivity.class).setup().get();
        click(pay.findViewById(R.id.tv_jihuamo));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // editText finds the dialog's input field. The code typed there was never issued by the
        // server, which answers with 激活码不存在.
        editText(ask.getWindow().getDecorView()).setText("ABCD-1234");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "激活码不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myTimeShowsTheServersValues() {
        Accounts.User u = signIn();
        // 90 minutes is 90 × 60,000 = 5,400,000 ms. The VIP end is 30 × 24 × 3,600,000 =
        // 2,592,000,000 ms from now.
        u.shichang = 90 * 60_000L;
        u.vipEnd = System.currentTimeMillis() + 30L * 24 * 3600_000;
        MainActivity main = profile();
        click(main.findViewById(R.id.ll_wodeshichang));
        WodeShichangActivity time = Robolectric.buildActivity(WodeShichangActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> !text(time, R.id.tv_huiyuandaoqi).isEmpty() && !text(time, R.id.tv_putongshengyu).isEmpty());
        // The expected labels are built with the same TimeUtil call and date pattern, in the
        // default locale and time zone, that the screen is checked against.
        assertEquals(TimeUtil.timeToStr2(90 * 60_000L), text(time, R.id.tv_putongshengyu));
        assertEquals(View.VISIBLE, time.findViewById(R.id.cv_huiyuan).getVisibility());
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(u.vipEnd), text(time, R.id.tv_huiyuandaoqi));
    }

    @Test
    public void customerServiceOpensTheGroupAndTheAgreements() {
        signIn();
        MainActivity main = profile();
        click(main.findViewById(R.id.ll_kefu));
        KefuActivity kefu = Robolectric.buildActivity(KefuActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The click is retried inside the wait until an intent appears, so the test does not
        // depend on when the screen becomes ready. peekNextStartedActivity leaves that intent in
        // place for the next line to take.
        waitFor(() -> {
            click(kefu.findViewById(R.id.tv_add));
            return shadowOf(kefu).peekNextStartedActivity() != null;
        });
        Intent group = shadowOf(kefu).getNextStartedActivity();
        assertTrue(group.getDataString().endsWith("group-key"));
        click(kefu.findViewById(R.id.tv_yonghuxieyi));
        Intent agreement = shadowOf(kefu).getNextStartedActivity();
        assertEquals(XieyiActivity.class.getName(), agreement.getComponent().getClassName());
        // Agreement type 1 is passed in the "xieyileixing" extra, and -1 marks an absent value.
        assertEquals(1, agreement.getIntExtra("xieyileixing", -1));
    }

    @Test
    public void feedbackReachesTheServer() {
        Accounts.User u = signIn();
        MainActivity main = profile();
        click(main.findViewById(R.id.ll_yijianfankui));
        CallbackActivity feedback = Robolectric.buildActivity(CallbackActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Submitting with an empty field only shows the 请输入反馈内容 toast; the screen stays open.
        click(feedback.findViewById(R.id.bt_queren));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_callback)).setText("希望支持更多语言");
        click(feedback.findViewById(R.id.bt_queren));
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The first feedback record holds both the typed content and the user id.
        assertEquals("希望支持更多语言", server.support.feedback.get(0).get("content"));
        assertEquals(u.userid, server.support.feedback.get(0).get("userid"));
    }

    @Test
    public void aNewerVersionShowsTheBadgeDownloadsAndStartsTheInstaller() {
        grantStorage();
        signIn();
        // vcode 2 makes the update badge show. downloadurl points to an 8192-byte file on the fake
        // server.
        server.version.put("vcode", 2);
        server.version.put("downloadurl", server.store("app/yspzwz-2.apk", new byte[8192]));
        MainActivity main = profile();
        waitFor(() -> main.findViewById(R.id.v_banbentishi).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.ll_banben));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("apk", open.getStringExtra("filetype"));
        DownloadActivity d = Robolectric.buildActivity(DownloadActivity.class, open).setup().get();
        // The download screen finishes when it is done. MainActivity then starts an ACTION_VIEW
        // with the APK MIME type, which is the system installer request.
        waitFor(d::isFinishing);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
