/*
 * Administrator login built on ProjectBaseActivity's hooks. initView binds the layout,
 * initListener wires the login button, and the base class's network callbacks deliver the reply. A
 * click checks both fields, shows the progress dialog and posts them. netSuccess and netFail hide
 * the dialog again. On status 0 the screen returns RESULT_OK with the user data. Any other status
 * shows the server's message and keeps the screen open.
 */
package com.ralrevel.yspzwz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.databinding.ActivityAdminLoginBinding;
import com.ralrevel.yspzwz.net.RequestAddress;
import com.ralrevel.yspzwz.net.bean.LoginBean;

import java.util.Map;

/**
 * The administrators' login: account and password go to the login endpoint (logintype 2); the
 * logged-in user goes back to the opener under "user".
 */
public class AdminLoginActivity extends ProjectBaseActivity {

    private ActivityAdminLoginBinding binding;

    @Override
    protected int setContentView() {
        return R.layout.activity_admin_login;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Binds to the root view inflated into the activity's content frame, so this must run
        // after the layout is in place.
        binding = ActivityAdminLoginBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
        binding.btLogin.setOnClickListener(v -> {
            String admin = binding.etAdmin.getText().toString().trim();
            String password = binding.etPasswrod.getText().toString().trim();
            // Both fields are trimmed first, so blank input is refused here and no request is
            // sent.
            if (StringUtil.isEmpty(admin) || StringUtil.isEmpty(password)) {
                ToastUtil.showToast(getCurrentContext(), "请输入账号和密码");
                return;
            }
            showNetDialog();
            startNet(new BaseParams()
                    .addParams("logintype", 2)
                    .addParams("admin", admin)
                    .addParams("password", password)
                    .createParams(), NetType.POST, RequestAddress.URL_LOGIN, LoginBean.class);
        });
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean bean, String raw, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> others) {
        super.netSuccess(url, tag, bean, raw, extra, params, heads, others);
        // Only the login reply is handled, and the URL tells it apart.
        if (RequestAddress.URL_LOGIN.equals(url)) {
            hideNetDialog();
            LoginBean loginBean = (LoginBean) bean;
            if (loginBean.getStatue() == 0) {
                setResult(RESULT_OK, new Intent().putExtra("user", loginBean.getData()));
                finish();
            } else {
                ToastUtil.showToast(getCurrentContext(), loginBean.getMessage());
            }
        }
    }

    @Override
    protected void netFail(String url, String tag, Exception e, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> others) {
        super.netFail(url, tag, e, extra, params, heads, others);
        // Hides the dialog on any failed request and leaves the screen open, so the user can try
        // again.
        hideNetDialog();
    }
}
