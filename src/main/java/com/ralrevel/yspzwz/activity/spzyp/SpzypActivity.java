/*
 * The user picks a source through WenjianyuanDialog: either the device album, after a storage
 * permission, or the cloud drive screen in choose mode. Both return through onActivityResult.
 * chosen then records the duration, shows the start button, and prices the job as num() units
 * times the action's coin cost. Starting a local file runs FFmpeg and registers the result with
 * the server once extraction finishes; a cloud file's address is sent straight away. A successful
 * add is broadcast as a SpzypActionEvent before the records screen replaces this one.
 */
package com.ralrevel.yspzwz.activity.spzyp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.IMSCodec;
import com.gy.mbaselibrary.utils.TimeUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.GlideEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.yunpan.YunpanGuanliActivity;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.TaskActionBean;
import com.ralrevel.yspzwz.bean.TaskPriceBean;
import com.ralrevel.yspzwz.bean.YunpanFileBean;
import com.ralrevel.yspzwz.databinding.ActivitySpzypBinding;
import com.ralrevel.yspzwz.dialog.WenjianyuanDialog;
import com.ralrevel.yspzwz.event.SpzypActionEvent;
import com.ralrevel.yspzwz.net.RequestAddress;
import com.ralrevel.yspzwz.net.bean.GetTaskPriceBean;
import com.ralrevel.yspzwz.net.bean.TaskSpzypDataBean;
import com.ralrevel.yspzwz.util.FFmpegUtil;
import com.ralrevel.yspzwz.util.VideoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * Video to audio: a video from the device has its audio track written out here by FFmpeg and
 * recorded as a local task; a video from the cloud drive goes to the server, which extracts it.
 * Then the records open.
 */
public class SpzypActivity extends ProjectBaseActivity {
    /**
     * Action id sent inside actionstr and used for the price lookup.
     */
    private static final String ACTIONID = "SHIPINZHUANYINPIN";
    /**
     * Request codes that tell the album result from the cloud drive result in onActivityResult.
     */
    private final int REQUEST_VIDEO = 100;
    private final int REQUEST_YUNPAN = 101;

    private ActivitySpzypBinding binding;
    private WenjianyuanDialog wenjianyuanDialog;
    private TaskPriceBean taskPrice;
    private String videopath;
    private String audiopath;
    private YunpanFileBean yunpanFile;
    /**
     * Duration of the chosen video. It stays -1 until a file is chosen, and kaishizhuanhuan
     * refuses any value not above 0.
     */
    private long mediatime = -1;
    /**
     * Source of the chosen file: -1 none, 0 device album, 1 cloud drive. kaishizhuanhuan branches
     * on it.
     */
    private int filechoseType = -1;
    /**
     * Kept so onDestroy can dispose of an extraction that is still running.
     */
    private RxFFmpegSubscriber subscriber;

    @Override
    protected int setContentView() {
        return R.layout.activity_spzyp;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        binding = ActivitySpzypBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The start button stays hidden until chosen shows it.
        binding.btKaishizhuanhuan.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.videoView.setInfo("请选择视频");
        // The price reply fills taskPrice and the coin balance in netSuccess.
        getActionPrice(ACTIONID);
    }

    @Override
    protected void initListener() {
        binding.btXuanzewenjian.setOnClickListener(v -> xuanzewenjian());
        binding.btKaishizhuanhuan.setOnClickListener(v -> kaishizhuanhuan());
    }

    private void xuanzewenjian() {
        // The dialog is created once and reused; the same listener is set again on each open.
        if (wenjianyuanDialog == null) {
            wenjianyuanDialog = new WenjianyuanDialog(getCurrentContext(), R.style.bottom_dialog_base);
        }
        wenjianyuanDialog.setListener(type -> {
            if (type == 0) {
                // Source 0 asks for storage permission first; the album opens only from
                // permissionSuccess with the matching code 11100.
                requestPermission(11100, "选择视频文件并处理，我们需要获取您的文件管理权限及存储权限", null);
            } else if (type == 1) {
                Bundle bundle = new Bundle();
                // Opens the cloud drive limited to type 0 files and in choose mode, so a tap
                // returns the file instead of opening its actions.
                bundle.putInt("type", 0);
                bundle.putBoolean("ischose", true);
                goTo(YunpanGuanliActivity.class, REQUEST_YUNPAN, bundle);
            }
        });
        wenjianyuanDialog.show();
    }

    @Override
    protected void permissionSuccess(int requestCode, Object obj) {
        super.permissionSuccess(requestCode, obj);
        if (11100 == requestCode) {
            // The album is limited to a single video.
            EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance()).setCount(1).onlyVideo().start(REQUEST_VIDEO);
        }
    }

    @Override
    protected void permissionFail(int requestCode, Object obj) {
        super.permissionFail(requestCode, obj);
        if (11100 == requestCode) {
            ToastUtil.showToast(getCurrentContext(), "获取权限失败");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the previous choice in place.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_VIDEO) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            if (photos != null && photos.size() > 0) {
                filechoseType = 0;
                videopath = photos.get(0).path;
                binding.videoView.setUrl(videopath);
                // A local file's duration is read from the file itself.
                chosen(VideoUtil.getLocationPlayTime(videopath));
            }
        } else if (requestCode == REQUEST_YUNPAN) {
            yunpanFile = (YunpanFileBean) data.getSerializableExtra("file");
            if (yunpanFile != null) {
                filechoseType = 1;
                binding.videoView.setUrl(yunpanFile.getCoverimgurl());
                // A cloud file uses its stored mediatime; null becomes 0, which kaishizhuanhuan
                // then refuses.
                chosen(yunpanFile.getMediatime() == null ? 0 : yunpanFile.getMediatime());
            }
        }
    }

    private void chosen(long time) {
        mediatime = time;
        binding.btKaishizhuanhuan.setVisibility(View.VISIBLE);
        binding.btXuanzewenjian.setBackgroundResource(R.drawable.four_grey_white);
        binding.btXuanzewenjian.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.black));
        // The price may still be loading; in that case the cost text stays unset until a later
        // choice.
        if (taskPrice != null) {
            // Cost is units times the per-unit coin count: 3 units at 2 coins shows 6.
            binding.icBottom.tvXiaohao.setText("消耗转换币:" + num() * taskPrice.getShopnumber());
        }
    }

    private int num() {
        // Integer division plus one more unit. With getFenLong() at 60000, a mediatime of 150000
        // gives 2 + 1 = 3, and an exact 120000 also gives 3.
        return (int) (mediatime / TimeUtil.getFenLong() + 1);
    }

    private String actionstr() {
        TaskActionBean action = new TaskActionBean();
        action.setActionid(ACTIONID);
        action.setActionname("视频转音频");
        action.setNum(num());
        // The JSON is encrypted with IMSCodec and then escaped for the request. % must be replaced
        // before spaces, otherwise the %20 just written would turn into %2520.
        return IMSCodec.encrypt(new Gson().toJson(action), "CHANGEME").replaceAll("%", "%25").replaceAll(" ", "%20");
    }

    private void kaishizhuanhuan() {
        if (mediatime <= 0) {
            ToastUtil.showToast(getCurrentContext(), "请选择正确的视频");
            return;
        }
        if (filechoseType == 0) {
            showNetDialog("正在提取音频");
            File dir = new File(FileUtil.IDEA_CACHE_BASE + File.separator + "spzyp");
            dir.mkdirs();
            // The file name is the current time in milliseconds, so each run writes a new file in
            // the spzyp cache folder.
            audiopath = dir.getPath() + File.separator + System.currentTimeMillis() + ".mka";
            subscriber = new RxFFmpegSubscriber() {
                @Override
                public void onFinish() {
                    // Extraction is done, so the progress text gives way to the plain network
                    // dialog while the task is registered.
                    showNetDialog();
                    // The local task sends both the source video path and the extracted audio
                    // path.
                    startNet(new BaseParams()
                            .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                            .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                            .addParams("actionstr", actionstr())
                            .addParams("taskname", FileUtil.getFileOnleName(videopath))
                            .addParams("inputmediaurl", videopath)
                            .addParams("mediaurl", audiopath)
                            .addParams("mediatime", mediatime)
                            .createParams(), NetType.POST, RequestAddress.URL_TASKSPZYPLOCATIONADD, TaskSpzypDataBean.class);
                }

                @Override
                public void onProgress(int progress, long progressTime) {
                    // The progress text is refreshed on each FFmpeg update.
                    showNetDialog("正在提取音频" + progress + "%");
                }

                @Override
                public void onCancel() {
                    hideNetDialog();
                }

                @Override
                public void onError(String message) {
                    hideNetDialog();
                    ToastUtil.showToast(getCurrentContext(), "音频提取失败");
                }
            };
            // FFmpegUtil builds the command from the input and output paths; the subscriber above
            // receives its progress and result.
            RxFFmpegInvoke.getInstance().runCommandRxJava(FFmpegUtil.getBoxblur(videopath, audiopath)).subscribe(subscriber);
        } else if (filechoseType == 1) {
            // Cloud files skip local work, and the server gets the file's media address.
            showNetDialog();
            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("actionstr", actionstr())
                    .addParams("taskname", yunpanFile.getFilename())
                    .addParams("inputmediaurl", yunpanFile.getMediaurl())
                    .addParams("mediatime", mediatime)
                    .createParams(), NetType.POST, RequestAddress.URL_TASKSPZYPADD, TaskSpzypDataBean.class);
        }
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean bean, String raw, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> others) {
        super.netSuccess(url, tag, bean, raw, extra, params, heads, others);
        // The price reply is matched by its literal address. On status 0 it stores the per-unit
        // cost used by chosen and shows the balance.
        if ("http://api.service.example/kdgk/taskPrice/getActionPrice2".equals(url)) {
            GetTaskPriceBean priceBean = (GetTaskPriceBean) bean;
            if (priceBean.getStatue() == 0) {
                taskPrice = priceBean.getData();
                shop = priceBean.getShop();
                binding.icBottom.tvWodebi.setText("我的转换币:" + priceBean.getShop().getShopnumber());
            }
        } else if (RequestAddress.URL_TASKSPZYPLOCATIONADD.equals(url) || RequestAddress.URL_TASKSPZYPADD.equals(url)) {
            // Local and cloud adds share one reply type and are handled the same way.
            hideNetDialog();
            TaskSpzypDataBean dataBean = (TaskSpzypDataBean) bean;
            if (dataBean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "任务添加成功");
                // Action 0 in the event announces the new task to any listening screen before this
                // one closes.
                EventBus.getDefault().post(new SpzypActionEvent(dataBean.getData(), 0));
                goToAndFinish(SpzypJiluActivity.class);
            }
        }
    }

    @Override
    protected void netFail(String url, String tag, Exception e, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> others) {
        super.netFail(url, tag, e, extra, params, heads, others);
        hideNetDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops an extraction still running when the screen goes away.
        if (subscriber != null) {
            subscriber.dispose();
        }
        binding.videoView.onDestory();
    }
}
