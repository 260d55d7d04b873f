/*
 * Runs a live speech-to-text screen: it fetches temporary credentials, remaining-time data and
 * membership data over the network, then on a tap starts the speech SDK, which streams recognized
 * text into the editor and raw audio into PCM files. The state listener sets luyinaction and
 * starts a handler loop that checks remaining time and reports usage every TimeUtil.getFenLong()
 * milliseconds. When time runs out, the loop stops recording and shows the upgrade dialog. Each
 * stop merges the PCM pieces into the WAV at yinpinPath, which baocun later uploads with the text,
 * while success() routes each network reply by its flag id.
 */
package com.ralrevel.yspzwz.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.dialog.WenjianShareDialog;
import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.yspzwz.net.bean.GetStsBean;
import com.ralrevel.yspzwz.net.bean.GetZhscBean;
import com.ralrevel.yspzwz.net.bean.IsVipBean;
import com.ralrevel.yspzwz.net.bean.SszTaskAddBean;
import com.ralrevel.yspzwz.net.request.GetTxStsRequest;
import com.ralrevel.yspzwz.net.request.GetZhscRequest;
import com.ralrevel.yspzwz.net.request.IsVipRequest;
import com.ralrevel.yspzwz.net.request.SszTaskAddRequest;
import com.ralrevel.yspzwz.net.request.SszTaskUsetimeRequest;
import com.ralrevel.yspzwz.util.WavCacheUtil;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.TimeUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.gy.mbaselibrary.views.dialog.CommonDialog;
import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 实时转写
 */
public class SszActivity extends ProjectBaseActivity implements WenjianShareDialog.ShareListener {
    //腾讯云应用 id 占位值
    private static final int TENCENT_APP_ID = 0;
    @BindView(R.id.v_bar)
    View v_bar;//沉浸状态栏
    @BindView(R.id.tv_middle)
    TextView tv_middle;//标题
    @BindView(R.id.et_neirong)
    EditText et_neirong;//转写内容
    @BindView(R.id.iv_action)
    ImageView iv_action;
    @BindView(R.id.ib_right)
    ImageButton ib_right;
    private CommonDialog kaitongDialog;
    AudioRecognizeRequest audioRecognizeRequest;
    AudioRecognizeResultListener audioRecognizeResultlistener;
    AudioRecognizeStateListener audioRecognizeStateListener;
    AudioRecognizeConfiguration audioRecognizeConfiguration;
    AAIClient aaiClient;

    /**
     * Temporary credentials from the CODE_GETTXSTS reply; startRecord needs this to be non-null to
     * build the AAIClient.
     */
    private GetStsBean.DataBean stsBean;
    /**
     * Set to 1 by onStartRecord and to 0 by onStopRecord, so it follows the SDK callbacks rather
     * than the taps; luyinacion and baocun branch on it.
     */
    private int luyinaction = 0;//0未录音  1录音中
    /**
     * Holds the text of finished segments only: onSliceSuccess shows fresult plus the partial
     * slice, while onSegmentSuccess appends the segment to fresult, so partial slices replace each
     * other instead of piling up.
     */
    private String fresult = "";
    /**
     * luyinacion will not start recording until both this and vipbean have arrived, and the
     * handler reads both on every tick.
     */
    private GetZhscBean.DataBean zhscbean;
    private IsVipBean.DataBean vipbean;
    private WenjianShareDialog wenjianShareDialog;
    @Override
    protected int setContentView() {
        return R.layout.activity_ssz;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        tv_middle.setText("实时转写");
        ib_right.setImageResource(R.mipmap.fenxiang_hei);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The credential request goes first because startRecord cannot build the client without
        // it; a failed or non-zero reply closes the screen in success or fail.
        new GetTxStsRequest(getCurrentContext(),this).getSts(ProjectApp.getInstance().getUser_2().getUserid(),ProjectApp.getInstance().getUser_2().getToken());
        String extractPath = Environment.getExternalStorageDirectory() + "/音视频转文字";
        File extractFile = new File(extractPath);
        if (!extractFile.exists()) {
            extractFile.mkdirs();
        }
        // A new random WAV name is chosen each time the screen opens, so each visit's merged audio
        // gets its own file; baocun reads the duration from it.
        yinpinPath = extractPath + File.separator + UUID.randomUUID().toString()+".wav";
        getZhsc();
    }

    //获取用户账号时长和vip信息
    private void getZhsc() {
        new GetZhscRequest(getCurrentContext(),this).getZhsc(ProjectApp.getInstance().getUser_2().getUserid(),ProjectApp.getInstance().getUser_2().getToken());
        new IsVipRequest(getCurrentContext(),this).isVip(ProjectApp.getInstance().getUser_2().getUserid(),ProjectApp.getInstance().getUser_2().getToken());
    }

    @Override
    protected void initListener() {

    }


    @Override
    public <T> void success(int flag, String message, T t, String id, Object tTag, Map<String, Object> map, Map<String, String> map2, Map<String, String> map3) {
        super.success(flag, message, t, id, tTag, map, map2, map3);
        // Each branch matches the flag id of the request that produced t, and the cast to the
        // matching bean type relies on that pairing.
        if (flag == R.id.CODE_GETTXSTS) {
            GetStsBean stsBean = (GetStsBean) t;
            // A statue of 0 means success here and in the other branches; any other value shows
            // the server message and closes the screen, since recording is impossible without
            // credentials.
            if (stsBean.getStatue() == 0) {
                this.stsBean = stsBean.getData();
            } else {
                ToastUtil.showToast(getCurrentContext(), stsBean.getMessage());
                finish();
            }
        } else if (flag == R.id.CODE_ISVIP) {
            IsVipBean isVipBean = (IsVipBean) t;
            if (isVipBean.getStatue() == 0) {
                this.vipbean = isVipBean.getData();
            }
        } else if (flag == R.id.CODE_SSZTASKUSETIME) {
            BaseBean addUseTimeBean = (BaseBean) t;
            // A refused usage report stops recording; onStopRecord then removes the tick that the
            // handler has already scheduled.
            if (addUseTimeBean.getStatue() != 0) {
                ToastUtil.showToast(getCurrentContext(), addUseTimeBean.getMessage());
                stopRecord();
            }
        } else if (flag == R.id.CODE_SSZTASKADD) {
            // The progress dialog shown in baocun is closed before the result is checked, on both
            // the success and the failure path.
            hideNetDialog();
            SszTaskAddBean sszTaskAddBean = (SszTaskAddBean) t;
            if (sszTaskAddBean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "转换内容保存成功");
                Intent intent = new Intent();
                // The saved task is returned to the caller in the result intent under the key
                // task.
                intent.putExtra("task", sszTaskAddBean.getData());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.showToast(getCurrentContext(), sszTaskAddBean.getMessage());
            }
        }else if (flag == R.id.CODE_GETZHSC) {
            GetZhscBean getZhscBean= (GetZhscBean) t;
            if(getZhscBean.getStatue()==0){
                zhscbean=getZhscBean.getData();
            }
        }
    }

    @Override
    public void fail(int flag, String message, Exception e, Object tTag, Map<String, Object> map, Map<String, String> map2, Map<String, String> map3) {
        super.fail(flag, message, e, tTag, map, map2, map3);
        // Only a credential failure closes the screen; failed VIP and usage requests are ignored,
        // and any earlier values stay in place.
        if (flag == R.id.CODE_GETTXSTS) {
            ToastUtil.showToast(getCurrentContext(), "获取sts失败");
            finish();
        } else if (flag == R.id.CODE_ISVIP) {

        } else if (flag == R.id.CODE_SSZTASKUSETIME) {

        } else if (flag == R.id.CODE_SSZTASKADD) {
            hideNetDialog();
            ToastUtil.showToast(getCurrentContext(), "保存失败");
        }
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.ib_right)
    void fenxiang() {
        // Sharing needs non-blank text; the dialog is built once and reused, and the user's choice
        // comes back through shareListener.
        if(StringUtil.isEmpty(et_neirong.getText().toString().trim())){
            ToastUtil.showToast(getCurrentContext(),"转换内容为空");
        }else{
            if (wenjianShareDialog == null) {
                wenjianShareDialog = new WenjianShareDialog.Builder(getCurrentContext())
                        .setWidth(ScreenUtil.getScreenWidth(getCurrentContext()))
                        .setGravity(Gravity.BOTTOM)
                        .create()
                        .setConfirmListener(this);
            }
            wenjianShareDialog.show();
        }
    }

    @OnClick(R.id.rl_action)
    void luyinacion() {
        // While idle, a tap first makes sure the quota, VIP and credential data are present and
        // re-requests any that are missing instead of starting, so the user taps again once the
        // replies arrive; while recording, a tap stops.
        if (luyinaction == 0) {
            if(zhscbean==null||vipbean==null){
                new GetZhscRequest(getCurrentContext(),this).getZhsc(ProjectApp.getInstance().getUser_2().getUserid(),ProjectApp.getInstance().getUser_2().getToken());
                new IsVipRequest(getCurrentContext(),this).isVip(ProjectApp.getInstance().getUser_2().getUserid(),ProjectApp.getInstance().getUser_2().getToken());
            }else {
                if (stsBean == null) {
                    new GetTxStsRequest(getCurrentContext(), this).getSts(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
                } else {
                    startRecord();
                }
            }
        } else {
            stopRecord();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending tick messages are removed so that no usage reports are sent after the screen is
        // destroyed.
        cancelRecord();
        mHandler.removeMessages(0);
    }

    private void startRecord() {
        // Once all five SDK objects exist they are reused, so later taps only restart recognition;
        // otherwise each missing object is built first.
        if (aaiClient != null && audioRecognizeRequest != null && audioRecognizeResultlistener != null
                && audioRecognizeStateListener != null && audioRecognizeConfiguration != null) {
            //啓動錄音
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The recognition call runs on a new thread, off the main thread.
                    if (aaiClient != null) {
                        aaiClient.startAudioRecognize(audioRecognizeRequest, audioRecognizeResultlistener,
                                audioRecognizeStateListener, audioRecognizeConfiguration);
                    }
                }
            }).start();
        } else {
            if (aaiClient == null) {
                // Built from the credential fields; luyinacion only reaches this point when
                // stsBean is non-null.
                aaiClient = new AAIClient(getCurrentContext(), TENCENT_APP_ID, 0,
                        stsBean.getAccessKeyId(), stsBean.getAccessKeySecret(), stsBean.getStsToken());
            }
            if (audioRecognizeRequest == null) {
                // Records microphone PCM with the 16k_zh engine model, the three filter options
                // set to 0, number conversion mode 1 and voice-activity detection on.
                audioRecognizeRequest = new AudioRecognizeRequest.Builder()
                        .pcmAudioDataSource(new AudioRecordDataSource(true))
                        .setEngineModelType("16k_zh")
                        .setFilterDirty(0)
                        .setFilterModal(0)
                        .setFilterPunc(0)
                        .setConvert_num_mode(1)
                        .setNeedvad(1)
                        .build();
            }
            if (audioRecognizeResultlistener == null) {
                audioRecognizeResultlistener = new AudioRecognizeResultListener() {
                    @Override
                    public void onSliceSuccess(AudioRecognizeRequest request, final AudioRecognizeResult result, int seq) {
                        // View updates are posted through UIUtils.post rather than made directly
                        // inside the SDK callback.
                        UIUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // Example: if fresult is 你好 and the slice is 世, the editor shows
                                // 你好世; a following slice 世界 replaces it with 你好世界.
                                et_neirong.setText(fresult+ result.getText());
                            }
                        });
                    }

                    @Override
                    public void onSegmentSuccess(AudioRecognizeRequest request, final AudioRecognizeResult result, int seq) {
                        UIUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // A finished segment is appended for good, for example 你好 plus 世界
                                // gives 你好世界, and later slices are shown after it.
                                fresult = fresult + result.getText();
                                et_neirong.setText(fresult);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(AudioRecognizeRequest request, String result) {
                    }

                    @Override
                    public void onFailure(AudioRecognizeRequest request, final ClientException clientException, final ServerException serverException, String response) {
                        ToastUtil.showToast(getCurrentContext(), "onFailure");
                    }
                };
            }
            if (audioRecognizeConfiguration == null) {
                audioRecognizeConfiguration = new AudioRecognizeConfiguration.Builder()
                        .setSilentDetectTimeOut(false)
                        .audioFlowSilenceTimeOut(5000)//设置超时时间，单位为ms
                        .minVolumeCallbackTime(80) //用于控制音量波动回调的时间间隔
                        .build();
            }
            if (audioRecognizeStateListener == null) {
                audioRecognizeStateListener = new AudioRecognizeStateListener() {
                    @Override
                    public void onStartRecord(AudioRecognizeRequest request) {
                        // Sets the state flag and sends the first tick at once, so the first quota
                        // check and usage report happen as recording starts.
                        luyinaction = 1;
                        mHandler.sendEmptyMessage(0);
                        iv_action.setImageResource(R.mipmap.luyinzanting);
                        // A single-thread executor per listener keeps the PCM writes in the order
                        // the buffers arrive.
                        if(mExecutorService==null){
                            mExecutorService = Executors.newSingleThreadExecutor();
                        }
                        // Each start opens a new PCM file named by timestamp and adds it to
                        // pcmfiles, so pausing and resuming leaves several pieces.
                        filePath= Environment.getExternalStorageDirectory().toString()+"/文字帝/";
                        fileName=System.currentTimeMillis()+".pcm";
                        pcmfiles.add(filePath+ fileName);
                        dataOutputStream = WavCacheUtil.creatPmcFileByPath(filePath, fileName);
                    }

                    @Override
                    public void onStopRecord(AudioRecognizeRequest request) {
                        luyinaction = 0;
                        // Removing the tick here covers both stops made by the user and stops
                        // triggered by the usage check or a refused report.
                        mHandler.removeMessages(0);
                        iv_action.setImageResource(R.mipmap.luyin);
                        WavCacheUtil.closeDataOutputStream(dataOutputStream);
                        // pcmfiles is never cleared in this class, so each stop merges every piece
                        // recorded since the screen opened into the one WAV path.
                        WavCacheUtil.makePCMFileToWAVFile(pcmfiles, yinpinPath);
                    }

                    // Listener fields shared by onStartRecord, onNextAudioData and onStopRecord;
                    // the stream is swapped at each start.
                    DataOutputStream dataOutputStream;
                    ExecutorService mExecutorService;
                    String fileName=null;
                    String filePath=null;
                    @Override
                    public void onNextAudioData(final short[] shortBuffer, final int length) {
                        // Writes are queued on the executor so the audio callback does not wait on
                        // file output; only length values of the buffer are saved.
                        mExecutorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                WavCacheUtil.savePcmData(dataOutputStream,shortBuffer,length);
                            }
                        });
                    }

                    @Override
                    public void onSilentDetectTimeOut() {

                    }

                    @Override
                    public void onVoiceVolume(AudioRecognizeRequest request, int volume) {

                    }
                };
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (aaiClient != null) {
                        aaiClient.startAudioRecognize(audioRecognizeRequest, audioRecognizeResultlistener,
                                audioRecognizeStateListener, audioRecognizeConfiguration);
                    }
                }
            }).start();
        }
    }

    private void stopRecord() {
        // The stop call runs off the main thread; the state callback onStopRecord then resets
        // luyinaction and the tick loop.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //停止录音
                if (aaiClient != null) {
                    aaiClient.stopAudioRecognize();
                }
            }
        }).start();
    }

    private void cancelRecord() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //取消录音
                if (aaiClient != null) {
                    aaiClient.cancelAudioRecognize();
                }
            }
        }).start();
    }

    @OnClick(R.id.tv_fuzhi)
    void fuzhi() {
        String text = et_neirong.getText().toString().trim();
        if(StringUtil.isEmpty(text)){
            ToastUtil.showToast(getCurrentContext(),"转换内容为空");
        }else{
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("simple text", text));
            ToastUtil.showToast(getCurrentContext(),"复制成功");
        }
    }

    @Override
    public void shareListener(int type, Object bean) {
        // The editor text is written to a new random .txt file under external storage and shared
        // as a stream.
        String extractPath = Environment.getExternalStorageDirectory() + "/yspzwz";
        File extractFile = new File(extractPath);
        if (!extractFile.exists()) {
            extractFile.mkdirs();
        }
        String wenbenPath = extractPath + File.separator + UUID.randomUUID().toString()+".txt";
        try {
            //文件写入流
            FileWriter fileWriter = new FileWriter(wenbenPath);
            //对接缓冲流
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(et_neirong.getText().toString().trim());
            bufferedWriter.close();
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getCurrentContext(), "导出失败");
            return;
        }
        Uri imageUri = null;
        File fileImage = new File(wenbenPath);
        // On API 24 and later a content URI comes from the FileProvider with the app's .provider
        // authority; if that call throws, imageUri stays null and the intent is still sent.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                imageUri = FileProvider.getUriForFile(getApplicationContext(), ProjectApp.getInstance().getPackageName() + ".provider", fileImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imageUri = Uri.fromFile(fileImage);
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);//传输图片或者文件 采用流的方式
        shareIntent.setType("text/plain");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Types 0 and 1 each pin the intent to one fixed messaging app package; any other type
        // leaves the choice to the system.
        if (type == 0) {
            shareIntent.setPackage("com.tencent.mm");
        } else if (type == 1) {
            shareIntent.setPackage("com.tencent.mobileqq");
        }
        // If no installed activity can take the intent, the toast names the app that is missing
        // for that type.
        if (shareIntent.resolveActivity(getCurrentContext().getPackageManager()) != null) {
            startActivity(shareIntent);
        } else {
            if (type == 0) {
                ToastUtil.showToast(getCurrentContext(),"微信未安装");
            } else if (type == 1) {
                ToastUtil.showToast(getCurrentContext(),"QQ未安装");
            }
        }
    }

    /**
     * Every PCM piece recorded on this screen, in start order; onStopRecord merges the whole list
     * into yinpinPath.
     */
    private List<String> pcmfiles=new ArrayList<>();
    private String yinpinPath;
    @OnClick(R.id.tv_baocun)
    void baocun() {
        // Saving requires recording to be stopped, because the WAV is only written in
        // onStopRecord; it also needs non-blank text and an audio duration above 0.
        if(luyinaction==1){
            ToastUtil.showToast(getCurrentContext(),"请先暂停转换");
            return;
        }
        String neirong=et_neirong.getText().toString().trim();
        if(StringUtil.isEmpty(neirong)){
            ToastUtil.showToast(getCurrentContext(),"保存内容不能为空");
            return;
        }
        long duration= FileUtil.getMediaTime(yinpinPath);
        if(duration<=0){
            ToastUtil.showToast(getCurrentContext(),"音频文件错误");
            return;
        }
        showNetDialog();
        // Uploads the text, the duration, the file name and the path; the reply arrives in success
        // under CODE_SSZTASKADD.
        new SszTaskAddRequest(getCurrentContext(),this).addTask(ProjectApp.getInstance().getUser_2().getUserid(),ProjectApp.getInstance().getUser_2().getToken(),neirong,duration,FileUtil.getFileName(yinpinPath),yinpinPath);
    }

    /**
     * The usage loop runs on message 0: onStartRecord starts it, each tick reschedules it, and
     * onStopRecord and onDestroy remove it.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //检查剩余时长，足够则上报使用时长并继续计时
                    boolean isW=false;
                    // Time is enough if the member's remaining time, or failing that the account's
                    // remaining time, is at least one interval; for example, with an interval of
                    // 60000, 30000 left on the account and no membership, isW stays false, so
                    // recording stops and the dialog opens.
                    if(vipbean.isIsvip() && vipbean.getVip().getShichangtime()>= TimeUtil.getFenLong()){
                        isW=true;
                    }else if(zhscbean.getShichang()>= TimeUtil.getFenLong()){
                        isW=true;
                    }
                    if (!isW) {
                        stopRecord();
                        showKaitongDialog();
                    } else {
                        // Each tick reports one interval of use and schedules the next tick one
                        // interval later, so use is charged in whole intervals in advance.
                        new SszTaskUsetimeRequest(getCurrentContext(),SszActivity.this).usetime(ProjectApp.getInstance().getUser_2().getUserid(),ProjectApp.getInstance().getUser_2().getToken(),TimeUtil.getFenLong());
                        mHandler.sendEmptyMessageDelayed(0, TimeUtil.getFenLong());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void showKaitongDialog() {
        // The dialog is built only once, but the confirm listener is set again on every show and
        // opens KaitongActivity.
        if (kaitongDialog == null) {
            kaitongDialog = CommonDialog.createBuilder(getCurrentContext())
                    .setContent("您不是会员\n开通会员后可使用")
                    .setRightStr("开通")
                    .setLeftStr("取消")
                    .setBgResource(R.drawable.four_white)
                    .setWidth(ScreenUtil.getScreenWidth(getCurrentContext()) - ScreenUtil.dp2px(16, getCurrentContext()) * 4)
                    .create();
        }
        kaitongDialog.show();
        kaitongDialog.setCanceledOnTouchOutside(false);
        kaitongDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
            @Override
            public void confirmListener(Object o) {
                goTo(KaitongActivity.class);
            }
        });
    }

}
