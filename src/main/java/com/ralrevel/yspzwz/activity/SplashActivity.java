/*
 * Runs the splash screen, which counts down on a TextView and then opens MainActivity or
 * LoginActivity depending on ProjectApp's login state. initData starts the countdown and sends
 * AppTaskRequest reports based on UserUtil flags. While UserUtil's first-agreement flag is set,
 * the agreement dialog is shown instead of the countdown, and accepting it restarts startTime.
 * Both the countdown finishing and a tap on the countdown text lead to gotoHomePage, which
 * navigates only once.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.dialog.XieyiYinsiDialog;
import com.ralrevel.yspzwz.net.request.AppTaskRequest;
import com.ralrevel.yspzwz.util.UserUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.TimeUtil;

public class SplashActivity extends ProjectBaseActivity implements TimeUtil.TimeMesListener {
    @BindView(R.id.tv_daojishi)
    TextView tv_daojishi;
    /**
     * Set by the first gotoHomePage call so that a later timer finish or tap does not start a
     * second navigation.
     */
    private boolean hasjupe;
    /**
     * Created lazily and kept, so repeated showXieyiDialog calls reuse one dialog.
     */
    private XieyiYinsiDialog xieyiYinsiDialog;

    @Override
    protected int setContentView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void intScreen() {
        // The translucent status flag lets content draw under the status bar, which initView
        // allows for.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_daojishi.getLayoutParams();
        layoutParams.rightMargin = ScreenUtil.dp2px(16f,getCurrentContext());
        // The status bar height is added so the countdown text sits 16dp below the bar rather than
        // under it.
        layoutParams.topMargin = ScreenUtil.getStatusBarHeight(getCurrentContext()) +  ScreenUtil.dp2px(16f,getCurrentContext());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle intentData) {
        startTime();
        AppTaskRequest appTaskRequest = new AppTaskRequest(getCurrentContext(),null);
        // Each report is sent only while its UserUtil flag asks for it, and the flag is flipped
        // right after so the same branch is skipped next time.
        if (UserUtil.getFirstload(getCurrentContext())) {
            appTaskRequest.newUser();
            UserUtil.setFirstload(false,getCurrentContext());
        }
        if (!UserUtil.getDayLive(getCurrentContext())){
            appTaskRequest.liveUser();
            UserUtil.setDayLive(true,getCurrentContext());
        }
        // Sent on every launch, unlike the two flag-gated reports above.
        appTaskRequest.upApp();
    }

    private void startTime() {
        // While this flag is set, no countdown starts. The timer begins only after the dialog's
        // accept choice clears the flag and calls startTime again, which then takes the else
        // branch.
        if (UserUtil.getFirstxieyi(getCurrentContext())){
            showXieyiDialog();
            UserUtil.setFirstshowtime(System.currentTimeMillis(),getCurrentContext());
        }else{
            new TimeUtil().excuse(1000, 3000, this);
        }
    }

    @Override
    public void timeMesListener(long total, long millisUntilFinished, long interval) {
        // Integer division drops the fraction, so 2500 ms shows as "2秒".
        tv_daojishi.setText(millisUntilFinished/1000+"秒");
    }

    @Override
    public void timeStartListener(long mis) {
        tv_daojishi.setText(mis/1000+"秒");
    }

    @Override
    public void timeFinishListener() {
        gotoHomePage();
    }

    @OnClick(R.id.tv_daojishi) void goToPage(){
        gotoHomePage();
    }

    void gotoHomePage(){
        if (!hasjupe) {
            hasjupe = true;
            if (ProjectApp.getInstance().isLogin()){
                goToAndFinish(MainActivity.class);
            }else {
                goToAndFinish(LoginActivity.class);
            }
        }
    }

    private void showXieyiDialog() {
       if (xieyiYinsiDialog==null){
           xieyiYinsiDialog = new XieyiYinsiDialog(getCurrentContext(),R.style.common_dialog_base);
       }
       xieyiYinsiDialog.setLoginListener(new XieyiYinsiDialog.XieyiListener() {
           @Override
           public void xieyiListener(int witch) {
               // Choices 0 and 1 both open XieyiActivity with swapped "xieyileixing" values (1 and
               // 0). Choice 2 exits the app. Choice 3 accepts.
               if (witch==0){
                   Bundle bundle = new Bundle();
                   bundle.putInt("xieyileixing",1);
                   goTo(XieyiActivity.class,bundle);
               }else if (witch==1){
                   Bundle bundle = new Bundle();
                   bundle.putInt("xieyileixing",0);
                   goTo(XieyiActivity.class,bundle);
               }else if (witch==2){
                  ProjectApp.getInstance().exit();
               }else if (witch==3){
                   xieyiYinsiDialog.dismiss();
                   UserUtil.setFirstxieyi(false,getCurrentContext());
                   startTime();
               }
           }
       });
       xieyiYinsiDialog.show();
    }
}
