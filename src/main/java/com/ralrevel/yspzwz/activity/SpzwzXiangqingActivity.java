/*
 * Shows one video-to-text task. initData takes the task id from the intent and requests the task
 * info. netSuccess stores the task, picks the preview image, and parses the timestamped transcript
 * on a background thread into the juzis sentence list and the joined content string. Row taps open
 * the player or the clip screen at a sentence's start and end seconds, or copy one sentence. The
 * toolbar copies all the text, deletes the task after confirmation, exports the sentences to a
 * .txt file and shares it, or opens search. task and content stay null until the info request
 * succeeds, so buttons that need them check first.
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
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;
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
 * 视频转文字任务详情
 */
public class SpzwzXiangqingActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener, WenjianShareDialog.ShareListener {
    /**
     * Spacer whose height initView sets to the status bar height, so content starts below the
     * translucent status bar.
     */
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.video_view)
    MVideoShowView video_view;
    @BindView(R.id.tv_shanchutixing)
    TextView tv_shanchutixing;

    /**
     * Read once from the intent extra "taskid" and sent with both the getTaskInfo and deleteTask
     * requests.
     */
    private String taskid;
    /**
     * Backing list shared with juziAdapter, filled once on the UI thread after parsing; row
     * positions from the adapter index straight into it.
     */
    private ArrayList<WenbenBean> juzis = new ArrayList<>();
    private WenbenAdapter juziAdapter;
    /**
     * Null until getTaskInfo returns statue 0; the player, export and search actions need it.
     */
    private TbTaskYspzwz task;
    /**
     * Every sentence's text joined with no separator; copied by fuzhi and required by daochu, and
     * null until parsing finishes.
     */
    private String content;
    /**
     * Built on first export tap and reused afterwards, with this activity as its ShareListener.
     */
    private WenjianShareDialog wenjianShareDialog;
    private QuerenDialog shanchuDialog;

    @Override
    protected int setContentView() {
        return R.layout.activity_spzwz_xiangqing;
    }

    @Override
    protected void intScreen() {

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
    protected void initView() {
        // On API 21+ the window draws behind a translucent status bar with dark icons, and v_bar's
        // height makes up the offset.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        taskid = getIntent().getStringExtra("taskid");
        // The activity is passed twice: as the View.OnClickListener that gets the row buttons
        // (onClick) and as the OnItemClickListener for whole-row taps.
        juziAdapter = new WenbenAdapter(getCurrentContext(), juzis, this, this);
        // The same type value 1 is also passed to the search screen in sousuo.
        juziAdapter.setType(1);
        rv_data.setAdapter(juziAdapter);

        // The loading dialog stays up until the parse result is applied, or until netSuccess or
        // netFail hides it on the other paths.
        showNetDialog("正在加载");
        startNet(new BaseParams()
                .addParams("taskid", taskid)
                .createParams(), NetType.GET, "http://api.example/kdgk/taskYspzwz/getTaskInfo", TaskYspzwzInfoBean.class);
    }

    @Override
    protected void netSuccess(String url, String method, BaseBean baseBean, String requestCode, Object tag, Map<String, Object> params, Map<String, String> heads, Map<String, String> files) {
        super.netSuccess(url, method, baseBean, requestCode, tag, params, heads, files);
        // Responses are dispatched by request url; the same two urls are handled in netFail.
        if ("http://api.example/kdgk/taskYspzwz/getTaskInfo".equals(url)) {
            TaskYspzwzInfoBean yspzwzInfoBean = (TaskYspzwzInfoBean) baseBean;

            // statue 0 means success; any other value only hides the dialog and leaves task null.
            if (yspzwzInfoBean.getStatue() == 0) {
                task = yspzwzInfoBean.getData();
                if (!StringUtil.isEmpty(yspzwzInfoBean.getData().getContent())) {

                    // 每行格式为 [分:秒,分:秒]文本，在子线程中解析成句子列表
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            StringBuilder contentsb = new StringBuilder();
                            ArrayList<WenbenBean> parsed = new ArrayList<>();
                            String[] lines = yspzwzInfoBean.getData().getContent().split("\n");
                            for (String line : lines) {
                                // Lines without both brackets are skipped. Example:
                                // "[1:05,1:12.5]Hello" gives timestr "1:05,1:12.5", start 1*60+5 =
                                // 65, end 1*60+12.5 = 72.5, and content "Hello".
                                if (line.contains("[") && line.contains("]")) {
                                    // A missing comma or colon, or a non-numeric field, throws
                                    // here, and only that line is dropped.
                                    try {
                                    String timestr = line.substring(line.indexOf("[") + 1, line.indexOf("]"));
                                    String[] timestrs = timestr.split(",");
                                    String starttimestr = timestrs[0];
                                    String endtimestr = timestrs[1];

                                    String[] starttimes = starttimestr.split(":");
                                    float starttime = Float.parseFloat(starttimes[0]) * 60 + Float.parseFloat(starttimes[1]);

                                    String[] endtimes = endtimestr.split(":");
                                    float endtime = Float.parseFloat(endtimes[0]) * 60 + Float.parseFloat(endtimes[1]);

                                    if (starttime != -1 && endtime != -1) {
                                        WenbenBean wenbenBean = new WenbenBean();
                                        wenbenBean.setEndtime(endtime);
                                        wenbenBean.setStarttime(starttime);
                                        if (line.contains("]")) {
                                            wenbenBean.setContent(line.substring(line.indexOf("]") + 1).trim());
                                            contentsb.append(line.substring(line.indexOf("]") + 1).trim());
                                        } else {
                                            wenbenBean.setContent(line.trim());
                                            contentsb.append(line.trim());
                                        }

                                        parsed.add(wenbenBean);
                                    }
                                    } catch (Exception e) {
                                    }
                                }
                            }

                            // The UIUtils.post callback applies the results only if the activity
                            // was not destroyed while parsing ran.
                            UIUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isdestory) {
                                        hideNetDialog();
                                        content = contentsb.toString();
                                        // Appends to the list the adapter already holds, then
                                        // refreshes all rows at once.
                                        juzis.addAll(parsed);
                                        juziAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }.start();


                } else {
                    // No transcript means no parse thread will hide the dialog, so it is hidden
                    // here.
                    hideNetDialog();
                }

                // The preview uses the cover image when there is one and otherwise falls back to
                // the media url itself.
                if (!StringUtil.isEmpty(yspzwzInfoBean.getData().getCoverimageurl())) {
                    video_view.setUrl(yspzwzInfoBean.getData().getCoverimageurl());
                } else {
                    video_view.setUrl(yspzwzInfoBean.getData().getMediaurl());
                }


                // The deletion notice is hidden when the media url contains this marker substring
                // and shown otherwise.
                if (yspzwzInfoBean.getData().getMediaurl().contains("YOUR_BUCKET-YOUR_APPID")) {
                    tv_shanchutixing.setVisibility(View.GONE);
                } else {
                    tv_shanchutixing.setVisibility(View.VISIBLE);
                }

            } else {
                hideNetDialog();
            }
            
        } else if ("http://api.example/kdgk/taskYspzwz/deleteTask".equals(url)) {
            hideNetDialog();

            TaskDeleteBean deleteBean = (TaskDeleteBean) baseBean;
            // On success, a TaskActionEvent built from the returned task with action -1 is posted
            // to EventBus subscribers before the screen closes; a non-zero statue does nothing
            // beyond hiding the dialog.
            if (deleteBean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "删除成功");
                EventBus.getDefault().post(new TaskActionEvent(TaskBean.toTask(deleteBean.getData()), -1));
                finish();
            }
        }
    }

    /**
     * Failures of either request only hide the loading dialog and show no message here.
     */
    @Override
    protected void netFail(String url, String method, Exception e, Object tag, Map<String, Object> params, Map<String, String> heads, Map<String, String> files) {
        super.netFail(url, method, e, tag, params, heads, files);
        if ("http://api.example/kdgk/taskYspzwz/getTaskInfo".equals(url)) {
            hideNetDialog();
        } else if ("http://api.example/kdgk/taskYspzwz/deleteTask".equals(url)) {
            hideNetDialog();
        }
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

    @OnClick(R.id.video_view)
    void shipinbofang() {
        // Plays the whole media with no time range; the tap is ignored until the task has loaded.
        if (task != null) {
            Bundle bundle = new Bundle();
            bundle.putString("playurl", StringUtil.getUIStr(task.getMediaurl()));
            goTo(ShipinBofangActivity.class, bundle);
        }
    }

    /**
     * Handles the buttons inside rows; the row position is cast from the button's tag.
     */
    @Override
    public void onClick(View v) {
        // Opens SpjqActivity with the media url and this sentence's start and end seconds.
        if (v.getId() == R.id.ib_xiazai) {
            int position = (int) v.getTag();
            WenbenBean wenbenBean = juzis.get(position);


            Bundle bundle = new Bundle();
            bundle.putString("mediaurl", task.getMediaurl());
            bundle.putFloat("starttime", wenbenBean.getStarttime());
            bundle.putFloat("endtime", wenbenBean.getEndtime());
            goTo(SpjqActivity.class, bundle);
        } else if(v.getId() == R.id.ib_itemfuzhi) {
            int position = (int) v.getTag();
            WenbenBean wenbenBean = juzis.get(position);

            ClipboardManager clipboard = (ClipboardManager)
                    getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("simple text", wenbenBean.getContent());
            clipboard.setPrimaryClip(clip);
            ToastUtil.showToast(getCurrentContext(), "复制成功");
        }
    }

    /**
     * The class check keeps only row taps coming from WenbenAdapter; these play the media from the
     * sentence's start to its end second.
     */
    @Override
    public void itemClickListener(View view, Class clazz, int position, Object bean) {
        if (WenbenAdapter.class == clazz) {
            WenbenBean wenbenBean = juzis.get(position);

            Bundle bundle = new Bundle();
            bundle.putString("playurl", task.getMediaurl());
            bundle.putFloat("starttime", wenbenBean.getStarttime());
            bundle.putFloat("endtime", wenbenBean.getEndtime());
            goTo(ShipinBofangActivity.class, bundle);
        }
    }

    @OnClick(R.id.ib_fuzhi)
    void fuzhi() {
        // content is still null while the parse is running or when there is no transcript, so
        // copying is refused then.
        if (StringUtil.isEmpty(content)) {
            ToastUtil.showToast(getCurrentContext(), "内容获取失败");
            return;
        }

        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple text", content);
        clipboard.setPrimaryClip(clip);

        ToastUtil.showToast(getCurrentContext(), "复制成功");
    }

    @OnClick(R.id.ib_shanchu)
    void shanchu() {

        // The dialog is created once, but its title and listener are set again on every tap.
        if (shanchuDialog == null) {
            shanchuDialog = new QuerenDialog(getCurrentContext(), R.style.netdialog_base);
        }
        shanchuDialog.setTitle("是否要删除该任务\n删除后不可恢复");
        shanchuDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
            @Override
            public void confirmListener(Object requestCode) {
                showNetDialog();

                // Sends the deletion request with the stored user id and token; the result is
                // handled in netSuccess under the deleteTask url.
                startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("taskid", taskid)

                        .createParams(), NetType.POST, "http://api.example/kdgk/taskYspzwz/deleteTask", TaskDeleteBean.class);
            }

            @Override
            public void cancleListener(Object requestCode) {

            }
        });
        shanchuDialog.show();
    }

    @OnClick(R.id.ib_daochu)
    void daochu() {
        // Only checks preconditions and opens the share dialog; the file is written later in
        // shareListener.
        if (task == null) {
            ToastUtil.showToast(getCurrentContext(), "任务未获取到");
            return;
        }

        if (StringUtil.isEmpty(content)) {
            ToastUtil.showToast(getCurrentContext(), "未获取到数据");
            return;
        }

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
    public void shareListener(int position, Object date) {
        // Writes every sentence as one line to a new .txt file in the "spbyg" folder of external
        // storage, then sends that file with ACTION_SEND.
        if (task == null) {
            ToastUtil.showToast(getCurrentContext(), "任务未获取到");
            return;
        }

        String sdcardpath = Environment.getExternalStorageDirectory() + "/spbyg";
        File fdir = new File(sdcardpath);
        if (!fdir.exists()) {
            fdir.mkdirs();
        }

        // A random UUID name makes each export a new file; earlier exports are left in place.
        String path = sdcardpath + File.separator + UUID.randomUUID().toString() + ".txt";

        //将所有句子写入txt文件
        try {
            FileWriter fw = new FileWriter(path);
            //创建bufferedwrite方法，精确到每一行（one row by one row）
            BufferedWriter bw = new BufferedWriter(fw);
            //循环将所有数据写入
            for (WenbenBean wenbenBean : juzis) {
                // Writes the text after the first "]" when one is present, and the whole content
                // otherwise.
                if (wenbenBean.getContent().contains("]")) {
                    bw.write(wenbenBean.getContent().substring(wenbenBean.getContent().indexOf("]") + 1));
                } else {
                    bw.write(wenbenBean.getContent());
                }
                bw.write("\n");
            }

            //关闭方法
            bw.close();
            fw.close();
        }
        catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getCurrentContext(), "导出失败");
            return;
        }

        Uri uri = null;
        File file = new File(path);

        // On API 24+ the file is exposed through FileProvider with authority packageName +
        // ".provider"; if that throws, the trace is printed and uri stays null. Older versions use
        // a plain file uri.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                uri = FileProvider.getUriForFile(getApplicationContext(), ProjectApp.getInstance().getPackageName() + ".provider", file);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            uri = Uri.fromFile(file);
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("text/plain");
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.addCategory(Intent.CATEGORY_DEFAULT);

        // Positions 0 and 1 limit the intent to one specific app package each; any other position
        // leaves the target open.
        if (position == 0) {
            share.setPackage("com.tencent.mm");
        } else if (position == 1) {
            share.setPackage("com.tencent.mobileqq");
        }

        // A null result means no installed app can take the intent; positions 0 and 1 then show a
        // not-installed toast, and other positions show nothing.
        if (share.resolveActivity(getCurrentContext().getPackageManager()) != null) {  //checkValidity
            startActivity(share); //分享文件
        } else {
            if (position == 0) {
                ToastUtil.showToast(getCurrentContext(), "微信未安装");
            } else if (position == 1) {
                ToastUtil.showToast(getCurrentContext(), "QQ未安装");
            }
        }
    }

    @OnClick(R.id.ib_sousuo)
    void sousuo() {
        // The search screen gets the whole sentence list as a Serializable, along with type 1 and
        // the media url.
        if (juzis != null && task != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("wenbens", juzis);
            bundle.putInt("type", 1);
            bundle.putString("mediaurl", task.getMediaurl());
            goTo(ZwzSousuoActivity.class, bundle);
        }
    }
}
