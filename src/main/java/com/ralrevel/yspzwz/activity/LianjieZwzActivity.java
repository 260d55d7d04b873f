/*
 * A screen that turns a pasted share link into a transcription task. On start it requests the
 * per-unit price and the user's balance. The parse button trims the input to a base address,
 * encrypts it and posts it. The parse response is handled in netSuccess, which stores the returned
 * video address and its play time, shows the video and prints the cost. The convert button then
 * submits a task built from those two fields. On success it posts a TaskActionEvent through
 * EventBus and closes, so a parse must succeed before a task can be sent.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.TaskActionBean;
import com.ralrevel.yspzwz.bean.TaskBean;
import com.ralrevel.yspzwz.bean.TaskPriceBean;
import com.ralrevel.yspzwz.event.TaskActionEvent;
import com.ralrevel.yspzwz.net.bean.DspjiexiResultBean;
import com.ralrevel.yspzwz.net.bean.GetTaskPriceBean;
import com.ralrevel.yspzwz.net.bean.TaskYspzwzAddAndEditBean;
import com.ralrevel.yspzwz.util.ClipBoardUtil;
import com.ralrevel.yspzwz.util.VideoUtil;
import com.ralrevel.yspzwz.view.MVideoShowView;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.IMSCodec;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.TimeUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LianjieZwzActivity extends ProjectBaseActivity {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;

    @BindView(R.id.et_neirong)
    EditText et_neirong;
    @BindView(R.id.bt_jiexidizhi)
    Button bt_jiexidizhi;
    @BindView(R.id.bt_kaishizhuanhuan)
    Button bt_kaishizhuanhuan;
    @BindView(R.id.tv_wodebi)
    TextView tv_wodebi;
    @BindView(R.id.tv_xiaohao)
    TextView tv_xiaohao;
    @BindView(R.id.video_view)
    MVideoShowView video_view;

    /**
     * Set only by a successful parse response; both the player tap and the convert button stay
     * inert while it is empty.
     */
    private String videourl;

    /**
     * -1 means no parse has succeeded yet, and tiqu refuses to submit while it holds this value.
     */
    private long mediatime = -1;

    /**
     * Null until the price response arrives; only the cost label depends on it.
     */
    private TaskPriceBean taskPrice;

    @Override
    protected int setContentView() {
        return R.layout.activity_lianjie_zwz;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ib_back})
    void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // With a translucent status bar the layout draws under it, so v_bar is given the
        // status-bar height to push the title down. Below API 21 v_bar keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }

        tv_middle.setText("链接转文字");
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both requests run on their own and complete in netSuccess; neither shows the progress
        // dialog.
        getActionPrice("YINSHIPINZHUANWENZI");
        getUserShop();
    }

    /**
     * Dispatches on the request URL; only the parse and add-task branches close the dialog,
     * because only those requests opened it.
     */
    @Override
    protected void netSuccess(String url, String type, BaseBean s, String string, Object i, Map<String, Object> map, Map<String, String>
            heads, Map<String, String> urlParams) {
        super.netSuccess(url, type, s, string, i, map, heads, urlParams);
        if ("https://api.example/kdgk/dspjx/dspjx".equals(url)) {
            hideNetDialog();
            DspjiexiResultBean resultBean = (DspjiexiResultBean) s;
            if (resultBean.getStatue() == 0) {
                videourl = resultBean.getData();
                mediatime = VideoUtil.getPlayTime(videourl);
                video_view.setVisibility(View.VISIBLE);
                video_view.setUrl(videourl);
                bt_kaishizhuanhuan.setVisibility(View.VISIBLE);
                bt_jiexidizhi.setBackgroundResource(R.drawable.four_grey_white);
                bt_jiexidizhi.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.black));

                mediatime = VideoUtil.getPlayTime(videourl);
                if (taskPrice != null) {
                    // The cast covers the sum before the multiply, so the unit count rounds up and
                    // even an exact multiple adds one. A quotient of 2 with shopnumber 5 gives (2
                    // + 1) * 5 = 15. If the price response has not arrived yet, nothing recomputes
                    // this later.
                    int i2 = (int) ((mediatime / TimeUtil.getFenLong()) + 1) * taskPrice.getShopnumber();
                    tv_xiaohao.setText("消耗转换币:" + i2);
                }

            }
        } else if ("http://api.example/kdgk/taskYspzwz/addTask".equals(url)) {
            TaskYspzwzAddAndEditBean resultBean = (TaskYspzwzAddAndEditBean) s;
            // On a non-zero status no toast is shown and the screen stays open; the dialog is
            // still hidden below.
            if (resultBean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "任务添加成功");
                // Subscribers get the new task converted to a TaskBean before this screen closes.
                EventBus.getDefault().post(new TaskActionEvent(TaskBean.toTask(resultBean.getData()), 0));
                finish();
            }
            hideNetDialog();
        } else if ("http://api.service.example/kdgk/taskPrice/getActionPrice2".equals(url)) {
            GetTaskPriceBean resultBean = (GetTaskPriceBean) s;
            if (resultBean.getStatue() == 0) {
                taskPrice = resultBean.getData();
            }
        } else if ("http://api.service.example/kdgk/user/getShop".equals(url)) {
            if (s.getStatue() == 0) {
                tv_wodebi.setText("我的转换币:" + s.getShop().getShopnumber());
            }
        }
    }


    @Override
    protected void netFail(String url, String s, Exception e, Object i, Map<String, Object> map, Map<String, String> heads, Map<String, String>
            urlParams) {
        super.netFail(url, s, e, i, map, heads, urlParams);
        // Mirrors netSuccess: the price and balance requests opened no dialog, so their failures
        // need no handling here.
        if ("https://api.example/kdgk/dspjx/dspjx".equals(url)) {
            hideNetDialog();
        } else if ("http://api.example/kdgk/taskYspzwz/addTask".equals(url)) {
            hideNetDialog();
        }
    }

    @OnClick({R.id.video_view})
    void videoview() {
        // Before a successful parse the tap does nothing.
        if (!StringUtil.isEmpty(videourl)) {
            Bundle bundle = new Bundle();
            bundle.putString("playurl", videourl);
            bundle.putBoolean("hideaction", true);
            goTo(ShipinBofangActivity.class, bundle);
        }
    }

    @OnClick({R.id.et_zhantie})
    void zhantie() {
        String pastestr = ClipBoardUtil.paste(getCurrentContext());
        // An empty clipboard leaves the current text in place.
        if (!StringUtil.isEmpty(pastestr)) {
            et_neirong.setText(pastestr);
        }
    }

    @OnClick({R.id.bt_jiexidizhi})
    void jiexidizhi() {
        String sstr = et_neirong.getText().toString().trim();
        if (!StringUtil.isEmpty(sstr)) {
            if (sstr.contains("http")) {
                // Anything before the first "http", such as share text around the link, is
                // dropped.
                sstr = sstr.substring(sstr.indexOf("http"));
                // The cut point comes from StringUtil.getIndexOf. A value of -1 rejects the input.
                // Otherwise strnew holds the prefix before that point plus a slash, and the loop
                // reads the remainder starting from it.
                int xiegandi = StringUtil.getIndexOf("/", sstr, 3);
                String strnew;
                if (xiegandi != -1) {
                    strnew = sstr.substring(0, xiegandi) + "/";
                } else {
                    ToastUtil.showToast(getCurrentContext(), "请输入正确的链接");
                    return;
                }
                sstr = sstr.substring(xiegandi);
                int qianhuidian = 0;
                // Skip the leading slash, then keep the path's letters and digits up to the first other character
                for (int i = 0; i < sstr.length(); i++) {
                    char charAt = sstr.charAt(i);
                    // The counter rises on each pass, so only index 0 is skipped. A remainder
                    // "/abc12?x" appends "abc12" and stops at '?'.
                    if (qianhuidian != 0) {
                        if (StringUtil.isEnglishOrNumberChar(charAt)) {
                            strnew += charAt;
                        } else {
                            break;
                        }
                    }
                    qianhuidian++;
                }
                sstr = strnew;

                showNetDialog();
                sstr = IMSCodec.encrypt(sstr, "CHANGEME");
                // Percent signs must be escaped before spaces. Otherwise the "%" in each "%20"
                // would be rewritten to "%2520".
                sstr = sstr.replaceAll("%", "%25").replaceAll(" ", "%20");
                startNet(new BaseParams()
                                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("urlstr", sstr)
                                .createParams(),
                        NetType.POST,
                        "https://api.example/kdgk/dspjx/dspjx",
                        DspjiexiResultBean.class);
            } else {
                ToastUtil.showToast(getCurrentContext(), "请输入正确的链接");
            }
        } else {
            ToastUtil.showToast(getCurrentContext(), "请输入正确的链接");
        }
    }

    @OnClick({R.id.tv_qingkong})
    void qingkong() {
        et_neirong.setText("");
    }

    @OnClick({R.id.bt_kaishizhuanhuan})
    void tiqu() {
        // Reaching this button without a parsed address is only possible if the button is shown by
        // other means; the check keeps the request from going out with no media.
        if (StringUtil.isEmpty(videourl)) {
            ToastUtil.showToast(getCurrentContext(), "请输入正确的链接");
            return;
        }
        if (mediatime == -1) {
            ToastUtil.showToast(getCurrentContext(), "链接时长获取失败");
            return;
        }
        TaskActionBean taskActionBean = new TaskActionBean();
        taskActionBean.setActionid("YINSHIPINZHUANWENZI");
        // Rounds up to whole minutes with integer division, always adding one: 150000 gives 2 + 1
        // = 3, and exactly 120000 also gives 3.
        taskActionBean.setNum((int) ((mediatime / 1000 / 60) + 1));
        taskActionBean.setActionname("音视频转文字");
        String sstr = new Gson().toJson(taskActionBean);

        // Same encryption and escaping order as the parse request, applied to the JSON of the
        // action.
        sstr = IMSCodec.encrypt(sstr, "CHANGEME");
        sstr = sstr.replaceAll("%", "%25").replaceAll(" ", "%20");
        showNetDialog();
        startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("actionstr", sstr)
                        .addParams("type", 3)
                        .addParams("mediaurl", videourl)
                        .addParams("mediatime", mediatime)
                        .createParams(),
                NetType.POST,
                "http://api.example/kdgk/taskYspzwz/addTask",
                TaskYspzwzAddAndEditBean.class);
    }
}
