/*
 * Screen for submitting one audio item to the cloud drive. For a local file (savetype 0), a click
 * first asks the server for temporary storage credentials. It then uploads the file to object
 * storage with them and registers the resulting access URL. For an already remote file (savetype
 * 1), the click registers audiourl directly. Both paths end in the same file-record request, whose
 * success toast, event post and finish are handled in netSuccess, while the audio player view
 * follows the activity's resume, pause and destroy.
 */
package com.ralrevel.yspzwz.activity.yunpan;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.CosStsBean;
import com.ralrevel.yspzwz.event.YunpanFileActionEvent;
import com.ralrevel.yspzwz.net.bean.GetCosStsBean;
import com.ralrevel.yspzwz.net.bean.YunpanFileDataBean;
import com.ralrevel.yspzwz.util.VideoUtil;
import com.ralrevel.yspzwz.util.YunpanUtil;
import com.ralrevel.yspzwz.view.MAudioPlayer;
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

import org.greenrobot.eventbus.EventBus;

public class YunpanYinpinTijiaoActivity extends ProjectBaseActivity {

    @BindView(R.id.v_bar)
    View v_bar;

    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.bt_yinpinshangchuan)
    Button bt_yinpinshangchuan;
    @BindView(R.id.au_player)
    MAudioPlayer au_player;
    @BindView(R.id.tv_yinpindaxiao)
    TextView tv_yinpindaxiao;
    @BindView(R.id.et_wenjianmingcheng)
    EditText et_wenjianmingcheng;

    /**
     * Local file path read from the intent; used for the size label, playback and as the upload
     * source when savetype is 0.
     */
    private String audiopath;
    /**
     * Remote address: supplied by the intent when savetype is 1, otherwise overwritten with the
     * storage access URL once the upload succeeds, and in both cases sent as mediaurl.
     */
    private String audiourl;
    /**
     * 0 selects the local-upload path and 1 the register-remote path; the intent default is 0, and
     * any other value makes both initData and the upload click do nothing.
     */
    private int savetype;

    @Override
    protected int setContentView() {
        return R.layout.activity_yunpan_yinpin_tijiao;
    }

    @Override
    protected void intScreen() {
        // The translucent status bar and the status-bar text colour change apply only from API 21,
        // matching the v_bar sizing in initView.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initView() {
        tv_middle.setText("上传云盘音频");
        if (Build.VERSION.SDK_INT >= 21) {
            // v_bar is stretched to the status bar height so the title row sits below the
            // translucent bar set in intScreen.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        audiopath = getIntent().getStringExtra("audiopath");
        audiourl = getIntent().getStringExtra("audiourl");
        savetype = getIntent().getIntExtra("savetype", 0);
        // The size label is filled from the local file for savetype 0, or from the remote address
        // for savetype 1, before the player is pointed at the same source.
        if (savetype == 0) {
            long fileSize = FileUtil.getFileSize(new File(audiopath));
            tv_yinpindaxiao.setText(YunpanUtil.getFileSizeStr(fileSize));

            au_player.setUrl(audiopath);
        } else if (savetype == 1) {
            // Reading the size of a remote address can throw; the failure is only logged, the size
            // label keeps its layout text, and the player is still given the URL.
            try {
                long fileSize = FileUtil.getFileSize(audiourl);
                tv_yinpindaxiao.setText(YunpanUtil.getFileSizeStr(fileSize));
            } catch (Exception e) {
                e.printStackTrace();
            }

            au_player.setUrl(audiourl);
        }
    }

    @Override
    protected void initTitle() {

    }

    @OnClick(R.id.ib_back)
    void exit() {
        finish();
    }

    @OnClick(R.id.bt_yinpinshangchuan)
    void yinpinshangchuan() {
        // A local file needs credentials before it can be uploaded, so this click only requests
        // them; the upload itself starts from netSuccess when the reply arrives.
        if (savetype == 0) {
            showNetDialog("开始上传");
            String fileType = FileUtil.getFileType(audiopath);
            startNet(new BaseParams()
                            .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                            .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                            .addParams("appid", ProjectApp.getInstance().getAppid())
                            .addParams("filetypestrs", fileType)
                            .createParams(),
                    NetType.POST, "https://yunpan-api.example/kdgk/stsobject/getYunpanCosSts", GetCosStsBean.class);
        } else if (savetype == 1) {
            // Remote audio is already hosted, so this skips the storage upload and registers the
            // URL at once, reading the duration from audiourl; type 1 is sent on both paths.
            showNetDialog();
            String filename = et_wenjianmingcheng.getText().toString().trim();
            long mediatime = VideoUtil.getPlayTime(audiourl);
            startNet(new BaseParams()
                            .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                            .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                            .addParams("appid", ProjectApp.getInstance().getAppid())
                            .addParams("mediaurl", audiourl)
                            .addParams("filename", filename)
                            .addParams("mediatime", mediatime)
                            .addParams("type", 1)
                            .createParams(),
                    NetType.POST, "https://yunpan-api.example/kdgk/yunpan/upfile", YunpanFileDataBean.class);
        }
    }

    @Override
    protected void netSuccess(String url, String method, BaseBean data, String extras, Object extendData, Map<String, Object> extendDatas, Map<String, String> requestHeaders, Map<String, String> responseHeaders) {
        super.netSuccess(url, method, data, extras, extendData, extendDatas, requestHeaders, responseHeaders);
        // Replies are told apart by request URL. A zero statue on the credential reply hands its
        // data to updateloadAudio and leaves the dialog open through the upload; any other statue
        // just closes the dialog.
        if ("https://yunpan-api.example/kdgk/stsobject/getYunpanCosSts".equals(url)) {
            GetCosStsBean getCosStsBean = (GetCosStsBean) data;
            if (getCosStsBean.getStatue() == 0) {
                updateloadAudio(getCosStsBean.getData());
            } else {
                hideNetDialog();
            }
        }
        // Final step of both paths: on a zero statue the new record is posted on EventBus as a
        // YunpanFileActionEvent with action 0, then the screen closes.
        if ("https://yunpan-api.example/kdgk/yunpan/upfile".equals(url)) {
            hideNetDialog();
            YunpanFileDataBean yunpanFileDataBean = (YunpanFileDataBean) data;
            if (yunpanFileDataBean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "文件提交成功");
                EventBus.getDefault().post(new YunpanFileActionEvent(yunpanFileDataBean.getData(), 0));
                finish();
            } else {
                hideNetDialog();
            }
        }
    }

    @Override
    protected void netFail(String url, String method, Exception e, Object extendData, Map<String, Object> extendDatas, Map<String, String> requestHeaders, Map<String, String> responseHeaders) {
        super.netFail(url, method, e, extendData, extendDatas, requestHeaders, responseHeaders);
        // A network failure on either request only closes the progress dialog; the screen stays
        // open so the upload button can be pressed again.
        if ("https://yunpan-api.example/kdgk/stsobject/getYunpanCosSts".equals(url)) {
            hideNetDialog();
        }
        if ("https://yunpan-api.example/kdgk/yunpan/upfile".equals(url)) {
            hideNetDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destruction is forwarded to au_player through its onDestory method, as resume and pause
        // are below.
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

    /**
     * Uploads the local file at audiopath to the bucket and region in cosStsBean, signing with its
     * temporary id, key, session token and validity window. The object key is the first entry of
     * getObjs(). Progress and result arrive through listeners: success chains straight into the
     * file-record request, and failure shows a toast and closes the dialog.
     */
    private void updateloadAudio(CosStsBean cosStsBean) {
        //创建一个SessionQCloudCredentials对象
        SessionQCloudCredentials cred = new SessionQCloudCredentials(cosStsBean.getTmpSecretId(), cosStsBean.getTmpSecretKey(), cosStsBean.getSessionToken(), cosStsBean.getStartTime(), cosStsBean.getExpiredTime());
        //创建CosXmlSimpleService对象
        CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(cosStsBean.getRegion())
                .isHttps(true)
                //使用https请求
                .builder();
        // A new service and transfer manager are built for each upload, bound to the region from
        // this credential reply.
        CosXmlSimpleService cosXmlSimpleService = new CosXmlSimpleService(getCurrentContext(), cosXmlServiceConfig);
        //上传对象
        String cosPath = (String) cosStsBean.getObjs().get(0);
        PutObjectRequest putObjectRequest = new PutObjectRequest(cosStsBean.getBucket(), cosPath, audiopath);
        //设置访问凭证
        putObjectRequest.setCredential(cred);

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlSimpleService, transferConfig);

        //开始上传
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);

        //设置进度回调
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            // The percentage is progress*100/max in long arithmetic, multiplied first so integer
            // division keeps it: 512 of 2048 bytes gives 51200/2048 = 25, shown as 25%, whereas
            // dividing first would give 0.
            @Override
            public void onProgress(long progress, long max) {
                //具体拿到的进度
                showNetDialog(progress * 100 / max + "%");
            }
        });
        //设置返回结果
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // The storage access URL replaces audiourl so the file-record request below sends
                // it as mediaurl.
                audiourl = result.accessUrl;

                String filename = et_wenjianmingcheng.getText().toString().trim();
                // Duration is read from the local file here, unlike the remote path, which reads
                // it from the URL.
                long mediatime = VideoUtil.getLocationPlayTime(audiopath);

                // Same file-record request as the savetype 1 branch; its reply is handled in
                // netSuccess, which closes the dialog.
                startNet(new BaseParams()
                                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("appid", ProjectApp.getInstance().getAppid())
                                .addParams("mediaurl", audiourl)
                                .addParams("filename", filename)
                                .addParams("mediatime", mediatime)
                                .addParams("type", 1)
                                .createParams(),
                        NetType.POST, "https://yunpan-api.example/kdgk/yunpan/upfile", YunpanFileDataBean.class);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // The client exception is logged when present, otherwise the service exception.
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
