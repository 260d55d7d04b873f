/*
 * Shows an audio clip's start and end times from the launching intent, plays the clip in an
 * MAudioPlayer, and submits a clipping task to the server when the start button is pressed. The
 * lifecycle callbacks are passed on to the player so it pauses, resumes and is torn down with the
 * screen. kaishijiequ posts the user id, token, type 1, media address and both times through
 * startNet while a progress dialog shows. netSuccess and netFail match responses by the same
 * request address and hide the dialog. On status 0 the screen also shows a toast and closes.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.net.bean.TaskYspjqDataBean;
import com.ralrevel.yspzwz.util.VideoUtil;
import com.ralrevel.yspzwz.view.MAudioPlayer;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

public class YpjqActivity extends ProjectBaseActivity {
    @BindView(R.id.tv_jieshushijian)
    TextView tv_jieshushijian;
    @BindView(R.id.tv_kaishishijian)
    TextView tv_kaishishijian;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.au_player)
    MAudioPlayer au_player;
    private String mediaurl;//多媒体地址
    private float starttime;//开始时间
    private float endtime;//结束时间

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle callback reaches the player only after the base class has handled it.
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
     * These three hooks are left empty; the title text is set in initView.
     */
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
        // This layout must contain every id bound by this class, or binding throws.
        return R.layout.activity_ypjq;
    }

    @Override
    protected void initView() {
        tv_middle.setText("音频截取");
        //设置bar高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A translucent status bar plus layout-fullscreen lets content draw under the status
            // bar, and the light-status-bar flag asks for dark icons.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // The spacer is given the status-bar height so the title row sits just below the
            // status bar.
            ViewGroup.LayoutParams param = v_bar.getLayoutParams();
            param.height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If the extras are absent, mediaurl is null and both times default to 0.
        mediaurl = getIntent().getStringExtra("mediaurl");
        starttime = getIntent().getFloatExtra("starttime", 0);
        endtime = getIntent().getFloatExtra("endtime", 0);

        // The same float values shown here are later sent unchanged in the task request.
        tv_kaishishijian.setText(VideoUtil.miaoZhuanShijian(starttime));
        tv_jieshushijian.setText(VideoUtil.miaoZhuanShijian(endtime));

        //设置播放地址
        au_player.setUrl(mediaurl);
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.bt_kaishijiequ)
    void kaishijiequ() {
        // The dialog shown here is hidden in netSuccess or netFail when the response matches this
        // request address.
        showNetDialog();
        // The user id and token are read at click time from ProjectApp's getUser_2.
        startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("type", 1)//任务类型 1-音频
                        .addParams("inputmediaurl", mediaurl)//输入地址
                        .addParams("starttime", starttime)//开始时间
                        .addParams("endtime", endtime)//结束时间
                        .createParams(),
                NetType.POST, "http://api.example/kdgk/taskYspjq/addTask", TaskYspjqDataBean.class);
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean baseBean, String json,
                              Object extra, Map<String, Object> params, Map<String, String> headers, Map<String, String> stringStringMap) {
        super.netSuccess(url, tag, baseBean, json, extra, params, headers, stringStringMap);
        // Responses for other addresses pass through super only and are ignored here.
        if("http://api.example/kdgk/taskYspjq/addTask".equals(url)){
            hideNetDialog();
            TaskYspjqDataBean data = (TaskYspjqDataBean) baseBean;
            // Only statue 0 shows the toast and finishes. Any other status leaves the screen open
            // with the dialog already hidden.
            if(data.getStatue()==0){
                ToastUtil.showToast(getCurrentContext(),"任务已提交，请在我的-截取任务中查看");
                finish();
            }
        }
    }

    @Override
    protected void netFail(String url, String tag, Exception e, Object extra,
                           Map<String, Object> params, Map<String, String> headers, Map<String, String> stringStringMap) {
        super.netFail(url, tag, e, extra, params, headers, stringStringMap);
        if("http://api.example/kdgk/taskYspjq/addTask".equals(url)){
            // On failure only the dialog is hidden, so the user can press the button again.
            hideNetDialog();
        }
    }
}
