/*
 * Shows the result of a speech-to-text task for a local audio file: it plays the audio, lists
 * timed sentences parsed from the task text, and keeps the highlighted sentence in step with
 * playback. The task comes either as a serialized extra or by id through a request whose success
 * callback stores it; setTaskData then parses the content into juzis and starts playback through
 * initPlay. Player state arrives over EventBus as integer codes: code 2 starts a once-per-second
 * handler loop that updates the seek bar, time label and highlighted row, and codes 3, 4, 5, -1
 * and unknown codes remove it. Sentence clicks, search results and seek-bar drags all seek to a
 * millisecond position and select a row.
 */
package com.ralrevel.yspzwz.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.adapter.JuziAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.JuziBean;
import com.ralrevel.yspzwz.dialog.WenjianShareDialog;
import com.ralrevel.yspzwz.media.audio.AudioPlayer;
import com.ralrevel.yspzwz.media.audio.AudioStatueEvent;
import com.ralrevel.yspzwz.media.audio.ManagedMediaPlayer;
import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.yspzwz.net.bean.TaskBean;
import com.ralrevel.yspzwz.net.bean.TaskInfoBean;
import com.ralrevel.yspzwz.net.request.ErrorAddRequest;
import com.ralrevel.yspzwz.net.request.TaskDeleteRequest;
import com.ralrevel.yspzwz.net.request.TaskInfoRequest;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.TimeUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.gy.mbaselibrary.views.dialog.CommonDialog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioResultActivity extends ProjectBaseActivity implements OnItemClickListener, WenjianShareDialog.ShareListener {


    /**
     * Null until it is read from the "task" extra or filled by the task-info response, so most
     * handlers return early while it is null.
     */
    private TaskBean task;

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.restart_or_pause)
    ImageView restart_or_pause;
    @BindView(R.id.sb_bar)
    SeekBar sb_bar;
    @BindView(R.id.tv_statue)
    TextView tv_statue;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.ll_nofine)
    LinearLayout ll_nofine;
    @BindView(R.id.bt_fuzhi)
    Button bt_fuzhi;
    @BindView(R.id.tv_fuzhitishi)
    TextView tv_fuzhitishi;
    @BindView(R.id.iv_erji)
    ImageView iv_erji;

    private WenjianShareDialog wenjianShareDialog;

    @OnClick(R.id.restart_or_pause)
    void restartOrPause() {
        if (task == null) {
            return;
        }
        if (AudioPlayer.getInstance().getStatus() == ManagedMediaPlayer.Status.IDLE) {
            initPlay();
        } else {
            if (audiostatue >= 1) {
                if (AudioPlayer.getInstance().getMediaPlayer().isPlaying()) {
                    AudioPlayer.getInstance().stop();
                } else {
                    AudioPlayer.getInstance().start();
                }
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The player is a process-wide singleton, so it is paused when this screen leaves the
        // foreground and resumed when it returns.
        AudioPlayer.getInstance().pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AudioPlayer.getInstance().resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending progress ticks so the handler stops touching this screen's views, then
        // unregisters from EventBus and releases the shared player.
        mhandler.removeMessages(0);
        EventBus.getDefault().unregister(this);
        AudioPlayer.getInstance().release();
    }

    /**
     * Last code received from AudioStatueEvent; it is 0 before any event, which blocks the
     * play/pause toggle in restartOrPause.
     */
    private int audiostatue;

    /**
     * 播放音频状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioStatueChange(AudioStatueEvent event) {
        // Code 1 is the point where the loading dialog started in initData is hidden on the normal
        // path; code 2 posts message 0, which starts the self-repeating progress loop in mhandler.
        audiostatue = event.getStatue();
        if (audiostatue == 2) {//播放
            mhandler.sendEmptyMessage(0);
            restart_or_pause.setImageResource(R.drawable.ic_player_pause);
        } else if (audiostatue == 1) {//准备完毕--加载完毕--可以播放
            hideNetDialog();
            // Durations at or above TimeUtil.getHourLong() use sp2 with hours, which is set to
            // UTC; for example, 3,725,000 ms formats as 01:02:05.
            if (task.getAudiotime() >= TimeUtil.getHourLong()) {
                tv_duration.setText(sp2.format(task.getAudiotime()));
            } else {
                tv_duration.setText(sp.format(task.getAudiotime()));
            }
            restart_or_pause.setImageResource(R.drawable.ic_player_start);
        } else if (audiostatue == 5) {//播放完成
            mhandler.removeMessages(0);
            restart_or_pause.setImageResource(R.drawable.ic_player_start);
        } else if (audiostatue == -1) {//异常 无法播放此类型的文件
            hideNetDialog();
            ToastUtil.showToast(getCurrentContext(), "设备暂不支持播放此类型文件");
            // Sends the logged-in user's id and token with the audio URL as an error report.
            new ErrorAddRequest(getCurrentContext(), this).errorAdd(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), "播放音频出错", task.getAudiourl());
            mhandler.removeMessages(0);
            restart_or_pause.setImageResource(R.drawable.ic_player_start);
        } else if (audiostatue == 3) {//停止
            mhandler.removeMessages(0);
            restart_or_pause.setImageResource(R.drawable.ic_player_start);
        } else if (audiostatue == 4) {//暂停
            mhandler.removeMessages(0);
            restart_or_pause.setImageResource(R.drawable.ic_player_start);
        } else {
            mhandler.removeMessages(0);
            restart_or_pause.setImageResource(R.drawable.ic_player_start);
        }
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    protected void intScreen() {
        // On API 21 and above the status bar is translucent, so content draws under it; initView
        // offsets that by sizing v_bar to the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_audio_result;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        rv_content.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        // The player area is 16:9 of the screen width plus the status bar; for example, a width of
        // 1080 gives 1080 * 9 / 16 = 607 (integer division) plus the bar height.
        rl_video.getLayoutParams().height = ProjectApp.getInstance().getsWidth() * 9 / 16 + ScreenUtil.getStatusBarHeight(getCurrentContext());
    }

    /**
     * Sentences parsed in setTaskData. The list is passed to the adapter when it is created, and
     * the progress loop, seek bar, search, share and copy all read it.
     */
    private ArrayList<JuziBean> juzis = new ArrayList<>();


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registers before any request or playback starts, so that state events from the player
        // are received.
        EventBus.getDefault().register(this);
        juziAdapter = new JuziAdapter(getCurrentContext(), juzis, this, -1);
        rv_content.setAdapter(juziAdapter);
        task = (TaskBean) getIntent().getSerializableExtra("task");
        // Without a serialized task, a logged-in user fetches it by the "taskid" extra and the
        // result comes back in success under CODE_TASKINFO; a user who is not logged in is sent
        // away.
        if (task == null) {
            if (ProjectApp.getInstance().isLogin()) {
                showNetDialog("正在加载，请稍候");
                String taskid = getIntent().getStringExtra("taskid");
                new TaskInfoRequest(getCurrentContext(), this).taskInfo(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), taskid);
            } else {
                finish();
            }
        } else {
            showNetDialog("正在加载，请稍候");
            setTaskData();
        }
    }

    @Override
    protected void initListener() {
        sb_bar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }


                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Seeking needs the local file. If the player is IDLE the drag only
                        // restarts playback from the beginning; otherwise the seek is posted to
                        // the UI thread.
                        if (task != null) {
                            if (new File(task.getFilepath()).exists()) {
                                if (AudioPlayer.getInstance().getStatus() == ManagedMediaPlayer.Status.IDLE) {
                                    initPlay();
                                } else {
                                    UIUtils.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            int progress = seekBar.getProgress();
                                            if (task != null) {
                                                // The drag percentage is mapped onto the task's
                                                // audio length; for example, audiotime 200,000 ms at
                                                // progress 25 gives 50,000 ms.
                                                int seekprogress = (int) (task.getAudiotime() * progress / 100);
                                                AudioPlayer.getInstance().start();
                                                AudioPlayer.getInstance().seekTo(seekprogress);

                                                int chosepositon = juziAdapter.getChoseint();
                                                for (int i = 0; i < juzis.size(); i++) {
                                                    JuziBean juziBean = juzis.get(i);
                                                    // Each sentence covers the half-open range [start,
                                                    // end), so a time equal to one sentence's end
                                                    // selects the next sentence. The loop stops at the
                                                    // first match and refreshes only when the selected
                                                    // row changes.
                                                    if (seekprogress >= juziBean.getStartTime() && seekprogress < juziBean.getEndTime()) {
                                                        if (chosepositon != i) {
                                                            juziAdapter.setChoseint(i);
                                                            juziAdapter.notifyItemChanged(i);
                                                            rv_content.smoothScrollToPosition(i);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }

                                        }
                                    });
                                }
                            }
                        }
                    }

                });
    }

    private SimpleDateFormat sp = new SimpleDateFormat("mm:ss");
    private SimpleDateFormat sp2 = new SimpleDateFormat("HH:mm:ss");

    {
        // Instance initializer: it runs after sp2 above is built, and UTC lets a millisecond count
        // format as elapsed time without a zone offset in the hour field.
        sp2.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Message 0 reschedules itself 1000 ms ahead before doing its work, so the loop runs until
     * removeMessages(0) is called on pause, stop, completion, error or destroy.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                mhandler.sendEmptyMessageDelayed(0, 1000);
                int position = AudioPlayer.getInstance().getMediaPlayer().getCurrentPosition();
                // The seek bar works in percent; for example, position 30,000 of a 120,000 ms
                // duration sets progress to 25.
                sb_bar.setProgress(position * 100 / AudioPlayer.getInstance().getDuration());
                if (position >= TimeUtil.getHourLong()) {
                    tv_position.setText(sp2.format(position));
                } else {
                    tv_position.setText(sp.format(position));
                }
                // A position of 0 skips the highlight search, so no row is selected before
                // playback advances.
                if (position != 0) {
                    int chosepositon = juziAdapter.getChoseint();
                    for (int i = 0; i < juzis.size(); i++) {
                        JuziBean juziBean = juzis.get(i);
                        if (position >= juziBean.getStartTime() && position < juziBean.getEndTime()) {
                            if (chosepositon != i) {
                                juziAdapter.setChoseint(i);
                                juziAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                    }
                }
            }

        }
    };

    @Override
    public <T> void success(int id, String msg, T object, String url, Object tag, Map<String, Object> params, Map<String, String> list, Map<String, String> listfile) {
        super.success(id, msg, object, url, tag, params, list, listfile);
        // Response statue 0 means the task was returned. Task statue 1 has content and goes
        // through setTaskData, which keeps the dialog until the player reports code 1 or initPlay
        // fails; -1 and 0 only show a status text.
        if (id == R.id.CODE_TASKINFO) {
            TaskInfoBean taskInfoBean = (TaskInfoBean) object;
            if (taskInfoBean.getStatue() == 0) {
                task = taskInfoBean.getData();
                if (task.getStatue() == 1) {
                    setTaskData();
                } else if (task.getStatue() == -1) {
                    hideNetDialog();
                    tv_statue.setVisibility(View.VISIBLE);
                    tv_statue.setText("转换失败");
                } else if (task.getStatue() == 0) {
                    hideNetDialog();
                    tv_statue.setVisibility(View.VISIBLE);
                    tv_statue.setText("正在转换");
                }
            } else {
                hideNetDialog();
            }
        } else if (id == R.id.CODE_TASKDELETE) {
            hideNetDialog();
            BaseBean baseBean = (BaseBean) object;
            if (baseBean.getStatue() == 0) {
                Intent intent = new Intent();
                intent.putExtra("taskid", task.getTaskid());
                setResult(RESULT_OK, intent);
                finish();
            }
            ToastUtil.showToast(getCurrentContext(), baseBean.getMessage());
        }
    }

    @Override
    public void fail(int id, String msg, Exception e, Object tag, Map<String, Object> params, Map<String, String> list, Map<String, String> listfile) {
        super.fail(id, msg, e, tag, params, list, listfile);
        if (id == R.id.CODE_TASKINFO) {
            hideNetDialog();
        } else if (id == R.id.CODE_TASKDELETE) {
            hideNetDialog();
        }
    }

    private JuziAdapter juziAdapter;

    @Override
    public void itemClickListener(View view, Class clas, int position, Object objectData) {
        if (task != null) {
            if (new File(task.getFilepath()).exists()) {
                JuziBean juziBean = juzis.get(position);
                if (AudioPlayer.getInstance().getStatus() == ManagedMediaPlayer.Status.IDLE) {
                    initPlay();
                } else {
                    AudioPlayer.getInstance().start();
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            AudioPlayer.getInstance().seekTo((int) juziBean.getStartTime());
                        }
                    }, 200);
                    setChosePosition(position);
                }
            }
        }
    }

    /**
     * Fills the title, shows a note when content is empty, parses each timed line into a JuziBean
     * appended to juzis, and then starts playback.
     */
    private void setTaskData() {
        tv_statue.setVisibility(View.GONE);
        tv_title.setText(task.getFilename());
        String content = task.getContent();
        if (StringUtil.isEmpty(task.getContent())) {
            tv_statue.setVisibility(View.VISIBLE);
            tv_statue.setText("转换内容是空的，小转是根据视频中的声音转换的哦~");
        } else {
            tv_statue.setVisibility(View.GONE);
            bt_fuzhi.setVisibility(View.VISIBLE);
            tv_fuzhitishi.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(content)) {
            // each line: "[mm:ss.SSS,mm:ss.SSS]text"
            String[] result = content.split("\n");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss.SSS");
            for (String s : result) {
                if (s.contains("[") && s.contains("]")) {
                    try {
                    // The bracketed part is split on a comma into a start and an end; for example,
                    // "[01:02.500,01:05.000]Hi" gives start 1 * 60000 + 2500 = 62,500 ms, end
                    // 65,000 ms and text "Hi".
                    String[] yinxiang = s.substring(s.indexOf("[") + 1, s.indexOf("]")).split(",");
                    String start = yinxiang[0];
                    String end = yinxiang[1];
                    long startTime = -1l;
                    long endTime = -1l;
                    String[] startsp = start.split(":");
                    startTime = Long.parseLong(startsp[0]) * 60 * 1000 + (long) (Double.parseDouble(startsp[1]) * 1000);
                    String[] endsp = end.split(":");
                    endTime = Long.parseLong(endsp[0]) * 60 * 1000 + (long) (Double.parseDouble(endsp[1]) * 1000);
                    if (startTime != -1l && endTime != -1l) {
                        JuziBean juziBean = new JuziBean();
                        juziBean.setEndTime(endTime);
                        juziBean.setEndTimeStr(end);
                        juziBean.setStartTime(startTime);
                        juziBean.setStartTimeStr(start);
                        if (s.contains("]")) {
                            juziBean.setStr(s.substring(s.indexOf("]") + 1));
                        } else {
                            juziBean.setStr(s);
                        }
                        juzis.add(juziBean);
                    }
                    } catch (RuntimeException e) {
                        // A malformed line is skipped like a line without brackets.
                    }
                }
            }
            // The adapter is notified once, after every line has been parsed.
            juziAdapter.notifyDataSetChanged();
        }

        //开始播放
        initPlay();
    }

    /**
     * 初始化
     */
    private void initPlay() {
        // Plays from the task's local path after init; a missing file shows the no-file layout and
        // hides the earphone icon, and both failure paths hide the loading dialog, since no player
        // event will arrive to do so.
        if (task != null) {
            if (new File(task.getFilepath()).exists()) {
                AudioPlayer.getInstance().init();
                AudioPlayer.getInstance().play(task.getFilepath());
            } else {
                ll_nofine.setVisibility(View.VISIBLE);
                iv_erji.setVisibility(View.GONE);
                hideNetDialog();
            }
        } else {
            hideNetDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // The result's "position" is an index into the juzis list sent by search(), and -1
                // means no choice. The row is selected even when the file is missing; only the
                // seek depends on it.
                if (requestCode == REQUEST_SEARCH) {
                    int position = data.getIntExtra("position", -1);
                    if (position != -1) {
                        JuziBean juziBean = juzis.get(position);
                        if (task != null) {
                            if (new File(task.getFilepath()).exists()) {
                                AudioPlayer.getInstance().start();
                                UIUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        AudioPlayer.getInstance().seekTo((int) juziBean.getStartTime());
                                    }
                                }, 200);
                            }
                        }
                        setChosePosition(position);
                    }
                }
            }
        }
    }

    /**
     * 设置选择
     */
    private void setChosePosition(int position) {
        // Refreshes the whole list rather than one row, so the previously selected row also
        // redraws, then scrolls to the new one.
        juziAdapter.setChoseint(position);
        juziAdapter.notifyDataSetChanged();
        rv_content.smoothScrollToPosition(position);
    }

    /**
     * Request code used by search() and matched in onActivityResult.
     */
    private final int REQUEST_SEARCH = 1;

    @OnClick(R.id.bt_search)
    void search() {
        Bundle bundle = new Bundle();
        // The whole sentence list is sent as a serializable extra; SearchActivity answers with an
        // index into it.
        bundle.putSerializable("juzi", juzis);
        goTo(SearchActivity.class, REQUEST_SEARCH, bundle);
    }


    @OnClick(R.id.bt_share)
    void share() {
        // Built once and reused, with this activity as its share listener.
        if (wenjianShareDialog == null) {
            wenjianShareDialog = new WenjianShareDialog
                    .Builder(getCurrentContext())
                    .setWidth(ScreenUtil.getScreenWidth(getCurrentContext()))
                    .setGravity(Gravity.BOTTOM)
                    .create()
                    .setConfirmListener(this);
        }
        wenjianShareDialog.show();
    }

    @Override
    public void shareListener(int category, Object object) {
        if (task == null) {
            return;
        }
        // Writes one sentence per line to a text file in a "yspzwz" folder on external storage,
        // named from FileUtil.getFileName of the audio path plus the current milliseconds and
        // ".txt", so each export gets a new file.
        String filename = Environment.getExternalStorageDirectory() + "/yspzwz";

        File file2 = new File(filename);
        if (!file2.exists()) {
            file2.mkdirs();
        }
        filename = filename + File.separator + FileUtil.getFileName(task.getFilepath()) + System.currentTimeMillis() + ".txt";
        try {
            FileWriter fw = new FileWriter(filename);
            BufferedWriter myfile = new BufferedWriter(fw);
            for (JuziBean juziBean : juzis) {
                // Stored text already had its time prefix removed during parsing, so this only
                // trims text that contains a further "]".
                if (juziBean.getStr().contains("]")) {
                    myfile.write(juziBean.getStr().substring(juziBean.getStr().indexOf("]") + 1));
                } else {
                    myfile.write(juziBean.getStr());
                }
                myfile.write("\n");
            }
            myfile.close();
            fw.close();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getCurrentContext(), "导出失败");
            return;
        }
        Uri uri = null;
        File file = new File(filename);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(getApplicationContext(), ProjectApp.getInstance().getPackageName() + ".provider", file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            uri = Uri.fromFile(file);
        }


        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("text/plain");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");


        // Categories 0 and 1 each lock the intent to one fixed package; any other category leaves
        // it open to any app that handles plain-text sends.
        if (category == 0) {
            intent.setPackage("com.tencent.mm");
        } else if (category == 1) {
            intent.setPackage("com.tencent.mobileqq");
        }

        // The intent is started 100 ms later only if some activity can handle it; otherwise
        // categories 0 and 1 get a not-installed toast and other categories get nothing.
        if (intent.resolveActivity(getCurrentContext().getPackageManager()) != null) {
            UIUtils.post(new Runnable() {
                @Override
                public void run() {
                    startActivity(intent);
                }
            }, 100);
        } else {
            if (category == 0) {
                ToastUtil.showToast(getCurrentContext(), "微信未安装");
            } else if (category == 1) {
                ToastUtil.showToast(getCurrentContext(), "QQ未安装");
            }
        }
    }

    /**
     * Built lazily and reused; its confirm listener is set again on every show.
     */
    private CommonDialog deleteDialog;

    @OnClick(R.id.bt_delete)
    void delete() {
        if (task == null) {
            return;
        }
        if (deleteDialog == null) {
            deleteDialog = CommonDialog.createBuilder(getCurrentContext())
                    .setContent("删除转换记录\n删除后不可恢复")
                    .setRithgColor(R.color.red)
                    .setRightStr("删除")
                    .setLeftStr("取消")
                    .setBgResource(R.drawable.four_white)
                    .setWidth(ScreenUtil.getScreenWidth(getCurrentContext()) - 4 * ScreenUtil.dp2px(16, getCurrentContext()))
                    .create();
        }
        deleteDialog.show();
        deleteDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
            @Override
            public void confirmListener(Object object) {
                showNetDialog("正在删除，请稍候");
                // The response arrives in success under CODE_TASKDELETE, which hides the dialog
                // and finishes on success.
                new TaskDeleteRequest(getCurrentContext(), AudioResultActivity.this).taskDelete(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), task.getTaskid());
            }
        });
    }

    @OnClick(R.id.bt_fuzhi)
    void fuzhi() {
        // Sentences are joined with no separator, unlike the shared file, which puts each one on
        // its own line.
        StringBuffer buffer = new StringBuffer();
        for (JuziBean juziBean : juzis) {
            if (juziBean.getStr().contains("]")) {
                buffer.append(juziBean.getStr().substring(juziBean.getStr().indexOf("]") + 1));
            } else {
                buffer.append(juziBean.getStr());
            }
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("simple text", buffer.toString());
        cmb.setPrimaryClip(clipData);
        ToastUtil.showToast(getCurrentContext(), "复制成功");
    }
}
