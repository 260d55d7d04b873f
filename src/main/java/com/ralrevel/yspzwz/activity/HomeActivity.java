/*
 * Drives the home screen: a banner of remote images, a test image, a video picker, and a chain
 * that extracts audio from the picked video and uploads it to OSS cloud storage. After a pick,
 * onActivityResult runs an FFmpeg command, and MyRxFFmpegSubscriber relays its progress, cancel
 * and error events back to the activity. On finish, setSuccess asks the server for temporary STS
 * credentials, and success uses them to build an OSS client and start an asynchronous upload.
 * videopath and audiopath are set before the conversion and read again at upload time, and each
 * upload task is kept in tasks so onDestroy can cancel it.
 */
package com.ralrevel.yspzwz.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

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
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.net.bean.GetStsBean;
import com.ralrevel.yspzwz.net.request.AppTaskRequest;
import com.ralrevel.yspzwz.net.request.GetStsRequest;
import com.ralrevel.yspzwz.util.FFmpegUtil;
import com.ralrevel.yspzwz.util.UserUtil;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.vincent.filepicker.activity.VideoPickActivity;
import com.vincent.filepicker.filter.entity.VideoFile;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class HomeActivity extends ProjectBaseActivity {

  @BindView(R.id.banner_guide_content)
  BGABanner banner_guide_content;
  @BindView(R.id.iv_test)
  ImageView iv_test;

  /**
   * Created in initData and renewed for each conversion; onDestroy disposes it so FFmpeg callbacks stop reaching a finished
   * activity.
   */
  private MyRxFFmpegSubscriber myRxFFmpegSubscriber;
  //视频转文字
  private final int TYPE_SHIPINZHUANWENZI = 100;
  //音频转文字
  private final int TYPE_YINPINZHUANWENZI = 101;
  //视频转音频
  private final int TYPE_SHIPINZHUANYINPIN = 102;
  private int type = TYPE_SHIPINZHUANWENZI;


  @Override
  protected void onDestroy() {
    super.onDestroy();
    if(myRxFFmpegSubscriber!=null){
      myRxFFmpegSubscriber.dispose();
    }
    // Cancels only uploads still in flight and leaves completed OSS tasks alone; success adds one
    // entry here for each upload it starts.
    for (int i = 0; i < tasks.size(); i++) {
      if(!tasks.get(i).isCompleted()){
        tasks.get(i).cancel();
      }
    }
  }

  @Override
  protected void intScreen() {
    // FLAG_TRANSLUCENT_STATUS is added only on API 21 and above, letting the layout draw under the
    // status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    File file = new File("/storage/emulated/0/tencent/MicroMsg/WeiXin/1593488029755.mp4");

    String s = "/storage/emulated/0/DCIM/Camera/IMG_20200702_190216.jpg";
    // The file path is turned into a content Uri first, and Glide loads that Uri into the test
    // image view.
    Uri uri = FileUtil.getImageContentUri(getCurrentContext(),s);
    Glide.with(getCurrentContext()).load( uri).into(iv_test);

    List<String> urls = Arrays.asList(
      "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1593514697068&di=cf07926426244ed4d8d2ea426c903664&imgtype=0&src=http%3A%2F%2Fyouimg1.c-ctrip.com%2Ftarget%2Ftg%2F019%2F373%2F540%2Fc03ed83ed44b45a7888d65817e162e16.jpg",
      "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1593514697068&di=240c7981b925527b31cd9a35aa4971b6&imgtype=0&src=http%3A%2F%2Fimg.ewebweb.com%2Fuploads%2F20190403%2F15%2F1554276407-RXofdnkSbi.jpg",
      "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1593514697066&di=7c66003d5883bdc145d39b4ab571ae7a&imgtype=0&src=http%3A%2F%2Fm.tuniucdn.com%2Ffilebroker%2Fcdn%2Folb%2Fc2%2F4a%2Fc24accbe9b33e7d764df048f8c51b41f_w755_h0_c0_t0.jpg");
    List<String> tips=Arrays.asList(
      "提示文字1","提示文字2","提示文字3");

    // Each banner page is an ImageView that Glide fills from its URL, center-cropped, with the
    // launcher icon shown while loading and on failure, and with no fade.
    banner_guide_content.setAdapter(new BGABanner.Adapter<ImageView, String>() {
      @Override
      public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        Glide.with(HomeActivity.this)
          .load(model)
          .placeholder(R.mipmap.ic_launcher)
          .error(R.mipmap.ic_launcher)
          .centerCrop()
          .dontAnimate()
          .into(itemView);
      }
    });
    // Images and tips are paired by index, so the three URLs get the three tip strings in order.
    banner_guide_content.setData(urls,tips);


    // Nothing is subscribed to this one; onActivityResult replaces it before each conversion.
    myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);

    AppTaskRequest appTaskRequest = new AppTaskRequest(getCurrentContext(), null);
    // The first-load flag is cleared right after newUser is sent, so later launches skip that
    // report.
    if (UserUtil.getFirstload(getCurrentContext())) {
      //新增用户
      appTaskRequest.newUser();
      UserUtil.setFirstload(false, getCurrentContext());
    }
    // The day-live flag is set to true after liveUser is sent, so the report repeats only once
    // something resets the flag.
    if (!UserUtil.getDayLive(getCurrentContext())) {
      //活跃用户
      appTaskRequest.liveUser();
      UserUtil.setDayLive(true, getCurrentContext());
    }

    // Unlike the two reports above, upApp is sent on every run of initData.
    appTaskRequest.upApp();
  }
  @OnClick(R.id.tv_spzwz)
  void shipinzhuanyuyin(){
    // The picker opens only for a logged-in user; otherwise the click does nothing.
    if(ProjectApp.getInstance().isLogin()){
      Intent intent = new Intent(HomeActivity.this,VideoPickActivity.class);
      intent.putExtra("IsNeedCamera", false);
      intent.putExtra("MaxNumber", 1);
      intent.putExtra("isNeedFolderList", true);
      // Request code 512 is matched in onActivityResult; the extras ask for at most one video, no
      // camera, and a folder list.
      startActivityForResult(intent, 512);
    }
  }

  private String videopath;
  private String audiopath;
  //创建获取阿里云的task
  private List<OSSAsyncTask> tasks=new ArrayList<>();

  @Override
  protected void initView() {


  }

  @Override
  protected void initListener() {

  }

  @Override
  protected void initTitle() {

  }

  @Override
  protected int setContentView() {
    return R.layout.activity_home;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 512://视频
        if (resultCode == Activity.RESULT_OK) {
          // Only the first picked video is used, which matches MaxNumber 1 in the picker request.
          ArrayList<VideoFile> videoPaths = data.getParcelableArrayListExtra("ResultPickVideo");
          if (videoPaths != null && videoPaths.size() > 0) {
            VideoFile videoFile = videoPaths.get(0);
            File srcFile = new File(videoFile.getPath());
            // The file name is the current time in milliseconds plus .aac, so each conversion
            // writes a new file inside one fixed folder on external storage.
            String audioPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "音视频转文字" + File.separator + System.currentTimeMillis() + ".aac";
            File audioFile = new File(audioPath);
            // The folder is created before FFmpeg runs, because the command writes the output file
            // straight into it.
            if (!audioFile.getParentFile().exists()) {
              audioFile.getParentFile().mkdirs();
            }
            if (srcFile.exists()) {
              showNetDialog("开始转换");
              // Both paths are kept in fields because the upload in success reads audiopath long
              // after this method has returned.
              videopath = srcFile.getPath();
              audiopath = audioPath;

              // A fresh subscriber is made for each conversion. Its onFinish starts the STS
              // request, which leads on to the upload.
              myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);
              // FFmpegUtil.getBoxblur builds the command from the input and output paths, and
              // RxJava delivers the command's events to the new subscriber.
              RxFFmpegInvoke.getInstance().runCommandRxJava(FFmpegUtil.getBoxblur(videopath, audiopath))
                .subscribe(myRxFFmpegSubscriber);
            }else{
              ToastUtil.showToast(getCurrentContext(), "文件不存在");
            }
          }
        }
        break;
      case 768://音频
        if (resultCode == Activity.RESULT_OK) {
          data.getParcelableArrayListExtra("ResultPickAudio");
        }
        break;
    }
  }

  /**
   * 视频转文字 -  结束时回调
   */
  private void setSuccess() {
    // This is the second step of the chain. The activity is passed as the listener, so the reply
    // arrives in success or fail with code CODE_GETSTS.
    GetStsRequest getStsRequest=new GetStsRequest(getCurrentContext(),this);
    getStsRequest.getSts(ProjectApp.getInstance().getUser_2().getUserid(),ProjectApp.getInstance().getUser_2().getToken());
  }

  /**
   * 视频转文字 - 进度
   */
  private void setProgressDialog(int progress, long progressTime) {
    // Only progress is shown; for example, 42 gives the extract-audio label, a newline and 42%.
    showNetDialog("正在提取音频" + "\n" + progress +"%");
  }

  /**
   * 取消或出错
   */
  private void cancelProgressDialog(String reason) {
    // Cancel and error both end here: the dialog is closed first, then the reason is shown in a
    // toast.
    hideNetDialog();
    ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(reason));
  }

  /**
   * The subscriber is static and holds the activity only weakly, so a running conversion does not
   * keep a closed activity alive. Each callback drops its event once the activity has been
   * collected.
   */
  public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

    private WeakReference<HomeActivity> mWeakReference;

    public MyRxFFmpegSubscriber(HomeActivity ffmpegActivity) {
      mWeakReference = new WeakReference<>(ffmpegActivity);
    }

    @Override
    public void onFinish() {
      // A finished conversion leads into setSuccess, which starts the STS request.
      HomeActivity homeActivity = mWeakReference.get();
      if (homeActivity != null) {
        homeActivity.setSuccess();
      }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
      HomeActivity activity = mWeakReference.get();
      if (activity != null) {
        activity.setProgressDialog(progress, progressTime);
      }
    }

    @Override
    public void onCancel() {
      HomeActivity activity = mWeakReference.get();
      if (activity != null) {
        activity.cancelProgressDialog("已取消");
      }
    }

    @Override
    public void onError(String message) {
      HomeActivity activity = mWeakReference.get();
      if (activity != null) {
        activity.cancelProgressDialog("出错了 onError：" + message);
      }
    }
  }


  @Override
  public <T> void success(int code, String className, T obj, String msg, Object flag, Map<String, Object> params, Map<String, String> maps, Map<String, String> fileMaps) {
    super.success(code, className, obj, msg, flag, params, maps, fileMaps);
    // Only the STS reply is handled here; replies with any other code go only to the base class.
    if(code == R.id.CODE_GETSTS){
      GetStsBean stsBean=(GetStsBean)obj;
      // A statue of 0 is treated as success; any other value closes the dialog and shows an error
      // toast.
      if(stsBean.getStatue() == 0){
        // The temporary key id, secret and token from the reply sign every request this client
        // makes.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stsBean.getData().getAccessKeyId(), stsBean.getData().getAccessKeySecret(),stsBean.getData().getStsToken());
        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are 15 seconds, written as 15 * 1000 milliseconds.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(9); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSS oss = new OSSClient(getApplicationContext(), "http://oss-cn-beijing.aliyuncs.com", credentialProvider, conf);
        // 构造上传请求
        String type=FileUtil.getFileType(audiopath);
        // The object key is the audio folder, then the key returned by the server, a dot and the
        // file type; the bytes are read from audiopath.
        PutObjectRequest put = new PutObjectRequest("yspzwj", "audio/"+stsBean.getData().getOjbectkey()+"."+type, audiopath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
          @Override
          public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            // The product is taken in long arithmetic before the cast to int; for example, 512 of
            // 2048 bytes gives 51200 / 2048 = 25.
            int pro=(int)((currentSize*100)/totalSize);
            // Dialog updates go through UIUtils.post, because OSS callbacks arrive on its worker
            // threads.
            UIUtils.post(new Runnable() {
              @Override
              public void run() {
                showNetDialog("正在上传至云" + "\n" + pro +"%");
              }
            });
          }
        });
        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
          @Override
          public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            UIUtils.post(new Runnable() {
              @Override
              public void run() {
              }
            });
          }
          @Override
          public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
            // 请求异常
            if (clientExcepion != null) {
              // Client and service errors are checked separately, so a single failure can show
              // both toasts.
              UIUtils.post(new Runnable() {
                @Override
                public void run() {
                  ToastUtil.showToast(getCurrentContext(), "网络异常");
                }
              });
            }
            if (serviceException != null) {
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
        // The task is kept so that onDestroy can cancel it if the activity ends mid-upload.
        tasks.add(task);
      }else{
        hideNetDialog();
        ToastUtil.showToast(getCurrentContext(), "sts数据错误");
      }
    }
  }

  @Override
  public void fail(int code, String className, Exception e, Object flag, Map<String, Object> params, Map<String, String> maps, Map<String, String> fileMaps) {
    super.fail(code, className, e, flag, params, maps, fileMaps);
    // A failed STS request ends the chain, and the dialog shown since the conversion began is
    // closed.
    if(code == R.id.CODE_GETSTS){
      hideNetDialog();
      ToastUtil.showToast(getCurrentContext(), "获取sts失败");
    }
  }
}
