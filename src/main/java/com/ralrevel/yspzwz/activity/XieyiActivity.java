/*
 * Shows an agreement page in a WebView. The intent extra "xieyileixing" (default 0) chooses a
 * placeholder title and is sent to the server. A successful response replaces the title with the
 * server's name and loads the returned HTML with JavaScript off. Long presses on the page are
 * consumed.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.net.bean.XieyiInfoBean;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

public class XieyiActivity extends ProjectBaseActivity {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.wb_data)
    WebView wb_data;

    /**
     * Values 0, 1, 3 and 4 get a local title; any other value leaves the title unset until the
     * response arrives.
     */
    private int xieyileixing;

    @Override
    protected int setContentView() {
        return R.layout.activity_xieyi;
    }

    @Override
    protected void intScreen() {
        // The translucent status bar set here is offset by v_bar, which initView sizes on the same
        // API level.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= 21) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        xieyileixing = getIntent().getIntExtra("xieyileixing", 0);

        if (xieyileixing == 0) {
            tv_middle.setText("隐私协议");
        } else if (xieyileixing == 1) {
            tv_middle.setText("用户协议");
        } else if (xieyileixing == 3) {
            tv_middle.setText("个人信息收集清单");
        } else if (xieyileixing == 4) {
            tv_middle.setText("第三方信息共享清单");
        }

        WebSettings webSettings = wb_data.getSettings();
        // The wide viewport with overview mode fits the page to the screen width, and text is
        // drawn at 260 percent.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(260);
        webSettings.setJavaScriptEnabled(false);

        wb_data.setLongClickable(false);
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        wb_data.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        startNet(new BaseParams()
                .addParams("xieyileixing", xieyileixing)
                .createParams(), NetType.GET, "http://api.example/kdgk/xieyi/getByAppAndLeixing", XieyiInfoBean.class);
    }

    @Override
    protected void netSuccess(String url, String method, BaseBean baseBean, String requestCode, Object tag, Map<String, Object> params, Map<String, String> heads, Map<String, String> files) {
        super.netSuccess(url, method, baseBean, requestCode, tag, params, heads, files);

        if ("http://api.example/kdgk/xieyi/getByAppAndLeixing".equals(url)) {
            XieyiInfoBean infoBean = (XieyiInfoBean) baseBean;

            // statue 0 with data fills the title and page; statue 0 with null data changes
            // nothing; any other statue shows the server's message.
            if (infoBean.getStatue() == 0) {
                if (infoBean.getData() != null) {
                    tv_middle.setText(StringUtil.getUIStr(infoBean.getData().getXieyimingcheng()));

                    // The HTML is loaded with a null base url, as text/html in utf-8.
                    wb_data.loadDataWithBaseURL(null, StringUtil.getUIStr(infoBean.getData().getXieyineirong()), "text/html", "utf-8", null);
                }
            } else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(infoBean.getMessage()));
            }

        }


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
}
