/*
 * Shows the signed-in user's profile page: avatar, nickname, app version, conversion-coin balance,
 * cloud storage usage, and rows that open other screens. On lazy load it requests the latest
 * version and a combined coin and storage summary, and netSuccess sends each reply to its views by
 * matching the URL flag. A newer server version is kept in version and shows a badge. Tapping the
 * version row asks for storage permission, permissionSuccess opens DownloadActivity under a fresh
 * downloadId, and downloadSuccess installs the APK whose event carries that id. A successful
 * PayEvent refreshes the coin balance.
 */
package com.ralrevel.yspzwz.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.CallbackActivity;
import com.ralrevel.yspzwz.activity.DownloadActivity;
import com.ralrevel.yspzwz.activity.KefuActivity;
import com.ralrevel.yspzwz.activity.LoginActivity;
import com.ralrevel.yspzwz.activity.SetActivity;
import com.ralrevel.yspzwz.activity.YspjqLiebiaoActivity;
import com.ralrevel.yspzwz.activity.ZhifuActivity;
import com.ralrevel.yspzwz.activity.WodeShichangActivity;
import com.ralrevel.yspzwz.activity.yunpan.YunpanGuanliActivity;
import com.ralrevel.yspzwz.activity.yunpan.YunpanShengjiActivity;
import com.ralrevel.yspzwz.base.ProjectBaseFragment;
import com.ralrevel.yspzwz.event.DownSuccessEvent;
import com.ralrevel.yspzwz.event.PayEvent;
import com.ralrevel.yspzwz.net.bean.GetVersionBean;
import com.ralrevel.yspzwz.util.YunpanUtil;
import com.ralrevel.yspzwz.dialog.QuerenDialog;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.AppUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WdFragment extends ProjectBaseFragment implements OnItemClickListener,View.OnClickListener {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_bi)
    TextView tv_bi;
    @BindView(R.id.tv_yunpankongjian)
    TextView tv_yunpankongjian;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.v_banbentishi)
    View v_banbentishi;
    @BindView(R.id.tv_banben)
    TextView tv_banben;

    /**
     * Built once in setData: caches at every disk level, crops to a circle, and shows the default
     * avatar while loading and on error.
     */
    private RequestOptions headOptions;

    private QuerenDialog tuichuquerenDialog;
    /**
     * Set only when the server reports a version code above the installed one; while it is null
     * the version row does nothing.
     */
    private GetVersionBean.DataBean version;
    /**
     * Path of the downloaded APK, saved in downloadSuccess so onActivityResult can install it once
     * unknown-source installs are allowed.
     */
    private String apkpath;
    long length = 0L;

    @Override
    public void setListeners() {
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_wd;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void lazyLoadData() {

        // Each request's URL is also its flag, and netSuccess compares against that flag to choose
        // the branch that fills the views.
        startNet(new BaseParams().createParams(), NetType.GET, "https://api.videotool.example/kdgk/version/getversion", GetVersionBean.class);
        startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid()).addParams("appid", ProjectApp.getInstance().getAppid()).createParams(), NetType.GET, "http://api.videotool.example/kdgk/common/getYunpanAndShop", BaseBean.class);
    }


    @Override
    protected void otherLogin() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    protected void mResume() {

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // From API 21 the window draws under a translucent status bar with dark icons, so v_bar is
        // resized to the status bar height to keep content out from under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 透明状态栏
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            v_bar.getLayoutParams().height= ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        headOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().error(R.mipmap.morentouxiang).placeholder(R.mipmap.morentouxiang);
        // The avatar URL comes from the user held by ProjectApp; if loading fails, Glide shows the
        // default image set in headOptions.
        Glide.with(getCurrentContext()).load(ProjectApp.getInstance().getUser_2().getHeadimage()).apply(headOptions).into(iv_head);
        tv_name.setText(StringUtil.getUIStr(ProjectApp.getInstance().getUser_2().getNickname()));
        // Shown for example as V1.2.0; getUIStr is applied to the version name before the V prefix
        // is added.
        tv_banben.setText("V"+StringUtil.getUIStr(ProjectApp.getInstance().getVersionName()));
    }

    @Override
    protected void netSuccess(String flag, String path, BaseBean baseBean, String taskTag, Object t, Map<String, Object> timeMap, Map<String, String> headMap, Map<String, String> paramMap) {
        super.netSuccess(flag, path, baseBean, taskTag, t, timeMap, headMap, paramMap);
        if ("http://api.videotool.example/kdgk/user/getShop".equals(flag)) {
            // Only a statue of 0 updates the balance; any other status leaves the previous text in
            // place.
            if(baseBean.getStatue()==0) {
                tv_bi.setText("我的转换币:" + StringUtil.getUIStr(baseBean.getShop().getShopnumber()));
            }
        }else if("https://api.videotool.example/kdgk/version/getversion".equals(flag)){
            GetVersionBean getversionbean= (GetVersionBean) baseBean;
            if(getversionbean.getStatue()==0&&getversionbean.getData()!=null){
                // Compares integer version codes, not names. For example, server 12 against
                // installed 11 shows the badge and stores the data, while an equal or lower code
                // leaves version as it was.
                if(getversionbean.getData().getVcode()>ProjectApp.getInstance().getVersionCode()){
                    v_banbentishi.setVisibility(View.VISIBLE);
                    version=getversionbean.getData();
                }
            }
        }else if("http://api.videotool.example/kdgk/yunpan/getYunpan".equals(flag)){
            if(baseBean.getStatue()==0){
                tv_yunpankongjian.setText("云盘空间:"+ YunpanUtil.getFileSizeStr(baseBean.getYunpan().getZhanyongkongjian())+"/"+YunpanUtil.getFileSizeStr(baseBean.getYunpan().getZongkongjian()));
            }
        }else if("http://api.videotool.example/kdgk/common/getYunpanAndShop".equals(flag)){
            // The combined reply fills both labels; storage reads used/total, with each size
            // formatted by YunpanUtil.
            if(baseBean.getStatue()==0) {
                tv_bi.setText("我的转换币:" + StringUtil.getUIStr(baseBean.getShop().getShopnumber()));
                tv_yunpankongjian.setText("云盘空间:"+ YunpanUtil.getFileSizeStr(baseBean.getYunpan().getZhanyongkongjian())+"/"+YunpanUtil.getFileSizeStr(baseBean.getYunpan().getZongkongjian()));
            }
        }
    }

    @Override
    protected void netFail(String flag, String path, Exception e, Object t, Map<String, Object> timeMap, Map<String, String> headMap, Map<String, String> paramMap) {
        super.netFail(flag, path, e, t, timeMap, headMap, paramMap);
        if ("http://api.videotool.example/kdgk/user/getShop".equals(flag)) {
        }else if("https://api.videotool.example/kdgk/version/getversion".equals(flag)){
        }else if("http://api.videotool.example/kdgk/yunpan/getYunpan".equals(flag)){
        }else if("http://api.videotool.example/kdgk/common/getYunpanAndShop".equals(flag)){
        }
    }
    @Override
    protected void permissionSuccess(int requestCode, Object type) {
        super.permissionSuccess(requestCode, type);
        // 11100 is the request code sent by banben, so only the update flow gets here; banben has
        // already confirmed that version is non-null.
        if (11100 == requestCode) {
            Bundle bundle = new Bundle();
            bundle.putString("downladurl", version.getDownloadurl());
            bundle.putInt("type", 2);
            bundle.putString("filetype", "apk");
            // A new random id for each download lets downloadSuccess ignore completion events from
            // other downloads.
            downloadId = UUID.randomUUID().toString();
            bundle.putString("downloadid", downloadId);
            goTo(DownloadActivity.class, bundle);
        }
    }

    @Override
    protected void permissionFail(int requestCode, Object type) {
        super.permissionFail(requestCode, type);
        // Without the permission no download starts; the user only sees a toast and can tap the
        // version row again.
        if (11100 == requestCode) {
            ToastUtil.showToast(getCurrentContext(), "权限获取失败");
        }
    }

    @OnClick(R.id.ll_shezhi)
    void shezhi(){
        goTo(SetActivity.class);

    }
    @OnClick(R.id.ll_kefu)
    void kefu(){
        goTo(KefuActivity.class);

    }

    @OnClick(R.id.ll_zhifu)
    void chongzhi(){
        goTo(ZhifuActivity.class);

    }

    @OnClick(R.id.ll_wodeshichang)
    void wodeshichang(){
        goTo(WodeShichangActivity.class);
    }
    @OnClick(R.id.ll_yunpanshengji)
    void yunpanshengji(){
        goTo(YunpanShengjiActivity.class);
    }
    @OnClick(R.id.ll_wodeyunpan)
    void wodeyunpan(){
        goTo(YunpanGuanliActivity.class);
    }

    @OnClick(R.id.ll_yspjq)
    void yspjq(){
        goTo(YspjqLiebiaoActivity.class);

    }
    @OnClick(R.id.ll_tuichudenglu)
    void tuichudenglu(){
        // Clears the stored user first, opens the login screen and finishes this activity, then
        // asks ProjectApp to close the other activities apart from LoginActivity.
        ProjectApp.getInstance().setUser(null);
        goToAndFinish(LoginActivity.class);
        ProjectApp.getInstance().destoryOther(LoginActivity.class);

    }
    @OnClick(R.id.ll_banben)
    void banben(){
        // The version code is checked again before asking for permission, although version is only
        // ever stored when it is newer.
        if(version!=null){
            if(version.getVcode()>ProjectApp.getInstance().getVersionCode()){
                requestPermission(11100, "更新版本需要获取文件管理及存储权限", "");
            }
        }
    }

    @OnClick(R.id.ll_yijianfankui)
    void yijianfankui(){
        goTo(CallbackActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadSuccess(DownSuccessEvent downSuccessEvent) {
        // Delivered on the main thread; matching the id means only the APK this fragment asked for
        // is handed to the installer.
        if (downSuccessEvent.getDownloadId().equals(downloadId)) {
            apkpath = downSuccessEvent.getFilepath();
            AppUtil.installApk(getActivity(),downSuccessEvent.getFilepath());
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 10001, RESULT_OK on Android 8 or later installs from the saved apkpath if
        // the app may now install packages, and otherwise shows a toast that the setting is off;
        // RESULT_OK below Android 8 does nothing.
        if (requestCode == 10001){
            if (resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean b = getActivity().getPackageManager().canRequestPackageInstalls();
                    if(b){
                        // The file is shared as a content Uri through the "<package>.provider"
                        // authority, and the read grant below lets the package installer open it.
                        Uri apkUri = FileProvider.getUriForFile(getCurrentContext(), ProjectApp.getInstance().getPackageName() + ".provider", new File(apkpath));
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        startActivity(intent);
                    }else {
                        ToastUtil.showToast(getCurrentContext(),"未打开'安装未知来源'开关,无法安装,请打开后重试");
                    }
                }
            }else {
                ToastUtil.showToast(getCurrentContext(),"未打开'安装未知来源'开关,无法安装,请打开后重试");
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payChange(PayEvent payEvent){
        // The progress dialog is hidden for every pay event; only a successful payment starts a
        // new getShop request, and its reply updates tv_bi in netSuccess.
        hideNetDialog();
        if(payEvent.isPay()){
            startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid()).createParams(), NetType.GET, "http://api.videotool.example/kdgk/user/getShop", BaseBean.class);
        }
    }

    @Override
    public void itemClickListener(View view, Class key, int position, Object data) {

    }
}
