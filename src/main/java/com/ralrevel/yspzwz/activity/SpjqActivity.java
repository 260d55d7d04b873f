/*
 * A screen that submits a video clipping task. initData reads the media url and start and end
 * times from the intent, shows the times, loads the url into the video view and asks for the price
 * of the clipping action. A successful price response fills taskPrice and shop and shows both
 * amounts. The start button needs both fields and enough coins before it posts the addTask
 * request. netSuccess and netFail tell the responses apart by their url.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.TaskPriceBean;
import com.ralrevel.yspzwz.net.bean.GetTaskPriceBean;
import com.ralrevel.yspzwz.net.bean.TaskYspjqDataBean;
import com.ralrevel.yspzwz.util.VideoUtil;
import com.ralrevel.yspzwz.view.MVideoShowView;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

/**
 * 视频截取
 */

public class SpjqActivity extends ProjectBaseActivity {

    @BindView(R.id.tv_kaishishijian)
    TextView tv_kaishishijian;
    @BindView(R.id.tv_jieshushijian)
    TextView tv_jieshushijian;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.video_view)
    MVideoShowView video_view;
    @BindView(R.id.tv_xiaohao)
    TextView tv_xiaohao;
    @BindView(R.id.tv_wodebi)
    TextView tv_wodebi;

    private String mediaurl;//视频地址
    /**
     * Read from the intent extras; each is 0 when its extra is missing.
     */
    private float starttime;//开始时间
    private float endtime;//结束时间

    /**
     * Stays null until a price response with statue 0 arrives; until then kaishijiequ refuses to
     * submit.
     */
    private TaskPriceBean taskPrice;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The video view's own cleanup is called on destroy, after the base class has run its
        // part.
        video_view.onDestory();
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_spjq;
    }

    @Override
    protected void initView() {
        tv_middle.setText("视频截取");

        // From Lollipop on, the layout draws full-screen under a translucent status bar with the
        // light-status-bar flag, and v_bar takes the status bar's height so the title row sits
        // below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);

            ViewGroup.LayoutParams lp = v_bar.getLayoutParams();
            lp.height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent; videoview then declines to open
        // the player because of its isEmpty check.
        mediaurl=getIntent().getStringExtra("mediaurl");
        starttime=getIntent().getFloatExtra("starttime",0);
        endtime=getIntent().getFloatExtra("endtime",0);
        tv_kaishishijian.setText(VideoUtil.miaoZhuanShijian(starttime));
        tv_jieshushijian.setText(VideoUtil.miaoZhuanShijian(endtime));
        video_view.setUrl(mediaurl);
        getActionPrice("YINSHIPINJIEQU");//视频截取
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.video_view)
    void videoview() {
        // The full-screen player opens only when a url is present; otherwise the tap does nothing.
        if(!StringUtil.isEmpty(mediaurl))
        {
            Bundle bundle=new Bundle();
            bundle.putString("playurl",mediaurl);
            goTo(ShipinBofangActivity.class,bundle);
        }
    }

    @OnClick(R.id.bt_kaishijiequ)
    void kaishijiequ(){
        // Both the price and the balance come from the price response, so either one missing is
        // reported as a price failure.
        if(taskPrice==null||shop==null) {
            ToastUtil.showToast(getCurrentContext(), "获取任务价格失败");
            return;
        }
        // A price above the balance blocks the task and opens ZhifuActivity: a price of 10 against
        // 8 coins is refused, while 10 against 10 passes.
        if(taskPrice.getShopnumber()>shop.getShopnumber())
        {
            ToastUtil.showToast(getCurrentContext(),"您的转换币不足");
            goTo(ZhifuActivity.class);
            return;
        }
        // The progress dialog shown here is hidden for this url in both netSuccess and netFail.
        showNetDialog();
        // The request sends the user's id and token, a type of 0, the source url and the start and
        // end times as floats.
        startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token",ProjectApp.getInstance().getUser_2().getToken())
                .addParams("type",0)
                .addParams("inputmediaurl",mediaurl)
                .addParams("starttime",starttime)
                .addParams("endtime",endtime)
                .createParams(), NetType.POST, "http://api.example/kdgk/taskYspjq/addTask", TaskYspjqDataBean.class);
    }

    @Override
    protected void netSuccess(String url, String cmd, BaseBean bean, String errCode, Object msg, Map<String, Object> ext, Map<String, String> headers, Map<String, String> outParams) {
        super.netSuccess(url, cmd, bean, errCode, msg, ext, headers, outParams);
        // Every response reaches this one callback, so the url decides which branch handles it.
        if("http://api.example/kdgk/taskYspjq/addTask".equals(url)) {
            hideNetDialog();
            TaskYspjqDataBean dataBean=(TaskYspjqDataBean)bean;
            // A statue of 0 means accepted: the screen closes. Any other value shows a toast and
            // leaves the screen open for another try.
            if(dataBean.getStatue()==0){
                ToastUtil.showToast(getCurrentContext(),"任务已提交，请在我的-截取任务中查看");
                finish();
            } else {
                ToastUtil.showToast(getCurrentContext(), "任务提交失败");
            }
        }else if ("http://api.service.example/kdgk/taskPrice/getActionPrice2".equals(url)) {
            GetTaskPriceBean taskPriceBean = (GetTaskPriceBean) bean;
            // A non-zero status leaves taskPrice null, so a later tap on start reports that the
            // price could not be fetched.
            if (taskPriceBean.getStatue() == 0) {
                taskPrice = taskPriceBean.getData();
                shop = taskPriceBean.getShop();
                tv_wodebi.setText("我的转换币:" + bean.getShop().getShopnumber());
                tv_xiaohao.setText("消耗转换币:" + taskPrice.getShopnumber());
            }
        }
    }

    @Override
    protected void netFail(String url, String cmd, Exception ex, Object msg, Map<String, Object> ext, Map<String, String> headers, Map<String, String> outParams) {
        super.netFail(url, cmd, ex, msg, ext, headers, outParams);
        // Only the addTask failure needs the progress dialog hidden. A price failure does nothing,
        // which leaves taskPrice null.
        if ("http://api.example/kdgk/taskYspjq/addTask".equals(url)) {
            hideNetDialog();
        }else if ("http://api.service.example/kdgk/taskPrice/getActionPrice2".equals(url)) {

        }
    }
}
