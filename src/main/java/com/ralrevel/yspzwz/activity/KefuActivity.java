/*
 * Shows the app name and the current year, then requests the contact info for the app id when the
 * screen opens. When that info arrives, it loads the group picture and arms the add button's deep
 * link. Until then the add button only shows a toast. The two agreement links open XieyiActivity,
 * each with its own type code.
 */
package com.ralrevel.yspzwz.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.net.RequestAddress;

import java.util.Map;

import com.bumptech.glide.Glide;
import com.ralrevel.yspzwz.bean.AppinfoBean;
import com.ralrevel.yspzwz.databinding.ActivityKefuBinding;
import com.ralrevel.yspzwz.net.bean.GetqqquninfoBean;

import java.util.Calendar;

/**
 * Customer service: the QQ group to join (its picture and an add button), the company, and the
 * two agreements.
 */
public class KefuActivity extends ProjectBaseActivity {

    private ActivityKefuBinding binding;
    /**
     * Set only by a successful URL_GETQQQUNINFO response, so it is null until then; the add button
     * checks it before building its link.
     */
    private AppinfoBean appinfo;

    @Override
    protected int setContentView() {
        return R.layout.activity_kefu;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Binds to the first child of the window's content frame; every later use of binding
        // depends on this having run.
        binding = ActivityKefuBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvCompany.setText(getString(R.string.app_name));
        // The year is read from the device clock each time the screen is built.
        binding.tvYear.setText("©" + Calendar.getInstance().get(Calendar.YEAR));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        startNet(new BaseParams().addParams("appid", ProjectApp.getInstance().getAppid()).createParams(),
                NetType.GET, RequestAddress.URL_GETQQQUNINFO, GetqqquninfoBean.class);
    }

    @Override
    protected void initListener() {
        binding.tvAdd.setOnClickListener(v -> {
            if (appinfo == null) {
                ToastUtil.showToast(getCurrentContext(), "未获取到客服信息");
                return;
            }
            try {
                // The group key is appended to an already URL-encoded web link nested inside the
                // app-scheme URI. If no installed activity handles that scheme, startActivity
                // throws ActivityNotFoundException, which the catch below turns into a toast.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + appinfo.getQqqunkey())));
            } catch (Exception e) {
                ToastUtil.showToast(getCurrentContext(), "未安装手机QQ");
            }
        });
        // Code 1 and code 0 go to XieyiActivity under "xieyileixing"; which agreement each code
        // shows is decided there.
        binding.tvYonghuxieyi.setOnClickListener(v -> xieyi(1));
        binding.tvYinsixieyi.setOnClickListener(v -> xieyi(0));
    }

    private void xieyi(int xieyileixing) {
        Bundle bundle = new Bundle();
        bundle.putInt("xieyileixing", xieyileixing);
        goTo(XieyiActivity.class, bundle);
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean bean, String raw, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> others) {
        super.netSuccess(url, tag, bean, raw, extra, params, heads, others);
        // Only a statue of 0 counts as success; for any other value appinfo stays null and no
        // picture is loaded.
        if (RequestAddress.URL_GETQQQUNINFO.equals(url) && bean.getStatue() == 0) {
            appinfo = ((GetqqquninfoBean) bean).getData();
            Glide.with(getCurrentContext()).load(appinfo.getQqqunimage()).into(binding.ivQun);
        }
    }
}
