/*
 * Shows two values fetched for the logged-in user: a time figure from GetZhscRequest in
 * tv_putongshengyu and, when IsVipRequest reports isIsvip true, the VIP end date in
 * tv_huiyuandaoqi inside cv_huiyuan. initView sets the title and sizes the status-bar spacer.
 * initData sends both requests, and their replies come back through success, which tells them
 * apart by request code.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.net.bean.GetZhscBean;
import com.ralrevel.yspzwz.net.bean.IsVipBean;
import com.ralrevel.yspzwz.net.request.GetZhscRequest;
import com.ralrevel.yspzwz.net.request.IsVipRequest;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Map;

public class WodeShichangActivity extends ProjectBaseActivity {

    @BindView(R.id.tv_putongshengyu)
    TextView tv_putongshengyu;

    @BindView(R.id.tv_huiyuanshengyu)
    TextView tv_huiyuanshengyu;

    @BindView(R.id.tv_huiyuandaoqi)
    TextView tv_huiyuandaoqi;

    @BindView(R.id.cv_huiyuan)
    CardView  cv_huiyuan;


    @Override
    protected void intScreen() {
        // A translucent status bar lets content draw underneath it. initView compensates with
        // v_bar under the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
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
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @Override
    protected int setContentView() {
        return R.layout.activity_wode_shichang;
    }

    @Override
    protected void initView() {
        tv_middle.setText("我的时长");
        // v_bar is only resized when intScreen made the status bar translucent, so on older
        // versions the layout's own height stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both requests use the same stored user id and token and pass this activity as the
        // callback. They are sent back to back without waiting, so success must not rely on which
        // reply arrives first.
        new GetZhscRequest(getCurrentContext(),this).getZhsc(ProjectApp.getInstance().getUser_2().getUserid(),ProjectApp.getInstance().getUser_2().getToken());
        new IsVipRequest(getCurrentContext(),this).isVip(ProjectApp.getInstance().getUser_2().getUserid(),ProjectApp.getInstance().getUser_2().getToken());
    }
    /**
     * Bound to ib_back by the binding class. It simply closes the screen.
     */
    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }


    @Override
    public <T> void success(int requestCode, String url, T result, String message, Object data, Map<String, Object> need, Map<String, String> headers, Map<String, String> resultMap) {
        super.success(requestCode, url, result, message, data, need, headers, resultMap);
        // The cast below assumes the reply for CODE_GETZHSC carries a GetZhscBean. A different
        // result type would throw ClassCastException.
        if (requestCode==R.id.CODE_GETZHSC){
            GetZhscBean getZhscBean=(GetZhscBean)result;
            // Only a statue of 0 with non-null data updates the text. Any other reply leaves the
            // text as laid out.
            if (getZhscBean.getStatue()==0){
                if (getZhscBean.getData()!=null){
                    tv_putongshengyu.setText(TimeUtil.timeToStr2(getZhscBean.getData().getShichang()));
                }
            }
        }else if (requestCode==R.id.CODE_ISVIP){
            IsVipBean isVipBean=(IsVipBean)result;
            if (isVipBean.getStatue()==0){
                if (isVipBean.getData()!=null){
                    // For a non-VIP reply nothing changes, so cv_huiyuan keeps whatever visibility
                    // the layout gives it.
                    if (isVipBean.getData().isIsvip()){
                        cv_huiyuan.setVisibility(View.VISIBLE);
                        // The pattern gives a four-digit year followed by zero-padded month and
                        // day, each followed by its Chinese date character.
                        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月dd日");
                        tv_huiyuandaoqi.setText(simpleDateFormat.format(isVipBean.getData().getVip().getEndtime()));
                    }

                }
            }
        }



    }
}
