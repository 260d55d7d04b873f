/*
 * Runs a purchase screen that shows the logged-in user's name, avatar and remaining time, loads a
 * list of prices into a three-column grid and lets the user pick one. Confirm sends an
 * order-create request for the chosen price, and its reply is turned into a WeChat PayReq sent
 * through the IWXAPI. Every network reply arrives in success or fail, keyed by request code, and
 * these handlers share the prices list and its adapter. A PayEvent received on the EventBus ends
 * the flow by posting ZhscChangeEvent and closing the screen. The bus registration in initData is
 * paired with the unregister in onDestroy.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.adapter.JiageAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.event.PayEvent;
import com.ralrevel.yspzwz.event.ZhscChangeEvent;
import com.ralrevel.yspzwz.bean.PriceShopBean;
import com.ralrevel.yspzwz.net.bean.GetPriceBean;
import com.ralrevel.yspzwz.net.bean.GetZhscBean;
import com.ralrevel.yspzwz.net.bean.OrderCreateBean;
import com.ralrevel.yspzwz.net.request.GetPriceRequest;
import com.ralrevel.yspzwz.net.request.GetZhscRequest;
import com.ralrevel.yspzwz.net.request.OrderCreateRequest;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KaitongActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_shichang)
    TextView tv_shichang;
    @BindView(R.id.rv_jiage)
    RecyclerView rv_jiage;
    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * Holds the remaining-time data from the last CODE_GETZHSC reply, and is set only when that
     * reply's status is 0.
     */
    private GetZhscBean.DataBean zhscbean;
    /**
     * Created in initData and used only in success to send the payment request.
     */
    private IWXAPI api;
    @Override
    protected int setContentView() {
        return R.layout.activity_kaitong;
    }
    @Override
    protected void intScreen(){
        // The translucent status bar flag is set only on API 21 and above. The content can then
        // draw under the status bar, which v_bar covers in initView.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    @Override
    protected void initTitle() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Sets the spacer view to exactly the status bar height, so the content below it starts
        // under the bar.
        v_bar.getLayoutParams().height=ScreenUtil.getStatusBarHeight(getCurrentContext());
        rv_jiage.setLayoutManager(new GridLayoutManager(getCurrentContext(),3));
    }

    private RequestOptions headOptions;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so payChange receives PayEvent only while
        // this screen exists.
        EventBus.getDefault().register(this);
        // Loads the avatar as a circle, cached on disk and in memory, with the default image shown
        // while loading and on error.
        headOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .error(R.mipmap.touxiangmoren)
                .skipMemoryCache(false)
                .placeholder(R.mipmap.touxiangmoren);
        // Only a logged-in user gets the profile shown and the remaining-time request sent.
        // Otherwise finish is called, but the rest of this method still runs.
        if (ProjectApp.getInstance().isLogin()){
            tv_nickname.setText(StringUtil.getUIStr(ProjectApp.getInstance().getUser_2().getNickname()));
            Glide.with(getCurrentContext()).load(ProjectApp.getInstance().getUser_2().getHeadimage()).placeholder(R.mipmap.touxiangmoren).error(R.mipmap.touxiangmoren).apply(headOptions).into(iv_head);
            new GetZhscRequest(getCurrentContext(),this).getZhsc(ProjectApp.getInstance().getUser_2().getUserid(),ProjectApp.getInstance().getUser_2().getToken());
        }else {
            finish();
        }
        api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The adapter is given the same prices list that success refills, so notifyDataSetChanged
        // there shows the new data.
        jiageAdapter=new JiageAdapter(getCurrentContext(),prices,this,this);
        rv_jiage.setAdapter(jiageAdapter);
        new GetPriceRequest(getCurrentContext(),this).getPrice();
    }

    @Override
    public void onClick(View view) {
    }
    @OnClick(R.id.tv_confirm)
    void confirm(){
        // An order is created only when at least two prices are loaded. The price id is taken from
        // the adapter's chosen position.
        if (prices.size()>=2){
            showNetDialog("正在创建订单");
            new OrderCreateRequest(getCurrentContext(),this).createOrder(ProjectApp.getInstance().getUser_2().getUserid(),ProjectApp.getInstance().getUser_2().getToken(),prices.get(jiageAdapter.getChoseposition()).getPriceid());
        }else {
            ToastUtil.showToast(getCurrentContext(),"价格未获取到");
        }
    }
    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }
    private JiageAdapter jiageAdapter;
    private List<PriceShopBean> prices=new ArrayList<>();
    @Override
    public <T> void success(int requestCode, String url, T responseBean, final String message, Object flag, Map<String, Object> params, Map<String, String> formData, Map<String, String> Heads) {
        super.success(requestCode, url, responseBean, message, flag, params, formData, Heads);
        // Each branch casts responseBean to the bean type for its request code, and in each one a
        // status of 0 means success.
        if (requestCode==R.id.CODE_GETZHSC){
            GetZhscBean zhscBean= (GetZhscBean) responseBean;
            if (zhscBean.getStatue()==0){
                zhscbean=zhscBean.getData();
                tv_shichang.setText("剩余时长:"+zhscbean.getShichangstr());
            }
        }else if (requestCode==R.id.CODE_GETPRICE){
            GetPriceBean zhscBean= (GetPriceBean) responseBean;
            if (zhscBean.getStatue()==0){
                if (zhscBean.getData()!=null){
                    // Clears and refills the existing list instead of replacing it, because the
                    // adapter holds this exact instance.
                    prices.clear();
                    prices.addAll(zhscBean.getData());
                    jiageAdapter.notifyDataSetChanged();
                    if (prices.size()>0){
                        // Shows the first price divided by 100; for example, a stored value of
                        // 1990 becomes 19.9 before formatting and gets the ￥ prefix.
                        tv_price.setText("￥"+StringUtil.getUIStr(Float.valueOf(prices.get(0).getPrice()/100f)));
                    }

                }
            }

        }else if (requestCode==R.id.CODE_CREATEORDER){
            OrderCreateBean zhscBean= (OrderCreateBean) responseBean;
            if (zhscBean.getStatue()==0){
                // The dialog stays open while WeChat handles the payment, and payChange hides it
                // when the PayEvent arrives.
                showNetDialog("正在调用微信支付",true);
                PayReq req = new PayReq();
                req.appId =zhscBean.getData().getAppId();
                req.partnerId = zhscBean.getData().getPartnerId();
                req.prepayId = zhscBean.getData().getPrepayId();
                // The package value is fixed, while every other request field comes from the
                // server's order reply.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = zhscBean.getData().getNonceStr();
                req.timeStamp = zhscBean.getData().getTimeStamp();
                req.sign = zhscBean.getData().getSign();
                //调起微信支付
                api.sendReq(req);
            }else {
                // Dismisses the dialog opened in confirm when the server rejects the order.
                hideNetDialog();
            }

        }
    }

    @Override
    public void fail(int requestCode, String url, Exception exception, Object flag, Map<String, Object> params, Map<String, String> formData, Map<String, String> Heads) {
        super.fail(requestCode, url, exception, flag, params, formData, Heads);
        // Only order creation opens a dialog, so only its failure needs to hide one.
        if (requestCode==R.id.CODE_CREATEORDER){
            hideNetDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payChange(PayEvent event) {
        // Hides the payment dialog and notifies subscribers that the remaining time has changed
        // before closing.
        hideNetDialog();
        EventBus.getDefault().post(new ZhscChangeEvent());
        finish();
    }
    @Override
    public void itemClickListener(View view, Class clazz, int position, Object bean) {
        // Stores the index that confirm reads, redraws the grid to show the selection and updates
        // the price label with the same division by 100.
        jiageAdapter.setChoseposition(position);
        jiageAdapter.notifyDataSetChanged();
        tv_price.setText("￥"+StringUtil.getUIStr(Float.valueOf(prices.get(position).getPrice()/100f)));
    }
}
