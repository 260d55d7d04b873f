/*
 * Covers the login screen's four ways in: SMS code, WeChat, QQ, and an admin login reached by
 * tapping the title five times. openLogin builds a fresh LoginActivity before each test. The local
 * click idles the main looper after tapping, so posted work runs before the next step.
 * assertOpensMain is the shared success check: the login screen starts MainActivity and the app
 * reports a logged-in user.
 */
package com.ralrevel.yspzwz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrevel.yspzwz.activity.AdminLoginActivity;
import com.ralrevel.yspzwz.activity.LoginActivity;
import com.ralrevel.yspzwz.activity.MainActivity;
import com.ralrevel.yspzwz.activity.SplashActivity;
import com.ralrevel.yspzwz.util.UserUtil;
import com.ralrevel.yspzwz.wxapi.WXEntryActivity;
import com.tencent.connect.common.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {
    private LoginActivity login;

    @Before
    public void openLogin() {
        // Runs before every test, so each test gets its own login screen.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void tick() {
        ((CheckBox) login.findViewById(R.id.cb_xieyi)).setChecked(true);
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        // Idles the main looper so work posted by the click has run before the next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void assertOpensMain() {
        // Login completes after a server round trip, so the test waits for the started intent
        // before taking it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app().isLogin());
    }

    @Test
    public void smsCodeLogsInAndIsRememberedOnTheNextStart() {
        tick();
        type(R.id.et_phone, "13800138000");
        click(R.id.tv_sendcode);
        waitFor(() -> server.accounts.codeFor("13800138000") != null);
        // While the countdown runs, the send button shows a number of seconds.
        assertTrue(((TextView) login.findViewById(R.id.tv_sendcode)).getText().toString().matches("\\d+秒"));
        type(R.id.et_code, server.accounts.codeFor("13800138000"));
        click(R.id.tv_login);
        assertOpensMain();
        // The stored user matches the app's user, which is what lets the next start skip login.
        assertEquals(app().getUser_2().getUserid(), UserUtil.getUser(app()).getUserid());

        UserUtil.setFirstxieyi(false, app());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With that flag cleared and the user stored, the splash screen goes straight to the main
        // screen after 3.5 s.
        advance(3500);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smsLoginRefusesAnUntickedBoxABadPhoneAndAWrongCode() {
        type(R.id.et_phone, "13800138000");
        click(R.id.tv_sendcode);
        assertEquals("请同意音视频转文字协议", ShadowToast.getTextOfLatestToast());
        tick();
        // Ten digits, one short of the eleven in the valid number, so the phone check refuses it.
        type(R.id.et_phone, "1380013800");
        click(R.id.tv_sendcode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone, "13800138000");
        click(R.id.tv_sendcode);
        waitFor(() -> server.accounts.codeFor("13800138000") != null);
        String right = server.accounts.codeFor("13800138000");
        // Picks a code that always differs from the real one.
        type(R.id.et_code, right.equals("000000") ? "111111" : "000000");
        click(R.id.tv_login);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(app().isLogin());
    }

    @Test
    public void weChatLoginCompletesWithWeChatsAnswer() {
        tick();
        click(R.id.rl_wxlogin);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code-1";
        // The WeChat entry activity is fed a successful auth response (errCode 0) directly.
        entry.onResp(resp);
        assertOpensMain();
        // logintype is 0 for WeChat here and 1 for QQ below.
        assertEquals(0, server.accounts.user(app().getUser_2().getUserid()).logintype);
    }

    @Test
    public void qqLoginCompletesWithQqsAnswer() {
        tick();
        click(R.id.rl_qqlogin);
        Intent answer = new Intent().putExtra(Constants.KEY_RESPONSE, "{\"openid\":\"qq-open-1\",\"access_token\":\"tok\"}");
        // The QQ answer arrives as a JSON string in the intent and is passed to the login screen's
        // onActivityResult.
        login.onActivityResult(Constants.REQUEST_LOGIN, Activity.RESULT_OK, answer);
        assertOpensMain();
        assertEquals(1, server.accounts.user(app().getUser_2().getUserid()).logintype);
    }

    @Test
    public void fiveTapsOnTheTitleOpenTheAdminLogin() {
        // Seeds the admin account the admin screen logs in with.
        server.accounts.addAdmin("root", "secret");
        for (int i = 0; i < 5; i++) {
            click(R.id.tv_name);
        }
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(AdminLoginActivity.class.getName(), open.getComponent().getClassName());
        AdminLoginActivity admin = Robolectric.buildActivity(AdminLoginActivity.class, open).setup().get();
        ((EditText) admin.findViewById(R.id.et_admin)).setText("root");
        ((EditText) admin.findViewById(R.id.et_passwrod)).setText("wrong");
        admin.findViewById(R.id.bt_login).performClick();
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password keeps the admin screen open.
        assertFalse(admin.isFinishing());
        ((EditText) admin.findViewById(R.id.et_passwrod)).setText("secret");
        admin.findViewById(R.id.bt_login).performClick();
        waitFor(admin::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(admin).getResultCode());
        // The admin screen's result is delivered to the login screen by hand, which then completes
        // the login.
        shadowOf(login).receiveResult(open, Activity.RESULT_OK, shadowOf(admin).getResultIntent());
        assertOpensMain();
        assertNotNull(app().getUser_2().getToken());
    }
}
