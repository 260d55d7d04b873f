/*
 * Base screen that fixes the startup order for subclasses and wraps navigation, network calls and
 * runtime permission requests, routing their results to abstract hooks. onCreate calls the
 * subclass hooks in a set order, binds views, then registers with the default EventBus; onDestroy
 * unregisters. Network results come through an anonymous listener that forwards them to netSuccess
 * or netFail. Permission requests store a tag and an id in fields, and show a confirm dialog when
 * access is missing. Every outcome is posted as a PermissionEvent, which permissionEvent filters
 * by the stored id before calling permissionSuccess or permissionFail.
 */
package com.gy.mbaselibrary.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.gy.mbaselibrary.PermissionConstants;
import com.gy.mbaselibrary.R;
import com.ralrevel.yspzwz.dialog.QuerenDialog;
import com.gy.mbaselibrary.event.PermissionEvent;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseNetRequest;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * activity基础类
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseRequest.ActivityResponseListener, EasyPermissions.PermissionCallbacks {

    /**
     * Set to this activity inside onCreate, so getCurrentContext returns null if called before
     * that assignment.
     */
    private Context currentContext;
    private FragmentManager fragmentManager;
    private Fragment currentFragment;

    /**
     * Request tags and paging counters for subclasses to use; nothing in this class reads or
     * changes them.
     */
    protected final String TAG_LOAD = "load";
    protected final String TAG_REFRESH = "refresh";
    protected int currentPage = 1;
    protected int pageSize = 20;


    public Context getCurrentContext() {
        return currentContext;
    }

    /**
     * 初始化屏幕
     */
    protected abstract void intScreen();

    /**
     * 设置view布局
     *
     * @return
     */
    protected abstract int setContentView();

    /**
     * 初始化标题
     */
    protected abstract void initTitle();

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 初始化用户信息
     */
    protected abstract void initUser();

    /**
     * 初始化事件
     */
    protected abstract void initListener();


    /**
     * Unregistering stops the bus from delivering events to, or holding on to, this destroyed
     * activity; it pairs with the guarded register at the end of onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Assigned first so every hook below can already use getCurrentContext.
        currentContext = this;

        // intScreen runs before any layout is set, so window settings made there come first.
        intScreen();

        // A subclass returns -1 to skip setting a layout; setContentView() is called twice here,
        // so it must return the same id both times.
        if (setContentView() != -1) {

            setContentView(setContentView());
        }

        initUser();

        // Binding needs the inflated layout, so it comes after setContentView; initUser runs
        // before binding and cannot rely on bound views.
        ButterKnife.bind(this);

        initTitle();

        initView();

        // initData gets the saved state after the title and views are ready; listeners are
        // attached last.
        initData(savedInstanceState);

        initListener();

        // The isRegistered check avoids EventBus throwing on a second register if a subclass
        // registered earlier; registering also needs at least one @Subscribe method, which
        // permissionEvent provides.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }


    /**
     * Called from the listener built in startNet, with the bean already cast to BaseBean, plus the
     * tag and parameter maps the listener received.
     */
    protected abstract void netSuccess(String netUrl, String netAction, BaseBean baseBean, String msg, Object tag, Map<String, Object> requestParams, Map<String, String> headerParams, Map<String, String> commonParams);

    /**
     * Failure counterpart of netSuccess, given the exception together with the same tag and
     * parameter maps.
     */
    protected abstract void netFail(String netUrl, String netAction, Exception e, Object tag, Map<String, Object> requestParams, Map<String, String> headerParams, Map<String, String> commonParams);




    //跳转
    public void goToBase(Class toClass, Bundle b, int requestCode, boolean destroy) {
        // Every goTo variant ends here; with requestCode -1 the activity starts with no result
        // delivered back, since a negative code makes startActivityForResult act like
        // startActivity.
        Intent intent = new Intent(this, toClass);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivityForResult(intent, requestCode);
        // finish runs only after the new activity has been requested, so this screen closes behind
        // it.
        if (destroy) finish();

    }

    /**
     * The overloads fill in defaults: a missing bundle becomes null, a missing request code
     * becomes -1, and only goToAndFinish passes destroy as true.
     */
    public void goTo(Class toClass) {

        goTo(toClass, null);
    }

    public void goTo(Class toClass, Bundle b) {
        goToBase(toClass, b, -1, false);
    }

    public void goTo(Class toClass, int requestCode) {
        goToBase(toClass, null, requestCode, false);
    }

    public void goTo(Class toClass, int requestCode, Bundle b) {
        goToBase(toClass, b, requestCode, false);
    }

    public void goToAndFinish(Class toClass) {

        goToAndFinish(toClass, null);
    }

    public void goToAndFinish(Class toClass, Bundle b) {
        goToBase(toClass, b, -1, true);
    }

    /**
     * Returns every view under the window's decor view; the decor view itself is not in the list.
     */
    public List<View> getAllChildViews() {
        View view = getWindow().getDecorView();
        return getAllChildViews(view);
    }

    /**
     * Depth-first: each child is added before its own descendants, so a root holding A, with A
     * holding B and C, yields A, B, C; a view that is not a ViewGroup yields an empty list.
     */
    private List<View> getAllChildViews(View view) {
        List<View> allchildren = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewChild = vp.getChildAt(i);
                allchildren.add(viewChild);
                allchildren.addAll(getAllChildViews(viewChild));
            }
        }
        return allchildren;
    }

    /**
     * 修改系统状态栏模式
     *
     * @param systemUiVis
     */
    protected void setLightMode(int systemUiVis) {

        // The value replaces the whole system UI visibility; below API 23 the call is skipped.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(systemUiVis);
        }
    }


    //修改状态栏 图标 是否是高亮
    public void changeStatusBarTextImgColor(boolean isBlack) {
        // Both branches replace the whole visibility value, so passing false clears every flag,
        // including any set through setLightMode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isBlack) {   //设置状态栏黑色字体
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(0);  //恢复状态栏白色字体
            }
        }

    }


    /**
     * Every startNet overload funnels into the six-argument form, passing null for any header map,
     * common map, response class or tag that is left out.
     */
    protected void startNet(Map<String, String> headerNetParam, Map<String, String> commonParams, NetType netType, String netAction, Class clazz) {
        startNet(headerNetParam, commonParams, netType, netAction, clazz, null);
    }

    protected void startNet(Map<String, String> headerNetParam, Map<String, String> commonParams, NetType netType, String netAction, Class clazz, Object tag) {
        // A new request and listener per call; success casts the bean to BaseBean, so a bean of
        // any other type makes the cast throw ClassCastException.
        BaseNetRequest baseNetRequest = new BaseNetRequest(getCurrentContext(), new BaseRequest.ActivityResponseListener() {
            @Override
            public <T> void success(String netUrl, String netAction, T bean, String msg, Object tag, Map<String, Object> requestParams, Map<String, String> headerParams, Map<String, String> commonParams) {
                BaseActivity.this.netSuccess(netUrl, netAction, (BaseBean) bean, msg, tag, requestParams, headerParams, commonParams);
            }

            @Override
            public void fail(String netUrl, String netAction, Exception e, Object tag, Map<String, Object> requestParams, Map<String, String> headerParams, Map<String, String> commonParams) {
                BaseActivity.this.netFail(netUrl, netAction, e, tag, requestParams, headerParams, commonParams);
            }

            @Override
            public void parseNetworkResponse(String netAction, String responseStr, List<String> headerList) {

            }
        });
        if (tag!=null){
            baseNetRequest.setTag(tag);
        }
        baseNetRequest.baseNet(headerNetParam, commonParams, netType, netAction, clazz);
    }

    protected void startNet(Map<String, String> commonParams, NetType netType, String netAction, Class clazz) {
        startNet(null, commonParams, netType, netAction, clazz);
    }

    protected void startNet(Map<String, String> commonParams, NetType netType, String netAction) {
        startNet(null, commonParams, netType, netAction, null);
    }

    protected void startNet(Map<String, String> commonParams, NetType netType, String netAction, Class clazz,Object tag) {
        startNet(null, commonParams, netType, netAction, clazz,tag);
    }

    protected void startNet(NetType netType, String netAction) {
        startNet(null, null, netType, netAction, null);
    }

    protected void startNet(NetType netType, String netAction, Class clazz) {
        startNet(null, null, netType, netAction, clazz);
    }


    /**
     * Hold the tag and id of the most recent request; each requestPermission call overwrites them,
     * and the system callbacks below read these fields, so only the latest request can be matched.
     */
    protected Object permissionTag;
    protected String permissionId;

    /**
     * 授权请求
     *
     * @param code
     * @param msg
     */
    public void requestPermission(int code, String msg,Object tag) {
        // A random UUID as id means events carrying any other id, such as those posted by another
        // activity instance, are ignored by permissionEvent.
        requestPermission(code, UUID.randomUUID().toString(), msg,tag);
    }

    /**
     * Created lazily and reused; each request resets its title, tag and listener before showing
     * it.
     */
    private QuerenDialog permissionDialog;

    /**
     * 授权请求
     *
     * @param code
     * @param msg
     * @param permissionId
     */
    public void requestPermission(int code, String permissionId, String msg, Object tag) {
        // Stored before branching so direct posts and later callbacks carry this request's tag and
        // id; a code matching no branch still overwrites them but posts nothing.
        permissionTag = tag;
        this.permissionId = permissionId;
        // READANDWRITE_ALL on API 30+ needs all-files access, which the user grants in system
        // settings, and then the ordinary read and write runtime permissions.
        if (PermissionConstants.READANDWRITE_ALL == code && Build.VERSION.SDK_INT >= 30) {

//            需要手动开启
            if (Environment.isExternalStorageManager()) {
                // All-files access is already on, so only the runtime pair may still be missing.
                String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (!EasyPermissions.hasPermissions(getCurrentContext(), permission)) {//请求权限
                    if (permissionDialog == null) {
                        permissionDialog = new QuerenDialog(getCurrentContext(), R.style.netdialog_base);
                    }
                    permissionDialog.setTitle(StringUtil.getUIStr(msg));
                    permissionDialog.setTag(tag);
                    permissionDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                        @Override
                        public void confirmListener(Object o) {
                            // EasyPermissions answers through onRequestPermissionsResult with code
                            // as the request code.
                            EasyPermissions.requestPermissions(BaseActivity.this, StringUtil.getUIStr(msg), code, permission);
                        }

                        // Cancelling posts no event, so neither permissionSuccess nor
                        // permissionFail runs for this request.
                        @Override
                        public void cancleListener(Object o) {

                        }
                    });
                    permissionDialog.show();
                } else {
                    // Already granted: success is posted rather than calling permissionSuccess
                    // directly, so it passes through the same id-filtered subscriber as every
                    // other outcome.
                    EventBus.getDefault().post(new PermissionEvent(code, permissionId, true, permissionTag));
                }
            } else {
                // Without all-files access, confirming opens the settings page for this package;
                // the result returns to onActivityResult with code as the request code, where
                // access is checked again.
                if (permissionDialog == null) {
                    permissionDialog = new QuerenDialog(getCurrentContext(), R.style.netdialog_base);
                }
                permissionDialog.setTitle(StringUtil.getUIStr(msg));
                permissionDialog.setTag(tag);
                permissionDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                    @Override
                    public void confirmListener(Object o) {
                        ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(msg));
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);//android 11存储权限
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, code);
                    }

                    @Override
                    public void cancleListener(Object o) {

                    }
                });
                permissionDialog.show();
            }

        }else if (PermissionConstants.READANDWRITE == code && Build.VERSION.SDK_INT >= 30) {

//            需要手动开启
            if (Environment.isExternalStorageManager()) {
                // READANDWRITE on API 30+ depends only on all-files access; the runtime read and
                // write pair is not checked.
                EventBus.getDefault().post(new PermissionEvent(code, permissionId, true, permissionTag));
            } else {
                if (permissionDialog == null) {
                    permissionDialog = new QuerenDialog(getCurrentContext(), R.style.netdialog_base);
                }
                permissionDialog.setTitle(StringUtil.getUIStr(msg));
                permissionDialog.setTag(tag);
                permissionDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                    @Override
                    public void confirmListener(Object o) {
                        ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(msg));
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);//android 11存储权限
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, code);
                    }

                    @Override
                    public void cancleListener(Object o) {

                    }
                });
                permissionDialog.show();
            }

        }else if (PermissionConstants.READANDWRITE == code || PermissionConstants.READANDWRITE_ALL == code) {

            // Below API 30 both storage codes reach this branch and ask only for the runtime read
            // and write pair.
            String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!EasyPermissions.hasPermissions(getCurrentContext(), permission)) {//请求权限
                if (permissionDialog == null) {
                    permissionDialog = new QuerenDialog(getCurrentContext(), R.style.netdialog_base);
                }
                permissionDialog.setTitle(StringUtil.getUIStr(msg));
                permissionDialog.setTag(tag);
                permissionDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                    @Override
                    public void confirmListener(Object o) {
                        EasyPermissions.requestPermissions(BaseActivity.this, StringUtil.getUIStr(msg), code, permission);
                    }

                    @Override
                    public void cancleListener(Object o) {

                    }
                });
                permissionDialog.show();
            } else {
                EventBus.getDefault().post(new PermissionEvent(code, permissionId, true, permissionTag));
            }
        } else if (PermissionConstants.LOCATION == code) {//位置权限

            // Fine and coarse location are asked for together; hasPermissions is true only when
            // both are granted.
            String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            if (!EasyPermissions.hasPermissions(getCurrentContext(), permission)) {//请求权限
                if (permissionDialog == null) {
                    permissionDialog = new QuerenDialog(getCurrentContext(), R.style.netdialog_base);
                }
                permissionDialog.setTitle(StringUtil.getUIStr(msg));
                permissionDialog.setTag(tag);
                permissionDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                    @Override
                    public void confirmListener(Object o) {
                        EasyPermissions.requestPermissions(BaseActivity.this, StringUtil.getUIStr(msg), code, permission);
                    }

                    @Override
                    public void cancleListener(Object o) {

                    }
                });
                permissionDialog.show();
            } else {
                EventBus.getDefault().post(new PermissionEvent(code, permissionId, true, permissionTag));
            }
        } else if (PermissionConstants.READANDWRITE_IN == code) { // 读写权限

            // READANDWRITE_IN asks for the runtime pair on every API level, unlike the two storage
            // codes above.
            String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!EasyPermissions.hasPermissions(getCurrentContext(), permission)) {//请求权限
                if (permissionDialog == null) {
                    permissionDialog = new QuerenDialog(getCurrentContext(), R.style.netdialog_base);
                }
                permissionDialog.setTitle(StringUtil.getUIStr(msg));
                permissionDialog.setTag(tag);
                permissionDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                    @Override
                    public void confirmListener(Object o) {
                        EasyPermissions.requestPermissions(BaseActivity.this, StringUtil.getUIStr(msg), code, permission);
                    }

                    @Override
                    public void cancleListener(Object o) {

                    }
                });
                permissionDialog.show();
            } else {
                EventBus.getDefault().post(new PermissionEvent(code, permissionId, true, permissionTag));
            }
        } else if (PermissionConstants.CAMERA == code) { //相机权限

            // Same flow as the other runtime branches, with camera as the only permission.
            String[] permission = {Manifest.permission.CAMERA};
            if (!EasyPermissions.hasPermissions(getCurrentContext(), permission)) {//请求权限
                if (permissionDialog == null) {
                    permissionDialog = new QuerenDialog(getCurrentContext(), R.style.netdialog_base);
                }
                permissionDialog.setTitle(StringUtil.getUIStr(msg));
                permissionDialog.setTag(tag);
                permissionDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                    @Override
                    public void confirmListener(Object o) {
                        EasyPermissions.requestPermissions(BaseActivity.this, StringUtil.getUIStr(msg), code, permission);
                    }

                    @Override
                    public void cancleListener(Object o) {

                    }
                });
                permissionDialog.show();
            } else {
                EventBus.getDefault().post(new PermissionEvent(code, permissionId, true, permissionTag));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied
        // on this activity; a partial grant can call both, giving two events.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Uses the stored id and tag rather than values tied to requestCode, so a reply that
        // arrives after a newer request is reported under the newer id.
        EventBus.getDefault().post(new PermissionEvent(requestCode, permissionId, true, permissionTag));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        EventBus.getDefault().post(new PermissionEvent(requestCode, permissionId, false, permissionTag));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the return from the all-files settings page opened in requestPermission; on APIs
        // below 30 nothing happens here.
        super.onActivityResult(requestCode, resultCode, data);
        /**用户权限*/
        if (requestCode == PermissionConstants.READANDWRITE_ALL) {
            if (Build.VERSION.SDK_INT >= 30) {
                // Access granted: go on to the runtime pair, reusing requestCode so the answer
                // comes back through onRequestPermissionsResult.
                if (Environment.isExternalStorageManager()) {
                    String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (!EasyPermissions.hasPermissions(getCurrentContext(), permission)) {//请求权限
                        EasyPermissions.requestPermissions(BaseActivity.this, StringUtil.getUIStr("正在获取存储权限"), requestCode, permission);
                    } else {
                        EventBus.getDefault().post(new PermissionEvent(requestCode, permissionId, true, permissionTag));
                    }
                } else {
                    // The user left settings without granting access, so failure is posted.
                    EventBus.getDefault().post(new PermissionEvent(requestCode, permissionId, false, permissionTag));
                }
            }
        }else  if (requestCode == PermissionConstants.READANDWRITE) {
            if (Build.VERSION.SDK_INT >= 30) {
                // READANDWRITE needed only all-files access, so its state alone decides the
                // result.
                if (Environment.isExternalStorageManager()) {
                    EventBus.getDefault().post(new PermissionEvent(requestCode, permissionId, true, permissionTag));
                } else {
                    EventBus.getDefault().post(new PermissionEvent(requestCode, permissionId, false, permissionTag));
                }
            }
        }

    }

    /**
     * 授权成功
     *
     * @param code
     */
    protected abstract void permissionSuccess(int code, Object tag);

    /**
     * 授权失败
     *
     * @param code
     */
    protected abstract void permissionFail(int code, Object tag);

    /**
     * ThreadMode.MAIN delivers on the main thread, so the hooks may touch views; each registered
     * BaseActivity receives every PermissionEvent, and the id check keeps only this activity's
     * latest request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void permissionEvent(PermissionEvent permissionEvent) {
        if (permissionEvent.getPermissionId().equals(permissionId)) {
            if (permissionEvent.isIssuccess()) {
                permissionSuccess(permissionEvent.getCode(), permissionEvent.getTag());
            } else {
                permissionFail(permissionEvent.getCode(), permissionEvent.getTag());
            }
        }
    }

}
