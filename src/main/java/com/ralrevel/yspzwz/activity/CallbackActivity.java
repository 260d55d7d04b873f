/*
 * Feedback screen built on ProjectBaseActivity's hooks. initView binds the layout. The confirm
 * button checks the text, shows the progress dialog and posts the text with the logged-in user's
 * id and token and the app id. netSuccess reacts only to the feedback URL: it hides the dialog
 * and, on status 0, thanks the user and closes. netFail hides the dialog and keeps the screen
 * open.
 */
package com.ralrevel.yspzwz.activity;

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

import com.ralrevel.yspzwz.databinding.ActivityCallbackBinding;

/**
 * Feedback: the user's words go to the server.
 */
public class CallbackActivity extends ProjectBaseActivity {

    private ActivityCallbackBinding binding;

    @Override
    protected int setContentView() {
        return R.layout.activity_callback;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        binding = ActivityCallbackBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
        binding.btQueren.setOnClickListener(v -> {
            String content = binding.etCallback.getText().toString().trim();
            // Text that is empty, blank or exactly the word null after trimming is refused before
            // any request.
            if (StringUtil.isEmpty(content)) {
                ToastUtil.showToast(getCurrentContext(), "请输入反馈内容");
                return;
            }
            showNetDialog();
            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("appid", ProjectApp.getInstance().getAppid())
                    .addParams("content", content)
                    .createParams(), NetType.POST, RequestAddress.URL_CALLBACK, BaseBean.class);
        });
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean bean, String raw, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> others) {
        super.netSuccess(url, tag, bean, raw, extra, params, heads, others);
        if (RequestAddress.URL_CALLBACK.equals(url)) {
            hideNetDialog();
            // With a non-zero status the dialog closes, but the text stays in place and no message
            // is shown.
            if (bean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "感谢您的反馈");
                finish();
            }
        }
    }

    @Override
    protected void netFail(String url, String tag, Exception e, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> others) {
        super.netFail(url, tag, e, extra, params, heads, others);
        hideNetDialog();
    }
}
