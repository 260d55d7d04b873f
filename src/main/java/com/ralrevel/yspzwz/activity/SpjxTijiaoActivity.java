/*
 * Screen for submitting a video-analysis task: the user picks a video from the local album or the
 * cloud-drive list, sees a preview and the coin cost, then starts the task. For a local video, the
 * start button requests temporary COS credentials; netSuccess then uploads a thumbnail cover,
 * whose success callback uploads the video, whose success callback posts the add-task request.
 * That response broadcasts a TaskActionEvent and closes the screen. A cloud-drive file skips the
 * uploads and uses its stored URLs. The fields filechoseType, videopath, yunpanFile, mediatime and
 * coverimageurl carry the selection across these asynchronous steps.
 */
package com.ralrevel.yspzwz.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;
import com.ralrevel.yspzwz.activity.yunpan.YunpanGuanliActivity;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.CosStsBean;
import com.ralrevel.yspzwz.bean.TaskActionBean;
import com.ralrevel.yspzwz.bean.TaskBean;
import com.ralrevel.yspzwz.bean.TaskPriceBean;
import com.ralrevel.yspzwz.bean.YunpanFileBean;
import com.ralrevel.yspzwz.dialog.WenjianyuanDialog;
import com.ralrevel.yspzwz.event.TaskActionEvent;
import com.ralrevel.yspzwz.net.bean.GetCosStsBean;
import com.ralrevel.yspzwz.net.bean.GetTaskPriceBean;
import com.ralrevel.yspzwz.net.bean.TaskYspzwzAddAndEditBean;
import com.ralrevel.yspzwz.util.VideoUtil;
import com.ralrevel.yspzwz.view.MVideoShowView;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.BitmapUtil;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.IMSCodec;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.TimeUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.GlideEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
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

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/***
 * 视频解析 提交
 */
public class SpjxTijiaoActivity extends ProjectBaseActivity {
    /**
     * Request code for the EasyPhotos video picker started in permissionSuccess and matched in
     * onActivityResult.
     */
    private final int REQUEST_AUDIO = 100;
    /**
     * Request code for the cloud-drive chooser screen; its result carries a YunpanFileBean under
     * the "file" extra.
     */
    private final int REQUEST_YUNPAN = 101;

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.bt_xuanzewenjian)
    Button bt_xuanzewenjian;
    @BindView(R.id.bt_kaishizhuanhuan)
    Button bt_kaishizhuanhuan;
    @BindView(R.id.video_view)
    MVideoShowView video_view;
    @BindView(R.id.tv_xiaohao)
    TextView tv_xiaohao;
    @BindView(R.id.tv_wodebi)
    TextView tv_wodebi;

    private WenjianyuanDialog wenjianyuanDialog;
    /**
     * Unit price for this action; it stays null until the price response arrives in netSuccess,
     * and while it is null a chosen video shows no cost.
     */
    private TaskPriceBean taskPrice;
    /**
     * Defaults to 0, so before any choice videoview and kaishizhuanhuan take the local-file
     * branch, which the videopath and mediatime checks guard.
     */
    private int filechoseType;//选择类型  0- 选择视频文件  1-选中网盘文件
    private String videopath;//视频地址
    /**
     * Written by the cover upload callback and read when the video upload succeeds, so it is set
     * before the add-task request is built.
     */
    private String coverimageurl;
    /**
     * Only read when filechoseType is 1.
     */
    private YunpanFileBean yunpanFile;

    /**
     * Duration from VideoUtil or from the cloud-drive entry; the initial -1 makes kaishizhuanhuan
     * reject a local submit until a video is chosen.
     */
    private long mediatime = -1;
    @Override
    protected int setContentView() {
        return R.layout.activity_spjx_tijiao;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        tv_middle.setText("视频解析");

        // On API 21 and later the layout draws under a translucent status bar, so v_bar is sized
        // to the status bar height to keep the content below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle saveInstance) {
        video_view.setInfo("请选择视频");
        // Requests the price for the same action id that the task request later puts into its
        // TaskActionBean.
        getActionPrice("SHIPINJIEXI");
    }

    @Override
    protected void initListener() {

    }


    @OnClick(R.id.bt_xuanzewenjian)
    void xuanzewenjian() {
        // The dialog is created once and reused, but its listener is set again on each open.
        if (wenjianyuanDialog == null) {
            wenjianyuanDialog = new WenjianyuanDialog(getCurrentContext(), R.style.bottom_dialog_base);
        }
        wenjianyuanDialog.setListener(new WenjianyuanDialog.ControlListener() {
            @Override
            public void controlListener(int type) {
                // Type 0 is the local album: permission is asked first, and permissionSuccess
                // launches the picker for the same code 11100.
                if (type == 0) {
                    requestPermission(11100, "视频上传需要获取您的视频文件及文件处理，所以将获取文件管理权限及存储权限", null);
                } else if (type == 1) {
                    // Type 1 opens the cloud-drive screen in choose mode; the picked file returns
                    // in onActivityResult under REQUEST_YUNPAN.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putBoolean("ischose", true);

                    goTo(YunpanGuanliActivity.class, REQUEST_YUNPAN, bundle);
                }
            }

        });
        wenjianyuanDialog.show();
    }

    @Override
    protected void permissionFail(int requestCode, Object object) {
        super.permissionFail(requestCode, object);
        if (11100 == requestCode) {
            ToastUtil.showToast(getCurrentContext(), "获取失败");
        }
    }

    @Override
    protected void permissionSuccess(int requestCode, Object object) {
        super.permissionSuccess(requestCode, object);
        if (11100 == requestCode) {
            // Limited to one video, so onActivityResult reads only the first entry.
            EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据
                    .setCount(1)//参数说明：最大可选数
                    .onlyVideo()
                    .start(REQUEST_AUDIO);
        }
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean obj, String jsonelement, Object obj2, Map<String, Object> params, Map<String, String> requestBody, Map<String, String> requestHeader) {
        super.netSuccess(url, tag, obj, jsonelement, obj2, params, requestBody, requestHeader);
        // Upload credentials arrived: a thumbnail is taken from the local video and compressed to
        // bytes as the cover. Without a thumbnail, or on a non-zero status, the chain stops and
        // the progress dialog closes.
        if ("http://api.example/kdgk/stsobject/getDspbygCosSts".equals(url)) {
            GetCosStsBean bean = (GetCosStsBean) obj;
            if (bean.getStatue() == 0) {
                //上传封面
                Bitmap bm = BitmapUtil.getVideoThumbnail(videopath);
                if (bm != null) {
                    byte[] data = BitmapUtil.bmpToByteArray(bm, true);
                    // Starts the two-step upload; the dialog stays open until an upload fails or
                    // the add-task response comes back.
                    updateloadCoverimage(bean.getData(), data);
                } else {
                    hideNetDialog();
                }
            } else {
                hideNetDialog();
            }
        } else if ("http://api.example/kdgk/taskYspzwz/addSpjxTask".equals(url)) {
            TaskYspzwzAddAndEditBean bean = (TaskYspzwzAddAndEditBean) obj;
            // Status 0 means the task was created: it is broadcast as a TaskActionEvent for other
            // screens and this screen closes. The dialog is hidden on either status.
            if (bean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "任务添加成功");

                EventBus.getDefault().post(new TaskActionEvent(TaskBean.toTask(bean.getData()), 0));

                finish();
            }
            hideNetDialog();
        } else if ("http://api.service.example/kdgk/taskPrice/getActionPrice2".equals(url)) {
            GetTaskPriceBean bean = (GetTaskPriceBean) obj;
            // Stores the price and shows the coin balance from the shop part of the same response.
            if (bean.getStatue() == 0) {
                taskPrice = bean.getData();
                tv_wodebi.setText("我的转换币:" + bean.getShop().getShopnumber());

            }
        } else if ("http://api.service.example/kdgk/user/getShop".equals(url)) {
            // Refreshes only the balance.
            if (obj.getStatue() == 0) {
                tv_wodebi.setText("我的转换币:" + obj.getShop().getShopnumber());
            }
        }
    }

    @Override
    protected void netFail(String url, String jsonelement, Exception e, Object obj, Map<String, Object> params, Map<String, String> requestBody, Map<String, String> requestHeader) {
        super.netFail(url, jsonelement, e, obj, params, requestBody, requestHeader);
        // Only the two requests that opened the progress dialog close it on failure; failed price
        // or balance requests leave the screen unchanged.
        if ("http://api.example/kdgk/stsobject/getDspbygCosSts".equals(url)) {
            hideNetDialog();
        } else if ("http://api.example/kdgk/taskYspzwz/addSpjxTask".equals(url)) {
            hideNetDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A local video was picked: its path is stored, the preview and start button are shown,
        // and its duration is read from the file for the cost.
        if (requestCode == REQUEST_AUDIO && resultCode == RESULT_OK) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (photos != null && photos.size() > 0) {
                filechoseType = 0;
                videopath = photos.get(0).path;
                video_view.setUrl(videopath);
                bt_kaishizhuanhuan.setVisibility(View.VISIBLE);

                bt_xuanzewenjian.setBackgroundResource(R.drawable.four_grey_white);
                bt_xuanzewenjian.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.black));

                mediatime = VideoUtil.getLocationPlayTime(videopath);
                if (taskPrice != null) {
                    // The cost is whole units of TimeUtil.getFenLong() plus one, times the unit
                    // price. With that unit as F, a duration of 2.5F gives 2 + 1 = 3 units, and an
                    // exact 2F also gives 3. With a price of 5, the label shows 15.
                    int xiaohao = (int) (mediatime / TimeUtil.getFenLong() + 1) * taskPrice.getShopnumber();
                    tv_xiaohao.setText("消耗转换币:" + xiaohao);

                }
            }
        }
        // A cloud-drive file was picked: its cover image is shown in the preview, and its stored
        // duration drives the same cost formula.
        if (requestCode == REQUEST_YUNPAN && resultCode == RESULT_OK) {
            yunpanFile = (YunpanFileBean) data.getSerializableExtra("file");
            if (yunpanFile != null) {
                filechoseType = 1;
                video_view.setUrl(yunpanFile.getCoverimgurl());
                bt_kaishizhuanhuan.setVisibility(View.VISIBLE);

                bt_xuanzewenjian.setBackgroundResource(R.drawable.four_grey_white);
                bt_xuanzewenjian.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.black));
                mediatime = yunpanFile.getMediatime();
                if (taskPrice != null) {
                    int xiaohao = (int) (mediatime / TimeUtil.getFenLong() + 1) * taskPrice.getShopnumber();
                    tv_xiaohao.setText("消耗转换币:" + xiaohao);

                }
            }
        }

    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.video_view)
    void videoview() {
        // Opens the player screen with the local path or, for a cloud-drive choice, with the
        // file's stored media URL.
        if (filechoseType == 0) {
            if (!StringUtil.isEmpty(videopath)) {
                Bundle bundle = new Bundle();
                bundle.putString("playurl", videopath);
                goTo(ShipinBofangActivity.class, bundle);
            }
        } else if (filechoseType == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("playurl", yunpanFile.getMediaurl());
            goTo(ShipinBofangActivity.class, bundle);
        }
    }

    @OnClick(R.id.bt_kaishizhuanhuan)
    void kaishizhuanhuan() {
        if (filechoseType == 0) {
            // A duration of zero or less, including the initial -1, blocks the submit.
            if (mediatime <= 0) {
                ToastUtil.showToast(getCurrentContext(), "请选择正确的视频");
                return;
            }
            showNetDialog("开始上传视频");
            // Asks for temporary upload credentials; the chain continues in the first branch of
            // netSuccess.
            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("objnum", 2)
                    .createParams(), NetType.POST, "http://api.example/kdgk/stsobject/getDspbygCosSts", GetCosStsBean.class);
        } else if (filechoseType == 1) {
            showNetDialog();
            TaskActionBean actionBean = new TaskActionBean();
            actionBean.setActionid("SHIPINJIEXI");
            // One more than the whole count of mediatime / 1000 / 60. For example, 150000 gives
            // 150 and then 2, so num is 3; 120000 also gives 3.
            actionBean.setNum((int) (mediatime / 1000 / 60) + 1);
            actionBean.setActionname("视频解析");

            String actionstr = new Gson().toJson(actionBean);
            // The JSON is encrypted, then escaped. % is replaced before spaces, because doing it
            // afterwards would turn each new %20 into %2520.
            actionstr = IMSCodec.encrypt(actionstr, "CHANGEME").replaceAll("%", "%25").replaceAll(" ", "%20");

            // No upload happens here; the file's existing media and cover URLs go straight into
            // the add-task request.
            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("actionstr", actionstr)
                    .addParams("mediaurl", yunpanFile.getMediaurl())
                    .addParams("mediatime", mediatime)
                    .addParams("coverimageurl", yunpanFile.getCoverimgurl())
                    .createParams(), NetType.POST, "http://api.example/kdgk/taskYspzwz/addSpjxTask", TaskYspzwzAddAndEditBean.class);
        }
    }

    /**
     * Uploads the cover bytes with the STS credentials and calls updateloadVideo from the success
     * callback, so the video upload starts only after the cover is stored.
     */
    private void updateloadCoverimage(CosStsBean cosStsBean, byte[] data) {
        // The temporary credentials from the server response are attached to the request, not to
        // the service.
        SessionQCloudCredentials credentialProvider = new SessionQCloudCredentials(
                cosStsBean.getTmpSecretId(), cosStsBean.getTmpSecretKey(),
                cosStsBean.getSessionToken(), cosStsBean.getStartTime(), cosStsBean.getExpiredTime());

        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(cosStsBean.getRegion())
                .isHttps(true)
                .builder();
        CosXmlSimpleService service = new CosXmlSimpleService(getCurrentContext(), serviceConfig);

        // The first object name in the response is the base key. The video upload reuses it with
        // its own extension, so cover and video share a name.
        String cosPath = cosStsBean.getObjs().get(0) + ".png";
        PutObjectRequest putObjectRequest = new PutObjectRequest(cosStsBean.getBucket(), cosPath,
                data);
        putObjectRequest.setCredential(credentialProvider);

        TransferConfig transferConfig = new TransferConfig.Builder()
                .build();
        TransferManager transferManager = new TransferManager(service, transferConfig);

        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);
        // The progress listener is empty, so the dialog keeps its earlier text during the cover
        // upload.
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // Saved for the add-task request built in updateloadVideo's success callback.
                coverimageurl = result.accessUrl;

                updateloadVideo(cosStsBean);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // The client exception is printed when present, otherwise the service one.
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                ToastUtil.showToast(getCurrentContext(), "上传封面");
                hideNetDialog();
            }
        });
    }

    /**
     * Uploads the local video file under the same base key, shows percent progress, and on success
     * posts the add-task request with both uploaded URLs.
     */
    private void updateloadVideo(CosStsBean cosStsBean) {
        SessionQCloudCredentials credentialProvider = new SessionQCloudCredentials(
                cosStsBean.getTmpSecretId(), cosStsBean.getTmpSecretKey(),
                cosStsBean.getSessionToken(), cosStsBean.getStartTime(), cosStsBean.getExpiredTime());

        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(cosStsBean.getRegion())
                .isHttps(true)
                .builder();
        CosXmlSimpleService service = new CosXmlSimpleService(getCurrentContext(), serviceConfig);

        String ext = FileUtil.getFileType(videopath);
        // The key keeps the local file's type as its extension.
        String cosPath = cosStsBean.getObjs().get(0) + "." + ext;
        PutObjectRequest putObjectRequest = new PutObjectRequest(
                cosStsBean.getBucket(),
                cosPath,
                videopath);
        putObjectRequest.setCredential(credentialProvider);

        TransferConfig transferConfig = new TransferConfig.Builder()
                .build();
        TransferManager transferManager = new TransferManager(service, transferConfig);

        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Multiplying before dividing keeps integer division from flooring to 0. For
                // example, 512 of 2048 bytes gives 51200 / 2048 = 25, shown as "25%".
                long p = complete * 100 / target;
                showNetDialog(p + "%");
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // URL of the uploaded video, sent as mediaurl.
                String playUrl = result.accessUrl;
                //发布任务
                TaskActionBean actionBean = new TaskActionBean();
                actionBean.setActionid("SHIPINJIEXI");
                // Same num formula and encoding as the cloud-drive branch of kaishizhuanhuan.
                actionBean.setNum((int) (mediatime / 1000 / 60) + 1);
                actionBean.setActionname("视频解析");

                String actionstr = new Gson().toJson(actionBean);
                actionstr = IMSCodec.encrypt(actionstr, "CHANGEME").replaceAll("%", "%25").replaceAll(" ", "%20");

                // Besides both URLs, the local file name and path are sent; the add-task branch of
                // netSuccess handles the response.
                startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("actionstr", actionstr)
                        .addParams("filename", FileUtil.getFileName(videopath))
                        .addParams("filepath", videopath)
                        .addParams("mediaurl", playUrl)
                        .addParams("mediatime", mediatime)
                        .addParams("coverimageurl", coverimageurl)
                        .createParams(), NetType.POST, "http://api.example/kdgk/taskYspzwz/addSpjxTask", TaskYspzwzAddAndEditBean.class);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                ToastUtil.showToast(getCurrentContext(), "上传失败");
                hideNetDialog();
            }
        });
    }


}
