/*
 * Receives payment results from the SDK, shows a toast and posts a PayEvent. The API object is
 * created and given the launching intent in initData, which the base onCreate calls after
 * initView; the SDK then calls onResp.
 */
package com.ralrevel.yspzwz.wxapi;

import android.os.Bundle;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.event.PayEvent;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends ProjectBaseActivity implements IWXAPIEventHandler {

	@Override
	protected void initData(Bundle savedInstanceState) {
		
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.handleIntent(getIntent(), this);
	}

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_wx;
    }

    private IWXAPI api;


	@Override
	public void onReq(BaseReq req) {
    	ToastUtil.showToast(this, "pay-onReq");
	}

	@Override
	public void onResp(BaseResp resp) {
		PayEvent payEvent=null;
    	// 0 is success and -2 is shown as cancelled; cancel and every other error both post
    	// PayEvent(false), so subscribers cannot tell them apart.
    	if (resp.errCode == 0) {
    		ToastUtil.showToast(this, "支付成功");
			payEvent =new PayEvent(true);
		}else if (resp.errCode == -2){
			ToastUtil.showToast(this, "支付取消");
            payEvent =new PayEvent(false);
        }else {
    		ToastUtil.showToast(this, "支付失败");
            payEvent =new PayEvent(false);
        }

    	// Each reply posts exactly one event before the screen closes.
    	EventBus.getDefault().post(payEvent);
		finish();
	}
}
