/*
 * Shows the detail of one task: it fetches the task by the id from the intent, turns the task's
 * timed text into a list of sentence rows and gives the task's media URL to the video view. The
 * fetch started in initData lands in netSuccess. That stores the task, starts a background parse
 * and sets the video URL. When the parse finishes, its posted runnable fills juzis and content,
 * which the copy, search and export actions then read. Deleting goes through a confirm dialog and
 * a POST; when it succeeds, a TaskActionEvent is posted and the screen closes. Export writes
 * content to a new text file and sends it through an ACTION_SEND intent, after the share dialog
 * has picked a target.
 */
package com.ralrevel.yspzwz.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.adapter.WenbenAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.TaskBean;
import com.ralrevel.yspzwz.bean.TbTaskYspzwz;
import com.ralrevel.yspzwz.bean.WenbenBean;
import com.ralrevel.yspzwz.dialog.WenjianShareDialog;
import com.ralrevel.yspzwz.event.TaskActionEvent;
import com.ralrevel.yspzwz.net.bean.TaskDeleteBean;
import com.ralrevel.yspzwz.net.bean.TaskYspzwzInfoBean;
import com.ralrevel.yspzwz.view.MVideoShowView;
import com.ralrevel.yspzwz.dialog.QuerenDialog;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * The same instance is passed twice to the adapter. onClick handles the per-row copy button,
 * shareListener receives the choice from the export dialog, and the item-click callback does
 * nothing.
 */
public class LjzwzXiangqingActivity extends ProjectBaseActivity implements OnItemClickListener, View.OnClickListener, WenjianShareDialog.ShareListener {

    @BindView(R.id.video_view)
    MVideoShowView video_view;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    private WenbenAdapter wenbenAdapter;
    /**
     * Read once from the intent extra "taskid" and reused unchanged by both the info fetch and the
     * delete request.
     */
    private String taskid;
    /**
     * All parsed sentence texts, one per line, each ending in "\n". It stays null until the parse
     * runs, and stays empty when no line parses; fuzhi and daochu refuse to act in either case.
     */
    private String content;
    /**
     * Starts empty and is never replaced, because the adapter and the search screen are both
     * handed this same instance. It only grows through the single addAll after parsing.
     */
    private ArrayList<WenbenBean> juzis = new ArrayList<>();

    private WenjianShareDialog wenjianShareDialog;
    private QuerenDialog shanchuDialog;
    /**
     * Null until a fetch returns status 0. Export and sharing check it before doing anything.
     */
    private TbTaskYspzwz taskYspzwz;
    private long downloadId = -1;

    @Override
    protected int setContentView() {
        return R.layout.activity_ljzwz_xiangqing;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        video_view.onDestory();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void intScreen() {

    }

    /**
     * On Lollipop and later, the window is drawn under a translucent status bar with dark status
     * icons. v_bar is then sized to the status bar's height, which keeps the real content below
     * the bar.
     */
    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }

        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        taskid = getIntent().getStringExtra("taskid");
        wenbenAdapter = new WenbenAdapter(getCurrentContext(), juzis, this, this);
        // The same value 3 is sent as "type" to the search screen in sousuo, so the two settings
        // travel together.
        wenbenAdapter.setType(3);
        rv_data.setAdapter(wenbenAdapter);

        //开启网络
        showNetDialog("正在加载");
        startNet(new BaseParams()
                        .addParams("taskid", taskid)
                        .createParams(),
                NetType.GET, "https://tasks-api.example/kdgk/taskYspzwz/getTaskInfo", TaskYspzwzInfoBean.class);
    }

    @Override
    protected void netSuccess(String url, String tag, final BaseBean bean, String key, Object value, Map<String, Object> paramsMap, Map<String, String> headerMap, Map<String, String> fileMap) {
        super.netSuccess(url, tag, bean, key, value, paramsMap, headerMap, fileMap);
        // Responses are told apart only by the request URL. The same URLs must be used here as in
        // startNet, or the response is silently ignored.
        if ("https://tasks-api.example/kdgk/taskYspzwz/getTaskInfo".equals(url)) {
            final TaskYspzwzInfoBean yspzwzInfoBean = (TaskYspzwzInfoBean) bean;
            if (yspzwzInfoBean.getStatue() == 0) {
                taskYspzwz = yspzwzInfoBean.getData();
                // When the content is empty, the dialog closes at once, the list stays empty and
                // the video URL is never set. Media only loads when there is text to parse.
                if (!StringUtil.isEmpty(yspzwzInfoBean.getData().getContent())) {
                    // Parsing runs off the main thread into a local list, which is moved into
                    // juzis, the list the adapter holds, only after the whole loop finishes,
                    // through the posted runnable below.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            StringBuilder stringBuilder = new StringBuilder();
                            ArrayList<WenbenBean> parsed = new ArrayList<>();
                            String[] split = yspzwzInfoBean.getData().getContent().split("\n");
                            // 每行格式：[分:秒,分:秒]文本
                            for (String j : split) {
                                if (j.contains("[") && j.contains("]")) {
                                    try {
                                    String timeString = j.substring(j.indexOf("[") + 1, j.indexOf("]"));
                                    String[] split1 = timeString.split(",");
                                    String timeStartString = split1[0];
                                    String timeEndString = split1[1];
                                    String[] split2 = timeStartString.split(":");
                                    // Each "m:s" stamp becomes seconds as minutes*60 + seconds, so
                                    // "[1:05,1:12.5]" yields start 65.0 and end 72.5. A line
                                    // lacking a comma or colon inside the brackets throws here and
                                    // that line is skipped.
                                    float startTime = Float.parseFloat(split2[0]) * 60 + Float.parseFloat(split2[1]);
                                    String[] split3 = timeEndString.split(":");
                                    float endTime = Float.parseFloat(split3[0]) * 60 + Float.parseFloat(split3[1]);
                                    if (startTime == -1 || endTime == -1)
                                        continue;

                                    WenbenBean juzi = new WenbenBean();
                                    juzi.setEndtime(endTime);
                                    juzi.setStarttime(startTime);
                                    if (j.contains("]")) {
                                        juzi.setContent(j.substring(j.indexOf("]") + 1).trim());
                                    } else {
                                        juzi.setContent(j.trim());
                                    }
                                    // Only lines that parsed reach content and the list. A line
                                    // without brackets, or with a bad time stamp, leaves no trace
                                    // in either.
                                    stringBuilder.append(juzi.getContent());
                                    stringBuilder.append("\n");
                                    parsed.add(juzi);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            UIUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    // If the screen is torn down before the parse ends, the result
                                    // is dropped and nothing touches the views.
                                    if (isdestory)
                                        return;
                                    hideNetDialog();
                                    content = stringBuilder.toString();
                                    juzis.addAll(parsed);
                                    wenbenAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }.start();

                    // The video URL is set at once, while the parse is still running in the
                    // background thread.
                    video_view.setUrl(yspzwzInfoBean.getData().getMediaurl());
                } else {
                    hideNetDialog();
                }
            } else {
                hideNetDialog();
            }
        } else if ("https://tasks-api.example/kdgk/taskYspzwz/deleteTask".equals(url)) {
            // The loading dialog closes before the status is checked. On a non-zero status nothing
            // else happens and the screen stays open.
            hideNetDialog();
            TaskDeleteBean taskDeleteBean = (TaskDeleteBean) bean;
            if (taskDeleteBean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "删除成功");
                // Subscribers get a TaskActionEvent built from the deleted task with the value -1.
                // The screen finishes only after the post.
                EventBus.getDefault().post(new TaskActionEvent(TaskBean.toTask(taskDeleteBean.getData()), -1));
                finish();
            }
        }
    }

    /**
     * Both requests fail silently apart from closing the loading dialog. No message is shown, and
     * an info failure leaves an empty list.
     */
    @Override
    protected void netFail(String url, String tag, Exception e, Object value, Map<String, Object> paramsMap, Map<String, String> headerMap, Map<String, String> fileMap) {
        super.netFail(url, tag, e, value, paramsMap, headerMap, fileMap);
        if ("https://tasks-api.example/kdgk/taskYspzwz/getTaskInfo".equals(url)) {
            hideNetDialog();
        } else if ("https://tasks-api.example/kdgk/taskYspzwz/deleteTask".equals(url)) {
            hideNetDialog();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    public void itemClickListener(View child, Class clss, int position, Object extra) {

    }

    @OnClick({R.id.ib_back})
    void back() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // The button's tag is read as an int index into juzis, so the row view must carry the
        // row's position as its tag.
        if (v.getId() == R.id.ib_itemfuzhi) {
            int index = (int) v.getTag();
            WenbenBean wenbenBean = juzis.get(index);
            ClipboardManager cm = (ClipboardManager) getSystemService(getCurrentContext().CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("simple text", wenbenBean.getContent());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastUtil.showToast(getCurrentContext(), "复制成功");
        }
    }

    @OnClick({R.id.ib_sousuo})
    void sousuo() {
        // The whole list is sent, even while it is still empty because parsing has not finished.
        if (juzis != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("wenbens", juzis);
            bundle.putInt("type", 3);
            goTo(ZwzSousuoActivity.class, bundle);
        }
    }

    @OnClick({R.id.ib_shanchu})
    void shanchu() {
        // The dialog is built once and then reused. Its listener is set again on every tap, so the
        // confirm action always sends the current taskid with the user's id and token.
        if (shanchuDialog == null) {
            shanchuDialog = new QuerenDialog(getCurrentContext(), R.style.netdialog_base);
        }
        shanchuDialog.setTitle("是否要删除该任务\n删除后不可恢复");
        shanchuDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
            @Override
            public void confirmListener(Object extra) {
                showNetDialog();
                startNet(new BaseParams()
                                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("taskid", taskid)
                                .createParams(),
                        NetType.POST, "https://tasks-api.example/kdgk/taskYspzwz/deleteTask", TaskDeleteBean.class);
            }

            @Override
            public void cancleListener(Object extra) {
            }
        });
        shanchuDialog.show();
    }

    @OnClick({R.id.ib_fuzhi})
    void fuzhi() {
        // content is null until parsing finishes, and empty if no line parsed, so an early tap
        // only shows a toast.
        if (StringUtil.isEmpty(content)) {
            ToastUtil.showToast(getCurrentContext(), "内容获取失败");
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(getCurrentContext().CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("simple text", content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtil.showToast(getCurrentContext(), "复制成功");
    }

    @OnClick({R.id.ib_daochu})
    void daochu() {
        if (taskYspzwz == null) {
            ToastUtil.showToast(getCurrentContext(), "任务未获取到");
            return;
        }
        if (StringUtil.isEmpty(content)) {
            ToastUtil.showToast(getCurrentContext(), "未获取到数据");
            return;
        }
        // The share dialog is built lazily, only once, at full screen width and pinned to the
        // bottom. Its choice comes back through shareListener.
        if (wenjianShareDialog == null) {
            wenjianShareDialog = new WenjianShareDialog.Builder(getCurrentContext())
                    .setWidth(ScreenUtil.getScreenWidth(getCurrentContext()))
                    .setGravity(Gravity.BOTTOM)
                    .create()
                    .setConfirmListener(this);
        }
        wenjianShareDialog.show();
    }

    @Override
    public void shareListener(int type, Object extra) {
        if (taskYspzwz == null) {
            ToastUtil.showToast(getCurrentContext(), "任务未获取到");
            return;
        }

        // The folder sits under the external storage root and is created on first export. The
        // result of mkdirs is not checked; a failure only shows up as a write error below.
        String rootPath = Environment.getExternalStorageDirectory() + "/spbyg";
        File rootFile = new File(rootPath);
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        // A random UUID name means each export makes a new file, so earlier exports are never
        // overwritten.
        String txtPath = rootPath + File.separator + UUID.randomUUID().toString() + ".txt";

        // A write failure is told to the user and nothing is shared.
        try {
            FileWriter fw = new FileWriter(txtPath);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(content);
            bw.close();
            fw.close();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getCurrentContext(), "导出失败");
            return;
        }

        Uri fileUri = null;
        File txt = new File(txtPath);
        // From Android N on, the file is shared as a content URI through the FileProvider whose
        // authority is the package name plus ".provider". Older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                fileUri = FileProvider.getUriForFile(getApplicationContext(), ProjectApp.getInstance().getPackageName() + ".provider", txt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            fileUri = Uri.fromFile(txt);
        }


        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        intent.setType("text/plain");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // Type 0 or 1 pins the intent to one fixed app package. Any other type leaves it open to
        // every app that can take text/plain.
        if (type == 0) {
            intent.setPackage("com.tencent.mm");
        } else if (type == 1) {
            intent.setPackage("com.tencent.mobileqq");
        }

        // resolveActivity returns null when no installed app can take the intent. A missing pinned
        // app gets its own toast, while other types fail without a message.
        if (intent.resolveActivity(getCurrentContext().getPackageManager()) != null) {
            startActivity(intent);
        } else if (type == 0) {
            ToastUtil.showToast(getCurrentContext(), "微信未安装");
        } else if (type == 1) {
            ToastUtil.showToast(getCurrentContext(), "QQ未安装");
        }
    }
}
