/*
 * Receives authorization replies from the SDK and passes the returned login code to the rest of
 * the app over EventBus. The base onCreate calls initView, which creates the API object and hands
 * it the launching intent; the SDK then calls onReq or onResp on this activity. onResp posts a
 * WxLoginEvent on success and finishes the screen in every case.
 */
package com.ralrevel.yspzwz.wxapi;

import android.os.Bundle;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.event.WxLoginEvent;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends ProjectBaseActivity implements IWXAPIEventHandler {


    @Override
    protected void intScreen() {

        ScreenUtil.setWindowStatusBarColor(this,
                ColorUtil.getResourceColor(getCurrentContext(), R.color.transparent));
        //设置状态栏透明

    }

    private IWXAPI api;


    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 注意：
        // 第三方开发者如果使用透明界面来实现WXEntryActivity，需要判断handleIntent的返回值，
        // 如果返回值为false，则说明入参不合法未被SDK处理，应finish当前透明界面，避免外部通过传递
        // 非法参数的Intent导致停留在透明界面，引起用户的疑惑
        if (!api.handleIntent(getIntent(), this)) {
            // A false return means the intent was not handled, so no reply would arrive and the
            // screen is closed.
            finish();
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_wx;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    @Override
    protected void initListener() {

    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        // onReq only shows a toast and leaves the screen open.
        ToastUtil.showToast(getCurrentContext(), "onReq");
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        // Only login replies are read; other reply types skip straight to finish.
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp newResp = (SendAuth.Resp) resp;
            //获取微信传回的code
            if (resp.errCode == 0) {
                String code = newResp.code;
                EventBus.getDefault().post(new WxLoginEvent(code));
            } else {
                ToastUtil.showToast(getCurrentContext(), "登录失败");
            }

        }
        finish();
    }
}
