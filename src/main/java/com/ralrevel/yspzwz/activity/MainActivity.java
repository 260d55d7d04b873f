/*
 * Hosts three fragments behind a bottom bar of three icon and label pairs, swapping them into the
 * fl_data container. initData builds the fragment list and shows page 0. Each tab click calls
 * setPage, which greys every tab, highlights the chosen one and hands its fragment to
 * switchContent. The back key exits only when it is pressed twice within exitTime.
 */
package com.ralrevel.yspzwz.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.fragment.GongjubaoFragment;
import com.ralrevel.yspzwz.fragment.ShouyeFragment;
import com.ralrevel.yspzwz.fragment.WdFragment;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ProjectBaseActivity {
    @BindView(R.id.tv_shouye)
    TextView tv_shouye;
    @BindView(R.id.tv_tiku)
    TextView tv_tiku;
    @BindView(R.id.tv_wode)
    TextView tv_wode;
    @BindView(R.id.iv_shouye)
    ImageView iv_shouye;
    @BindView(R.id.iv_tiku)
    ImageView iv_tiku;
    @BindView(R.id.iv_wode)
    ImageView iv_wode;
    @Override
    protected int setContentView() {
        return R.layout.activity_main;
    }
    @Override
    protected void initTitle() {

    }
    @Override
    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * The list index is the page number setPage uses: 0 ShouyeFragment, 1 GongjubaoFragment, 2
     * WdFragment. Each instance is created once and reused on every switch.
     */
    private List<Fragment> frags = new ArrayList<>();
    @Override
    protected void initData(Bundle savedInstanceState) {
        frags.add(new ShouyeFragment());
        frags.add(new GongjubaoFragment());
        frags.add(new WdFragment());
        // Has to come after the three adds, because setPage reads the fragment from the list by
        // index.
        setPage(0);
    }
    /**
     * Resetting all three tabs first leaves only the chosen one highlighted; a page outside 0 to 2
     * leaves every tab grey and the shown fragment unchanged.
     */
    private void setPage(int nowPage){
        tv_shouye.setTextColor(Color.parseColor("#999999"));
        tv_wode.setTextColor(Color.parseColor("#999999"));
        tv_tiku.setTextColor(Color.parseColor("#999999"));
        iv_shouye.setImageResource(R.mipmap.ic_home_grey);
        iv_tiku.setImageResource(R.mipmap.ic_gongju_grey);
        iv_wode.setImageResource(R.mipmap.ic_my_grey);
        if (nowPage==0){
            tv_shouye.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.appblue));
            iv_shouye.setImageResource(R.mipmap.ic_home_yellow);
            switchContent(frags.get(0),R.id.fl_data);
        }
        else if (nowPage==1){
            tv_tiku.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.appblue));
            iv_tiku.setImageResource(R.mipmap.ic_gongju_blue);
            switchContent(frags.get(1),R.id.fl_data);
        }
        else if (nowPage==2){
            tv_wode.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.appblue));
            iv_wode.setImageResource(R.mipmap.ic_my_yellow);
            switchContent(frags.get(2),R.id.fl_data);
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.ll_shouye)
    void shouye(){
        setPage(0);
    }
    @OnClick(R.id.ll_tiku)
    void tiku(){
        setPage(1);
    }
    @OnClick(R.id.ll_wode)
    void wode(){
        setPage(2);
    }
    /**
     * True for exitTime ms after a first back press; a second press inside that window exits.
     */
    private boolean isCanExit;
    /**
     * Length of the double-press window in milliseconds.
     */
    private final int exitTime=5000;
    @Override
    public void onBackPressed() {
        // Example: a press at 0 ms sets the flag and shows the toast; a press at 3000 ms runs
        // super.onBackPressed and then ProjectApp's exit. With no second press, the delayed reset
        // at 5000 ms returns to the first-press state.
        if (isCanExit) {
            super.onBackPressed();
            ProjectApp.getInstance().exit();
        } else {
            isCanExit = true;
            ToastUtil.showToast(this, "再按一次返回键退出"+ StringUtil.getResourceString(R.string.app_name) + "APP");
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isCanExit = false;
                }
            }, exitTime);
        }
    }

}
