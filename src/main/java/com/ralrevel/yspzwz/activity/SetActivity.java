/*
 * A settings screen. On open, a background thread adds up the size of the cache directory and
 * shows it in megabytes. The rows open agreement pages or the cache-clearing screen, or copy the
 * user id to the clipboard. Exit and deregister share one confirmation dialog; on confirm both go
 * to the login screen, log out and close the other activities. The shared field length holds the
 * byte total that getFolderSize builds up, and the display reads it only after the walk returns.
 */
package com.ralrevel.yspzwz.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.dialog.QuerenDialog;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;

import java.io.File;

/**
 * 设置 Activity
 */

public class SetActivity extends ProjectBaseActivity {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.tv_huancundaxiao)
    TextView tv_huancundaxiao;

    /**
     * Running byte total that getFolderSize adds into; it is never reset, so a second call would
     * add onto the first result.
     */
    long length = 0;
    private QuerenDialog querenDialog;
    /**
     * Set to true by the worker thread only once the folder walk has finished.
     */
    private boolean hasfinish = false;//是否完成计算大小的标志

    @Override
    protected void intScreen() {
        // From Lollipop on, the status bar is made translucent so the layout draws under it;
        // initView adds matching padding through v_bar under the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        tv_middle.setText("设置");

        // v_bar takes the status bar's height so the title row sits below the translucent status
        // bar. The height is changed on the existing params before the first layout pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup.LayoutParams lp = v_bar.getLayoutParams();
            lp.height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The recursive walk runs off the main thread so a large cache tree does not stall the
        // screen.
        new Thread() {
            @Override
            public void run() {
                super.run();
                File f = new File(FileUtil.IDEA_CACHE_IN_BASE);//设置缓存目录路径
                getFolderSize(f);
                hasfinish = true;
                // Skips the update when the activity has already been destroyed. The TextView
                // change is handed to UIUtils.post rather than made from this worker thread.
                if (!isdestory) {
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            // Bytes are converted to megabytes, e.g. 5242880 / 1024 / 1024 = 5.0,
                            // which is then formatted by StringUtil.getPointTwoDouble and given
                            // the "M" suffix.
                            tv_huancundaxiao.setText(StringUtil.getPointTwoDouble(length / 1024d / 1024d) + "M");
                        }
                    });                }

            }
        }.start();
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    /**
     * The same XieyiActivity serves several documents; the xieyileixing value (3 here, 4 in the
     * next handler) selects which one it shows.
     */
    @OnClick(R.id.rl_gerenxinxishoujiqingdan)
    void gerenxinxishoujiqingdan() {
        Bundle bundle = new Bundle();
        bundle.putInt("xieyileixing", 3);
        goTo(XieyiActivity.class, bundle);
    }

    @OnClick(R.id.rl_disanfangxinxigongxiangqingdan)
    void disanfangxinxishoujiqingdan() {
        Bundle bundle = new Bundle();
        bundle.putInt("xieyileixing", 4);
        goTo(XieyiActivity.class, bundle);
    }

    @OnClick(R.id.tv_exit)
    void exit() {
        // The dialog is created once and reused by exit and zhuxiao. Each call resets the title
        // and listener, so the last caller's listener is the one that runs.
        if (querenDialog == null) {
            querenDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
        }
        querenDialog.setTitle("是否退出？");
        querenDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
            @Override
            public void confirmListener(Object object) {
                // Opens the login screen and finishes this one, then clears the login state and
                // closes every other activity except LoginActivity.
                goToAndFinish(LoginActivity.class);
                ProjectApp.getInstance().loginOut();
                ProjectApp.getInstance().destoryOther(LoginActivity.class);
            }

            @Override
            public void cancleListener(Object object) {
            }
        });
        querenDialog.show();
    }

    @OnClick(R.id.tv_zhuxiao)
    void zhuxiao() {
        if (querenDialog == null) {
            querenDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
        }
        querenDialog.setTitle("是否注销？");
        querenDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
            @Override
            public void confirmListener(Object object) {
                goToAndFinish(LoginActivity.class);
                ProjectApp.getInstance().loginOut();
                ProjectApp.getInstance().destoryOther(LoginActivity.class);
            }

            @Override
            public void cancleListener(Object object) {
            }
        });
        querenDialog.show();
    }

    @OnClick(R.id.rl_fuzhiyonghu)
    void fuzhiid() {
        // When no user is logged in, the tap does nothing and shows no message.
        if (ProjectApp.getInstance().isLogin()) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("simple text", ProjectApp.getInstance().getUser_2().getUserid()));    //给剪切板设置内容
            ToastUtil.showToast(getCurrentContext(), "复制成功");
        }
    }

    @OnClick(R.id.rl_qingchuhuancun)
    void qingchuhuancun() {
        goTo(QingchuhuancunActivity.class);
    }

    /**
     * Recurses into each subdirectory and adds each plain file's length into the shared field
     * length. The return value is that cumulative field, not just this folder's size. listFiles
     * returns null for a non-directory or on an I/O error, and such a folder adds nothing.
     * Example: two files of 100 and 200 bytes plus a subfolder holding a 50-byte file raise length
     * by 350.
     */
    public long getFolderSize(File folder) {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    length += file.length();
                } else {
                    getFolderSize(file);
                }
            }
        }
        return length;
    }

}
