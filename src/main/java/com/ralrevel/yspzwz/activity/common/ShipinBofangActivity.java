/*
 * Plays a video from a URL given in the intent, optionally limited to a start and end time. It
 * offers two actions that both begin with a download: saving to the gallery and uploading to cloud
 * storage. Both buttons request permission code 11104 and differ only by a tag, "XIAZAI" or
 * "YUNPAN". That tag is passed to DownloadActivity and checked again on the DownSuccessEvent whose
 * download id matches. For an upload, the activity fetches temporary COS credentials from the
 * server and uploads a thumbnail cover first. Only if that succeeds does it upload the video, then
 * it opens YunpanShipinTijiaoActivity with both resulting URLs.
 */
package com.ralrevel.yspzwz.activity.common;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.DownloadActivity;
import com.ralrevel.yspzwz.activity.yunpan.YunpanShipinTijiaoActivity;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.CosStsBean;
import com.ralrevel.yspzwz.event.DownSuccessEvent;
import com.ralrevel.yspzwz.net.bean.GetCosStsBean;
import com.ralrevel.yspzwz.util.GalleryHelper;
import com.ralrevel.yspzwz.util.UserUtil;
import com.ralrevel.yspzwz.view.MVideoPlayer;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.BitmapUtil;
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

import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipinBofangActivity extends ProjectBaseActivity {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tx_videoview)
    MVideoPlayer tx_videoview;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    /**
     * Bound from ll_action2; clicking it starts the cloud-upload path.
     */
    @BindView(R.id.ll_action2)
    LinearLayout ll_action;
    String playurl;
    /**
     * When true, the download's file suffix is forced to mp4 instead of being taken from playurl.
     */
    boolean sfdsp = false;
    /**
     * Defaults to true when the extra is absent, so the upload action stays hidden unless a caller
     * passes false.
     */
    private boolean hideaction;
    /**
     * Both times are -1 when the extras are missing; ZwzSousuoActivity passes an entry's start and
     * end times here.
     */
    float startTime;
    float endTime;
    /**
     * Local path of the finished download, set in downloadSuccess and read later by netSuccess for
     * the thumbnail and by updateloadVideo for the upload.
     */
    private String videopath;
    /**
     * Access URL of the uploaded cover, filled by the cover upload's success callback and
     * forwarded with the video URL.
     */
    private String coverimageurl;

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    /**
     * The player receives each lifecycle call after the activity's own, so it pauses, resumes and
     * is released along with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tx_videoview.onDestory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        tx_videoview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        tx_videoview.onPause();
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //更改状态栏文字颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // v_bar gets the status bar height only inside this branch; on older versions it keeps
            // its layout height.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        tv_middle.setText("视频播放");
    }

    @Override
    protected void initData(Bundle bundle) {
        playurl = getIntent().getStringExtra("playurl");
        sfdsp = getIntent().getBooleanExtra("sfdsp", false);
        hideaction = getIntent().getBooleanExtra("hideaction", true);
        startTime = getIntent().getFloatExtra("starttime", -1);
        endTime = getIntent().getFloatExtra("endtime", -1);
        boolean bofangqijingyin = UserUtil.getBofangqijingyin(getCurrentContext());
        // Mute follows the user setting stored through UserUtil.
        tx_videoview.setMute(bofangqijingyin);
        tx_videoview.setLoop(true);
        tx_videoview.setUrl(playurl);
        // If either time is left at -1, the whole video plays; a caller must supply both times to
        // get play(startTime, endTime).
        if (startTime == -1 || endTime == -1) {
            tx_videoview.play();
        } else {
            tx_videoview.play(startTime, endTime);
        }


        if (hideaction) {
            ll_action.setVisibility(View.GONE);
        } else {
            // Even when hideaction is false, the action is shown only if playurl starts with
            // "http", so playurl must be non-null at this point.
            if (playurl.startsWith("http")) {
                ll_action.setVisibility(View.VISIBLE);
            } else {
                ll_action.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_shipin_bofang;
    }

    @OnClick(R.id.ll_action2)
    void shangchuanyunpan() {
        // Both actions share request code 11104. The tag string is passed on to DownloadActivity,
        // and downloadSuccess later uses it to pick the action.
        requestPermission(11104, "视频上传云盘需要先进行下载，需要使用文件管理权限", "YUNPAN");
    }

    @OnClick(R.id.bt_baocunshipin)
    void baocunshipin() {
        requestPermission(11104, "视频保存本地需要使用文件管理权限", "XIAZAI");
    }

    @Override
    protected void permissionSuccess(int requestcode, Object tagobj) {
        super.permissionSuccess(requestcode, tagobj);
        switch (requestcode) {
            case 11104: {
                // A fresh id for each request lets downloadSuccess ignore DownSuccessEvents from
                // other downloads.
                downloadId = UUID.randomUUID().toString();
                String filetypeSubfix;
                if (sfdsp) {
                    filetypeSubfix = "mp4";
                } else {
                    filetypeSubfix = FileUtil.getFileType(playurl);
                }
                Bundle bundle= new Bundle();
                bundle.putString("downladurl",playurl);
                bundle.putInt("type",0);
                bundle.putString("tagstr",tagobj.toString());
                bundle.putString("filetype",filetypeSubfix);
                // downloadid and tagstr carry the values that downloadSuccess compares against the
                // event.
                bundle.putString("downloadid",downloadId);
               goTo(DownloadActivity.class,bundle);
                break;
            }
        }
    }

    @Override
    protected void permissionFail(int requestcode, Object tagobj) {
        super.permissionFail(requestcode, tagobj);
        switch (requestcode) {
            case 11104:
                ToastUtil.showToast(getCurrentContext(), "权限获取失败");
                break;
        }
    }

    /**
     * Runs on the main thread, as the Subscribe annotation requests, so it can show dialogs and
     * start network calls directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadSuccess(DownSuccessEvent event) {
        // Events whose id differs from the latest request are ignored, so only the most recent
        // download triggers saving or uploading.
        if (event.getDownloadId().equals(downloadId)) {
            if ("XIAZAI".equals(event.getTagStr())) {
                GalleryHelper.addVideoToGallery(getCurrentContext(), event.getFilepath());
            } else if ("YUNPAN".equals(event.getTagStr())) {
                showNetDialog("开始上传");
                videopath = event.getFilepath();
                String suffix = FileUtil.getFileType(videopath);
                // Asks for credentials covering two file types: the video's own and png for the
                // cover. For example, a suffix of mp4 gives "mp4,png".
                String suffixs = suffix + ",png";
                startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("appid", ProjectApp.getInstance().getAppid())
                        .addParams("filetypestrs", suffixs)
                        .createParams(), NetType.POST, "https://api.example/kdgk/stsobject/getYunpanCosSts", GetCosStsBean.class);
            }
        }

    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean baseBean, String msg, Object tagobj, Map<String, Object> params, Map<String, String> headerMap, Map<String, String> filesMap) {
        super.netSuccess(url, tag, baseBean, msg, tagobj, params, headerMap, filesMap);
        // Only responses from the credential request are handled here; other URLs are left to the
        // base class.
        if ("https://api.example/kdgk/stsobject/getYunpanCosSts".equals(url)) {
            GetCosStsBean getCosStsBean = (GetCosStsBean) baseBean;
            // A statue of 0 is treated as success. Any other value, or a video with no thumbnail,
            // only closes the dialog and ends the upload.
            if (getCosStsBean.getStatue() == 0) {
                Bitmap biitmap = BitmapUtil.getVideoThumbnail(videopath);
                if (biitmap != null) {
                    byte[] bytes = BitmapUtil.bmpToByteArray(biitmap, true);
                    updateloadCoverimage(getCosStsBean.getData(), bytes);
                } else {
                    hideNetDialog();
                }
            } else {
                hideNetDialog();
            }
        }
    }

    @Override
    protected void netFail(String url, String tag, Exception e, Object tagobj, Map<String, Object> params, Map<String, String> headerMap, Map<String, String> filesMap) {
        super.netFail(url, tag, e, tagobj, params, headerMap, filesMap);
        // A failed credential request closes the progress dialog opened in downloadSuccess.
        if ("https://api.example/kdgk/stsobject/getYunpanCosSts".equals(url)) {
            hideNetDialog();
        }
    }

    /**
     * Uploads the cover image bytes to the bucket and region the server returned, using the
     * temporary session credentials and object path index 1 of getObjs(). Its success callback
     * goes straight on to updateloadVideo with the same credentials.
     */
    private void updateloadCoverimage(CosStsBean cosStsBean, byte[] bytes) {
        SessionQCloudCredentials credentialProvider
                = new SessionQCloudCredentials(cosStsBean.getTmpSecretId(),
                cosStsBean.getTmpSecretKey(), cosStsBean.getSessionToken(),
                cosStsBean.getStartTime(), cosStsBean.getExpiredTime());
        CosXmlServiceConfig configuration = new CosXmlServiceConfig.Builder().setRegion(cosStsBean.getRegion())
                .isHttps(true)
                .builder();

        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(getCurrentContext(), configuration);
        String cosPath = (String) cosStsBean.getObjs().get(1);
        PutObjectRequest putObjectRequest = new PutObjectRequest(cosStsBean.getBucket(), cosPath, bytes);
        putObjectRequest.setCredential(credentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager manager = new TransferManager(cosXmlService, transferConfig);
        COSXMLUploadTask cosxmlUploadTask = manager.upload(putObjectRequest, null);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // The cover URL must be stored before the video upload starts, because the video's
                // success callback reads it.
                coverimageurl = result.accessUrl;
                updateloadVideo(cosStsBean);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                ToastUtil.showToast(getCurrentContext(), "上传封面");
                hideNetDialog();
            }
        });
    }

    private void updateloadVideo(CosStsBean cosStsBean) {
        SessionQCloudCredentials credentialProvider
                = new SessionQCloudCredentials(cosStsBean.getTmpSecretId(),
                cosStsBean.getTmpSecretKey(), cosStsBean.getSessionToken(),
                cosStsBean.getStartTime(), cosStsBean.getExpiredTime());
        CosXmlServiceConfig configuration = new CosXmlServiceConfig.Builder().setRegion(cosStsBean.getRegion())
                .isHttps(true)
                .builder();
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(getCurrentContext(), configuration);
        // Index 0 of getObjs() is used as the video's object path, while the cover used index 1.
        String cosPath = (String) cosStsBean.getObjs().get(0);
        PutObjectRequest putObjectRequest = new PutObjectRequest(cosStsBean.getBucket(), cosPath, videopath);
        putObjectRequest.setCredential(credentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager manager = new TransferManager(cosXmlService, transferConfig);
        COSXMLUploadTask cosxmlUploadTask = manager.upload(putObjectRequest, null);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Multiplying before dividing keeps the integer percentage exact. For example,
                // 5,000,000 of 20,000,000 bytes gives 500,000,000 / 20,000,000 = 25.
                long percent = complete * 100 / target;
                showNetDialog(percent + "%");
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The dialog is closed before the next screen opens; that screen receives the
                // video URL, the cover URL saved earlier and savetype 1.
                hideNetDialog();
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                String accessUrl = result.accessUrl;
                Bundle bundle = new Bundle();
                bundle.putString("videourl", accessUrl);
                bundle.putString("coverimageurl",coverimageurl);
                bundle.putInt("savetype",1);
               goTo(YunpanShipinTijiaoActivity.class,bundle);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // Whichever exception is non-null is printed, then the toast is shown and the
                // dialog is closed.
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                ToastUtil.showToast(getCurrentContext(), "上传视频失败");
                hideNetDialog();
            }
        });
    }
}
