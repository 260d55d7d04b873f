/*
 * Lets the user pick a video from the device album or from the cloud-disk screen, shows its coin
 * cost, and submits a video-to-text task. A local video goes through a chain of steps. The start
 * button asks for temporary COS credentials. netSuccess then makes a thumbnail and uploads it as a
 * cover. The cover's success callback uploads the video, and the video's success callback posts
 * addTask. A cloud-disk file skips the uploads and posts addTask with its stored URLs. The fields
 * videopath, mediatime, filechoseType, yunpanFile and coverimageurl carry state between these
 * steps, and a successful addTask broadcasts a TaskActionEvent and closes the screen.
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

/**
 * 视频转文字
 */
public class SpzwzTijiaoActivity extends ProjectBaseActivity {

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
    @BindView(R.id.tv_wodebi)
    TextView tv_wodebi;
    @BindView(R.id.tv_xiaohao)
    TextView tv_xiaohao;

    private WenjianyuanDialog wenjianyuanDialog;
    /**
     * Duration of the chosen video. It starts at -1, so the start button rejects a local
     * submission until a video with a positive duration is picked. The addTask code divides it by
     * 1000 and then by 60, treating it as milliseconds.
     */
    private long mediatime = -1;
    private String videopath;
    /**
     * Set by the cover upload's success callback and read later by the video upload's success
     * callback when it posts addTask.
     */
    private String coverimageurl;
    /**
     * Unit price from the price request. It stays null until that reply arrives, and
     * onActivityResult only shows a cost when it is set.
     */
    private TaskPriceBean taskPrice;
    /**
     * Request code for the EasyPhotos video picker result.
     */
    private final int REQUEST_AUDIO = 100;
    /**
     * Request code for the cloud-disk chooser, whose result carries a YunpanFileBean under "file".
     */
    private final int REQUEST_YUNPAN = 101;
    private YunpanFileBean yunpanFile;
    /**
     * Set to 0 after a local video is picked and 1 after a cloud-disk file; it chooses the branch
     * in kaishizhuanhuan and starts at 0.
     */
    private int filechoseType;
    /**
     * Read from the launching intent; true sends type 0 to addTask, and false, the default, sends
     * type 1.
     */
    private boolean sfjisuzwz;

    @Override
    protected int setContentView() {
        return R.layout.activity_spzwz_tijiao;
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
        tv_middle.setText("视频选择");


        // On API 21 and up the layout draws under a translucent status bar, so v_bar is sized to
        // the status-bar height to keep the content below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //设置状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏文字为黑色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle saveInstance) {
        video_view.setInfo("请选择视频");
        sfjisuzwz = getIntent().getBooleanExtra("sfjisuzwz", false);

        tv_middle.setText("视频转文字");

        // Requests the unit price for this action; the reply arrives in netSuccess and fills
        // taskPrice.
        getActionPrice("YINSHIPINZHUANWENZI");
    }

    @Override
    protected void permissionFail(int requestCode, Object obj) {
        super.permissionFail(requestCode, obj);
        // 11100 is the request code xuanzewenjian uses for the storage permission before the album
        // opens.
        if (11100 == requestCode) {
            ToastUtil.showToast(getCurrentContext(), "获取权限失败");
        }
    }

    @Override
    protected void permissionSuccess(int requestCode, Object obj) {
        super.permissionSuccess(requestCode, obj);

        if (11100 == requestCode) {
            // Opens the album limited to one video; the choice comes back to onActivityResult
            // under REQUEST_AUDIO.
            EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                    .setCount(1).onlyVideo()
                    .start(REQUEST_AUDIO);
        }
    }

    @Override
    protected void netSuccess(String tag_A, String tag_B, BaseBean entity, String current_tag, Object data, Map<String, Object> params, Map<String, String> headers, Map<String, String> files) {
        super.netSuccess(tag_A, tag_B, entity, current_tag, data, params, headers, files);
        // Responses are told apart by tag_A, the request URL given to startNet. This branch is
        // step two of a local upload: once credentials are granted, a thumbnail of the chosen
        // video becomes the cover. If no thumbnail can be made or the status is non-zero, the
        // dialog is closed and the chain stops.
        if ("https://api.service.example/kdgk/stsobject/getDspbygCosSts".equals(tag_A)) {
            GetCosStsBean getCosStsBean = (GetCosStsBean) entity;
            if (getCosStsBean.getStatue() == 0) {
                Bitmap bitmap = BitmapUtil.getVideoThumbnail(videopath);
                if (bitmap != null) {
                    byte[] imagebyte = BitmapUtil.bmpToByteArray(bitmap, true);
                    updateloadCoverimage(getCosStsBean.getData(), imagebyte);
                } else {
                    hideNetDialog();
                }
            } else {
                hideNetDialog();
            }
        } else if ("https://api.service.example/kdgk/taskYspzwz/addTask".equals(tag_A)) {
            TaskYspzwzAddAndEditBean taskYspzwzListBean = (TaskYspzwzAddAndEditBean) entity;
            // On status 0 the new task is broadcast with action code 0 and the screen closes; the
            // dialog is hidden either way.
            if (taskYspzwzListBean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "任务添加成功");
                EventBus.getDefault().post(new TaskActionEvent(TaskBean.toTask(taskYspzwzListBean.getData()), 0));
                finish();
            }
            hideNetDialog();
        } else if ("http://api.service.example/kdgk/taskPrice/getActionPrice2".equals(tag_A)) {
            GetTaskPriceBean getTaskPriceBean = (GetTaskPriceBean) entity;
            // Stores the unit price used for the cost shown after a pick, along with the coin
            // balance.
            if (getTaskPriceBean.getStatue() == 0) {
                taskPrice = getTaskPriceBean.getData();
                shop = getTaskPriceBean.getShop();
                tv_wodebi.setText("我的转换币:" + entity.getShop().getShopnumber());
            }
        } else if ("http://api.service.example/kdgk/user/getShop".equals(tag_A)) {
            // Only refreshes the displayed balance.
            if (entity.getStatue() == 0) {
                tv_wodebi.setText("我的转换币:" + entity.getShop().getShopnumber());
            }
        }
    }

    @Override
    protected void netFail(String tag_A, String tag_b, Exception e, Object data, Map<String, Object> params, Map<String, String> headers, Map<String, String> files) {
        super.netFail(tag_A, tag_b, e, data, params, headers, files);

        // Failures in the upload chain close the progress dialog. A failed price request leaves
        // taskPrice null, so no cost is shown.
        if ("https://api.service.example/kdgk/stsobject/getDspbygCosSts".equals(tag_A)) {
            hideNetDialog();
        } else if ("https://api.service.example/kdgk/taskYspzwz/addTask".equals(tag_A)) {
            hideNetDialog();
        } else if ("http://api.service.example/kdgk/taskPrice/getActionPrice2".equals(tag_A)) {
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void intScreen() {

    }

    @OnClick(R.id.bt_xuanzewenjian)
    void xuanzewenjian() {
        // The dialog is created once and reused, but its listener is set again on every click.
        if (wenjianyuanDialog == null) {
            wenjianyuanDialog = new WenjianyuanDialog(getCurrentContext(), R.style.bottom_dialog_base);
        }
        wenjianyuanDialog.setListener(new WenjianyuanDialog.ControlListener() {
            @Override
            public void controlListener(int type) {
                // 0: 本地文件, 1: 云盘文件
                if (type == 0) {
                    // Local choice: storage permission is requested first; permissionSuccess then
                    // opens the album, and permissionFail shows a toast.
                    requestPermission(11100,
                            "选择视频文件并处理，我们需要获取您的文件管理权限及存储权限"
                            , null
                    );
                } else if (type == 1) {
                    // Cloud choice: opens the cloud-disk manager in choose mode with type 0, and
                    // the result returns under REQUEST_YUNPAN.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Local pick: stores the path, shows the video, reveals the start button, greys the choose
        // button, and then reads the duration from the file.
        if (requestCode == REQUEST_AUDIO && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            if (resultPhotos != null && resultPhotos.size() > 0) {
                filechoseType = 0;
                videopath = resultPhotos.get(0).path;
                video_view.setUrl(videopath);
                bt_kaishizhuanhuan.setVisibility(View.VISIBLE);
                bt_xuanzewenjian.setBackgroundResource(R.drawable.four_grey_white);
                bt_xuanzewenjian.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.black));
                mediatime = VideoUtil.getLocationPlayTime(videopath);
                if (taskPrice != null) {
                    // Integer division plus one counts whole units, so any partial unit is charged
                    // in full and an exact multiple still gets one extra. For example, a quotient
                    // of 2 gives num 3, and a unit price of 5 then gives 15 coins.
                    int num = (int) (mediatime / TimeUtil.getFenLong() + 1);
                    int consume = num * taskPrice.getShopnumber();
                    tv_xiaohao.setText("消耗转换币:" + consume);
                }
            }
        }

        // Cloud pick: the duration and cover come from the stored file record rather than from the
        // device, and videopath is left unchanged.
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
                    int num = (int) (mediatime / TimeUtil.getFenLong() + 1);
                    int consume = num * taskPrice.getShopnumber();
                    tv_xiaohao.setText("消耗转换币:" + consume);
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
        // Only a local path is played; a cloud-disk pick on its own does not open the player.
        if (!StringUtil.isEmpty(videopath)) {
            Bundle bundle = new Bundle();
            bundle.putString("playurl", videopath);
            goTo(ShipinBofangActivity.class, bundle);
        }
    }

    @OnClick(R.id.bt_kaishizhuanhuan)
    void kaishizhuanhuan() {
        // Local files must be uploaded first, so this branch only asks for credentials for two
        // objects, the cover and the video, and the chain continues in netSuccess.
        if (filechoseType == 0) {
            if (mediatime <= 0) {
                ToastUtil.showToast(getCurrentContext(), "请选择正确的视频");
                return;
            }
            showNetDialog("开始上传文件");
            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("objnum", 2)
                    .createParams(), NetType.POST, "https://api.service.example/kdgk/stsobject/getDspbygCosSts", GetCosStsBean.class);
        } else if (filechoseType == 1) {
            // Cloud files already have URLs, so addTask is posted at once with the file's media
            // and cover URLs.
            showNetDialog();
            TaskActionBean taskActionBean = new TaskActionBean();
            taskActionBean.setActionid("YINSHIPINZHUANWENZI");
            // Billed units convert milliseconds to whole minutes plus one; for example, 150000 ms
            // gives 2 + 1 = 3.
            taskActionBean.setNum((int) (mediatime / 1000 / 60) + 1);
            taskActionBean.setActionname("音视频转文字");
            String json = new Gson().toJson(taskActionBean);
            String key = "YOUR_ACTION_KEY";
            // The action JSON is encrypted, then percent signs and spaces are escaped. % is
            // replaced first so that the %20 added next is not escaped again into %2520.
            String ENSTR = IMSCodec.encrypt(json, key);
            ENSTR = ENSTR.replaceAll("%", "%25");
            ENSTR = ENSTR.replaceAll(" ", "%20");

            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("actionstr", ENSTR)
                    .addParams("type", sfjisuzwz ? 0 : 1)
                    .addParams("mediaurl", yunpanFile.getMediaurl())
                    .addParams("coverimageurl", yunpanFile.getCoverimgurl())
                    .addParams("mediatime", mediatime)
                    .createParams(), NetType.POST, "https://api.service.example/kdgk/taskYspzwz/addTask", TaskYspzwzAddAndEditBean.class);
        }
    }

    /**
     * Uploads the thumbnail bytes to COS under the first object key with a .png suffix, using the
     * temporary credentials from the STS reply. On success it saves the cover URL and starts
     * updateloadVideo with the same credentials; on failure it prints the error, shows a toast and
     * closes the dialog.
     */
    private void updateloadCoverimage(CosStsBean cosStsBean, byte[] imgbyte) {
        SessionQCloudCredentials credentialProvider = new SessionQCloudCredentials(
                cosStsBean.getTmpSecretId(),
                cosStsBean.getTmpSecretKey(),
                cosStsBean.getSessionToken(),
                cosStsBean.getStartTime(),  // 单位是秒
                cosStsBean.getExpiredTime()     // 单位是秒
        );
        // 初始化 COS Service 配置
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(cosStsBean.getRegion())
                .isHttps(true)             // 使用 HTTPS 协议
                .builder();
        // 使用上面的配置初始化 CosXmlService
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(getCurrentContext(),
                serviceConfig);
        String cosPath = cosStsBean.getObjs().get(0) + ".png"; // 对象在 COS 上的路径
        PutObjectRequest putObjectRequest = new PutObjectRequest(cosStsBean.getBucket(), cosPath, imgbyte);
        putObjectRequest.setCredential(credentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder()
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        COSXMLUploadTask cosxmlTask = transferManager.upload(putObjectRequest, null);
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult ct = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // accessUrl is the uploaded object's address, which is later sent to addTask as
                // coverimageurl.
                coverimageurl = result.accessUrl;
                // 封面上传完成后再上传视频
                updateloadVideo(cosStsBean);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // The client exception is printed if present; otherwise the service exception is
                // printed.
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

    /**
     * Uploads the local video file under the second object key, keeping the file's own extension.
     * It then posts addTask with both the video URL and the cover URL saved by the cover step.
     */
    private void updateloadVideo(CosStsBean cosStsBean) {
        SessionQCloudCredentials credentialProvider = new SessionQCloudCredentials(
                cosStsBean.getTmpSecretId(),
                cosStsBean.getTmpSecretKey(),
                cosStsBean.getSessionToken(),
                cosStsBean.getStartTime(),  // 单位是秒
                cosStsBean.getExpiredTime()     // 单位是秒
        );

        // 初始化 COS Service 配置
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(cosStsBean.getRegion())
                .isHttps(true)             // 使用 HTTPS 协议
                .builder();
        // 使用上面的配置初始化 CosXmlService
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(getCurrentContext(),
                serviceConfig);

        //上传数据
        String cosPath = cosStsBean.getObjs().get(1) + "." + FileUtil.getFileType(videopath); // 对象在 COS 上的路径
        String srcPath = videopath; // 本地文件的绝对路径
        PutObjectRequest putObjectRequest = new PutObjectRequest(cosStsBean.getBucket(), cosPath, srcPath);
        putObjectRequest.setCredential(credentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder()
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        COSXMLUploadTask cosxmlTask = transferManager.upload(putObjectRequest, null);
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Progress is shown in the dialog as a whole percentage; for example, 512 of 2048
                // bytes shows 25%.
                showNetDialog(complete * 100 / target + "%");
            }
        });
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult ct = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                String mediaurl = result.accessUrl;

                TaskActionBean taskActionBean = new TaskActionBean();
                taskActionBean.setActionid("YINSHIPINZHUANWENZI");
                taskActionBean.setNum((int) (mediatime / 1000 / 60) + 1);
                taskActionBean.setActionname("音视频转文字");
                String json = new Gson().toJson(taskActionBean);
                String key = "YOUR_ACTION_KEY";
                String ENSTR = IMSCodec.encrypt(json, key);
                ENSTR = ENSTR.replaceAll("%", "%25");
                ENSTR = ENSTR.replaceAll(" ", "%20");

                // Unlike the cloud path, this request also sends the local file name and path.
                startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("actionstr", ENSTR)
                        .addParams("type", sfjisuzwz ? 0 : 1)
                        .addParams("filename", FileUtil.getFileName(videopath))
                        .addParams("filepath", videopath)
                        .addParams("mediaurl", mediaurl)
                        .addParams("mediatime", mediatime)
                        .addParams("coverimageurl", coverimageurl)
                        .createParams(), NetType.POST, "https://api.service.example/kdgk/taskYspzwz/addTask", TaskYspzwzAddAndEditBean.class);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                ToastUtil.showToast(getCurrentContext(), "上传失败");
                hideNetDialog();
            }
        });
    }
}
