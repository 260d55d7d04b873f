/*
 * Displays one of two long string resources under a white title bar, chosen by the int extra
 * "type" of the starting intent. intScreen sets a translucent, light status bar. initView turns
 * v_bar into a spacer of the status bar's height and restyles the title bar. initData picks the
 * title and body text.
 */
package com.ralrevel.yspzwz.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

public class YinsiFuwuActivity extends ProjectBaseActivity {

    @BindView(R.id.ll_title_root)
    View  ll_title_root;

    @BindView(R.id.tv_middle)
    TextView tv_middle;

    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 定制化沉浸 --让状态栏字体变黑色
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initListener() {

    }

    @BindView(R.id.v_bar)
    View v_bar;

    @Override
    protected int setContentView() {
        return R.layout.activity_yinsi_fuwu;
    }

    @Override
    protected void initView() {
        // Unlike intScreen, this runs on every version, so v_bar always takes the status bar's
        // height.
        v_bar.getLayoutParams().height= ScreenUtil.getStatusBarHeight(getCurrentContext());
        // Replaces the layout's title styling with a white background, the R.mipmap.back icon and
        // dark grey title text.
        ll_title_root.setBackgroundColor(Color.parseColor("#ffffff"));
        ib_back.setImageResource(R.mipmap.back);
        tv_middle.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_dark_grey));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra defaults to 0, so 0 or no extra shows R.string.yonghuxieyi. Any other
        // value, such as 1 or -1, selects the second branch with R.string.yinsi.
        int type=getIntent().getIntExtra("type",0);
        if (type==0){
            tv_middle.setText("音视频转文字用户服务协议");
            String yonghuxieyi = getResources().getString(R.string.yonghuxieyi);
            tv_content.setText(yonghuxieyi);
        }else {
            tv_middle.setText("音视频转文字用户隐私政策");
            String yinsi = getResources().getString(R.string.yinsi);
            tv_content.setText(yinsi);
        }
    }

    /**
     * Bound to ib_back by the binding class. It closes the screen.
     */
    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }

}
