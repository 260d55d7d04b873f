/*
 * Drives the home screen: a banner, entry buttons for link, audio and video transcription, and a
 * paged list of the user's tasks. A video pick goes through FFmpeg to strip its audio track, then
 * setSuccess checks the length, the size and the user's remaining minutes before requesting STS
 * credentials. success() passes those credentials to uploadAudio, whose completion posts a
 * task-add request, and that reply puts the new task at the top of the list. The fields type,
 * laguage, videopath and audiopath carry the current job between these asynchronous steps, so
 * onActivityResult must set them before setSuccess runs. A Handler polls unfinished tasks every 60
 * seconds, and EventBus events keep login state, balances and the list in step.
 */
package com.ralrevel.yspzwz.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.AudioResultActivity;
import com.ralrevel.yspzwz.activity.LjzwzXiangqingActivity;
import com.ralrevel.yspzwz.activity.KaitongActivity;
import com.ralrevel.yspzwz.activity.LianjieZwzActivity;
import com.ralrevel.yspzwz.activity.LoginActivity;
import com.ralrevel.yspzwz.activity.MediaResultActivity;
import com.ralrevel.yspzwz.activity.VersionActivity;
import com.ralrevel.yspzwz.activity.VideoChoseActivity;
import com.ralrevel.yspzwz.adapter.TaskAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseFragment;
import com.ralrevel.yspzwz.bean.TaskAddRequestBean;
import com.ralrevel.yspzwz.dialog.MineDialog;
import com.ralrevel.yspzwz.dialog.QuerenDialog;
import com.ralrevel.yspzwz.dialog.XinyonghuDialog;
import com.ralrevel.yspzwz.event.LoginChangeEvent;
import com.ralrevel.yspzwz.event.TaskAddEvent;
import com.ralrevel.yspzwz.event.TaskFinishEvent;
import com.ralrevel.yspzwz.event.XinyonghuEvent;
import com.ralrevel.yspzwz.event.ZhscChangeEvent;
import com.ralrevel.yspzwz.net.bean.GetStsBean;
import com.ralrevel.yspzwz.net.bean.GetVersionBean;
import com.ralrevel.yspzwz.net.bean.GetZhscBean;
import com.ralrevel.yspzwz.net.bean.IsVipBean;
import com.ralrevel.yspzwz.net.bean.TaskAddBean;
import com.ralrevel.yspzwz.net.bean.TaskBean;
import com.ralrevel.yspzwz.net.bean.TaskFinishBean;
import com.ralrevel.yspzwz.net.bean.TaskInfoBean;
import com.ralrevel.yspzwz.net.bean.TaskListBean;
import com.ralrevel.yspzwz.net.request.ErrorAddRequest;
import com.ralrevel.yspzwz.net.request.GetStsRequest;
import com.ralrevel.yspzwz.net.request.GetZhscRequest;
import com.ralrevel.yspzwz.net.request.IsVipRequest;
import com.ralrevel.yspzwz.net.request.TaskAddRequest;
import com.ralrevel.yspzwz.net.request.TaskDspljInfoRequest;
import com.ralrevel.yspzwz.net.request.TaskFinishRequest;
import com.ralrevel.yspzwz.net.request.TaskInfoRequest;
import com.ralrevel.yspzwz.net.request.TaskListRequest;
import com.gy.mbaselibrary.utils.IMSCodec;
import com.ralrevel.yspzwz.util.UriUtil;
import com.ralrevel.yspzwz.util.VideoUtil;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.gy.mbaselibrary.views.dialog.CommonDialog;
import com.gy.mbaselibrary.views.dialog.ConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vincent.filepicker.filter.entity.BaseFile;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 用户第一次登录时，获取数据列表
 * 每分钟轮询一次未完成任务的状态，以便更新已完成
 * 下拉刷新获取最新数据
 * 上拉加载更多
 */
public class HomeFragment extends ProjectBaseFragment implements OnItemClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.bgab_home)
    BGABanner bgab_home;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.ll_caozuo)
    LinearLayout ll_caozuo;
    @BindView(R.id.srl_task)
    SmartRefreshLayout srl_task;
    @BindView(R.id.rv_task)
    RecyclerView rv_task;
    /**
     * Adapter over mtasks; every change to mtasks in this class is followed by a notify call on
     * it.
     */
    private TaskAdapter taskAdapter;
    /**
     * Language value returned by VideoChoseActivity, -1 when absent; it is sent unchanged in the
     * task-add body.
     */
    private int laguage;
    /**
     * 0 for a video job whose audio is extracted by FFmpeg, 1 for an audio file. It decides which
     * file name is reported and whether the extracted audio is deleted after the task is added.
     */
    private int type;
    /**
     * Request codes let onActivityResult tell which screen returned: REQUEST_VIDEO carries a
     * chosen file, and the two INFO codes carry a taskid to drop from the list.
     */
    private final int REQUEST_VIDEO = 200;
    private final int REQUEST_AUDIO = 201;
    private final int REQUEST_LOGIN = 202;
    private final int REQUEST_VIDEOINFO = 203;
    private final int REQUEST_AUDIOINFO = 204;
    /**
     * Both balance beans stay null until their first successful reply. The picker entries open
     * only when both are set, and setSuccess reads both.
     */
    private GetZhscBean.DataBean zhscbean;//时长储值量和视频转音频
    private IsVipBean.DataBean vipbean;//是否会员
    /**
     * Every upload started by uploadAudio is kept here so onDestroy can cancel the ones still
     * running.
     */
    private List<OSSAsyncTask> tasks = new ArrayList<>();
    /**
     * Paths of the job in progress: for type 0 audiopath is the extracted temporary file, for type
     * 1 it is the user's own file.
     */
    private String videopath;
    private String audiopath;
    private MineDialog mineDialog;
    /**
     * Circle-cropped image options with the default avatar as placeholder and error image; built
     * in setData.
     */
    private RequestOptions headOptions;
    /**
     * Backing list for the adapter, newest first. A refresh of page 1 replaces it, later pages
     * append, and new tasks go to index 0.
     */
    private List<TaskBean> mtasks = new ArrayList<>();

    /**
     * Guests are sent to login with REQUEST_LOGIN; logged-in users go straight to
     * LianjieZwzActivity.
     */
    @OnClick(R.id.lianjie_zhuanwenzi)
    void lianjiezhuanwenzi() {
        if (!ProjectApp.getInstance().isLogin()) {
            goTo(LoginActivity.class, REQUEST_LOGIN);
        } else {
            goTo(LianjieZwzActivity.class);
        }

    }

    /**
     * Audio entry: after login and storage permission are confirmed, it opens the picker with type
     * 1 only once both balance beans have loaded. Otherwise it re-requests them, and the user must
     * tap again after they arrive.
     */
    @OnClick(R.id.yinpin_zhuanwenzi)
    void yinpinzhuanwenzi() {
        if (!ProjectApp.getInstance().isLogin()) {
            goTo(LoginActivity.class, REQUEST_LOGIN);
        } else {
            String[] PERMISSONS_STORAGE = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // If permission is missing, the request is made and the tap ends here.
            // onPermissionsGranted does nothing, so the user taps again after granting.
            if (!EasyPermissions.hasPermissions(getCurrentContext(), PERMISSONS_STORAGE)) {
                EasyPermissions.requestPermissions(this, "需要使用手机的读写权限", REQUEST_PERMISSION_READ_WRITE, PERMISSONS_STORAGE);
            } else {
                if (zhscbean != null && vipbean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    goTo(VideoChoseActivity.class, REQUEST_VIDEO, bundle);
                } else {
                    new GetZhscRequest(getCurrentContext(), this)
                            .getZhsc(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
                    new IsVipRequest(getCurrentContext(), this)
                            .isVip(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
                }
            }

        }
    }

    /**
     * 512 MiB, that is 512 × 1024 × 1024 bytes; setSuccess rejects files at or above this size.
     */
    private final long WENJIANZUIDA = 536870912;//文件大小最大
    /**
     * Five hours in milliseconds: 5 × 3600 × 1000 = 18,000,000.
     */
    private final long SHICHANGZUIDA = 5 * 60 * 60 * 1000;//时长大小最大

    /**
     * Video entry: Android 11 and later need all-files access, which is asked for through the
     * system settings screen. Older versions use the runtime read and write permissions.
     */
    @OnClick(R.id.video_zhaunwenzi)
    void shipinzhuanwenzi() {
        if (!ProjectApp.getInstance().isLogin()) {
            goTo(LoginActivity.class, REQUEST_LOGIN);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    kaishishipinzhuanhuan();
                } else {
                    ToastUtil.showToast(getCurrentContext(), "请允许使用存储权限");
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    // The package: URI makes the settings screen open this app's own access
                    // toggle.
                    intent.setData(Uri.parse("package:" + getCurrentContext().getPackageName()));
                    // onActivityResult has no branch for REQUEST_ALLPERMISSION_CODE, so returning
                    // from settings starts nothing; the user taps again.
                    startActivityForResult(intent, REQUEST_ALLPERMISSION_CODE);
                }
            } else {
                String[] PERMISSONS_STORAGE = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (!EasyPermissions.hasPermissions(getCurrentContext(), PERMISSONS_STORAGE)) {
                    EasyPermissions.requestPermissions(this, "需要使用手机的读写权限", REQUEST_PERMISSION_READ_WRITE, PERMISSONS_STORAGE);
                } else {
                    kaishishipinzhuanhuan();
                }
            }


        }
    }

    /**
     * Opens the picker in video mode (type 0) when both balances are known; the choice returns to
     * onActivityResult under REQUEST_VIDEO. Otherwise it requests both balances.
     */
    private void kaishishipinzhuanhuan() {
        if (zhscbean != null && vipbean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            goTo(VideoChoseActivity.class, REQUEST_VIDEO, bundle);
        } else {
            new GetZhscRequest(getCurrentContext(), this)
                    .getZhsc(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
            new IsVipRequest(getCurrentContext(), this)
                    .isVip(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
        }
    }


    /**
     * Validates the prepared audio before upload. It runs when FFmpeg finishes (type 0) or
     * straight after an audio pick (type 1). A non-positive duration is reported through
     * ErrorAddRequest and stops the job. Otherwise the file must be under five hours and 512 MiB
     * and be covered by the remaining minutes before STS credentials are fetched.
     */
    private void setSuccess() {
        File audiofile;
        long videotime = 0;
        audiofile = new File(audiopath);
        // Only a video job has a source video whose duration is reported; for audio jobs videotime
        // stays 0.
        if (type == 0) {
            videotime = FileUtil.getMediaTime(videopath);
        }
        long audiotime = FileUtil.getMediaTime(audiopath);
        if (audiotime <= 0) {
            hideNetDialog();
            new ErrorAddRequest(getCurrentContext(), this)
                    .errorAdd(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), "选择文件错误", audiopath);
            ToastUtil.showToast(getCurrentContext(), "选择文件错误");
            return;
        }
        // Minutes are enough if a member's VIP allowance covers the duration or the stored balance
        // does. For example, audiotime 3,600,000 with a non-member balance of 4,000,000 passes on
        // the second test.
        boolean isShichangzu;
        if ((vipbean.isIsvip() && vipbean.getVip().getShichangtime() >= audiotime)
                || (zhscbean.getShichang() >= audiotime)) {
            isShichangzu = true;
        } else {
            isShichangzu = false;
        }

        // The limits are checked before the balance, so an over-long file shows the too-large
        // dialog even when the balance is also short.
        if (audiotime < SHICHANGZUIDA && audiofile.length() < WENJIANZUIDA) {
            if (isShichangzu) {
                showNetDialog();
                GetStsRequest getStsRequest = new GetStsRequest(getCurrentContext(), this);
                // The tags travel with the request and come back as the params map in success(),
                // which reads them as Long.
                getStsRequest.addTag("audiotime", audiotime);
                getStsRequest.addTag("videotime", videotime);
                getStsRequest.getSts(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
            } else {
                hideNetDialog();
                showShichangbuzhuDialog();
            }
        } else {
            hideNetDialog();
            showWenjianGuodaDialog();
        }
    }


    private void openProgressDialog() {
        showNetDialog("开始解析文件");
    }

    private void cancelProgressDialog(String s) {
        hideNetDialog();
    }


    private void setProgressDialog(int progress, long duration) {
        showNetDialog("正在解析文件\n" + progress + "%");
    }

    /**
     * Kept so onDestroy can dispose of a running extraction.
     */
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    /**
     * Starts audio extraction for a video job: it records videopath, picks a timestamped output in
     * an app folder on external storage, creates that folder if needed and runs the command
     * asynchronously. Results arrive through MyRxFFmpegSubscriber, whose onFinish calls
     * setSuccess.
     */
    private void runFFmpegRxJava(String videopath) {
        openProgressDialog();
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);
        this.videopath = videopath;
        // The default output is Matroska audio (.mka), which can hold whatever codec the source
        // has, because the stream is copied rather than re-encoded.
        audiopath = Environment.getExternalStorageDirectory().getPath() + File.separator + "音视频转文字" + File.separator + System.currentTimeMillis() + ".mka";
        // For the listed device models the output name is built again with a .m4a extension.
        if ("M2007J17C".equals(ProjectApp.getInstance().getModel()) || "ELS-AN00".equals(ProjectApp.getInstance().getModel())
                || "NOH-AN00".equals(ProjectApp.getInstance().getModel()) || "PCKM80".equals(ProjectApp.getInstance().getModel())
                || "V1813A".equals(ProjectApp.getInstance().getModel()) || "LYA-AL10".equals(ProjectApp.getInstance().getModel())
                || "ANA-AN00".equals(ProjectApp.getInstance().getModel()) || "CDY-AN90".equals(ProjectApp.getInstance().getModel())
                || "HLK-AL00".equals(ProjectApp.getInstance().getModel()) || "V2057A".equals(ProjectApp.getInstance().getModel())
                || "AQM-AL10".equals(ProjectApp.getInstance().getModel()) || "LIO-AN00".equals(ProjectApp.getInstance().getModel())) {
            audiopath = Environment.getExternalStorageDirectory().getPath() + File.separator + "音视频转文字" + File.separator + System.currentTimeMillis() + ".m4a";
        }


        File file = new File(audiopath);
        // mkdirs creates every missing parent; without the folder, FFmpeg could not open the
        // output path.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        RxFFmpegInvoke.getInstance().runCommandRxJava(getBoxblur(videopath, audiopath)).subscribe(myRxFFmpegSubscriber);
    }

    /**
     * Builds the FFmpeg arguments: -y overwrites an existing output, -vn drops the video, and
     * -acodec copy keeps the audio stream bytes unchanged, so extraction needs no re-encoding. The
     * container is chosen by the output file's extension.
     */
    public static String[] getBoxblur(String videopath, String audiopath) {
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        cmdlist.append("-i");
        cmdlist.append(videopath);
        cmdlist.append("-vn");
        cmdlist.append("-acodec");
        cmdlist.append("copy");
        cmdlist.append("-preset");//指定输出的视频质量，会影响文件的生成速度
        cmdlist.append("superfast");
        cmdlist.append(audiopath);
        return cmdlist.build();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_home;
    }

    private final int REQUEST_PERMISSION_READ_WRITE = 300;//文件读写
    private final int REQUEST_ALLPERMISSION_CODE = 302;//全部权限，安卓11
    private final int REQUEST_PERMISSION_CODE_READ_WRITE_RECORD = 303;//录音

    /**
     * Sizes the banner to the 1080 by 550 artwork ratio, so a 1080-pixel-wide screen gives a
     * height of 550. It also fits three equal action tiles across the width after four margins.
     */
    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        rv_task.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_task.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));
        ProjectApp screenutil = ProjectApp.getInstance();
        int width_dp = screenutil.getsWidth();//屏幕宽度
        rl_banner.getLayoutParams().height = width_dp * 550 / 1080;
        ll_caozuo.getLayoutParams().height = (int) ((width_dp - ScreenUtil.getResourceDimens(getCurrentContext(), R.dimen.commen_margin) * 4) / 3f);
    }

    /**
     * Handled in onActivityResult for a picker result: the returned content Uri is resolved to a
     * path, which is accepted only with an audio suffix.
     */
    private final int REQUEST_CHOSEVIDEO = 305;

    @Override
    public void lazyLoadData() {

    }

    /**
     * Runs once the views exist: it starts the 60-second poll, registers for EventBus, resets
     * paging to page 1 with 20 items per page and binds the adapter. A logged-in user gets
     * balances and the first page fetched; a guest's list stays empty until a LoginChangeEvent
     * arrives.
     */
    @Override
    public void setData(Bundle savedInstanceState) {
        mHandler.sendEmptyMessageDelayed(0, 60000);
        EventBus.getDefault().register(this);
        currentPage = 1;
        pageSize = 20;
        taskAdapter = new TaskAdapter(getCurrentContext(), mtasks, this);
        rv_task.setAdapter(taskAdapter);
        if (ProjectApp.getInstance().isLogin()) {
            new GetZhscRequest(getCurrentContext(), this)
                    .getZhsc(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
            new IsVipRequest(getCurrentContext(), this)
                    .isVip(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());

            getDataFromNet("refresh");
        }
        // Each banner image is loaded with Glide. Clicking it opens KaitongActivity, or login for
        // guests.
        bgab_home.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                Glide.with(getCurrentContext()).load(model).centerCrop().dontAnimate().into((ImageView) view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ProjectApp.getInstance().isLogin()) {
                            goTo(KaitongActivity.class);
                        } else {
                            goTo(LoginActivity.class);
                        }
                    }
                });
            }
        });
        bgab_home.setData(Arrays.asList(R.mipmap.home_banner1, R.mipmap.home_banner2), Arrays.asList("", ""));

        headOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .error(R.mipmap.touxiangmoren)
                .skipMemoryCache(false)
                .placeholder(R.mipmap.touxiangmoren);

    }

    /**
     * Polls every 60 seconds on the main thread. For each task with statue 0 it asks the server
     * for the current state, using TaskInfoRequest for types 0 and 1 and TaskDspljInfoRequest for
     * type 3, and then re-arms itself. Replies land in success(), where only a task that has
     * reached statue 1 replaces its row.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                for (TaskBean task : mtasks) {
                    if (task.getStatue() == 0) {
                        if (task.getType() == 0 || task.getType() == 1) {
                            new TaskInfoRequest(getCurrentContext(), HomeFragment.this)
                                    .taskInfo(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), task.getTaskid());
                        } else if (task.getType() == 3) {
                            new TaskDspljInfoRequest(getCurrentContext(), HomeFragment.this)
                                    .taskInfo(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), task.getTaskid());
                        }
                    }
                }
                // Re-posting keeps the loop alive; onDestroy removes the pending what-0 message to
                // stop it.
                mHandler.sendEmptyMessageDelayed(0, 60000);

            }
        }
    };


    /**
     * 'refresh' resets to page 1 and disables load-more until a reply shows a full page; 'load'
     * advances the page before the request. The tag stored on the request lets success() and
     * fail() tell the two apart and roll the page back on failure, so a failed load of page 3
     * returns currentPage to 2.
     */
    private void getDataFromNet(String tag) {
        if ("refresh".equals(tag)) {
            currentPage = 1;
            srl_task.setEnableLoadMore(false);
        } else if ("load".equals(tag)) {
            currentPage++;
        }
        if (ProjectApp.getInstance().isLogin()) {
            TaskListRequest taskListRequest = new TaskListRequest(getCurrentContext(), this);
            taskListRequest.setTag(tag);
            taskListRequest.getTaskList(ProjectApp.getInstance().getUser_2().getUserid(), currentPage, pageSize);
        } else {
            // Without a login no request is made; the logged-out event makes loginChange clear the
            // list.
            EventBus.getDefault().post(new LoginChangeEvent(false));
        }

    }

    @Override
    public void setListeners() {
        // Pulling down reloads page 1; pulling up fetches the next page.
        srl_task.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataFromNet("refresh");
            }
        });
        srl_task.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                getDataFromNet("load");
            }
        });
    }

    private QuerenDialog tuichuquerenDialog;

    /**
     * Whenever the fragment comes back, balances are reloaded for a logged-in user, while a
     * guest's list is cleared and paging gestures are turned off.
     */
    @Override
    protected void mResume() {
        //登录时刷新转换时长和会员信息
        if (ProjectApp.getInstance().isLogin()) {
            zhscChange(new ZhscChangeEvent());
        } else {
            setLoginOut();
        }
    }

    @Override
    protected void mPause() {

    }

    @Override
    protected void otherLogin() {

    }

    /**
     * Opens the detail screen for the task's type: 0 goes to MediaResultActivity, 1 to
     * AudioResultActivity and 3 to LjzwzXiangqingActivity, and other types do nothing. Types 0 and
     * 3 share REQUEST_VIDEOINFO and type 1 uses REQUEST_AUDIOINFO. Both can return a taskid, which
     * onActivityResult removes from the list.
     */
    @Override
    public void itemClickListener(View v, Class clazz, int position, Object data) {
        if (mtasks.get(position).getType() == 0) {
            TaskBean taskBean = mtasks.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type", taskBean.getType());
            bundle.putString("taskid", taskBean.getTaskid());
            goTo(MediaResultActivity.class, REQUEST_VIDEOINFO, bundle);
        } else if (mtasks.get(position).getType() == 1) {
            TaskBean taskBean = mtasks.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type", taskBean.getType());
            bundle.putString("taskid", taskBean.getTaskid());
            goTo(AudioResultActivity.class, REQUEST_AUDIOINFO, bundle);
        } else if (mtasks.get(position).getType() == 3) {
            TaskBean taskBean = mtasks.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type", taskBean.getType());
            bundle.putString("taskid", taskBean.getTaskid());
            goTo(LjzwzXiangqingActivity.class, REQUEST_VIDEOINFO, bundle);
        }

    }

    /**
     * Dispatches every network reply by request code, and statue 0 means success in each branch.
     * The branches cover the upload chain (STS, then task-add), paging (task list), balances
     * (duration and VIP), status updates (task finish and task info) and the version check.
     */
    @Override
    public <T> void success(int requestCode, String url, T response, String method, Object tag, Map<String, Object> params, Map<String, String> header, Map<String, String> body) {
        super.success(requestCode, url, response, method, tag, params, header, body);
        if (requestCode == R.id.CODE_GETSTS) {
            GetStsBean getstsBean = (GetStsBean) response;
            // Statue 1 on the STS reply logs the user out; any other non-zero value only shows the
            // server message.
            if (getstsBean.getStatue() == 0) {
                uploadAudio(getstsBean, (Long) params.get("videotime"), (Long) params.get("audiotime"));
            } else if (getstsBean.getStatue() == 1) {
                hideNetDialog();
                ProjectApp.getInstance().loginOut();
                ToastUtil.showToast(getCurrentContext(), getstsBean.getMessage());
            } else {
                hideNetDialog();
                ToastUtil.showToast(getCurrentContext(), getstsBean.getMessage());
            }
        } else if (requestCode == R.id.CODE_TASKADD) {
            TaskAddBean taskAddBean = (TaskAddBean) response;
            hideNetDialog();
            // The new task goes to the top. For a video job the extracted audio is a temporary
            // file and is deleted once the task exists, while a user's own audio file is kept.
            if (taskAddBean.getStatue() == 0) {
                mtasks.add(0, taskAddBean.getData());
                taskAdapter.notifyDataSetChanged();
                //最后都删除临时文件
                if (type == 0) {
                    File file = new File(audiopath);
                    if (file.exists()) {
                        file.delete();
                    }
                }

                // Posting ZhscChangeEvent makes zhscChange reload the balances, so the minutes
                // just used are reflected.
                EventBus.getDefault().post(new ZhscChangeEvent());
            } else {
                ToastUtil.showToast(getCurrentContext(), taskAddBean.getMessage());
            }
        } else if (requestCode == R.id.CODE_TASKLIST) {
            TaskListBean taskListBean = (TaskListBean) response;

            if (taskListBean.getStatue() == 0) {
                // A refresh replaces the list and a load-more appends to it; in both cases the
                // matching spinner is stopped.
                if ("refresh".equals(tag)) {
                    mtasks.clear();
                    srl_task.finishRefresh();
                } else {
                    srl_task.finishLoadMore();
                }
                mtasks.addAll(taskListBean.getData());
                taskAdapter.notifyDataSetChanged();
                // A full page (20 or more items) means more may follow, so load-more is enabled; a
                // shorter page ends paging.
                if (taskListBean.getData().size() >= pageSize) {
                    srl_task.setEnableLoadMore(true);
                } else {
                    srl_task.setEnableLoadMore(false);
                }
            } else {
                if ("refresh".equals(tag)) {
                    srl_task.finishRefresh();
                } else {
                    // A failed load-more rolls back the page advanced in getDataFromNet, never
                    // going below 1.
                    currentPage--;
                    if (currentPage < 1) {
                        currentPage = 1;
                    }
                    srl_task.finishLoadMore();
                }
                ToastUtil.showToast(getCurrentContext(), taskListBean.getMessage());
            }
        } else if (requestCode == R.id.CODE_GETZHSC) {
            GetZhscBean getZhscBean = (GetZhscBean) response;
            if (getZhscBean.getStatue() == 0) {
                zhscbean = getZhscBean.getData();
            }
        } else if (requestCode == R.id.CODE_TASKFINISH) {
            TaskFinishBean taskFinishBean = (TaskFinishBean) response;
            if (taskFinishBean.getStatue() == 0) {
                // Rows with the same taskid are replaced by the returned task when the reply's
                // statue differs from the row's, and only that row is redrawn.
                for (int i = 0; i < mtasks.size(); i++) {
                    if (taskFinishBean.getData().getTaskid().equals(mtasks.get(i).getTaskid())) {
                        if (taskFinishBean.getStatue() != mtasks.get(i).getStatue()) {
                            mtasks.set(i, taskFinishBean.getData());
                            taskAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        } else if (requestCode == R.id.CODE_ISVIP) {
            IsVipBean isVipBean = (IsVipBean) response;
            if (isVipBean.getStatue() == 0) {
                vipbean = isVipBean.getData();
            }
        } else if (requestCode == R.id.CODE_GETVERSION) {
            GetVersionBean getVersionBean = (GetVersionBean) response;
            if (getVersionBean.getStatue() == 0 && getVersionBean.getData() != null) {
                // An update is offered only when the server's version code is higher than the
                // installed one; otherwise an up-to-date toast is shown.
                if (getVersionBean.getData().getVcode() > ProjectApp.getInstance().getVersionCode()) {
                    apkurl = getVersionBean.getData().getDownloadurl();
                    // The dialog is created once and reused; its title and listener are set again
                    // on every reply.
                    if (banbenDialog == null) {
                        banbenDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
                        banbenDialog.getTv_confirm().setText("升级");
                    }
                    banbenDialog.getTv_title().setText("检测到新版本");
                    banbenDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                        @Override
                        public void confirmListener(Object data) {
                            // Downloading needs storage access: Android 11 and later ask for
                            // all-files access, Android 6 to 10 use runtime permissions, and below
                            // Android 6 the confirm does nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (Environment.isExternalStorageManager()) {
                                    startVersion();
                                } else {
                                    ToastUtil.showToast(getCurrentContext(), "请允许使用存储权限");
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                    startActivityForResult(intent, REQUEST_ALLPERMISSION_CODE);
                                }
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                String[] PERMISSONS_STORAGE = {
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                if (!EasyPermissions.hasPermissions(getCurrentContext(), PERMISSONS_STORAGE)) {
                                    EasyPermissions.requestPermissions(HomeFragment.this, "需要使用手机的读写权限", REQUEST_PERMISSION_READ_WRITE, PERMISSONS_STORAGE);
                                } else {
                                    startVersion();
                                }
                            }

                        }

                        @Override
                        public void cancleListener(Object data) {

                        }
                    });
                    banbenDialog.show();

                } else {
                    ToastUtil.showToast(getCurrentContext(), "已是最新版本");
                }

            }
        } else if (requestCode == R.id.CODE_TASKINFO) {
            // Poll reply: only a task that has reached statue 1 replaces its row, and the loop
            // stops at the first match. Unfinished tasks are left for the next poll.
            TaskInfoBean myResponse = (TaskInfoBean) response;
            if (myResponse.getStatue() == 0) {
                TaskBean data1 = myResponse.getData();
                if (data1.getStatue() == 1) {
                    for (int j = 0; j < mtasks.size(); j++) {
                        if (mtasks.get(j).getTaskid().equals(data1.getTaskid())) {
                            mtasks.set(j, data1);
                            taskAdapter.notifyItemChanged(j);
                            break;
                        }
                    }
                }
            }
        } else if (requestCode == R.id.CODE_TASKDSPLJINFO) {
            // Same handling as the task-info reply, for link tasks (type 3).
            TaskInfoBean response1 = (TaskInfoBean) response;
            if (response1.getStatue() == 0) {
                TaskBean data1 = response1.getData();
                if (data1.getStatue() == 1) {
                    for (int j = 0; j < mtasks.size(); j++) {
                        if (mtasks.get(j).getTaskid().equals(data1.getTaskid())) {
                            mtasks.set(j, data1);
                            taskAdapter.notifyItemChanged(j);
                            break;
                        }
                    }
                }
            }
        }
    }

    private QuerenDialog banbenDialog;
    private String apkurl;

    /**
     * Passes the download URL kept from the last version reply to VersionActivity.
     */
    private void startVersion() {
        Bundle bundle = new Bundle();
        bundle.putString("apkurl", apkurl);
        goTo(VersionActivity.class, bundle);
    }

    /**
     * Transport failures. Steps of the upload chain hide the progress dialog and show a toast. A
     * failed list request stops its spinner and, for a load-more, rolls the page back the same way
     * as an error reply. Other request codes are left to the base class.
     */
    @Override
    public void fail(int requestCode, String url, Exception e, Object tag, Map<String, Object> params, Map<String, String> header, Map<String, String> body) {
        super.fail(requestCode, url, e, tag, params, header, body);
        if (requestCode == R.id.CODE_GETSTS) {
            hideNetDialog();
            ToastUtil.showToast(getCurrentContext(), "获取sts失败");
        } else if (requestCode == R.id.CODE_TASKADD) {
            hideNetDialog();
            ToastUtil.showToast(getCurrentContext(), "转换失败，请检查文件");
        } else if (requestCode == R.id.CODE_TASKLIST) {
            if ("refresh".equals(tag)) {
                srl_task.finishRefresh();
            } else {
                currentPage--;
                if (currentPage < 1) {
                    currentPage = 1;
                }
                srl_task.finishLoadMore();
            }
        }
    }

    /**
     * Task ids for which a finish request has already been sent. finishTask checks it, so each id
     * is sent at most once per fragment instance.
     */
    private List<String> hasnotTaskIds = new ArrayList<>();
    private SimpleDateFormat sp = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Stops all background work tied to this fragment: the poll loop, event delivery, a running
     * FFmpeg extraction and every unfinished upload. Without this, polling and callbacks would
     * keep running after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(0);
        EventBus.getDefault().unregister(this);
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        for (int i = 0; i < tasks.size(); i++) {
            if (!tasks.get(i).isCompleted()) {
                tasks.get(i).cancel();
            }

        }
    }

    /**
     * Uploads the audio file to object storage with the temporary key id, secret and token from
     * the STS reply, then files a task. The object name is the server's key plus the local file's
     * extension under audio/, so key abc and file x.m4a give audio/abc.m4a. Each UI update from
     * the SDK callbacks is posted through UIUtils.post.
     */
    private void uploadAudio(GetStsBean getStsBean, long videotime, long audiotime) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                getStsBean.getData().getAccessKeyId(),
                getStsBean.getData().getAccessKeySecret(),
                getStsBean.getData().getStsToken());
        ClientConfiguration conf = new ClientConfiguration();
        // 150-second connection and socket timeouts leave room for large files; a failed request
        // is retried up to two times.
        conf.setConnectionTimeout(150 * 1000);//连接超时
        conf.setSocketTimeout(150 * 1000);//socket超时
        conf.setMaxConcurrentRequest(9);
        conf.setMaxErrorRetry(2);
        String url = "https://oss-cn-beijing.aliyuncs.com";
        OSS oss = new OSSClient(getCurrentContext(), url, credentialProvider);
        final String bucket = "example-bucket";
        String backetobject = getStsBean.getData().getOjbectkey();
        String fileNameExtension = FileUtil.getFileType(audiopath);
        String backetpath = "audio/" + backetobject + "." + fileNameExtension;

        PutObjectRequest put = new PutObjectRequest(bucket, backetpath, audiopath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Percent of bytes sent, so 256 of 1024 gives 25. The value is computed before
                // posting, so the Runnable captures a fixed number.
                int progress = (int) (currentSize * 100 / totalSize);
                UIUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        showNetDialog("进行云解析\n" + progress + "%");
                    }
                });
            }
        });
        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                UIUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File file;
                            // The name and path sent with the task belong to the user's original
                            // file: the video for type 0, the audio for type 1.
                            if (type == 0) {
                                file = new File(videopath);
                            } else {
                                file = new File(audiopath);
                            }
                            // Public object URL in virtual-hosted form: the bucket as a subdomain
                            // of the region endpoint, then the object name.
                            String audiourl = "https://" + bucket + ".oss-cn-beijing.aliyuncs.com" + "/" + backetpath;
                            VideoUtil.getPlayTime(audiourl);
                            TaskAddRequest taskAddRequest = new TaskAddRequest(getCurrentContext(), HomeFragment.this);
                            TaskAddRequestBean taskAddRequestBean = new TaskAddRequestBean();
                            taskAddRequestBean.setType(type);
                            taskAddRequestBean.setFilename(file.getName());
                            taskAddRequestBean.setFilepath(file.getPath());
                            taskAddRequestBean.setAudiourl(audiourl);
                            taskAddRequestBean.setLanguage(laguage);
                            taskAddRequestBean.setVideotime(videotime);
                            taskAddRequestBean.setAudiotime(audiotime);
                            // The task body is serialised to JSON and passed through
                            // IMSCodec.encrypt with the user's getMuse value. onActivityResult
                            // refuses to start a job while that value is empty.
                            String s = new Gson().toJson(taskAddRequestBean);
                            s = IMSCodec.encrypt(s, ProjectApp.getInstance().getUser_2().getMuse());
                            taskAddRequest.taskAdd(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), s);

                            File uploadfile = new File(audiourl);
                            if (uploadfile.exists()) {
                                uploadfile.delete();
                            }

                        } catch (Exception ex) {
                            // Any exception while building the request closes the progress dialog,
                            // so the user is not left waiting.
                            ex.printStackTrace();
                            hideNetDialog();
                            ToastUtil.showToast(getCurrentContext(), "云解析失败");
                        }
                    }
                });

            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                if (e != null) {
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(getCurrentContext(), "网络异常");


                        }
                    });

                }
                if (e1 != null) {
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(getCurrentContext(), "服务器异常");
                        }
                    });

                }
                hideNetDialog();
            }
        });
        // Recorded so onDestroy can cancel the upload if it is still running.
        tasks.add(task);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (null != data) {
                if (requestCode == REQUEST_VIDEO) {
                    // A job needs the user's getMuse value to encrypt the task body; without it
                    // the user is logged out and asked to log in again before any work starts.
                    if (StringUtil.isEmpty(ProjectApp.getInstance().getUser_2().getMuse())) {
                        ProjectApp.getInstance().setUser(null);
                        ToastUtil.showToast(getCurrentContext(), "请重新登录");
                        EventBus.getDefault().post(new LoginChangeEvent(false));
                        hideNetDialog();
                        return;
                    }
                    laguage = data.getIntExtra("laguage", -1);
                    type = data.getIntExtra("type", -1);
                    BaseFile baseFile = (BaseFile) data.getParcelableExtra("file");
                    // All three extras must be present; if one is missing, nothing happens.
                    if (laguage != -1 && type != -1 && baseFile != null) {
                        // Video goes through FFmpeg first and reaches setSuccess from the
                        // subscriber; audio goes straight to setSuccess.
                        if (type == 0) {
                            videopath = baseFile.getPath();
                            runFFmpegRxJava(videopath);
                        } else if (type == 1) {
                            audiopath = baseFile.getPath();
                            setSuccess();
                        }
                    }


                } else if (requestCode == REQUEST_LOGIN) {

                } else if (requestCode == REQUEST_AUDIOINFO) {
                    String taskid = data.getStringExtra("taskid");
                    // The removal inside the for-each is followed at once by break, so the
                    // iterator is never advanced after the list changes.
                    for (TaskBean task : mtasks) {
                        if (task.getTaskid().equals(taskid)) {
                            mtasks.remove(task);
                            taskAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else if (requestCode == REQUEST_VIDEOINFO) {
                    String taskid = data.getStringExtra("taskid");
                    for (TaskBean task : mtasks) {
                        if (task.getTaskid().equals(taskid)) {
                            mtasks.remove(task);
                            taskAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else if (requestCode == REQUEST_CHOSEVIDEO) {
                    Uri uri = data.getData();
                    String uripath = UriUtil.getFilePathByUri(getCurrentContext(), uri);
                    if (!StringUtil.isEmpty(uripath)) {
                        // The file is accepted by path suffix alone; type 1 marks it as an audio
                        // job before validation.
                        if (uripath.endsWith("mpeg") || uripath.endsWith("mp3") || uripath.endsWith("x-ms-wma")
                                || uripath.endsWith("aac") || uripath.endsWith("m4a") || uripath.endsWith("mka") || uripath.endsWith("amr")) {
                            audiopath = uripath;
                            type = 1;
                            setSuccess();
                        } else {
                            ToastUtil.showToast(getCurrentContext(), "请选择正确的音频文件");
                        }
                    } else {
                        ToastUtil.showToast(getCurrentContext(), "请选择正确的音频文件");
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //登录时刷新转换时长和会员信息
        if (ProjectApp.getInstance().isLogin()) {
            zhscChange(new ZhscChangeEvent());
        } else {
            setLoginOut();
        }
    }

    /**
     * Turns off both gestures and empties the list, so a guest sees no tasks and cannot page.
     * loginChange re-enables refresh after a login.
     */
    private void setLoginOut() {
        srl_task.setEnableRefresh(false);
        srl_task.setEnableLoadMore(false);
        mtasks.clear();
        taskAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginChange(LoginChangeEvent event) {
        if (event.isIslogin()) {
            srl_task.setEnableRefresh(true);
            getDataFromNet("refresh");
        } else {
            setLoginOut();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zhscChange(ZhscChangeEvent event) {
        new GetZhscRequest(getCurrentContext(), this)
                .getZhsc(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
        new IsVipRequest(getCurrentContext(), this)
                .isVip(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishTask(TaskFinishEvent event) {
        if (!hasnotTaskIds.contains(event.getTaskid())) {
            TaskFinishRequest taskFinishRequest = new TaskFinishRequest(getCurrentContext(), this);
            taskFinishRequest.setTag(event.getTaskid());
            taskFinishRequest.taskFinish(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), event.getTaskid());
            hasnotTaskIds.add(event.getTaskid());
        }
    }

    private XinyonghuDialog xinyonghuDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void xinyonghuDialog(XinyonghuEvent event) {
        if (xinyonghuDialog == null) {
            xinyonghuDialog = new XinyonghuDialog(getCurrentContext(), R.style.common_dialog_base);
        }
        xinyonghuDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskAdd(TaskAddEvent event) {
        mtasks.add(0, event.getTask());
        taskAdapter.notifyDataSetChanged();

    }

    private CommonDialog shichangbuzuDialog;

    /**
     * Low-balance dialog, built once. Its confirm button opens KaitongActivity, and its width is
     * the screen width minus four 16dp margins.
     */
    private void showShichangbuzhuDialog() {
        if (shichangbuzuDialog == null) {
            shichangbuzuDialog = CommonDialog.createBuilder(getCurrentContext())
                    .setContent("您的转换时长不足\n开通后可继续使用")
                    .setRightStr("续费").setLeftStr("取消")
                    .setBgResource(R.drawable.four_white)
                    .setWidth(ScreenUtil.getScreenWidth(getCurrentContext()) - ScreenUtil.dp2px(16, getCurrentContext()) * 4)
                    .create();
        }
        shichangbuzuDialog.show();
        shichangbuzuDialog.setCanceledOnTouchOutside(false);
        shichangbuzuDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
            @Override
            public void confirmListener(Object data) {
                goTo(KaitongActivity.class);
            }
        });

    }

    private ConfirmDialog wenjianguodaDialog;

    /**
     * File-too-large dialog, built once; touching outside it does not close it.
     */
    private void showWenjianGuodaDialog() {
        if (wenjianguodaDialog == null) {
            wenjianguodaDialog = ConfirmDialog.createBuilder(getCurrentContext())
                    .setContent("文件过大\n请选择时长不超过5小时\n且大小不超过512MB\n的音频文件")
                    .setRightStr("确定")
                    .setBgResource(R.drawable.four_white)
                    .setWidth(ScreenUtil.getScreenWidth(getCurrentContext()) - ScreenUtil.dp2px(16, getCurrentContext()) * 4)
                    .create();
        }
        wenjianguodaDialog.setCanceledOnTouchOutside(false);
        wenjianguodaDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_PERMISSION_READ_WRITE) {
            ToastUtil.showToast(getCurrentContext(), "获取存储权限失败");
        } else if (requestCode == REQUEST_PERMISSION_CODE_READ_WRITE_RECORD) {
            ToastUtil.showToast(getCurrentContext(), "获取权限失败");
        }

    }

    /**
     * Relays FFmpeg callbacks to the fragment through a weak reference, so a running extraction
     * does not keep a destroyed fragment alive. Once the fragment has been collected, every
     * callback is dropped. Finish goes on to setSuccess, progress updates the dialog, and cancel
     * or error only hide it.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        private WeakReference<HomeFragment> mWeakReference;

        public MyRxFFmpegSubscriber(HomeFragment activity) {
            mWeakReference = new WeakReference<>(activity);
        }


        @Override
        public void onFinish() {

            HomeFragment activity = mWeakReference.get();
            if (activity != null) {
                activity.setSuccess();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            HomeFragment activity = mWeakReference.get();
            if (activity != null) {
                activity.setProgressDialog(progress, progressTime);
            }
        }

        @Override
        public void onCancel() {
            HomeFragment activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("已取消");
            }
        }

        @Override
        public void onError(String message) {

            HomeFragment activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("出错了 onError：" + message);
            }
        }
    }

}
