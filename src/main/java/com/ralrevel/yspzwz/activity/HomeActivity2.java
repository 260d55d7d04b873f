/*
 * Hosts the main screen, which has a two-tab bar and an update check. initData builds the tabs and
 * then sends a version request, whose response is handled in success. If the server's version code
 * is higher than the installed one, a confirmation dialog offers the upgrade. Confirming checks
 * storage read/write permission on API 23 and later. Each path that passes the check ends in
 * startVersion, which opens VersionActivity with the download URL kept in apkurl. Back presses use
 * a two-press exit guarded by isCanExit.
 */
package com.ralrevel.yspzwz.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.dialog.QuerenDialog;
import com.ralrevel.yspzwz.entity.TabEntity;
import com.ralrevel.yspzwz.fragment.HomeFragment;
import com.ralrevel.yspzwz.fragment.WodeFragment;
import com.ralrevel.yspzwz.net.bean.GetVersionBean;
import com.ralrevel.yspzwz.net.request.GetVersionRequest;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class HomeActivity2 extends ProjectBaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.ctl_home)
    CommonTabLayout ctl_home;

    private ArrayList<CustomTabEntity> entities;
    /**
     * True for exitTime milliseconds after a first back press; a second press inside that window
     * exits the app.
     */
    private boolean isCanExit;
    /**
     * Length in milliseconds of the exit window, 5000 = 5 s.
     */
    private final int exitTime = 5000;

    /**
     * Built on the first qualifying version response and reused for later ones, so the confirm
     * text is set only once.
     */
    private QuerenDialog versionDialog;
    /**
     * Request code passed to EasyPermissions and matched in onPermissionsGranted and
     * onPermissionsDenied.
     */
    private final int REQUEST_PERMISSION_READ_WRITE = 100;
    private final int REQUEST_ALLPERMISSION_CODE = 102;
    /**
     * Download URL from the latest response that reported a newer build; null until then, and read
     * by startVersion.
     */
    private String apkurl;

    @Override
    protected void initTitle() {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_home2;
    }

    @Override
    protected void intScreen() {
        // On API 21 and above the status bar is made translucent so content can draw beneath it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Tabs are set up first; the version result is then handled in success under taskId
        // R.id.CODE_GETVERSION.
        setEntities();
        GetVersionRequest versionRequest = new GetVersionRequest(getCurrentContext(), this);
        versionRequest.getversion();

    }

    @Override
    protected void initListener() {

    }

    private void setEntities() {
        entities = new ArrayList<>();
        // Titles read Home and Mine; each entry carries its selected and unselected icon.
        entities.add(new TabEntity("首页", R.mipmap.ic_home_select, R.mipmap.ic_home_uchecked));
        entities.add(new TabEntity("我的", R.mipmap.ic_bottom_my_select, R.mipmap.ic_bottom_my_uchecked));
        // Fragments pair with entities by index, so the first tab shows HomeFragment and the
        // second WodeFragment; both lists must keep the same order and length.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new WodeFragment());


        // CommonTabLayout swaps these fragments inside the R.id.fl_home container as tabs are
        // selected.
        ctl_home.setTabData(entities, this, R.id.fl_home, fragments);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public <T> void success(int taskId, String tag, T t, String version, Object otherData, Map<String, Object> sendParamsMap, Map<String, String> sendParamsHead, Map<String, String> responseHead) {
        super.success(taskId, tag, t, version, otherData, sendParamsMap, sendParamsHead, responseHead);
        // Only the version response is acted on here; other task ids get just the base class
        // handling.
        if (taskId == R.id.CODE_GETVERSION) {
            GetVersionBean versionBean = (GetVersionBean) t;
            if (versionBean.getStatue() == 0) {
                if (versionBean.getData() != null) {
                    // An update is offered only when the server code is strictly greater: server
                    // 12 against installed 11 shows the dialog, while 11 against 11 does nothing.
                    if (versionBean.getData().getVcode() > ProjectApp.getInstance().getVersionCode()) {
                        apkurl = versionBean.getData().getDownloadurl();
                        if (versionDialog == null) {
                            versionDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
                            versionDialog.getTv_confirm().setText("升级");
                        }
                        // Forced update: outside touches and cancel are disabled, and the key
                        // listener consumes every key by returning true, so back cannot close it;
                        // the cancel button is hidden too.
                        if (versionBean.getData().isIsfocuse()) {
                            versionDialog.setCancelable(false);
                            versionDialog.setCanceledOnTouchOutside(false);
                            versionDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                    return true;
                                }
                            });
                            versionDialog.getTv_cancle().setVisibility(View.GONE);
                            versionDialog.setCandiss(false);
                        }
                        versionDialog.getTv_title().setText("检测到新版本");
                        // The listener is replaced on each qualifying response; the cancel
                        // callback is empty.
                        versionDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                            @Override
                            public void confirmListener(Object t) {
                                // Runtime storage permissions apply only from API 23 (M); below
                                // that the download screen opens directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    String permissions[] = {
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,};

                                    // If either permission is missing, the request uses
                                    // REQUEST_PERMISSION_READ_WRITE and the flow resumes in
                                    // onPermissionsGranted or onPermissionsDenied.
                                    if (!EasyPermissions.hasPermissions(getCurrentContext(), permissions)) {
                                        EasyPermissions.requestPermissions(HomeActivity2.this, "需要使用手机的读写权限", REQUEST_PERMISSION_READ_WRITE, permissions);
                                    } else {
                                        startVersion();
                                    }
                                } else {
                                    startVersion();
                                }

                            }

                            @Override
                            public void cancleListener(Object t) {

                            }
                        });

                        versionDialog.show();
                    }
                }
            }
        }
    }

    @Override
    public void fail(int taskId, String tag, Exception e, Object otherData, Map<String, Object> sendParamsMap, Map<String, String> sendParamsMap2, Map<String, String> responseHead) {
        super.fail(taskId, tag, e, otherData, sendParamsMap, sendParamsMap2, responseHead);

    }

    @Override
    public void onBackPressed() {
        // Second press within exitTime: finish normally, then ask ProjectApp to exit.
        if (isCanExit) {
            super.onBackPressed();
            ProjectApp.getInstance().exit();
        } else {
            // First press arms the flag, shows the exit hint and disarms it after 5000 ms. For
            // example, presses at 0 s and 3 s exit, while presses at 0 s and 6 s show the hint
            // twice.
            isCanExit = true;
            ToastUtil.showToast(this, StringUtil.getResourceString(R.string.app_exit_prompt));
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isCanExit = false;
                }
            }, exitTime);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the storage request resumes the update; other request codes are ignored.
        if (requestCode == REQUEST_PERMISSION_READ_WRITE) {
            startVersion();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denied storage request shows a failure toast and the update is not started.
        if (requestCode == REQUEST_PERMISSION_READ_WRITE) {
            ToastUtil.showToast(getCurrentContext(), "获取权限失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the permission results
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Hands apkurl to VersionActivity through goTo under the bundle key apkurl.
     */
    private void startVersion() {
        Bundle bundle = new Bundle();
        bundle.putString("apkurl", apkurl);
        goTo(VersionActivity.class, bundle);
    }
}
