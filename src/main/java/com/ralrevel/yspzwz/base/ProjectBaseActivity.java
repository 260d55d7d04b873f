/*
 * Shared base activity for the app's screens: it sets the status bar style before creation, sends
 * the user-shop, action-price and action-use requests through the inherited startNet, and reacts
 * to replies in netSuccess and to failures in fail and netFail. A reply status of 1 or 4 sends the
 * user to the login or payment screen, and failures raise a toast whose text depends on the debug
 * flag. It also keeps one reusable loading dialog, one current fragment for switching content
 * inside a container, and a last-seen keyboard flag that the layout listeners compare against.
 */
package com.ralrevel.yspzwz.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.LoginActivity;
import com.ralrevel.yspzwz.activity.ZhifuActivity;
import com.ralrevel.yspzwz.net.bean.GetTaskPriceBean;
import com.gy.mbaselibrary.App;
import com.gy.mbaselibrary.base.BaseActivity;
import com.ralrevel.yspzwz.dialog.LoadingDialog;
import com.gy.mbaselibrary.inters.IKeyBoardVisibleListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.net.UserShopBean;
import com.gy.mbaselibrary.utils.AppUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public abstract class ProjectBaseActivity extends BaseActivity {
    /**
     * Last keyboard state seen by the layout listeners; every listener this activity registers
     * reads and writes this one field.
     */
    protected boolean isVisiableForLast = false;
    long[] mHits = new long[COUNTS];
    protected String actionid;
    protected String downloadId;
    protected UserShopBean shop;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set only after the base class has finished its own teardown, so subclasses can test it
        // to skip work once the activity is gone.
        isdestory = true;
    }

    static final int COUNTS = 5;// 点击次数
    static final long DURATION = 10 * 1000;// 规定有效时间
    protected boolean isdestory = false;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the light status bar style is already set when the base
        // class does its own setup.
        AppUtil.setAndroidNativeLightStatusBar(this, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initUser() {

    }


    /**
     * Sends a GET carrying only the stored user id; the reply is requested as a plain BaseBean.
     */
    protected void getUserShop() {
        startNet(
                new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .createParams(),
                NetType.GET,
                "http://api.service.example/kdgk/user/getShop",
                BaseBean.class);
    }

    /**
     * Asks for the price of an action, sending the action id together with the user's id and
     * token; the reply type is GetTaskPriceBean.
     */
    protected void getActionPrice(String a) {
        // An empty action id sends no request at all.
        if (!StringUtil.isEmpty(a)) {
            startNet(
                    new BaseParams()
                            .addParams("actionid", a)
                            .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                            .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                            .createParams(),
                    NetType.GET,
                    "http://api.service.example/kdgk/taskPrice/getActionPrice2",
                    GetTaskPriceBean.class);
        }
    }


    /**
     * Posts one use of the action with the count sendNum; unlike getActionPrice it does not check
     * the action id first.
     */
    protected void userAction(String a, int sendNum) {
        startNet(
                new BaseParams()
                        .addParams("actionid", a)
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("num", sendNum)
                        .createParams(),
                NetType.POST,
                "http://api.service.example/kdgk/taskPrice/useAction",
                BaseBean.class);
    }


    /**
     * Reads the current theme's window attributes through the platform's internal styleable array
     * and passes them by reflection to the hidden ActivityInfo.isTranslucentOrFloating. Any
     * exception, such as a missing field or method, is printed, and the method then returns false.
     */
    protected boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = this.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            // Restores the accessibility flag after the call; when invoke throws, this line is
            // skipped.
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void addOnSoftKeyBoardVisibleListener(Activity activity, IKeyBoardVisibleListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // Despite its name, this is the height of the visible window frame, the part the
                // keyboard does not cover.
                int rootInvisibleHeight = rect.bottom - rect.top;
                int fullScreenHeight = decorView.getHeight();
                int keyboardHeight = fullScreenHeight - rootInvisibleHeight;
                // The status bar and bottom bar heights are removed so that only the keyboard
                // remains, e.g. a 2000 px decor view with a 1200 px visible frame gives 800 minus
                // those two bars.
                keyboardHeight -= ScreenUtil.getStatusBarHeight(getCurrentContext());
                keyboardHeight -= ScreenUtil.getBottomStatusHeight(getCurrentContext());
                // Counts as shown once the frame drops below 80% of the decor view: 1200 / 2000 =
                // 0.6 is shown, while 1900 / 2000 = 0.95 is hidden.
                boolean isVisible = ((double) rootInvisibleHeight / fullScreenHeight) < 0.8;
                // Only changes are reported, so repeated layout passes with the keyboard still up
                // call the listener once.
                if (isVisible != isVisiableForLast && listener != null) {
                    listener.onSoftKeyBoardVisible(isVisible, keyboardHeight);
                }
                isVisiableForLast = isVisible;
            }
        });
    }

    private FragmentManager fragmentManager;
    private Fragment currentFragment;

    /**
     * Shows fragment to in container id and hides the previous one rather than replacing it, so
     * each fragment stays alive in the manager; a null target or the one already shown does
     * nothing.
     */
    protected void switchContent(Fragment to, int id) {
        if (fragmentManager == null)
            fragmentManager = getSupportFragmentManager();
        if (to != null && to != currentFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (currentFragment != null) {
                if (!to.isAdded()) {    // 先判断是否被add过
                    transaction.hide(currentFragment).add(id, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
                } else {
                    transaction.hide(currentFragment).show(to).commit(); // 隐藏当前的fragment，显示下一个
                }
            } else {
                // First switch: nothing is shown yet, so the target is simply added.
                transaction.add(id, to).commit();
            }
            // Recorded right after commit, which is carried out later, so the next call compares
            // against the requested fragment even if the transaction has not run yet.
            currentFragment = to;
        }
    }

    /**
     * Created on the first show, then reused for every later show and hide.
     */
    private LoadingDialog loadingDialog;

    public void hideNetDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public void showNetDialog() {
        // Cancelable only when the app's debug flag is on.
        showNetDialog(null, ProjectApp.getInstance().isDebug());
    }

    public void showNetDialog(boolean cancel) {
        showNetDialog(null, cancel);
    }

    public void showNetDialog(String informationt, boolean cancel) {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getCurrentContext(), R.style.netdialog_base);
        loadingDialog.show(informationt);
        // Set on every show, so the same dialog can be cancelable for one request and not for the
        // next.
        loadingDialog.setCancelable(cancel);
        loadingDialog.setCanceledOnTouchOutside(cancel);
    }

    public void showNetDialog(String informatiot) {
        showNetDialog(informatiot, false);
    }

    @Override
    public void parseNetworkResponse(String tag, String url, List<String> list) {

    }

    @Override
    public <T> void success(String url, String tag, T response, String rawResponse, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> files) {

    }

    @Override
    public void fail(String url, String tag, Exception e, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> files) {
        // Debug builds toast the exception and URL; other builds toast a fixed failure text.
        if (App.getInstance().isDebug())
            ToastUtil.showToast(getCurrentContext(), e.toString()+" url:"+url);
        else
            ToastUtil.showToast(getCurrentContext(), "请求失败");
    }

    /**
     * Rounds half-up to two places using the double's decimal string form: 2.345 becomes 2.35,
     * because BigDecimal.valueOf starts from the string "2.345".
     */
    protected double formatDouble2(double mon) {
        BigDecimal bigDecimal = BigDecimal.valueOf(mon);
        mon = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return mon;
    }

    protected String formatDouble3(double mon) {
        // The pattern gives at least one integer digit and exactly two decimals: 3 gives "3.00"
        // and 0.5 gives "0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        String format = df.format(mon);
        return format;
    }

    @Override
    protected void permissionFail(int requestCode, Object extra) {

    }

    @Override
    protected void permissionSuccess(int requestCode, Object extra) {

    }


    @Override
    protected void netFail(String url, String tag, Exception e, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> files) {
        // Same message rule as fail.
        if (App.getInstance().isDebug())
            ToastUtil.showToast(getCurrentContext(), e.toString()+" url:"+url);
        else
            ToastUtil.showToast(getCurrentContext(), "请求失败");
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean response, String rawResponse, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> files) {
        // Only statuses 1, 4, -1 and 5 are handled; any other status, or a null response, does
        // nothing here.
        if(response!=null&&response instanceof BaseBean){
            if(((BaseBean)response).getStatue()==1){
                ToastUtil.showToast(getCurrentContext(), ((BaseBean)response).getMessage());
                // Status 1 opens the login screen, then clears the session through loginOut and
                // calls destoryOther with LoginActivity.
                goTo(LoginActivity.class);
                ProjectApp.getInstance().loginOut();
                ProjectApp.getInstance().destoryOther(LoginActivity.class);
            }else if(((BaseBean)response).getStatue()==4){//账户无钱
                ToastUtil.showToast(getCurrentContext(), "您的转换币已使用完");
                // Status 4 shows a fixed message and opens ZhifuActivity.
                goTo(ZhifuActivity.class);
            }else if(((BaseBean)response).getStatue()==-1){//错误消息
                ToastUtil.showToast(getCurrentContext(), ((BaseBean)response).getMessage());
            }else if(((BaseBean)response).getStatue()==5){
                ToastUtil.showToast(getCurrentContext(), ((BaseBean)response).getMessage());
            }
        }

    }
}
