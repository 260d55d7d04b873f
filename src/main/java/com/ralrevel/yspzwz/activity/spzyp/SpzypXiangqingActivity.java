/*
 * Shows one task's audio detail screen: it loads the task by the id in the launching intent, then
 * either plays a local file once storage permission is granted or streams a remote URL. Every
 * network reply arrives in netSuccess or netFail and is routed by comparing its URL, so the
 * follow-up to each request lives there. The download and cloud-save buttons share permission code
 * 11104 and tell their actions apart by a tag string. permissionSuccess and downloadSuccess read
 * that tag back to decide whether to add a downloaded file to the gallery or upload it. An upload
 * first fetches temporary credentials, then sends audiopath to object storage and opens the submit
 * screen with the returned URL. Deleting asks for confirmation, posts an event and closes the
 * screen.
 */
package com.ralrevel.yspzwz.activity.spzyp;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.DownloadActivity;
import com.ralrevel.yspzwz.activity.yunpan.YunpanYinpinTijiaoActivity;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.CosStsBean;
import com.ralrevel.yspzwz.bean.TaskSpzypBean;
import com.ralrevel.yspzwz.event.DownSuccessEvent;
import com.ralrevel.yspzwz.event.SpzypActionEvent;
import com.ralrevel.yspzwz.net.bean.GetCosStsBean;
import com.ralrevel.yspzwz.net.bean.TaskSpzypDataBean;
import com.ralrevel.yspzwz.util.GalleryHelper;
import com.ralrevel.yspzwz.view.MAudioPlayer;
import com.ralrevel.yspzwz.dialog.QuerenDialog;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpzypXiangqingActivity extends ProjectBaseActivity {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.au_player)
    MAudioPlayer au_player;
    @BindView(R.id.bt_kaishixiazai)
    Button bt_kaishixiazai;
    @BindView(R.id.tv_shanchutixing)
    TextView tv_shanchutixing;

    /**
     * Read from the launching intent in initData and reused as the parameter of the delete
     * request.
     */
    private String taskid;
    /**
     * Null until the task-info reply succeeds with status 0; the click handlers check it so the
     * permission callbacks, which dereference it, run only after it is loaded.
     */
    private TaskSpzypBean task;
    /**
     * Local path of the file to upload: for local tasks it is the task's own media path, and for
     * remote ones it is the downloaded file path. updateloadAudio reads it later, when the
     * credential reply arrives.
     */
    private String audiopath;
    /**
     * Created on the first delete click and reused afterwards; its title and listener are set
     * again on every click.
     */
    private QuerenDialog shanchuDialog;

    @Override
    protected void initListener() {
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_spzyp_xiangqing;
    }

    @Override
    protected void intScreen() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three lifecycle hooks forward to the player after the base call, so the player
        // follows the screen's visibility and teardown.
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
    protected void initView() {
        // On API 21 and later, content is drawn beneath a translucent status bar. The placeholder
        // v_bar is therefore resized to the status bar height so the layout starts below it; on
        // older versions v_bar keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        taskid = getIntent().getStringExtra("taskid");
        BaseParams params = new BaseParams();
        // The reply returns through netSuccess or netFail, matched by this same URL string.
        startNet(params.addParams("taskid", taskid).createParams(), NetType.GET,
                "http://api.example/kdgk/taskSpzyp/getTaskInfo", TaskSpzypDataBean.class);
    }

    @Override
    protected void netSuccess(String url, String requestType, BaseBean bean, String typeName, Object Obj, Map<String, Object> paramsMap, Map<String, String> headerMap, Map<String, String> fileMap) {
        super.netSuccess(url, requestType, bean, typeName, Obj, paramsMap, headerMap, fileMap);
        // Each branch is chosen by comparing the request URL, so these strings must match the ones
        // passed to startNet exactly.
        if ("http://api.example/kdgk/taskSpzyp/getTaskInfo".equals(url)) {
            TaskSpzypDataBean data = (TaskSpzypDataBean) bean;
            // Status 0 means success. On any other status nothing is set, task stays null, and the
            // buttons later report that no task was loaded.
            if (0 == data.getStatue()) {
                task = data.getData();
                // Tasktype 1 is a local file: the download button and the deletion hint are
                // hidden, and playback waits for the permission grant, continuing in
                // permissionSuccess under tag BOFANG. Any other type is streamed from its URL with
                // both views shown.
                if (1 == task.getTasktype()) {
                //本地
                    tv_shanchutixing.setVisibility(View.GONE);
                    bt_kaishixiazai.setVisibility(View.GONE);
                    requestPermission(11104, "播放本地音频需要文件管理权限", "BOFANG");
                } else {
                    //远程
                    au_player.setUrl(data.getData().getMediaurl());
                    tv_shanchutixing.setVisibility(View.VISIBLE);
                    bt_kaishixiazai.setVisibility(View.VISIBLE);
                }
            }
        } else if ("http://api.example/kdgk/stsobject/getYunpanCosSts".equals(url)) {
            GetCosStsBean data = (GetCosStsBean) bean;
            if (0 == data.getStatue()) {
                // With credentials in hand, the upload starts and the progress dialog stays open
                // until the upload callbacks close it. A non-zero status closes the dialog that
                // was opened before the request.
                updateloadAudio(data.getData());
            } else {
                hideNetDialog();
            }
        } else if ("http://api.example/kdgk/stsobject/getDspbygCosSts".equals(url)) {
            GetCosStsBean data = (GetCosStsBean) bean;
            if (0 != data.getStatue()) {
                hideNetDialog();
            }
        } else if ("http://api.example/kdgk/taskSpzyp/deleteTask".equals(url)) {
            // The dialog is hidden before the status check, so it closes whether or not the delete
            // succeeded.
            hideNetDialog();
            TaskSpzypDataBean data = (TaskSpzypDataBean) bean;
            if (0 == data.getStatue()) {
                ToastUtil.showToast(getCurrentContext(), "删除成功");
                // Posted before finish so subscribers to SpzypActionEvent receive the deleted task
                // with action value -1.
                EventBus.getDefault().post(new SpzypActionEvent(data.getData(), -1));
                finish();
            }
        }
    }

    @Override
    protected void netFail(String url, String requestType, Exception e, Object Obj, Map<String, Object> paramsMap, Map<String, String> headerMap, Map<String, String> fileMap) {
        super.netFail(url, requestType, e, Obj, paramsMap, headerMap, fileMap);
        // A failed task-info request is ignored and task stays null; the other branches only need
        // to close the progress dialog.
        if ("http://api.example/kdgk/taskSpzyp/getTaskInfo".equals(url)) {
        } else if ("http://api.example/kdgk/stsobject/getYunpanCosSts".equals(url)) {
            hideNetDialog();
        } else if ("http://api.example/kdgk/stsobject/getDspbygCosSts".equals(url)) {
            hideNetDialog();
        } else if ("http://api.example/kdgk/taskSpzyp/deleteTask".equals(url)) {
            hideNetDialog();
        }
    }

    @Override
    protected void permissionSuccess(int requesetCode, Object args) {
        super.permissionSuccess(requesetCode, args);
        // All three permission requests share code 11104, so the args tag given to
        // requestPermission selects the branch.
        if (11104 == requesetCode) {
            if ("BOFANG".equals(args)) {
                // For local tasks the media URL is a filesystem path, so it is checked for
                // existence before being handed to the player; if the file is missing, a message
                // is shown as the player's name.
                if (new File(task.getMediaurl()).exists()) {
                    au_player.setUrl(task.getMediaurl());
                } else {
                    au_player.setName("文件不存在");
                }
            } else if ("XIAZAI".equals(args)) {
                // A fresh random id ties this download to the DownSuccessEvent that
                // downloadSuccess later receives; events carrying any other id are ignored. Each
                // new download overwrites the id, so only the latest one is matched.
                downloadId = UUID.randomUUID().toString();
                String filetype = FileUtil.getFileType(task.getMediaurl());
                Bundle bundle = new Bundle();
                // The XIAZAI tag travels to the download screen and comes back in the success
                // event, where it selects adding the file to the gallery.
                bundle.putString("downladurl", task.getMediaurl());
                bundle.putString("downloadid", downloadId);
                bundle.putString("filetype", filetype);
                bundle.putString("tagstr", "XIAZAI");
                bundle.putInt("type", 1);
                goTo(DownloadActivity.class, bundle);
            } else if ("YUNPAN".equals(args)) {
                // Local tasks already have the file on disk, so credentials are requested at once
                // using the task's path. Remote tasks with type 0 are downloaded first under tag
                // YUNPAN, and the credential request follows in downloadSuccess. Any other type
                // does nothing here.
                if (1 == task.getTasktype()) {
                    showNetDialog();
                    audiopath = task.getMediaurl();
                    String filetype = FileUtil.getFileType(audiopath);
                    BaseParams params = new BaseParams();
                    // The user id, token, app id and the file type derived by FileUtil from the
                    // path are sent. The reply supplies the bucket, region and object key that
                    // updateloadAudio uses.
                    params.addParams("userid", ProjectApp.getInstance().getUser_2().getUserid());
                    params.addParams("token", ProjectApp.getInstance().getUser_2().getToken());
                    params.addParams("appid", ProjectApp.getInstance().getAppid());
                    params.addParams("filetypestrs", filetype);
                    startNet(params.createParams(), NetType.POST,
                            "http://api.example/kdgk/stsobject/getYunpanCosSts", GetCosStsBean.class);
                } else if (0 == task.getTasktype()) {
                    downloadId = UUID.randomUUID().toString();
                    String filetype = FileUtil.getFileType(task.getMediaurl());
                    Bundle bundle = new Bundle();
                    bundle.putString("downladurl", task.getMediaurl());
                    bundle.putString("downloadid", downloadId);
                    bundle.putString("filetype", filetype);
                    bundle.putInt("type", 1);
                    bundle.putString("tagstr", "YUNPAN");
                    goTo(DownloadActivity.class, bundle);
                }
            }
        }
    }

    @Override
    protected void permissionFail(int requesetCode, Object args) {
        super.permissionFail(requesetCode, args);
        // A denial for the shared code shows the same toast, whichever action asked for the
        // permission.
        if (11104 == requesetCode) {
            ToastUtil.showToast(getCurrentContext(), "权限获取失败");
        }
    }

    @OnClick(R.id.bt_kaishixiazai)
    void xiazai() {
        // This guard keeps permissionSuccess from dereferencing a task that was never loaded.
        if (null == task) {
            ToastUtil.showToast(getCurrentContext(), "未获取到任务");
            return;
        }
        requestPermission(11104, "音频保存本地需要使用文件管理权限", "XIAZAI");
    }

    @OnClick(R.id.bt_baocunyunpan)
    void baocunyunpan() {
        if (null == task) {
            ToastUtil.showToast(getCurrentContext(), "未获取到任务");
            return;
        }
        // Both task types need file access here: local tasks read their file, and remote tasks
        // download it first.
        requestPermission(11104, "上传云盘会先将文件下载，需要使用文件管理权限", "YUNPAN");
    }

    @OnClick({R.id.ib_back})
    void back() {
        finish();
    }

    @OnClick({R.id.ib_shanchu})
    void shanchu() {
        // Because the listener is replaced on each click, only the latest one is in effect.
        if (null == shanchuDialog) {
            shanchuDialog = new QuerenDialog(getCurrentContext(), R.style.netdialog_base);
        }
        shanchuDialog.setTitle("是否要删除该任务\n删除后不可恢复");
        shanchuDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
            @Override
            public void confirmListener(Object Obj) {
                showNetDialog("开始上传");
                BaseParams params = new BaseParams();
                params.addParams("userid", ProjectApp.getInstance().getUser_2().getUserid());
                params.addParams("token", ProjectApp.getInstance().getUser_2().getToken());
                // The request uses taskid from the intent rather than task, so it can be sent even
                // when the info request failed.
                params.addParams("taskid", taskid);
                startNet(params.createParams(), NetType.POST,
                        "http://api.example/kdgk/taskSpzyp/deleteTask", TaskSpzypDataBean.class);
            }

            @Override
            public void cancleListener(Object Obj) {
            }
        });
        shanchuDialog.show();
    }

    /**
     * Delivered on the main thread because the handler shows dialogs and starts network calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadSuccess(DownSuccessEvent event) {
        // Matching downloadId keeps this screen from acting on downloads it did not start.
        if (event.getDownloadId().equals(downloadId)) {
            if ("XIAZAI".equals(event.getTagStr())) {
                GalleryHelper.addAudioToGallery(getCurrentContext(), event.getFilepath());
            } else if ("YUNPAN".equals(event.getTagStr())) {
                showNetDialog("开始上传");
                // audiopath is stored before the credential request because updateloadAudio reads
                // it only when the reply arrives.
                audiopath = event.getFilepath();
                String filetype = FileUtil.getFileType(audiopath);
                BaseParams params = new BaseParams();
                params.addParams("userid", ProjectApp.getInstance().getUser_2().getUserid());
                params.addParams("token", ProjectApp.getInstance().getUser_2().getToken());
                params.addParams("appid", ProjectApp.getInstance().getAppid());
                params.addParams("filetypestrs", filetype);
                startNet(params.createParams(), NetType.POST,
                        "http://api.example/kdgk/stsobject/getYunpanCosSts", GetCosStsBean.class);
            }
        }
    }

    /**
     * Builds a storage client over HTTPS from the temporary credentials and region in the reply.
     * It then uploads the file at audiopath to the first object key the server granted, reporting
     * progress and the result through listeners.
     */
    private void updateloadAudio(CosStsBean tempCosBean) {
        SessionQCloudCredentials credentialProvider = new SessionQCloudCredentials(tempCosBean.getTmpSecretId(),
                tempCosBean.getTmpSecretKey(), tempCosBean.getSessionToken(), tempCosBean.getStartTime(), tempCosBean.getExpiredTime());
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(tempCosBean.getRegion())
                .isHttps(true)
                .builder();
        CosXmlSimpleService cosService = new CosXmlSimpleService(getCurrentContext(), serviceConfig);

        String bucket = tempCosBean.getBucket();
        String cosPath = tempCosBean.getObjs().get(0);//cos上的文件路径
        String srcPath = audiopath;//本地文件的路径
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, srcPath);
        //设置访问凭证
        putObjectRequest.setCredential(credentialProvider);

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosService, transferConfig);

        COSXMLUploadTask cosxmlTask = transferManager.upload(putObjectRequest, null);
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Percent complete in integer math. For example, 3000 of 12000 bytes gives 300000
                // / 12000 = 25, shown as 25%. Multiplying before dividing keeps precision, and
                // long arithmetic holds the product for large files.
                int progress = (int) ((complete * 100) / target);
                showNetDialog(progress + "%");
            }
        });
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                hideNetDialog();
                // accessUrl is the uploaded object's address; it is passed to the submit screen
                // with savetype 1.
                String videourl = result.accessUrl;
                Bundle bundle = new Bundle();
                bundle.putString("audiourl", videourl);
                bundle.putInt("savetype", 1);
                goTo(YunpanYinpinTijiaoActivity.class, bundle);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // Logs the client exception when present, otherwise the service one, then shows a
                // toast and closes the dialog.
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                ToastUtil.showToast(getCurrentContext(), "上传视频失败");
                hideNetDialog();
            }
        });
    }
}
