/*
 * Shows either an about page or a customer-service page, chosen by the int extra type, and fills
 * it from a group-info request. initData sets the title and which action row is visible, then
 * sends the request. On success, the returned AppinfoBean is stored in appinfo and its group image
 * is loaded into iv_qun. The chat and add-group actions read appinfo, so they work only after that
 * response arrives, and each hands off to another app through a custom URI. Two more links open
 * YinsiFuwuActivity with type 0 or 1.
 */
package com.ralrevel.yspzwz.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.AppinfoBean;
import com.ralrevel.yspzwz.net.bean.GetqqquninfoBean;
import com.ralrevel.yspzwz.net.request.GetqqquninfoRequest;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

public class InfomationActivity extends ProjectBaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.iv_qun)
    ImageView iv_qun;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_faqiliaotian)
    TextView tv_faqiliaotian;

    /**
     * Null until a successful group-info response; both action handlers check it before use.
     */
    private AppinfoBean appinfo;

    /**
     * 0, the default when the extra is absent, selects the about layout; any other value selects
     * customer service.
     */
    private int type;

    @Override
    protected void initTitle() {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_infomation;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        // Needed only on API 21 and above, where intScreen makes the status bar translucent; the
        // spacer v_bar keeps the title row out from under it.
        if (Build.VERSION.SDK_INT >= 21) {
            int height = ScreenUtil.getStatusBarHeight(getCurrentContext());

            // 动态设置标题栏高度，是StatusBar的高度
            v_bar.getLayoutParams().height = height;

        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        // Example: no extra or 0 gives the About Us title with the add-group row, while 1 or any
        // other nonzero value gives My Customer Service with the chat row.
        if (type == 0) {
            tv_middle.setText("关于我们");
            tv_add.setVisibility(View.VISIBLE);
            tv_faqiliaotian.setVisibility(View.GONE);
        } else {
            tv_middle.setText("我的客服");
            tv_add.setVisibility(View.GONE);
            tv_faqiliaotian.setVisibility(View.VISIBLE);
        }
        GetqqquninfoRequest getqqquninfoRequest = new GetqqquninfoRequest(getCurrentContext(), this);
        getqqquninfoRequest.getqqquninfo();
    }

    @Override
    protected void initListener() {
        ib_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }

    @Override
    public <T> void success(int taskId, String tag, T t, String version, Object otherData, Map<String, Object> sendParamsMap, Map<String, String> sendParamsHead, Map<String, String> responseHead) {
        super.success(taskId, tag, t, version, otherData, sendParamsMap, sendParamsHead, responseHead);
        if (taskId == R.id.CODE_GETQQQUNINFO) {
            GetqqquninfoBean getqqquninfoBean = (GetqqquninfoBean) t;
            // A non-zero status leaves appinfo null, so later taps on either action only show the
            // missing-info toast.
            if (getqqquninfoBean.getStatue() == 0) {
                appinfo = getqqquninfoBean.getData();
                Glide.with(getCurrentContext()).load(appinfo.getQqqunimage()).into(iv_qun);

            }
        }
    }

    @Override
    public void fail(int taskId, String tag, Exception e, Object otherData, Map<String, Object> sendParamsMap, Map<String, String> sendParamsMap2, Map<String, String> responseHead) {
        super.fail(taskId, tag, e, otherData, sendParamsMap, sendParamsMap2, responseHead);
    }

    @OnClick(R.id.tv_faqiliaotian)
       void faqiliaotian() {
        if (appinfo == null) {
            ToastUtil.showToast(getCurrentContext(), "未获取到客服信息");
            return;
        }
        // The chat target id from appinfo is appended as the uin parameter of the chat URI.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + appinfo.getQqkefu();
        try {
            // If no app handles the URI, startActivity throws and the exception is dropped, so the
            // tap has no visible effect.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
        }


    }

    @OnClick(R.id.tv_add)
    void addQQGroup() {
        if (appinfo != null) {
            // The group key from the response is passed on; with no response yet, the same
            // missing-info toast as the chat action is shown.
            joinQQGroup(appinfo.getQqqunkey());
        } else {
            ToastUtil.showToast(getCurrentContext(), "未获取到客服信息");
        }
    }

    /****************
     *
     * 发起添加群流程。
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended as is to the end of the already URL-encoded inner link, becoming the
        // value of its k parameter.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    @OnClick(R.id.tv_yonghuxieyi)
    void yonghuxieyi() {
        Bundle bundle = new Bundle();
        // type 0 here and 1 in yinsizhengce tell YinsiFuwuActivity, through the bundle given to
        // goTo, which page to show.
        bundle.putInt("type", 0);
        goTo(YinsiFuwuActivity.class, bundle);
    }

    @OnClick(R.id.tv_yinsizhengce)
    void yinsizhengce() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        goTo(YinsiFuwuActivity.class, bundle);
    }
}
