/*
 * Shows one task's result: a list of timed text lines tied to a video player. It fetches the task
 * by the id in the launching intent. A status-0 reply stores it, and a task with status 1 and
 * non-empty content is parsed into the juzis list. Network replies arrive in success and fail,
 * keyed by request code. Tapping a line, or picking one on the search screen, starts the player
 * and seeks to that line's start, while the player's progress callback moves the highlight as
 * playback goes. The task field gates share, delete and seeking; juzis feeds the adapter, the
 * clipboard copy, search and text export.
 */
package com.ralrevel.yspzwz.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.adapter.JuziAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.JuziBean;
import com.ralrevel.yspzwz.dialog.WenjianShareDialog;
import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.yspzwz.net.bean.TaskBean;
import com.ralrevel.yspzwz.net.bean.TaskInfoBean;
import com.ralrevel.yspzwz.net.request.TaskDeleteRequest;
import com.ralrevel.yspzwz.net.request.TaskInfoRequest;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.BitmapUtil;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.gy.mbaselibrary.views.dialog.CommonDialog;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

/**
 * Acts as the list's click listener, the player controller's progress listener and the share
 * dialog's listener; every position these callbacks handle is an index into juzis.
 */
public class MediaResultActivity extends ProjectBaseActivity implements OnItemClickListener, TxVideoPlayerController.ProgressListener, WenjianShareDialog.ShareListener {
    @BindView(R.id.nvp_video)
    NiceVideoPlayer nvp_video;
    @BindView(R.id.tv_statue)
    TextView tv_statue;
    @BindView(R.id.rl_media)
    RelativeLayout rl_media;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.ll_yinpin)
    LinearLayout ll_yinpin;
    @BindView(R.id.tv_nofinie)
    TextView tv_nofinie;
    @BindView(R.id.bt_fuzhi)
    Button bt_fuzhi;
    @BindView(R.id.tv_fuzhitishi)
    TextView tv_fuzhitishi;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Holds the highlighted row index, which setChosePosition and progressListener both read and
     * write.
     */
    private JuziAdapter juziAdapter;
    /**
     * Lines parsed from the task content, appended in setTaskData; the adapter shows this same
     * list, so it must be notified after each change.
     */
    private ArrayList<JuziBean> juzis = new ArrayList<>();
    /**
     * Read from the launching intent and returned to the caller after a successful delete.
     */
    String taskid;
    /**
     * Null until a task-info reply with status 0 arrives; share, delete, seeking and export return
     * early while it is null.
     */
    private TaskBean task;
    /**
     * Built on the first share tap and reused after that.
     */
    private WenjianShareDialog wenjianShareDialog;
    private CommonDialog deleteDialog;
    /**
     * Request code for SearchActivity, matched again in onActivityResult.
     */
    private final int REQUEST_SEARCH = 1;

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the player held by the library's singleton manager each time the activity is
        // stopped.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The player manager may consume the back press first; the activity closes only when it
        // returns false.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void intScreen() {
        // Sets the status bar to the black color resource.
        ScreenUtil.setWindowStatusBarColor(this, ColorUtil.getResourceColor(getCurrentContext(), R.color.black));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_media_result;
    }

    @Override
    protected void initView() {
        // Keeps the media area at 16:9 of the app's stored width; a width of 1080 gives 1080 * 9 /
        // 16 = 607 with integer division.
        rl_media.getLayoutParams().height = ProjectApp.getInstance().getsWidth() * 9 / 16;
        rv_content.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    protected void initData(Bundle params) {
        // The adapter is given the juzis list itself, with this activity as the item click
        // listener.
        juziAdapter = new JuziAdapter(getCurrentContext(), juzis, this, -1);
        rv_content.setAdapter(juziAdapter);
        // Without a login the activity closes at once; otherwise the task info is requested with
        // the stored user id and token, and the reply comes back in success or fail under
        // R.id.CODE_TASKINFO.
        if (ProjectApp.getInstance().isLogin()) {
            taskid = getIntent().getStringExtra("taskid");
            new TaskInfoRequest(getCurrentContext(), this).taskInfo(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), taskid);
        } else {
            finish();
        }
    }

    @OnClick(R.id.ib_share)
    void share() {
        if (task == null) {
            ToastUtil.showToast(getCurrentContext(), "正在加载数据");
            return;
        }
        // Sharing exports juzis to a file, so an empty list is refused with a toast.
        if (juzis == null || juzis.size() == 0) {
            ToastUtil.showToast(getCurrentContext(), "未获取到数据");
            return;
        }
        // The dialog reports the chosen target through shareListener with a code.
        if (wenjianShareDialog == null) {
            wenjianShareDialog = new WenjianShareDialog.Builder(getCurrentContext()).setWidth(ScreenUtil.getScreenWidth(getCurrentContext())).setGravity(Gravity.BOTTOM).create().setConfirmListener(this);
        }
        wenjianShareDialog.show();
    }

    @OnClick(R.id.ib_delete)
    void delete() {
        if (task == null) {
            ToastUtil.showToast(getCurrentContext(), "正在加载数据");
            return;
        }
        showDeleteDialog();
    }

    @OnClick(R.id.ib_search)
    void search() {
        // The whole list goes as a Serializable; the chosen index returns in onActivityResult as
        // the "position" extra.
        if (juzis != null && juzis.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("juzi", juzis);
            goTo(SearchActivity.class, REQUEST_SEARCH, bundle);
        } else {
            ToastUtil.showToast(getCurrentContext(), "未获取到内容");
        }
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.bt_fuzhi)
    void fuzhi() {
        // Each line's text is appended with no separator, after dropping everything up to and
        // including its first "]" if it has one.
        StringBuffer stringBuffer = new StringBuffer();
        for (JuziBean juzi : juzis) {
            if (juzi.getStr().contains("]")) {
                stringBuffer.append(juzi.getStr().substring(juzi.getStr().indexOf("]") + 1));
            } else {
                stringBuffer.append(juzi.getStr());
            }
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData2 = ClipData.newPlainText("simple text", stringBuffer.toString());
        clipboard.setPrimaryClip(clipData2);
        ToastUtil.showToast(getCurrentContext(), "复制成功");
    }

    @Override
    public void itemClickListener(View view, Class clss, int position, Object t) {
        // Seeking needs the local media file; without it the tap does nothing, not even a
        // highlight.
        if (task == null || !new File(task.getFilepath()).exists())
            return;
        JuziBean juziBean = juzis.get(position);
        // start is called first and the seek is posted 200 ms later, so it runs after the player
        // has begun; the start time is in milliseconds.
        nvp_video.start();
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                nvp_video.seekTo(juziBean.getStartTime());
            }
        }, 200);
        setChosePosition(position);
    }

    /**
     * Marks the row in the adapter, redraws every row and scrolls the list to it.
     */
    private void setChosePosition(int position) {
        juziAdapter.setChoseint(position);
        juziAdapter.notifyDataSetChanged();
        rv_content.smoothScrollToPosition(position);
    }

    @Override
    public <T> void success(int requesCode, String method, T result, String key, Object t, Map<String, Object> headers, Map<String, String> maps, Map<String, String> fields) {
        super.success(requesCode, method, result, key, t, headers, maps, fields);
        if (requesCode == R.id.CODE_TASKINFO) {
            TaskInfoBean taskInfoBean = (TaskInfoBean) result;
            // Reply status 0 means the task data is usable; the task's own status then picks the
            // view: 1 fills the list, -1 shows a failure text, 0 shows an in-progress text.
            if (taskInfoBean.getStatue() == 0) {
                task = taskInfoBean.getData();
                if (task.getStatue() == 1) {
                    setTaskData();
                    // Only type 0 gets a player; any other type closes the activity right after
                    // the list was filled.
                    if (task.getType() == 0) {
                        initPlay();
                    } else {
                        finish();
                    }
                } else if (task.getStatue() == -1) {
                    tv_statue.setVisibility(View.VISIBLE);
                    tv_statue.setText("转换失败");
                } else if (task.getStatue() == 0) {
                    tv_statue.setVisibility(View.VISIBLE);
                    tv_statue.setText("正在转换");
                }
            }
        } else if (requesCode == R.id.CODE_TASKDELETE) {
            BaseBean baseBean = (BaseBean) result;
            hideNetDialog();
            // On success the caller receives RESULT_OK with the taskid, and the activity closes;
            // the server's message is shown as a toast either way.
            if (baseBean.getStatue() == 0) {
                Intent intent = new Intent();
                intent.putExtra("taskid", taskid);
                setResult(RESULT_OK, intent);
                finish();
            }
            ToastUtil.showToast(getCurrentContext(), baseBean.getMessage());
        }
    }

    private void setTaskData() {
        // Empty content leaves the status label with the empty-content notice and the list empty.
        if (StringUtil.isEmpty(task.getContent())) {
            tv_statue.setText("转换内容是空的，小转是根据视频中的声音转换的哦~");
            return;
        } else {
            tv_statue.setVisibility(View.GONE);
            bt_fuzhi.setVisibility(View.VISIBLE);
            tv_fuzhitishi.setVisibility(View.VISIBLE);
        }
        // Lines are expected as "[start,end]text" with times as "m:s". For example,
        // "[1:02.5,1:05]hello" gives start 60000 + 2500 = 62500 ms, end 60000 + 5000 = 65000 ms
        // and the text "hello".
        String[] content = task.getContent().split("\n");
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss.SSS");
        // A line without both brackets is skipped.
        for (String c : content) {
            if (c.contains("[") && c.contains("]")) {
                try {
                // The text between the first "[" and the first "]" must hold two "m:s" times
                // separated by a comma. If it does not, the line is skipped.
                String time = c.substring(c.indexOf("[") + 1, c.indexOf("]"));
                String s[] = time.split(",");
                String s1 = s[0];
                String s2 = s[1];
                String[] ss = s1.split(":");
                long min = Long.parseLong(ss[0]) * 60 * 1000;//min 转成毫秒
                // Seconds may carry a fraction; they are parsed as a double and truncated to whole
                // milliseconds, so "02.5" gives 2500.
                long sss = (long) (Double.parseDouble(ss[1]) * 1000);
                long startTime = min + sss;//开始时间
                ss = s2.split(":");
                min = Long.parseLong(ss[0]) * 60 * 1000;//min 转成毫秒
                sss = (long) (Double.parseDouble(ss[1]) * 1000);
                long endTime = min + sss;//结束时间

                if (startTime != -1 && endTime != -1) {
                    JuziBean juziBean = new JuziBean();
                    juziBean.setEndTime(endTime);
                    juziBean.setEndTimeStr(s2);
                    juziBean.setStartTime(startTime);
                    juziBean.setStartTimeStr(s1);
                    if (c.contains("]")) {
                        juziBean.setStr(c.substring(c.indexOf("]") + 1));
                    } else {
                        juziBean.setStr(c);
                    }
                    juzis.add(juziBean);
                }
                } catch (RuntimeException e) {
                    // A malformed line is skipped like a line without brackets.
                }
            }
        }
        // The list is refreshed once, after every line is parsed.
        juziAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail(int requesCode, String method, Exception exception, Object t, Map<String, Object> argus, Map<String, String> params, Map<String, String> fields) {
        super.fail(requesCode, method, exception, t, argus, params, fields);
        // A failed task-info request closes the activity; a failed delete only hides the progress
        // dialog shown by the confirm listener.
        if (requesCode == R.id.CODE_TASKINFO) {
            ToastUtil.showToast(getCurrentContext(), "请重新获取数据");
            finish();
        } else if (requesCode == R.id.CODE_TASKDELETE) {
            hideNetDialog();
        }
    }

    private void initPlay() {
        // A controller is made on both paths because the title, length and progress listener are
        // set on it either way.
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        // With the local file present, the player is reset, set to the IJK type and pointed at the
        // file, and a cover thumbnail is loaded.
        if (new File(task.getFilepath()).exists()) {
            ll_yinpin.setVisibility(View.GONE);
            nvp_video.releasePlayer();
            nvp_video.setPlayerType(NiceVideoPlayer.TYPE_IJK);
            nvp_video.setUp(task.getFilepath(), null);
            RequestOptions mRequestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(true)
                    .placeholder(R.mipmap.ic_launcher);
            // The thumbnail is decoded off the main thread, then handed to Glide on the main
            // thread through UIUtils.post, caching the resource on disk but not in memory.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        final Bitmap bitmap = BitmapUtil.getVideoThumbnail(task.getFilepath());
                        UIUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(MediaResultActivity.this)
                                        .asBitmap()
                                        .load(bitmap)
                                        .apply(mRequestOptions)
                                        .into(controller.imageView());

                            }
                        });
                    } catch (IllegalArgumentException e) {

                    }
                }
            }.start();
        } else {
            // Without the file, the center start control is hidden, the controller is flagged as
            // having no file and ll_yinpin is shown instead.
            controller.getmCenterStart().setVisibility(View.GONE);
            controller.setIsnofile(true);
            ll_yinpin.setVisibility(View.VISIBLE);
        }
        tv_title.setText(task.getFilename());
        nvp_video.setController(controller);
        // The length comes from the task's videotime, and progress updates then reach
        // progressListener.
        controller.setLenght(task.getVideotime());
        controller.setProgressListener(this);
    }

    private void showDeleteDialog() {
        if (deleteDialog == null) {
            // The dialog is built once. Its width is the screen width minus 4 × 16 dp; at a
            // density where 16 dp is 48 px, a 1080 px screen gives 1080 - 192 = 888 px.
            deleteDialog = CommonDialog.createBuilder(getCurrentContext())
                    .setContent("删除转换记录\n删除后不可恢复")
                    .setRithgColor(R.color.red)
                    .setRightStr("删除")
                    .setLeftStr("取消")
                    .setBgResource(R.drawable.four_white)
                    .setWidth(ScreenUtil.getScreenWidth(getCurrentContext()) - ScreenUtil.dp2px(16, getCurrentContext()) * 4).create();
        }
        deleteDialog.show();
        // The confirm listener is set on every show; confirming shows a progress dialog and sends
        // the delete, whose reply arrives in success or fail under R.id.CODE_TASKDELETE.
        deleteDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
            @Override
            public void confirmListener(Object t) {
                showNetDialog("正在删除，请稍候");
                new TaskDeleteRequest(getCurrentContext(), MediaResultActivity.this)
                        .taskDelete(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), task.getTaskid());
            }
        });
    }

    @Override
    public void progressListener(long currentProgress) {//毫秒
        // A progress of 0 is ignored.
        if (currentProgress == 0)
            return;
        int lastPosition = juziAdapter.getChoseint();
        for (int i = 0; i < juzis.size(); i++) {
            JuziBean juziBean = juzis.get(i);
            if (currentProgress >= juziBean.getStartTime() && currentProgress < juziBean.getEndTime()) {
                if (lastPosition == i)
                    return;
                juziAdapter.setChoseint(i);
                juziAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void shareListener(int code, Object t) {
        if (task == null) {
            return;
        }
        // Exports go to a yspzwz folder at the root of external storage, created if absent; the
        // name joins the media file's name from FileUtil, the current time in ms and ".txt", so
        // each export gets a new name.
        String fileDir = Environment.getExternalStorageDirectory() + "/yspzwz";
        File file = new File(fileDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        String fileName = fileDir + File.separator + FileUtil.getFileName(task.getFilepath())
                + System.currentTimeMillis() + ".txt";
        // Writes one line per entry with the text before its first "]" removed, as in fuzhi; any
        // write failure shows a toast and returns before sharing.
        try {
            FileWriter fileWritter = new FileWriter(fileName);
            BufferedWriter bufferWritter = new BufferedWriter(fileWritter);
            for (JuziBean juziBean : juzis) {
                if (juziBean.getStr().contains("]")) {
                    bufferWritter.write(juziBean.getStr().substring(juziBean.getStr().indexOf("]") + 1));
                } else {
                    bufferWritter.write(juziBean.getStr());
                }
                bufferWritter.write("\n");
            }
            bufferWritter.close();
            fileWritter.close();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getCurrentContext(), "导出失败");
            return;
        }

        Uri uri = null;
        File share_txt_file = new File(fileName);
        // From API 24 (N) the file goes through a FileProvider whose authority is the package name
        // plus ".provider"; a plain file Uri is used only on older versions. If the provider
        // lookup throws, uri stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(getApplicationContext(), ProjectApp.getInstance().getPackageName() + ".provider", share_txt_file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            uri = Uri.fromFile(share_txt_file);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("text/plain");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Code 0 and code 1 each limit the intent to one fixed app package; any other code leaves
        // it open to any app that takes text/plain sends.
        if (code == 0) {
            intent.setPackage("com.tencent.mm");
        } else if (code == 1) {
            intent.setPackage("com.tencent.mobileqq");
        }

        // resolveActivity returns null when no installed app matches, which for codes 0 and 1
        // means that package is missing; a toast then names it.
        if (intent.resolveActivity(getCurrentContext().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            if (code == 0) {
                ToastUtil.showToast(getCurrentContext(), "微信未安装");
            } else if (code == 1) {
                ToastUtil.showToast(getCurrentContext(), "QQ未安装");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with data is handled, and only for the search request.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SEARCH:
                // -1 is the default when the result has no position, and then nothing happens;
                // otherwise the same start, delayed seek and highlight as a list tap are done.
                int position = data.getIntExtra("position", -1);
                if (position == -1)
                    return;
                if (task == null || !new File(task.getFilepath()).exists())
                    return;
                JuziBean juziBean = juzis.get(position);
                nvp_video.start();
                UIUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        nvp_video.seekTo(juziBean.getStartTime());
                    }
                }, 200);
                setChosePosition(position);
                break;
        }
    }

}
