/*
 * Base fragment that mirrors the activity base: it sends the same user-shop, action-price and
 * action-use requests, handles replies by status and shows toasts on failure. It owns no loading
 * dialog; show and hide calls go to the host activity only when that host extends
 * ProjectBaseActivity. Content switching works as in the activity, but on the child fragment
 * manager. The keyboard helper compares each layout pass against one shared last-seen flag.
 */
package com.ralrevel.yspzwz.base;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.activity.LoginActivity;
import com.ralrevel.yspzwz.activity.ZhifuActivity;
import com.ralrevel.yspzwz.net.bean.GetTaskPriceBean;
import com.gy.mbaselibrary.App;
import com.gy.mbaselibrary.fragment.LazyFragment;
import com.gy.mbaselibrary.inters.IKeyBoardVisibleListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.net.UserShopBean;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class ProjectBaseFragment extends LazyFragment implements EasyPermissions.PermissionCallbacks {

    protected int currentPage;
    protected int pageSize;

    /**
     * Shared last keyboard state for every listener this fragment registers.
     */
    protected boolean isVisiableForLast = false;
    protected String actionid;
    protected String downloadId;
    protected UserShopBean shop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Uses the same 80% visibility test as the activity's version, but reports the raw height
     * difference with no bars subtracted, so 2000 − 1200 gives 800 as is. The listener must be
     * non-null, because it is called without a check.
     */
    public void addOnSoftKeyBoardVisibleListener(Activity activity, IKeyBoardVisibleListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int rootInvisibleHeight = rect.bottom - rect.top;
                int fullScreenHeight = decorView.getHeight();
                int keyboardHeight = fullScreenHeight - rootInvisibleHeight;//键盘显示的高度
                boolean isVisible = ((double) rootInvisibleHeight / fullScreenHeight) < 0.8;
                if (isVisible != isVisiableForLast) {
                    listener.onSoftKeyBoardVisible(isVisible, keyboardHeight);
                }
                isVisiableForLast = isVisible;
            }
        });
    }


    /**
     * Does nothing when the fragment is detached or its host is another activity type, since
     * getActivity() is then null or fails the instanceof test.
     */
    public void hideNetDialog() {
        if (getActivity() instanceof ProjectBaseActivity)
            ((ProjectBaseActivity) getActivity()).hideNetDialog();
    }

    /**
     * Uses the host's default, which is cancelable only in debug builds.
     */
    public void showNetDialog() {
        if (getActivity() instanceof ProjectBaseActivity)
            ((ProjectBaseActivity) getActivity()).showNetDialog();
    }

    /**
     * Goes to the host's one-argument overload, which makes the dialog non-cancelable.
     */
    public void showNetDialog(String informationt) {
        if (getActivity() instanceof ProjectBaseActivity)
            ((ProjectBaseActivity) getActivity()).showNetDialog(informationt);
    }


    @Override
    public void fail(String url, String tag, Exception e, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> files) {
        // Debug builds toast the exception and URL; other builds toast a fixed failure text.
        if (App.getInstance().isDebug())
            ToastUtil.showToast(getCurrentContext(), e.toString()+" url:"+url);
        else
            ToastUtil.showToast(getCurrentContext(), "请求失败");
    }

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
     * Unlike the activity version, this sends only the action id, without user id or token; an
     * empty id sends nothing.
     */
    protected void getActionPrice(String a) {
        if (!StringUtil.isEmpty(a)) {
            startNet(
                    new BaseParams()
                            .addParams("actionid", a)
                            .createParams(),
                    NetType.GET,
                    "http://api.service.example/kdgk/taskPrice/getActionPrice2",
                    GetTaskPriceBean.class);
        }
    }

    /**
     * The same POST as the activity's userAction, carrying user id, token and count.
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

    private FragmentManager fragmentManager;
    private Fragment currentFragment;

    protected void switchContent(Fragment to, int id) {
        // Uses the child fragment manager, so the switched fragments are nested in this fragment
        // rather than held by the activity.
        if (fragmentManager == null)
            fragmentManager = getChildFragmentManager();
        // Null or already-current targets are ignored; otherwise the previous fragment is hidden,
        // not removed, and the target is added on first use and shown again on later switches.
        if (to != null && to != currentFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (currentFragment != null) {
                if (!to.isAdded()) {    // 先判断是否被add过
                    transaction.hide(currentFragment).add(id, to).commit(); // 隐藏当前的fragment，add下一个
                } else {
                    transaction.hide(currentFragment).show(to).commit(); // 隐藏当前的fragment，显示下一个
                }
            } else {
                transaction.add(id, to).commit();
            }
            // Tracks the requested fragment at once, before the committed transaction has run.
            currentFragment = to;
        }
    }


    /**
     * Half-up rounding to two places, e.g. 1.005 gives 1.01, because BigDecimal.valueOf works from
     * the string "1.005".
     */
    protected double formatDouble2(double mon) {
        BigDecimal bigDecimal = BigDecimal.valueOf(mon);
        mon = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return mon;
    }


    /**
     * Left empty, so raw response lists and typed successes are ignored unless a subclass
     * overrides these.
     */
    @Override
    public void parseNetworkResponse(String tag, String url, List<String> list) {

    }

    @Override
    public <T> void success(String url, String tag, T response, String rawResponse, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> files) {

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
        // Same status handling as the activity: 1 logs out to the login screen, 4 opens
        // ZhifuActivity, -1 and 5 toast the server message, and any other status does nothing.
        if(response!=null&&response instanceof BaseBean){
            if(((BaseBean)response).getStatue()==1){
                ToastUtil.showToast(getCurrentContext(), ((BaseBean)response).getMessage());
                // goTo is called on the fragment, then ProjectApp runs loginOut and destoryOther
                // with LoginActivity.
                goTo(LoginActivity.class);
                ProjectApp.getInstance().loginOut();
                ProjectApp.getInstance().destoryOther(LoginActivity.class);
            }else if(((BaseBean)response).getStatue()==4){//账户无钱
                ToastUtil.showToast(getCurrentContext(), "您的转换币已使用完");
                goTo(ZhifuActivity.class);
            }else if(((BaseBean)response).getStatue()==-1){//错误消息
                ToastUtil.showToast(getCurrentContext(), ((BaseBean)response).getMessage());
            }else if(((BaseBean)response).getStatue()==5){
                ToastUtil.showToast(getCurrentContext(), ((BaseBean)response).getMessage());
            }
        }
    }


}
