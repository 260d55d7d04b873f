/*
 * Drives the login screen, where an agreement checkbox gates the SMS-code, WeChat and QQ sign-in
 * routes, and a burst of taps on the title opens an admin login. Each route ends in a POST through
 * startNet. netSuccess and netFail tell the replies apart by comparing the tag with the URL string
 * that was posted, and a LoginBean with statue 0 stores the user in ProjectApp and moves on to
 * MainActivity. WeChat results arrive as a WxLoginEvent, QQ results come through onActivityResult
 * into this activity's IUiListener methods, and the admin result returns as a "user" extra. The
 * progress dialog opened before a request is closed when the matching reply, failure or cancel
 * arrives.
 */
package com.ralrevel.yspzwz.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.QQAuthBean;
import com.ralrevel.yspzwz.bean.UserBean;
import com.ralrevel.yspzwz.event.WxLoginEvent;
import com.ralrevel.yspzwz.net.bean.LoginBean;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.IMSCodec;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.TimeUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements TimeUtil.TimeMesListener so the countdown can relabel the send-code button, and
 * IUiListener so the QQ SDK reports the login outcome straight back to this activity.
 */
public class LoginActivity extends ProjectBaseActivity implements TimeUtil.TimeMesListener, IUiListener {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_sendcode)
    TextView tv_sendcode;
    @BindView(R.id.cb_xieyi)
    CheckBox cb_xieyi;
    @BindView(R.id.tv_yinsixieyi)
    TextView tv_yinsixieyi;
    @BindView(R.id.tv_yonghuxieyi)
    TextView tv_yonghuxieyi;
    /**
     * Created in initData, and drives the send-code countdown that starts only after a successful
     * sendSms reply.
     */
    TimeUtil timeUtil;
    /**
     * Mirrors the agreement checkbox and starts false, so sendCode, login, wxlogin and qqlogin
     * each return early with a toast until the box is ticked; the tap path in testlogin does not
     * check it.
     */
    private boolean tongyiyinsi = false;

    @Override
    protected int setContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing isadmin when the screen comes back lets the tap gesture open the admin screen
        // again after returning from it.
        isadmin = false;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.ib_close)
    void exit() {
        finish();
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup.LayoutParams layoutParams=v_bar.getLayoutParams();
            // Makes the spacer exactly as tall as the status bar, because the translucent status
            // bar set in intScreen lets the layout draw underneath it.
            layoutParams.height= ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        // Wraps the app name in book-title brackets to build the labels of the two agreement
        // links.
        tv_yinsixieyi.setText("《"+ StringUtil.getResourceString(R.string.app_name)+"隐私协议》");
        tv_yonghuxieyi.setText("《"+ StringUtil.getResourceString(R.string.app_name)+"服务协议》");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        timeUtil = new TimeUtil();
        // The QQ SDK instance is created only here and qqlogin dereferences it, so initData has to
        // run before any QQ click.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getCurrentContext());
        Tencent.setIsPermissionGranted(true);
    }

    @Override
    protected void initListener() {
        cb_xieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Called on every toggle, so tongyiyinsi always matches the box's current state.
                tongyiyinsi = b;
            }
        });
    }

    final int COUNTS = 5;//点击次数

    final long DURATION = 10 * 1000;//规定有效时间
    /**
     * Holds the uptime of the last COUNTS taps, oldest first; it starts as all zeros, so unless
     * the device booted less than DURATION ago the gesture cannot fire until five real taps have
     * pushed the zeros out.
     */
    long[] mHits = new long[COUNTS];
    @OnClick(R.id.tv_name)
    void testlogin() {
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于DURATION，即连续5次点击
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();

        // Example: taps at uptime 100000, 101500, 103000, 104000 and 105000 leave 100000 at the
        // front and 105000 at the end; 5000 ≤ 10000, so the admin screen opens. A sixth tap at
        // 110000 compares against 101500 (8500) and qualifies again, but isadmin is already true,
        // so nothing is launched.
        if (mHits[mHits.length - 1] - mHits[0] <= DURATION) {
            if(!isadmin) {
                isadmin = true;
                // Starting for a result with REQUEST_ADMINLOGIN routes the admin screen's answer
                // into the first branch of onActivityResult.
                goTo(AdminLoginActivity.class,REQUEST_ADMINLOGIN);
            }
        }

    }

    /**
     * The admin branch and the QQ branch both key off requestCode, so this value has to stay
     * distinct from the QQ SDK's REQUEST_LOGIN.
     */
    private final int REQUEST_ADMINLOGIN = 100;//超级管理员登录

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case REQUEST_ADMINLOGIN://超级管理员登录成功
                        // The admin screen returns the logged-in UserBean under "user", and
                        // whatever that extra holds becomes the app's current user before
                        // MainActivity replaces this screen.
                        UserBean userBean= (UserBean) data.getSerializableExtra("user");
                        ProjectApp.getInstance().setUser(userBean);
                        goToAndFinish(MainActivity.class);
                        break;
                }
            }
        }
        // QQ login results come back here. -1 is Activity.RESULT_OK, and handleResultData parses
        // the intent and then calls onComplete, onError or onCancel on this activity; any other
        // result code only closes the dialog that qqlogin opened.
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_LOGIN && data != null) {
            if (resultCode == -1) {
                Tencent.handleResultData(data, this);
            } else {
                hideNetDialog();
            }
        }
    }

    /**
     * Set when the admin screen is launched and cleared in onResume, so one burst of taps opens at
     * most one admin screen.
     */
    private boolean isadmin;

    @OnClick(R.id.rl_wxlogin)
    void wxlogin() {
        if (!tongyiyinsi) {
            ToastUtil.showToast(getCurrentContext(), "请同意" + StringUtil.getResourceString(R.string.app_name)+"协议");
            return;
        }
        // The dialog stays up until wxLoginResult or the login reply or failure closes it.
        showNetDialog(null, true);
        //初始化一个 WXAPI 实例
        final IWXAPI api = WXAPIFactory.createWXAPI(getCurrentContext(), "YOUR_WX_APP_ID", true);
        final SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo requests an authorization code for the user's profile. sendReq hands
        // control to the WeChat app, and the code comes back later as a WxLoginEvent rather than
        // as a return value.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }
    @OnClick(R.id.tv_yinsixieyi)
    void yinsixieyi() {
        Bundle bundle=new Bundle();
        // Sends xieyileixing 0 with the privacy-agreement link; yonghuxieyi sends 1 with the
        // service-agreement link.
        bundle.putInt("xieyileixing",0);
        goTo(XieyiActivity.class,bundle);
    }
    @OnClick(R.id.tv_yonghuxieyi)
    void yonghuxieyi() {
        Bundle bundle=new Bundle();
        bundle.putInt("xieyileixing",1);
        goTo(XieyiActivity.class,bundle);
    }
    /**
     * Runs on the main thread. A non-empty code is posted to the login endpoint, while an empty
     * one only closes the dialog that wxlogin opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginResult(WxLoginEvent event) {
        if (!StringUtil.isEmpty(event.getCode())) {
            BaseParams baseParams = new BaseParams();
            // logintype 0 marks a WeChat code; onComplete posts logintype 1 with the QQ token and
            // openid to the same URL.
            baseParams.addParams("logintype", 0);
            baseParams.addParams("code", event.getCode());
            startNet(baseParams.createParams(), NetType.POST, "https://api.example/kdgk/user/login", LoginBean.class);
        } else {
            hideNetDialog();
        }

    }

    @OnClick(R.id.tv_login)
    void login() {
        // The checks run in a fixed order: agreement, non-empty phone, exactly 11 characters, then
        // non-empty code. The first failure shows a toast and returns before any dialog or
        // request, and since only the length is tested, any 11 characters pass.
        if (!tongyiyinsi) {
            ToastUtil.showToast(getCurrentContext(), "请同意" + StringUtil.getResourceString(R.string.app_name)+"协议");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.showToast(getCurrentContext(), "请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            ToastUtil.showToast(getCurrentContext(), "请输入正确的手机号");
            return;
        }
        String code = et_code.getText().toString().trim();
        if (StringUtil.isEmpty(code)) {
            ToastUtil.showToast(getCurrentContext(), "请输入验证码");
            return;
        }
        showNetDialog();
        BaseParams baseParams = new BaseParams();
        // The phone is sent here as typed, whereas sendCode encrypts it before sending.
        baseParams.addParams("phone", phone);
        baseParams.addParams("code", code);
        startNet(baseParams.createParams(), NetType.POST, "https://api.example/kdgk/user/smsloginnew", LoginBean.class);
    }

    @OnClick(R.id.tv_sendcode)
    void sendCode() {
        if (!tongyiyinsi) {
            ToastUtil.showToast(getCurrentContext(), "请同意" + StringUtil.getResourceString(R.string.app_name)+"协议");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.showToast(getCurrentContext(), "请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            ToastUtil.showToast(getCurrentContext(), "请输入正确的手机号");
            return;
        }
        // The encrypted phone is escaped by hand for exactly three characters (%, + and space)
        // before it is added to the parameters.
        phone = IMSCodec.encrypt(phone, "YOUR_SMS_KEY");
        // % has to be replaced first: "a+b" becomes "a%2Bb", but if % were escaped afterwards that
        // result would turn into "a%252Bb".
        if (phone.contains("%")) {
            phone = phone.replace("%", "%25");
        }
        if (phone.contains("+")) {
            phone = phone.replace("+", "%2B");
        }
        if (phone.contains(" ")) {
            phone = phone.replace(" ", "%20");
        }
        showNetDialog();
        BaseParams baseParams = new BaseParams();
        baseParams.addParams("phone", phone);
        startNet(baseParams.createParams(), NetType.POST, "https://api.example/kdgk/user/sendSms", BaseBean.class);
    }

    private Tencent mTencent;

    @OnClick(R.id.rl_qqlogin)
    void qqlogin() {
        if (!tongyiyinsi) {
            ToastUtil.showToast(getCurrentContext(), "请同意" +"音视频转文字隐私协议");
            return;
        }
        // With a valid session already held by the SDK the click does nothing; otherwise the
        // dialog opens, and the outcome returns through onActivityResult to the IUiListener
        // methods below.
        if (!mTencent.isSessionValid()) {
            showNetDialog(null, true);
            mTencent.login(this, "all", this);
        }
    }

    /**
     * Every reply first goes to the base handler, and a tag matching one of the three URLs closes
     * the dialog. For both login URLs, a statue of 0 stores the returned user, passes
     * MainActivity.class to destoryOther and opens MainActivity; the server message is toasted
     * whether or not the login succeeded.
     */
    @Override
    protected void netSuccess(String tag, String url, BaseBean bean, String checkCode, Object json, Map<String, Object> params, Map<String, String> headers, Map<String, String> gets) {
        super.netSuccess(tag, url, bean, checkCode, json, params, headers, gets);
        if ("https://api.example/kdgk/user/login".equals(tag)) {
            hideNetDialog();
            // The cast relies on this request having been started with LoginBean.class as its
            // response type.
            LoginBean loginBean = (LoginBean) bean;
            if (loginBean.getStatue() == 0) {
                ProjectApp.getInstance().setUser(loginBean.getData());
                ProjectApp.getInstance().destoryOther(MainActivity.class);
                goToAndFinish(MainActivity.class);
            }
            ToastUtil.showToast(getCurrentContext(), loginBean.getMessage());
        } else if ("https://api.example/kdgk/user/sendSms".equals(tag)) {
            hideNetDialog();
            if (bean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), bean.getMessage());
                // Only a successful sendSms starts the countdown, passing 1000 and 60000 ms to
                // TimeUtil; a failed send only shows the server message.
                timeUtil.excuse(1000, 1000 * 60, this);
            } else {
                ToastUtil.showToast(getCurrentContext(), bean.getMessage());
            }
        } else if ("https://api.example/kdgk/user/smsloginnew".equals(tag)) {
            hideNetDialog();
            LoginBean loginBean = (LoginBean) bean;
            if (loginBean.getStatue() == 0) {
                ProjectApp.getInstance().setUser(loginBean.getData());
                goToAndFinish(MainActivity.class);
                ProjectApp.getInstance().destoryOther(MainActivity.class);
            }
            ToastUtil.showToast(getCurrentContext(), loginBean.getMessage());
        }
    }

    @Override
    protected void netFail(String tag, String url, Exception e, Object json, Map<String, Object> params, Map<String, String> headers, Map<String, String> gets) {
        // Beyond the super call, the only action for the three known tags is closing the dialog.
        super.netFail(tag, url, e, json, params, headers, gets);
        if ("https://api.example/kdgk/user/login".equals(tag)) {
            hideNetDialog();
        } else if ("https://api.example/kdgk/user/sendSms".equals(tag)) {
            hideNetDialog();
        } else if ("https://api.example/kdgk/user/smsloginnew".equals(tag)) {
            hideNetDialog();
        }
    }

    @Override
    public void timeMesListener(long time, long millisUntilFinished, long totalMillis) {
        // Shows whole seconds left, truncated: 59999 ms reads "59秒".
        tv_sendcode.setText((millisUntilFinished / 1000) + "秒");
    }

    @Override
    public void timeStartListener(long milliseconds) {
        tv_sendcode.setText((milliseconds / 1000) + "秒");
        // Disabling the button blocks new sendCode clicks until timeFinishListener re-enables it.
        tv_sendcode.setEnabled(false);
    }

    @Override
    public void timeFinishListener() {
        tv_sendcode.setText("发送验证码");
        tv_sendcode.setEnabled(true);
    }

    @Override
    public void onComplete(Object o) {
        // The SDK result is parsed from its toString form as JSON, and Gson maps it onto
        // QQAuthBean to supply access_token and openid.
        QQAuthBean bean = new Gson().fromJson(o.toString(), QQAuthBean.class);
        BaseParams baseParams = new BaseParams();
        baseParams.addParams("logintype", 1);
        baseParams.addParams("accesstoken", bean.getAccess_token());
        baseParams.addParams("openid", bean.getOpenid());
        startNet(baseParams.createParams(), NetType.POST, "https://api.example/kdgk/user/login", LoginBean.class);
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtil.showToast(getCurrentContext(), "登录错误");
        hideNetDialog();
    }

    @Override
    public void onCancel() {
        ToastUtil.showToast(getCurrentContext(), "取消登录");
        hideNetDialog();
    }

    @Override
    public void onWarning(int i) {
        ToastUtil.showToast(getCurrentContext(), "警告");
        // A warning is handled like an error: a toast, the dialog closes, and no login request is
        // sent.
        hideNetDialog();
    }
}
