/*
 * Lets a user pick an audio file from local storage or from a cloud drive list, shows its cost in
 * conversion coins, and submits a speech-to-text task. For a local file, the start button requests
 * temporary COS credentials; netSuccess passes them to updateloadFile, which uploads the file and
 * then posts the addTask request with the uploaded URL. A cloud-drive file skips the upload and
 * posts addTask with its existing URL. netSuccess and netFail tell responses apart by request URL,
 * and a successful addTask broadcasts a TaskActionEvent and closes the screen. onActivityResult
 * sets audiopath, mediatime, yunpanFile and filechoseType, and they are read when the task is
 * submitted.
 */
package com.ralrevel.yspzwz.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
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
import com.ralrevel.yspzwz.view.MAudioPlayer;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.IMSCodec;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.TimeUtil;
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
import com.vincent.filepicker.filter.entity.BaseFile;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class YpzwzTijiaoActivity extends ProjectBaseActivity {


  @BindView(R.id.v_bar)
  View v_bar;
  @BindView(R.id.tv_middle)
  TextView tv_middle;


  @BindView(R.id.bt_xuanzewenjian)
  Button bt_xuanzewenjian;
  @BindView(R.id.bt_kaishizhuanhuan)
  Button bt_kaishizhuanhuan;
  @BindView(R.id.au_player)
  MAudioPlayer au_player;
  @BindView(R.id.tv_wodebi)
  TextView tv_wodebi;
  @BindView(R.id.tv_xiaohao)
  TextView tv_xiaohao;

  /**
   * Set only by the price branch of netSuccess; while it is still null, picking a file shows no
   * cost.
   */
  private TaskPriceBean taskPrice;
  private WenjianyuanDialog wenjianyuanDialog;
  /**
   * Request code passed to MediaChoseActivity and matched in onActivityResult; REQUEST_YUNPAN
   * plays the same role for the cloud drive picker.
   */
  private final int REQUEST_AUDIO = 100;
  private final int REQUEST_YUNPAN= 101;
  private String audiopath;
  /**
   * Duration of the chosen media, used for the cost display and for the task unit count, which
   * divides it by 1000 and then by 60.
   */
  private long mediatime;
  private YunpanFileBean yunpanFile;
  //选择的文件类型
  private int filechoseType;//0本地，1网络云盘

  @Override
  protected int setContentView() {
    return R.layout.activity_ypzwz_tijiao;
  }

  @Override
  protected void initTitle() {

  }

  @Override
  protected void intScreen() {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The player receives this screen's destroy, resume and pause calls so its playback follows
    // the activity lifecycle.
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
    tv_middle.setText("音频转文字");
    // On API 21 and above the layout extends under a translucent status bar, so v_bar is sized to
    // the status bar height to push content below it; on older versions the spacer keeps its
    // layout height.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

      //高度为statusBar的高度
      v_bar.getLayoutParams().height= ScreenUtil.getStatusBarHeight(getCurrentContext());
    }
  }

  @Override
  protected void initListener() {

  }

  @Override
  protected void initData(Bundle savedInstanceState) {

    //任务类型
    String actionid = "YINSHIPINZHUANWENZI";
    // The price for this action type is requested at startup, and taskPrice is filled only when
    // netSuccess handles the price response.
    getActionPrice(actionid);
  }

  @OnClick(R.id.bt_xuanzewenjian)
  void xuanzewenjian(){
    // The dialog is built once and reused, but its listener is replaced on every click.
    if (wenjianyuanDialog == null){
      wenjianyuanDialog = new WenjianyuanDialog(getCurrentContext(), R.style.bottom_dialog_base);
    }
    wenjianyuanDialog.setListener(new WenjianyuanDialog.ControlListener() {
      @Override
      public void controlListener(int id) {
        if (id == 0){
          // Local storage first asks for file permission; permissionSuccess with the same code
          // 11104 opens the media picker, and permissionFail shows a toast.
          requestPermission(11104, "选择音频文件并处理，我们需要获取您的文件使用权限", null);
        }else if (id == 1){
          Bundle bundle = new Bundle();
          // The cloud drive list opens in selection mode, and its choice returns under
          // REQUEST_YUNPAN.
          bundle.putInt("type", 1);
          bundle.putBoolean("ischose", true);
          goTo(YunpanGuanliActivity.class,REQUEST_YUNPAN,bundle);
        }
      }
    });
    wenjianyuanDialog.show();
  }

  @OnClick(R.id.bt_kaishizhuanhuan)
  void kaishizhuanhuan(){
    // filechoseType defaults to 0, so before any pick this branch runs and stops at the empty-path
    // check.
    if (filechoseType==0){
      //本地文件
      if (StringUtil.isEmpty(audiopath)){
        ToastUtil.showToast(getCurrentContext(),"音频文件未选择");
        return;
      }
      // For local files mediatime comes from VideoUtil, and a zero or negative value blocks the
      // upload.
      if (mediatime<=0){
        ToastUtil.showToast(getCurrentContext(),"请选择正确的音频文件");
        return;
      }
      // Only credentials are requested here; the upload itself starts in netSuccess once they
      // arrive.
      showNetDialog("开始上传");
      BaseParams params = new BaseParams();
      String url = "https://api.service.example/kdgk/stsobject/getDspbygCosSts";
      startNet(params.addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
              .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
              .createParams(),NetType.POST, url, GetCosStsBean.class);
    }else if (filechoseType==1){
      //网络云盘文件
      showNetDialog();
      TaskActionBean taskAction = new TaskActionBean();
      taskAction.setActionid("YINSHIPINZHUANWENZI");
      // Units are whole minutes plus one: 150000 gives 150000/1000 = 150, then 150/60 = 2, so 3
      // units, and exactly 120000 also gives 3.
      taskAction.setNum(((int) (mediatime/1000/60))+1);
      taskAction.setActionname("音视频转文字");
      // The action is serialized to JSON and encrypted with IMSCodec under a fixed key before it
      // is sent.
      String actionstr = IMSCodec.encrypt(new  Gson().toJson(taskAction), "CHANGEME");
      // Percent signs are escaped before spaces, because in the other order each %20 made from a
      // space would become %2520.
      actionstr = actionstr.replaceAll("%", "%25").replaceAll(" ", "%20");
      String url = "https://api.service.example/kdgk/taskYspzwz/addTask";
      BaseParams params = new BaseParams();
      startNet(params.addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
              .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
              .addParams("actionstr", actionstr)
              .addParams("type", 4)
              .addParams("mediaurl", yunpanFile.getMediaurl())
              .addParams("mediatime", mediatime)
              .createParams(),NetType.POST, url, TaskYspzwzAddAndEditBean.class);
    }

  }

  @OnClick(R.id.ib_back)
  void back(){
    finish();
  }

  @Override
  protected void permissionSuccess(int requestCode, Object params) {
    super.permissionSuccess(requestCode, params);
    if (11104==requestCode){
      Bundle bundle = new Bundle();
      bundle.putInt("type", 1);
      goTo(MediaChoseActivity.class,REQUEST_AUDIO,bundle);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both branches require RESULT_OK, so a cancelled picker leaves the previous selection and
    // filechoseType unchanged.
    if (resultCode == RESULT_OK && requestCode == REQUEST_AUDIO) {
      filechoseType = 0;
      BaseFile baseFile = data.getParcelableExtra("file");
      String path = baseFile.getPath();
      audiopath = path;
      au_player.setUrl(path);

      bt_kaishizhuanhuan.setVisibility(View.VISIBLE);
      bt_xuanzewenjian.setBackgroundResource(R.drawable.four_grey_white);
      bt_xuanzewenjian.setTextColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.black));

      mediatime = VideoUtil.getLocationPlayTime(audiopath);
      if (taskPrice != null){
        // Cost is the duration divided by TimeUtil.getFenLong(), truncated, plus one, times the
        // per-unit price; a quotient of 2 with a price of 5 gives (2+1)*5 = 15 coins.
        int actionnum = (int)((mediatime)/ TimeUtil.getFenLong()+1);
        int xiaohao = actionnum*taskPrice.getShopnumber();
        tv_xiaohao.setText("消耗转换币:"+xiaohao);
      }

    }
    if (requestCode == REQUEST_YUNPAN && resultCode == RESULT_OK){
      yunpanFile = (YunpanFileBean) data.getSerializableExtra("file");
      // A missing file extra ends here, leaving filechoseType, the buttons and the shown cost
      // unchanged.
      if (yunpanFile == null){
        return;
      }
      filechoseType = 1;
      bt_kaishizhuanhuan.setVisibility(View.VISIBLE);
      bt_xuanzewenjian.setBackgroundResource(R.drawable.four_grey_white);
      bt_xuanzewenjian.setTextColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.black));
      mediatime = yunpanFile.getMediatime();


      // The player URL is set through UIUtils.post rather than inline, and the file name is passed
      // along with the URL when it is present.
      UIUtils.post(new Runnable() {
        @Override
        public void run() {
          if (!StringUtil.isEmpty(yunpanFile.getFilename())){
            au_player.setUrl(yunpanFile.getMediaurl(),yunpanFile.getFilename());
          }else {
            au_player.setUrl(yunpanFile.getMediaurl());
          }
        }
      });

      if (taskPrice != null){
        int actionnum = (int)((mediatime)/ TimeUtil.getFenLong()+1);
        int xiaohao = actionnum*taskPrice.getShopnumber();
        tv_xiaohao.setText("消耗转换币:"+xiaohao);
      }


    }
  }

  @Override
  protected void permissionFail(int requestCode, Object params) {
    super.permissionFail(requestCode, params);
    if (11104==requestCode){
      ToastUtil.showToast(getCurrentContext(),"获取权限失败");
    }
  }

  @Override
  protected void netSuccess(String actionurl, String tag, BaseBean requestBean, String responseString, Object callobj, Map<String, Object> params, Map<String, String> headers, Map<String, String> results) {
    super.netSuccess(actionurl, tag, requestBean, responseString, callobj, params, headers, results);
    // If the credential request returns a nonzero statue, only the progress dialog is hidden and
    // no upload starts.
    if ("https://api.service.example/kdgk/stsobject/getDspbygCosSts".equals(actionurl)) {
      GetCosStsBean bean = (GetCosStsBean) requestBean;
      if (bean.getStatue()==0) {
        updateloadFile(bean.getData());
      }else {
        hideNetDialog();
      }
    }else if ("https://api.service.example/kdgk/taskYspzwz/addTask".equals(actionurl)) {
      TaskYspzwzAddAndEditBean bean = (TaskYspzwzAddAndEditBean) requestBean;
      // On success the new task is broadcast as a TaskActionEvent with 0 and the screen finishes;
      // the dialog is hidden in either case.
      if (bean.getStatue()==0) {
        ToastUtil.showToast(getCurrentContext(),"任务添加成功");
        EventBus.getDefault().post(new TaskActionEvent(TaskBean.toTask(bean.getData()), 0));
        finish();
      }
      hideNetDialog();
    }else if ("http://api.service.example/kdgk/taskPrice/getActionPrice2".equals(actionurl)) {
      GetTaskPriceBean bean = (GetTaskPriceBean) requestBean;
      if (bean.getStatue()==0) {
        taskPrice = bean.getData();
        // The balance comes from the shop data attached to the response, not from taskPrice.
        tv_wodebi.setText("我的转换币:"+requestBean.getShop().getShopnumber());
      }
    }else if ("http://api.service.example/kdgk/user/getShop".equals(actionurl)) {
      if (requestBean.getStatue()==0) {
        tv_wodebi.setText("我的转换币:"+requestBean.getShop().getShopnumber());
      }
    }
  }

  @Override
  protected void netFail(String actionurl, String tag, Exception e, Object callobj, Map<String, Object> params, Map<String, String> headers, Map<String, String> results) {
    super.netFail(actionurl, tag, e, callobj, params, headers, results);
    // Failures of the credential and addTask requests only hide the dialog; a price failure is
    // ignored, so taskPrice stays null and no cost appears.
    if ("https://api.service.example/kdgk/stsobject/getDspbygCosSts".equals(actionurl)) {
      hideNetDialog();
    }else if ("https://api.service.example/kdgk/taskYspzwz/addTask".equals(actionurl)) {
      hideNetDialog();
    }else if ("http://api.service.example/kdgk/taskPrice/getActionPrice2".equals(actionurl)) {

    }
  }

  /**
   * Builds a COS client from the temporary credentials and region, uploads audiopath to the
   * returned bucket, and chains the addTask request from the success callback, so the task is
   * submitted only after the upload completes.
   */
  private void updateloadFile(final CosStsBean cosStsBean) {
    //初始化临时密钥
    SessionQCloudCredentials credentialProvider = new SessionQCloudCredentials(cosStsBean.getTmpSecretId(), cosStsBean.getTmpSecretKey(), cosStsBean.getSessionToken(),
            cosStsBean.getStartTime(), cosStsBean.getExpiredTime());
    CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
            .setRegion(cosStsBean.getRegion())
            .isHttps(true) // 使用 HTTPS 请求, 默认为 HTTP 请求
            .builder();
    // 初始化 CosXmlSimpleService
    CosXmlSimpleService cosXmlSimpleService = new CosXmlSimpleService(getCurrentContext(), serviceConfig);
    // 初始化 TransferConfig，这里使用默认配置
    TransferConfig transferConfig = new TransferConfig.Builder().build();
    // The object key is the first name returned by the server, a dot, and FileUtil.getFileType of
    // the local path.
    String fileproject = cosStsBean.getObjs().get(0);
    String dpspath = fileproject+"."+ FileUtil.getFileType(audiopath);
    PutObjectRequest putObjectRequest = new PutObjectRequest(cosStsBean.getBucket(), dpspath, audiopath);
    // 设置签名使用的临时密钥信息
    putObjectRequest.setCredential(credentialProvider);
    // 开始使用临时密钥上传
    TransferManager transferManager = new TransferManager(cosXmlSimpleService, transferConfig);
    COSXMLUploadTask uploadTask = transferManager.upload(putObjectRequest, null);
    uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
      @Override
      public void onProgress(long complete, long target) {
        // Multiplying before dividing keeps integer division from reading 0 until completion: 512
        // of 2048 bytes gives 51200/2048 = 25%.
        showNetDialog((complete*100/ target)+"%");
      }
    });
    uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
      @Override
      public void onSuccess(CosXmlRequest request, CosXmlResult result) {
        COSXMLUploadTask.COSXMLUploadTaskResult uploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
        // The stored object's accessUrl becomes the task's mediaurl, sent together with the local
        // file name and path.
        String object = result.accessUrl;
        //任务添加
        TaskActionBean taskAction = new TaskActionBean();
        taskAction.setActionid("YINSHIPINZHUANWENZI");
        taskAction.setNum(((int) (mediatime/1000/60))+1);
        taskAction.setActionname("音视频转文字");
        String actionstr = IMSCodec.encrypt(new  Gson().toJson(taskAction), "CHANGEME");
        actionstr = actionstr.replaceAll("%", "%25").replaceAll(" ", "%20");
        String url = "https://api.service.example/kdgk/taskYspzwz/addTask";
        BaseParams params = new BaseParams();
        startNet(params.addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("actionstr", actionstr)
                .addParams("type", 4)
                .addParams("filename", FileUtil.getFileName(audiopath))
                .addParams("filepath", audiopath)
                .addParams("mediaurl", object)
                .addParams("mediatime", mediatime)
                .createParams(),NetType.POST, url, TaskYspzwzAddAndEditBean.class);
      }

      @Override
      public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
        // Whichever exception is non-null is printed, and then the user is told and the dialog is
        // hidden so the screen can be used again.
        if (exception != null) {
          exception.printStackTrace();
        } else {
          serviceException.printStackTrace();
        }
        ToastUtil.showToast(getCurrentContext(),"上传失败");
        hideNetDialog();
      }
    });
  }
}
