/*
 * Downloads an APK named by the "apkurl" intent extra under a random UUID file name and shows a
 * progress bar while a LoadDataTask runs. It then installs the result or closes. The task reports
 * back through EventBus: initData registers this activity and starts the task, downloadStatue
 * handles each DownDataEvent on the main thread, and onDestroy unregisters and cancels the task.
 * The back key is swallowed, so the screen closes only through its own finish calls.
 * onActivityResult handles request 10001 by launching the installer on filePath through a
 * FileProvider URI.
 */
package com.ralrevel.yspzwz.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.event.DownDataEvent;
import com.ralrevel.yspzwz.task.LoadDataTask;
import com.gy.mbaselibrary.utils.AppUtil;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.io.File;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VersionActivity extends ProjectBaseActivity {

    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * Kept so that onDestroy can cancel the download if the activity closes first.
     */
    private LoadDataTask loadApkTask;
    //文件路径
    private String filePath;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData, so EventBus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        if (loadApkTask != null) {
            loadApkTask.cancel(true);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void intScreen() {
        ScreenUtil.setWindowStatusBarColor(this, ColorUtil.getResourceColor(getCurrentContext(), R.color.half_transparent));
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_version;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration comes before the task starts, so an early event posted by the task is not
        // missed.
        EventBus.getDefault().register(this);
        String url = getIntent().getStringExtra("apkurl");
        // A fresh random UUID gives each download a distinct name of the form <uuid>.apk.
        UUID uuid = UUID.randomUUID();
        String apkname = uuid.toString() + ".apk";
        // filePath is read only by onActivityResult, where it locates the file handed to the
        // installer.
        filePath = getExternalFilesDir(null).getPath() + File.separator + "yspzwz" + File.separator + "apk" + File.separator + apkname;
        loadApkTask = new LoadDataTask(getCurrentContext(), apkname);
        loadApkTask.execute(url);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadStatue(DownDataEvent event) {
        // Status 3 is progress, shown as the first element over the second as a percentage. For
        // example, 512 and 2048 give 512*100/2048 = 25. Multiplying before dividing keeps the
        // integer result from rounding to 0.
        if (event.getStatue() == 3) {
            progress.setProgress(event.getProgress()[0] * 100 / event.getProgress()[1]);
            // The bar is made visible on a progress event if it is not already.
            if (progress.getVisibility() != View.VISIBLE) {
                progress.setVisibility(View.VISIBLE);
            }
        } else if (event.getStatue() == 0) {
            // Status 0 passes the downloaded file to AppUtil.installApk and closes this screen.
            // Statuses 1 and 2 show a failure or cancellation message and also finish.
            ToastUtil.showToast(getCurrentContext(), "下载成功，开始安装");
            AppUtil.installApk(this, event.getFile());
            finish();
        } else if (event.getStatue() == 1) {
            ToastUtil.showToast(getCurrentContext(), "更新失败");
            finish();
        } else if (event.getStatue() == 2) {
            ToastUtil.showToast(getCurrentContext(), "取消更新");
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes every back key event, both press and release, so the user cannot
        // leave during the download.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10001 is handled. Below Android O, an OK result does nothing further
        // and the screen stays open.
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // This reports whether the app is currently allowed to install packages, and
                    // it decides between launching the installer and closing.
                    boolean b = getPackageManager().canRequestPackageInstalls();
                    if (b) {
                        //获取APK本地存储路径及文件名
                        Uri apkUri = FileProvider.getUriForFile(getCurrentContext(), getPackageName() + ".provider",
                                new File(filePath));

                        Intent install = new Intent(Intent.ACTION_VIEW);
                        //此识别launchMode="standard"标准启动模式,且加上FLAG_ACTIVITY_NEW_TASK flag启动安装页面
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        //FileProvider安装apk，需要手动配置FLAG_GRANT_READ_URI_PERMISSION权限，否则不能启动安装页面
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The APK MIME type routes this view intent to the system package
                        // installer.
                        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        startActivity(install);
                    } else {
                        finish();
                        ToastUtil.showToast(getCurrentContext(), "未打开'安装未知来源'开关,无法安装,请打开后重试");
                    }
                }
            } else {
                // Any result other than OK also closes the screen with the same message.
                finish();
                ToastUtil.showToast(getCurrentContext(), "未打开'安装未知来源'开关,无法安装,请打开后重试");
            }
        }
    }
}
