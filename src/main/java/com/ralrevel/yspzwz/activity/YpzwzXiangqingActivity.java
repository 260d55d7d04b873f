/*
 * Shows one task, fetched by the "taskid" intent extra. initData sends the info request;
 * netSuccess stores the result in task, parses its text into timed sentences on a worker thread,
 * and then fills juzis and the joined text content on the UI thread. The adapter reports row
 * positions back to onClick and itemClickListener, so juzis is the shared source for playing a
 * sentence range, opening the clip screen and copying one line. Copy, export and search need task
 * or content loaded first, and a successful delete broadcasts a TaskActionEvent and closes the
 * screen.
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
import android.widget.TextView;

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
import com.ralrevel.yspzwz.view.MAudioPlayer;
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
 * 文字内容
 */
public class YpzwzXiangqingActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener, WenjianShareDialog.ShareListener {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.au_player)
    MAudioPlayer au_player;
    @BindView(R.id.tv_shanchutixing)
    TextView tv_shanchutixing;
    /**
     * Renders juzis in mode 4 and sends both button clicks and row clicks back to this activity,
     * which is passed in as both listeners.
     */
    private WenbenAdapter juziAdapter;
    /**
     * Timed sentences parsed from the task text. The list is filled once, on the UI thread, after
     * parsing ends, and adapter positions index straight into it.
     */
    private ArrayList<WenbenBean> juzis = new ArrayList<>();
    /**
     * Stays null until a getTaskInfo response arrives with statue 0. Export, share and search
     * check it before use.
     */
    private TbTaskYspzwz task;
    private String taskid;
    private QuerenDialog shanchuDialog;
    private WenjianShareDialog wenjianShareDialog;
    /**
     * Every parsed sentence's text joined with no separator between lines. It stays null until
     * parsing posts back, so copy and export report failure before then.
     */
    private String content;

    @Override
    protected int setContentView() {
        return R.layout.activity_ypzwz_xiangqing;
    }

    @Override
    protected void intScreen() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The player is told about destroy, resume and pause after the matching super call, so its
        // state follows the activity's.
        au_player.onDestory();
    }

    @Override
    protected void onResume() {
        super.onResume();

        au_player.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        au_player.onPause();
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // On API 21 and above the layout is drawn under a translucent status bar with dark icons.
        // v_bar is then sized to the status bar height so the real content starts below it; on
        // older versions v_bar keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        taskid = getIntent().getStringExtra("taskid");

        juziAdapter = new WenbenAdapter(getCurrentContext(), juzis, this, this);
        // Mode 4 is also passed to the search screen in sousuo, so both screens render sentences
        // the same way.
        juziAdapter.setType(4);
        rv_data.setAdapter(juziAdapter);

        // The dialog stays up until netSuccess or netFail hides it. When the task has text, it is
        // hidden only after parsing posts back.
        showNetDialog("正在加载");
        startNet(new BaseParams().addParams("taskid", taskid).createParams(), NetType.GET,
                "http://api.example/kdgk/taskYspzwz/getTaskInfo",
                TaskYspzwzInfoBean.class
        );
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_xiazai) {
            // The adapter must store the row position as an Integer tag; any other tag type fails
            // this unboxing cast.
            int pos = (int) v.getTag();
            final WenbenBean juziBean = juzis.get(pos);

            Bundle bundle = new Bundle();
            // task is set before parsing starts and rows exist only after parsing, so task is
            // non-null whenever a row button can be pressed.
            bundle.putString("mediaurl", task.getMediaurl());
            // Times are in seconds, for example "[1:05,1:10]" gives 65 and 70, and the clip screen
            // receives that range of the media.
            bundle.putFloat("starttime", juziBean.getStarttime());
            bundle.putFloat("endtime", juziBean.getEndtime());
            goTo(YpjqActivity.class, bundle);
        } else if (v.getId() == R.id.ib_itemfuzhi) {
            int pos = (int) v.getTag();
            final WenbenBean juziBean = juzis.get(pos);

            // CLIPBOARD_SERVICE is a static Context constant, reached here through an instance.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(getCurrentContext().CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("simple text", juziBean.getContent());
            clipboard.setPrimaryClip(clip);
            ToastUtil.showToast(getCurrentContext(), "复制成功");
        }
    }

    @Override
    public void itemClickListener(View view, Class clas, int pos, Object object) {
        // Only row clicks from WenbenAdapter play audio; for the row above, au_player plays 65 to
        // 70 seconds.
        if (WenbenAdapter.class == clas) {
            WenbenBean juziBean = juzis.get(pos);
            au_player.play(juziBean.getStarttime(), juziBean.getEndtime());
        }
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.ib_fuzhi)
    void fuzhi() {
        // Empty until parsing finishes, and also when the task has no text or no line parsed.
        if (StringUtil.isEmpty(content)) {
            ToastUtil.showToast(getCurrentContext(), "内容获取失败");
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) getSystemService(getCurrentContext().CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple text", content);
        clipboard.setPrimaryClip(clip);
        ToastUtil.showToast(getCurrentContext(), "复制成功");
    }

    @OnClick(R.id.ib_shanchu)
    void shanchu() {
        // The dialog is built once and reused. The listener is set again on each open, and every
        // confirm sends the same delete request.
        if (shanchuDialog == null) {
            shanchuDialog = new QuerenDialog(getCurrentContext(), R.style.netdialog_base);
        }
        shanchuDialog.setTitle("是否要删除该任务\n删除后不可恢复");
        shanchuDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
            @Override
            public void confirmListener(Object obj) {
                showNetDialog();
                // The request carries the logged-in user's id and token plus taskid. Its result is
                // handled in the deleteTask branch of netSuccess.
                startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("taskid", taskid)
                                .createParams(), NetType.POST,
                        "http://api.example/kdgk/taskYspzwz/deleteTask",
                        TaskDeleteBean.class
                );
            }

            @Override
            public void cancleListener(Object obj) {

            }
        });
        shanchuDialog.show();
    }

    @OnClick(R.id.ib_daochu)
    void daochu() {
        // task is checked before content because content can only be filled after task is set.
        if (task == null) {
            ToastUtil.showToast(getCurrentContext(), "任务未获取到");
            return;
        }

        if (StringUtil.isEmpty(content)) {
            ToastUtil.showToast(getCurrentContext(), "未获取到数据");
            return;
        }

        // Built once at full screen width, anchored to the bottom; the user's choice arrives in
        // shareListener with a type code.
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
    public void shareListener(int type, Object obj) {
        if (task == null) {
            ToastUtil.showToast(getCurrentContext(), "任务未获取到");
            return;
        }

        // Each export writes a new file under the external storage directory "spbyg". mkdirs runs
        // only when the directory is absent.
        final String mp3path = Environment.getExternalStorageDirectory() + "/spbyg";
        File dirfile = new File(mp3path);
        if (!dirfile.exists()) {
            dirfile.mkdirs();
        }

        // A random UUID name means earlier exports are never overwritten; nothing here deletes
        // them.
        String path = mp3path + File.separator + UUID.randomUUID().toString() + ".txt";

        try {
            // If opening or writing throws, a failure toast is shown and nothing is shared.
            FileWriter fw = new FileWriter(path);
            BufferedWriter bw = new BufferedWriter(fw);

            bw.write(content);
            bw.close();
            fw.close();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getCurrentContext(), "导出失败");
            return;
        }

        File mFile = new File(path);
        Uri imageUri = null;
        //Android 7.0及以上通过FileProvider共享文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //将File转换到URI
            try {
                imageUri = FileProvider.getUriForFile(getApplicationContext(), ProjectApp.getInstance().getPackageName() + ".provider", mFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imageUri = Uri.fromFile(mFile);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setType("text/plain");
        // NEW_TASK starts the receiving app in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Types 0 and 1 each pin the share to one fixed package; any other type leaves the target
        // open to every app that accepts text/plain.
        if (type == 0) {
            intent.setPackage("com.tencent.mm");
        } else if (type == 1) {
            intent.setPackage("com.tencent.mobileqq");
        }

        // resolveActivity confirms a handler exists, since startActivity with no handler would
        // throw ActivityNotFoundException. For types other than 0 and 1, a missing handler shows
        // no message.
        if (intent.resolveActivity(getCurrentContext().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            if (type == 0) {
                ToastUtil.showToast(getCurrentContext(), "微信未安装");
            } else if (type == 1) {
                ToastUtil.showToast(getCurrentContext(), "QQ未安装");
            }
        }
    }

    @OnClick(R.id.ib_sousuo)
    void sousuo() {
        if (juzis == null || task == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // The search screen gets the whole sentence list, mode 4 and the media URL, so it can work
        // on the same data as this screen.
        bundle.putSerializable("wenbens", juzis);
        bundle.putInt("type", 4);
        bundle.putString("mediaurl", task.getMediaurl());
        goTo(ZwzSousuoActivity.class, bundle);
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean bean, String errTag, Object obj, Map<String, Object> headMap, Map<String, String> map, Map<String, String> hashMap) {
        super.netSuccess(url, tag, bean, errTag, obj, headMap, map, hashMap);

        // Responses are told apart by request URL. Each branch hides the loading dialog itself,
        // except a successful parse, which hides it from the posted runnable.
        if ("http://api.example/kdgk/taskYspzwz/getTaskInfo".equals(url)) {
            final TaskYspzwzInfoBean yspzwzInfoBean = (TaskYspzwzInfoBean) bean;

            // The code treats statue 0 as success; any other value leaves task null.
            if (yspzwzInfoBean.getStatue() == 0) {
                task = yspzwzInfoBean.getData();

                // With empty text there is nothing to parse, so the dialog is hidden at once and
                // juzis stays empty.
                if (!StringUtil.isEmpty(yspzwzInfoBean.getData().getContent())) {
                    // Parsing runs on a worker thread into a separate list, which is added to
                    // juzis and notified afterwards on the UI thread.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();

                            // Both collections are local to the worker and are handed to the UI
                            // thread only after the loop ends, so juzis is never changed off the
                            // UI thread.
                            final StringBuilder contentB = new StringBuilder();
                            final ArrayList<WenbenBean> jieguo = new ArrayList<>();

                            // 每行格式: [分:秒,分:秒]文本
                            for (String wenben : yspzwzInfoBean.getData().getContent().split("\n")) {
                                // Lines lacking either bracket, such as blank lines, are dropped.
                                if (wenben.contains("[") && wenben.contains("]")) {
                                    float startTime;
                                    float endTime;
                                    try {
                                        // indexOf finds the first "[" and "]". If "]" comes before
                                        // "[", substring throws and the line is skipped.
                                        String timestr = wenben.substring(wenben.indexOf("[") + 1, wenben.indexOf("]"));
                                        // For "[1:05,1:10]Hello", timestr is "1:05,1:10", start is
                                        // 1*60+5=65 and end is 1*60+10=70. A missing comma or
                                        // colon, or a non-numeric part, throws a RuntimeException
                                        // that skips the line. parseFloat also accepts fractional
                                        // values such as "0:2.5".
                                        String startstr = timestr.split(",")[0];
                                        String endstr = timestr.split(",")[1];

                                        String[] startstrs = startstr.split(":");
                                        startTime = (Float.parseFloat(startstrs[0]) * 60 + Float.parseFloat(startstrs[1]));
                                        String[] endstrs = endstr.split(":");
                                        endTime = (Float.parseFloat(endstrs[0]) * 60 + Float.parseFloat(endstrs[1]));
                                    } catch (RuntimeException e) {
                                        continue;
                                    }

                                    if (startTime != -1 && endTime != -1) {
                                        WenbenBean juziBean = new WenbenBean();
                                        juziBean.setEndtime(endTime);
                                        juziBean.setStarttime(startTime);
                                        if (wenben.contains("]")) {
                                            // The sentence text is whatever follows the first "]",
                                            // trimmed; for the example it is "Hello", appended to
                                            // contentB with no separator.
                                            juziBean.setContent(wenben.substring(wenben.indexOf("]") + 1).trim());
                                            contentB.append(wenben.substring(wenben.indexOf("]") + 1).trim());
                                        } else {
                                            juziBean.setContent(wenben.trim());
                                            contentB.append(wenben.trim());
                                        }

                                        jieguo.add(juziBean);
                                    }
                                }
                            }

                            UIUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    // isdestory skips all view updates when the activity was
                                    // destroyed while parsing ran.
                                    if (isdestory) {
                                        return;
                                    }

                                    hideNetDialog();
                                    content = contentB.toString();
                                    juzis.addAll(jieguo);
                                    juziAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }.start();
                } else {
                    hideNetDialog();
                }

                // The player gets the URL right away, before parsing finishes, so audio can load
                // while sentences are still being built.
                au_player.setUrl(yspzwzInfoBean.getData().getMediaurl());

                // The notice view is hidden when the media URL contains this marker and shown
                // otherwise.
                if (yspzwzInfoBean.getData().getMediaurl().contains("BUCKET_NAME-APP_ID")) {
                    tv_shanchutixing.setVisibility(View.GONE);
                } else {
                    tv_shanchutixing.setVisibility(View.VISIBLE);
                }
            } else {
                // Any statue other than 0 only hides the dialog, so later actions show their "not
                // loaded" toasts.
                hideNetDialog();
            }
        } else if ("http://api.example/kdgk/taskYspzwz/deleteTask".equals(url)) {
            hideNetDialog();
            TaskDeleteBean deleteBean = (TaskDeleteBean) bean;

            if (deleteBean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "删除成功");
                // Other screens receive the deleted task, converted by TaskBean.toTask, with
                // action code -1. The screen then closes, because its task no longer exists.
                EventBus.getDefault().post(new TaskActionEvent(TaskBean.toTask(deleteBean.getData()), -1));
                finish();
            } else {
                // The server message is shown, passed through getUIStr, and the screen stays open.
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(deleteBean.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String tag, Exception e, Object obj, Map<String, Object> headMap, Map<String, String> headHashMap, Map<String, String> hashMap) {
        super.netFail(url, tag, e, obj, headMap, headHashMap, hashMap);

        // Failures only hide the dialog here; task stays null and the list stays empty.
        if ("http://api.example/kdgk/taskYspzwz/getTaskInfo".equals(url)) {
            hideNetDialog();
        } else if ("http://api.example/kdgk/taskYspzwz/deleteTask".equals(url)) {
            hideNetDialog();
        }
    }
}
