/*
 * Shows a single audio task, plays its media in the audio player, and lets the user delete the
 * task, save the audio to the gallery, or upload it to Tencent COS cloud storage. The task is
 * loaded from the server using the "taskid" intent extra, and it stays null until that succeeds.
 * Saving and uploading both go through a permission request and then a separate download screen,
 * tagged with a random downloadId. The matching DownSuccessEvent either adds the file to the
 * gallery or records audiopath and requests temporary COS credentials. Every server reply arrives
 * in netSuccess or netFail, which pick the branch by comparing the request URL.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.yunpan.YunpanYinpinTijiaoActivity;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.CosStsBean;
import com.ralrevel.yspzwz.bean.TaskYspjqBean;
import com.ralrevel.yspzwz.event.DownSuccessEvent;
import com.ralrevel.yspzwz.event.YspjiequActionEvent;
import com.ralrevel.yspzwz.net.bean.GetCosStsBean;
import com.ralrevel.yspzwz.net.bean.TaskYspjqDataBean;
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

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the ProjectBaseActivity hooks (setContentView, initView, initData), whose ButterKnife
 * bindings and startNet callbacks arrive in netSuccess and netFail.
 */
public class YpjqXiangqingActivity extends ProjectBaseActivity {

    /**
     * Spacer view at the top, sized to the status bar height in initView.
     */
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.au_player)
    MAudioPlayer au_player;//音频播放器
    /**
     * Read once in initData and reused by both the task-info request and the delete request.
     */
    private String taskid;//任务id
    /**
     * Null until task info returns statue 0, and xiazai and baocunyunpan refuse to continue while
     * it is null.
     */
    private TaskYspjqBean task;//任务
    /**
     * Created on the first delete click and then reused, but its listener is replaced on every
     * click.
     */
    private QuerenDialog shanchuDialog;
    /**
     * Set in downloadSuccess before the credential request, so updateloadAudio can read it when
     * the credentials come back.
     */
    private String audiopath;//音频保存到本地的路径

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the lifecycle to the player so playback stops and its resources are released
        // together with the screen.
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
    protected void initListener() {

    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_ypjq_xiangqing;
    }

    @Override
    protected void initView() {
        // On API 21 and above, content is drawn under a translucent status bar with dark icons, so
        // v_bar's height is set to the status bar height to keep the content below it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            ViewGroup.LayoutParams param = v_bar.getLayoutParams();
            param.height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If the extra is missing, taskid is null and is sent to the server as it is.
        taskid = getIntent().getStringExtra("taskid");

        // The reply is handled in netSuccess under the same URL string.
        startNet(new BaseParams().addParams("taskid", taskid).createParams(), NetType.GET,
                "http://api.example/kdgk/taskYspjq/getTaskInfo", TaskYspjqDataBean.class);
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean baseBean, String json,
                              Object extra, Map<String, Object> params, Map<String, String> headers, Map<String, String> stringStringMap) {
        super.netSuccess(url, tag, baseBean, json, extra, params, headers, stringStringMap);
        // Branches match on the exact URL strings passed to startNet, so both places must be
        // changed together.
        if ("http://api.example/kdgk/taskYspjq/getTaskInfo".equals(url)) {
            TaskYspjqDataBean bean = (TaskYspjqDataBean) baseBean;
            // A statue other than 0 leaves task null, and the save and upload buttons then only
            // show a toast.
            if (bean.getStatue() == 0) {
                task = bean.getData();
                //设置播放地址
                au_player.setUrl(bean.getData().getMediaurl());
            }
        } else if ("http://api.example/kdgk/stsobject/getYunpanCosSts".equals(url)) {
            GetCosStsBean bean = (GetCosStsBean) baseBean;
            if (bean.getStatue() == 0) {
                // The progress dialog stays open, and updateloadAudio closes it when the upload
                // succeeds or fails.
                updateloadAudio(bean.getData());
            } else {
                // Closes the dialog opened in downloadSuccess, because no upload will follow.
                hideNetDialog();
            }
        }else if("http://api.example/kdgk/stsobject/getDspbygCosSts".equals(url)){
            GetCosStsBean bean = (GetCosStsBean) baseBean;
            // On success nothing else happens here. Only a failed statue closes the dialog.
            if(bean.getStatue()!=0){
                hideNetDialog();
            }
        } else if ("http://api.example/kdgk/taskYspjq/deleteTask".equals(url)) {
            // Closed before the status check, so the dialog goes away whether or not the delete
            // succeeded.
            hideNetDialog();
            TaskYspjqDataBean data = (TaskYspjqDataBean) baseBean;
            if (data.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "删除成功");

                // Listeners get the returned task data and -1 before finish() closes this screen.
                EventBus.getDefault().post(new YspjiequActionEvent(data.getData(), -1));

                finish();
            }
        }
    }

    @Override
    protected void netFail(String url, String tag, Exception e, Object extra,
                           Map<String, Object> params, Map<String, String> headers, Map<String, String> stringStringMap) {
        super.netFail(url, tag, e, extra, params, headers, stringStringMap);
        // Nothing to undo when task info fails, because task simply stays null.
        if ("http://api.example/kdgk/taskYspjq/getTaskInfo".equals(url)) {
        } else if ("http://api.example/kdgk/stsobject/getYunpanCosSts".equals(url)) {
            hideNetDialog();
        } else if("http://api.example/kdgk/stsobject/getDspbygCosSts".equals(url)){
            hideNetDialog();
        } else if ("http://api.example/kdgk/taskYspjq/deleteTask".equals(url)) {
            hideNetDialog();
        }
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.ib_shanchu)
    void shanchu() {
        // The dialog's confirm callback sends the delete POST with the user's id and token, and
        // its cancel callback does nothing.
        if (shanchuDialog == null) {
            shanchuDialog = new QuerenDialog(getCurrentContext(), R.style.netdialog_base);
        }
        shanchuDialog.setTitle("是否要删除该任务\n删除后不可恢复");
        shanchuDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
            @Override
            public void confirmListener(Object o) {
                showNetDialog();
                startNet(new BaseParams()
                                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("taskid", taskid)
                                .createParams(),
                        NetType.POST, "http://api.example/kdgk/taskYspjq/deleteTask", TaskYspjqDataBean.class);
            }

            @Override
            public void cancleListener(Object o) {

            }
        });
        shanchuDialog.show();
    }

    /**
     * The download icon and the download button share this handler.
     */
    @OnClick({R.id.ib_xiazai, R.id.bt_kaishixiazai})
    void xiazai() {
        if (task == null) {
            ToastUtil.showToast(getCurrentContext(), "未获取到任务");
            return;
        }
        // Code 11104 and the tag string come back as requestCode and obj in permissionSuccess or
        // permissionFail, where the tag picks the branch.
        requestPermission(11104, "音频保存本地需要使用文件管理权限", "XIAZAI");
    }

    @OnClick(R.id.bt_baocunyunpan)
    void baocunyunpan() {
        if (task == null) {
            ToastUtil.showToast(getCurrentContext(), "未获取到任务");
            return;
        }
        requestPermission(11104, "上传云盘会先将文件下载，需要使用文件管理权限", "YUNPAN");
    }

    @Override
    protected void permissionSuccess(int requestCode, Object obj) {
        super.permissionSuccess(requestCode, obj);
        if (11104 == requestCode) {
            if ("XIAZAI".equals(obj)) {
                // A new random id for each request, so a DownSuccessEvent from an earlier download
                // or another screen does not match.
                downloadId = UUID.randomUUID().toString();
                String filetype = FileUtil.getFileType(task.getMediaurl());
                Bundle bundle = new Bundle();
                bundle.putString("downladurl", task.getMediaurl());
                bundle.putString("downloadid", downloadId);
                bundle.putString("filetype", filetype);
                bundle.putString("tagstr", "XIAZAI");
                bundle.putInt("type", 1);
                goTo(DownloadActivity.class, bundle);
            } else if ("YUNPAN".equals(obj)) {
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

    @Override
    protected void permissionFail(int requestCode, Object obj) {
        super.permissionFail(requestCode, obj);
        if (11104 == requestCode) {
            ToastUtil.showToast(getCurrentContext(), "权限获取失败");
        }
    }

    /**
     * Runs on the main thread and ignores any event whose downloadId differs from the one stored
     * in permissionSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadSuccess(DownSuccessEvent event) {
        if (event.getDownloadId().equals(downloadId)) {
            if ("XIAZAI".equals(event.getTagStr())) {
                //保存到相册
                GalleryHelper.addAudioToGallery(getCurrentContext(), event.getFilepath());
            } else if ("YUNPAN".equals(event.getTagStr())) {
                showNetDialog("开始上传");
                //上传云盘
                audiopath = event.getFilepath();
                String filetype = FileUtil.getFileType(audiopath);
                // The file type of the downloaded file goes to the server as filetypestrs, and the
                // reply supplies temporary credentials, a bucket and object keys, handled in
                // netSuccess.
                startNet(new BaseParams()
                                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("appid", ProjectApp.getInstance().getAppid())
                                .addParams("filetypestrs", filetype)
                                .createParams(),
                        NetType.POST, "http://api.example/kdgk/stsobject/getYunpanCosSts", GetCosStsBean.class);
            }
        }
    }

    ////=========上传音频文档

    private void updateloadAudio(CosStsBean stsbean) {
        // Temporary STS credentials are valid only between the server-given start time and expired
        // time, so they are built fresh for each upload.
        SessionQCloudCredentials credential = new SessionQCloudCredentials(
                stsbean.getTmpSecretId(), stsbean.getTmpSecretKey(),
                stsbean.getSessionToken(), stsbean.getStartTime(), stsbean.getExpiredTime());
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                .setRegion(stsbean.getRegion())
                .isHttps(true) // 使用 HTTPS 请求
                .builder();
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(getCurrentContext(), config);
        String srcPath = audiopath;
        List<String> objs = stsbean.getObjs();
        // The upload key is the first entry of objs, so the server must return at least one key.
        String cosPath = objs.get(0);

        String bucket = stsbean.getBucket();
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, srcPath);
        putObjectRequest.setCredential(credential);

        TransferConfig transferConfig = new TransferConfig.Builder()
                .build();

        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // A null upload id starts a new upload rather than resuming one.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);
        //设置进度监听
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Multiplying before dividing keeps the percentage from truncating to zero. For
                // example, complete 512000 and target 2048000 give 51200000 / 2048000 = 25, shown
                // as "25%".
                showNetDialog(complete * 100 / target + "%");
            }
        });
        //设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult upLoadParts = (COSXMLUploadTask.COSXMLUploadTaskResult) result;

                hideNetDialog();

                // The public URL of the uploaded object is passed on as "audiourl", with savetype
                // 1, to the cloud submission screen.
                String accessUrl = result.accessUrl; // 获取上传成功后 cos 上文件的访问地址
                Bundle bundle = new Bundle();
                bundle.putString("audiourl", accessUrl);
                bundle.putInt("savetype", 1);//云盘保存
                goTo(YunpanYinpinTijiaoActivity.class, bundle);
            }

            @Override
            public void onFail(CosXmlRequest request,
                               CosXmlClientException clientException,
                               CosXmlServiceException serviceException) {
                // Prints whichever exception the SDK supplied, then shows the failure toast and
                // closes the progress dialog.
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
