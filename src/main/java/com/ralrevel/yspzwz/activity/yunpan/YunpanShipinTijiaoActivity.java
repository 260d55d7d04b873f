/*
 * Lets the user submit a video to the cloud drive in one of two modes, chosen by the savetype
 * extra. In mode 0 the video is a local file: submitting first fetches temporary COS credentials,
 * uploads a thumbnail as the cover, then uploads the video, and only then posts the file record
 * with both resulting URLs. In mode 1 the video and cover are already remote URLs, so submitting
 * posts the record directly. The upload callbacks write videourl and coverimageurl, and the record
 * request reads them, so the cover upload must finish before the video upload starts. A successful
 * record posts a YunpanFileActionEvent and closes the screen.
 */
package com.ralrevel.yspzwz.activity.yunpan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.CosStsBean;
import com.ralrevel.yspzwz.event.YunpanFileActionEvent;
import com.ralrevel.yspzwz.net.bean.GetCosStsBean;
import com.ralrevel.yspzwz.net.bean.YunpanFileDataBean;
import com.ralrevel.yspzwz.util.VideoUtil;
import com.ralrevel.yspzwz.util.YunpanUtil;
import com.ralrevel.yspzwz.view.MVideoShowView;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.BitmapUtil;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;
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

public class YunpanShipinTijiaoActivity extends ProjectBaseActivity {
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.et_wenjianmingcheng)
    EditText et_wenjianmingcheng;
    @BindView(R.id.video_view)
    MVideoShowView video_view;
    @BindView(R.id.tv_shipindaxiao)
    TextView tv_shipindaxiao;

    /**
     * Remote URLs of the video and its cover; mode 1 takes them from the intent, and in mode 0 the
     * COS upload callbacks overwrite them.
     */
    private String videourl = "";
    private String coverimageurl = "";
    /**
     * Local file path of the video, read only by the mode 0 branches.
     */
    private String videopath;
    /**
     * Selects the flow: 0 for a local file to upload, 1 for already uploaded URLs; any other value
     * makes initData, submit and preview do nothing.
     */
    private int savetype = 0;

    @Override
    protected void intScreen() {
        // On API 21 and above the status bar becomes translucent, so content would draw under it;
        // initView makes room with v_bar.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initView() {
        tv_middle.setText("上传云盘视频");

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // Sizes the spacer view to the status bar height so the title row is not hidden under
            // the translucent status bar.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        videopath = getIntent().getStringExtra("videopath");
        videourl = getIntent().getStringExtra("videourl");
        coverimageurl = getIntent().getStringExtra("coverimageurl");
        // Defaults to 0 when the extra is absent, which selects the local file flow.
        savetype = getIntent().getIntExtra("savetype", 0);


        if (savetype == 0) {
            // A local file's size is read synchronously, and the preview plays from the path.
            long videosize = FileUtil.getFileSize(new File(videopath));
            tv_shipindaxiao.setText(YunpanUtil.getFileSizeStr(videosize));
            video_view.setUrl(videopath);
        } else if (savetype == 1) {
            // Reading the size of a remote URL can block on the network, so it runs off the main
            // thread and only the text update is posted back.
            new Thread() {
                public void run() {
                    super.run();
                    try {
                        final long videosize = FileUtil.getFileSize(videourl);

                        UIUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // Skips the update if the activity was destroyed while the size
                                // was being fetched, because its views should no longer be
                                // touched.
                                if (!isdestory) {
                                    tv_shipindaxiao.setText(YunpanUtil.getFileSizeStr(videosize));
                                }
                            }
                        });
                    } catch (Exception e) {
                        // On failure the size label is simply left unset.
                        e.printStackTrace();
                    }
                }
            }.start();

            // In mode 1 the preview is given the cover image URL, not the video URL.
            video_view.setUrl(coverimageurl);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_yunpan_shipin_tijiao;
    }

    @Override
    protected void initTitle() {

    }

    @OnClick(R.id.ib_back)
    void exit() {
        finish();
    }

    @OnClick(R.id.bt_tijiao)
    void shipinshangchuan() {
        // Mode 0 starts the chain STS request, cover upload, video upload, record request; the
        // dialog opened here stays up until one of those steps fails or the record response
        // arrives.
        if (savetype == 0) {
            showNetDialog("开始上传");
            // Requests one upload key per type, the video's type first and png second; the upload
            // methods rely on this order, taking key 0 for the video and key 1 for the cover.
            String filetypes = FileUtil.getFileType(videopath) + "," + "png";

            startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid()).addParams("token", ProjectApp.getInstance().getUser_2().getToken()).addParams("appid", ProjectApp.getInstance().getAppid()).addParams("filetypestrs", filetypes).createParams(), NetType.POST, "https://api.example/kdgk/stsobject/getYunpanCosSts", GetCosStsBean.class);
        } else if (savetype == 1) {
            showNetDialog();
            String filename = et_wenjianmingcheng.getText().toString().trim();
            // Duration is read from the remote URL here, whereas the local upload path measures
            // the file on disk.
            long mediatime = VideoUtil.getPlayTime(videourl);
            startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("appid", ProjectApp.getInstance().getAppid())

                    .addParams("mediaurl", videourl)
                    .addParams("coverurl", coverimageurl)
                    .addParams("filename", filename)
                    .addParams("mediatime", mediatime)
                    .addParams("type", 0)
                    .createParams(), NetType.POST, "https://api.example/kdgk/yunpan/upfile", YunpanFileDataBean.class);
        }
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean baseBean, String where, Object backData, Map<String, Object> map, Map<String, String> saveData, Map<String, String> headers) {
        super.netSuccess(url, tag, baseBean, where, backData, map, saveData, headers);
        // Both requests report to this one callback, so responses are routed by comparing the
        // request URL.
        if ("https://api.example/kdgk/stsobject/getYunpanCosSts".equals(url)) {
            GetCosStsBean getCosStsBean = (GetCosStsBean) baseBean;
            // A statue of 0 is treated as success; any other value just closes the dialog without
            // a message.
            if (getCosStsBean.getStatue() == 0) {
                Bitmap thumb = BitmapUtil.getVideoThumbnail(videopath);
                // Without a thumbnail there is nothing to use as the cover, so the chain stops
                // here and the video is not uploaded.
                if (thumb != null) {
                    byte[] bytes = BitmapUtil.bmpToByteArray(thumb, true);
                    updateloadCoverimage(getCosStsBean.getData(), bytes);
                } else {
                    hideNetDialog();
                }
            } else {
                hideNetDialog();
            }

        }

        if ("https://api.example/kdgk/yunpan/upfile".equals(url)) {
            hideNetDialog();
            YunpanFileDataBean yunpanFileDataBean = (YunpanFileDataBean) baseBean;
            // On success the returned file data is broadcast through EventBus so listeners can
            // react, and then this screen closes.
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
    protected void netFail(String url, String tag, Exception e, Object backData, Map<String, Object> map, Map<String, String> saveData, Map<String, String> headers) {
        super.netFail(url, tag, e, backData, map, saveData, headers);
        // A failure of either request only closes the progress dialog here.
        if ("https://api.example/kdgk/stsobject/getYunpanCosSts".equals(url)) {
            hideNetDialog();

        }
        if ("https://api.example/kdgk/yunpan/upfile".equals(url)) {
            hideNetDialog();
        }
    }

    @OnClick({R.id.video_view})
    void videoview() {
        // Plays the local path in mode 0 and the remote video URL in mode 1; an empty source does
        // nothing.
        if (savetype == 0) {
            if (!StringUtil.isEmpty(videopath)) {
                Bundle bundle = new Bundle();
                bundle.putString("playurl", videopath);
                goTo(ShipinBofangActivity.class, bundle);
            }
        } else if (savetype == 1) {
            if (!StringUtil.isEmpty(videourl)) {
                Bundle bundle = new Bundle();
                bundle.putString("playurl", videourl);
                goTo(ShipinBofangActivity.class, bundle);
            }
        }

    }

    /**
     * 上传视频，成功后提交云盘文件
     */
    private void updateloadVideo(CosStsBean cosStsBean) {
        // Builds its client from the same STS response as the cover upload, so those temporary
        // credentials are still in use when this upload starts after the cover finishes.
        SessionQCloudCredentials credentials = new SessionQCloudCredentials(cosStsBean.getTmpSecretId(), cosStsBean.getTmpSecretKey(), cosStsBean.getSessionToken(), cosStsBean.getStartTime(), cosStsBean.getExpiredTime());
        //2.创建CosXmlServiceConfig对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(cosStsBean.getRegion())
                .isHttps(true)
                .builder();
        CosXmlSimpleService cosXmlSimpleService = new CosXmlSimpleService(getCurrentContext(), serviceConfig);
        // Key 0 of the STS response is the video's object key, matching the order sent in
        // filetypes.
        String cosPath = cosStsBean.getObjs().get(0);
        //3.创建上传对象
        PutObjectRequest putObjectRequest = new PutObjectRequest(cosStsBean.getBucket(), cosPath, videopath);
        putObjectRequest.setCredential(credentials);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlSimpleService, transferConfig);
        // Starts the transfer and returns a task whose listeners report progress and the outcome.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);

        //监听上传状态
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Multiplies before dividing so integer math keeps whole percentages: 512 of 2048
                // bytes gives 51200 / 2048 = 25, shown as 25%.
                long pro = complete * 100 / target;
                showNetDialog(pro + "%");
            }
        });

        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResultListener = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // Stores the uploaded video's URL so the record request below sends it together
                // with the cover URL saved by the earlier cover upload.
                videourl = result.accessUrl;

                String filename = et_wenjianmingcheng.getText().toString().trim();
                // Duration is measured from the local file that was just uploaded.
                long mediatime = VideoUtil.getLocationPlayTime(videopath);
                startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("appid", ProjectApp.getInstance().getAppid())

                        .addParams("mediaurl", videourl)
                        .addParams("coverurl", coverimageurl)
                        .addParams("filename", filename)
                        .addParams("mediatime", mediatime)
                        .addParams("type", 0)
                        .createParams(), NetType.POST, "https://api.example/kdgk/yunpan/upfile", YunpanFileDataBean.class);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                // Only one of the client or service exceptions is printed; in either case the user
                // is told, and the dialog closes, ending the chain.
                if (e != null) {
                    e.printStackTrace();
                } else {
                    e1.printStackTrace();
                }
                ToastUtil.showToast(getCurrentContext(), "上传视频失败");
                hideNetDialog();
            }
        });
    }

    /**
     * 上传封面图片，成功后再上传视频
     */
    private void updateloadCoverimage(CosStsBean cosStsBean, byte[] bytes) {
        // Works like updateloadVideo but sends the thumbnail bytes from memory instead of a file
        // path, and it reports no progress, so the dialog keeps its starting text until the video
        // upload begins.
        SessionQCloudCredentials credentials = new SessionQCloudCredentials(cosStsBean.getTmpSecretId(), cosStsBean.getTmpSecretKey(), cosStsBean.getSessionToken(), cosStsBean.getStartTime(), cosStsBean.getExpiredTime());
        //2.创建CosXmlServiceConfig对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(cosStsBean.getRegion())
                .isHttps(true)
                .builder();
        CosXmlSimpleService cosXmlSimpleService = new CosXmlSimpleService(getCurrentContext(), serviceConfig);
        // Key 1 is the cover's object key, the png entry requested second.
        String cosPath = cosStsBean.getObjs().get(1);
        //3.创建上传对象
        PutObjectRequest putObjectRequest = new PutObjectRequest(cosStsBean.getBucket(), cosPath, bytes);
        putObjectRequest.setCredential(credentials);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlSimpleService, transferConfig);
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);

        //监听上传状态
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });

        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResultListener = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // The cover URL must be stored before the video upload begins, because that
                // upload's success handler reads it for the record request.
                coverimageurl = result.accessUrl;
                updateloadVideo(cosStsBean);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                if (e != null) {
                    e.printStackTrace();
                } else {
                    e1.printStackTrace();
                }
                // On failure the chain ends here and the video is never uploaded.
                ToastUtil.showToast(getCurrentContext(), "上传封面");
                hideNetDialog();
            }
        });
    }
}
