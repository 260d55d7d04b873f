/*
 * Shows the signed-in user's name, avatar and coin balance, loads the price packages into a
 * three-column grid, and keeps the selected package's price and contents in the text views. Buying
 * takes three steps. confirm asks the server to create an order for the chosen priceid, netSuccess
 * turns the returned order data into a WeChat PayReq, and a PayEvent delivered on the main thread
 * closes the waiting dialog and reloads the balance. Redeeming an activation code posts the code
 * and also reloads the balance on success. Each reply is routed by its request address in
 * netSuccess, and a failure only hides the dialog.
 */
package com.ralrevel.yspzwz.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.adapter.JiageAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.PriceShopBean;
import com.ralrevel.yspzwz.event.PayEvent;
import com.ralrevel.yspzwz.net.RequestAddress;
import com.ralrevel.yspzwz.net.bean.OrderCreateBean;
import com.ralrevel.yspzwz.net.bean.PriceListBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Buying conversion coins: the coin packages, the user's balance, WeChat Pay for the chosen
 * package, and an activation code as the other way in.
 */
public class ZhifuActivity extends ProjectBaseActivity implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.rv_jiage)
    RecyclerView rv_jiage;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_xianzai)
    TextView tv_xianzai;
    @BindView(R.id.tv_huiyuanneirong)
    TextView tv_huiyuanneirong;

    /**
     * Backing list shared with JiageAdapter. It is refilled in place when the price list arrives,
     * so the adapter's reference stays valid, and the selected index is reset at the same time.
     */
    private final List<PriceShopBean> prices = new ArrayList<>();
    private JiageAdapter jiageAdapter;
    /**
     * Created and registered in initData, then used to send the pay request once an order has been
     * created.
     */
    private IWXAPI api;

    @Override
    protected int setContentView() {
        return R.layout.activity_zhifu;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Sizes the top spacer to the status bar height so the content starts below the status
        // bar.
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        rv_jiage.setLayoutManager(new GridLayoutManager(getCurrentContext(), 3));
        // The screen passes itself as the adapter's listeners, so taps on a package come back to
        // itemClickListener.
        jiageAdapter = new JiageAdapter(getCurrentContext(), prices, this, this);
        rv_jiage.setAdapter(jiageAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_nickname.setText(StringUtil.getUIStr(ProjectApp.getInstance().getUser_2().getNickname()));
        Glide.with(getCurrentContext()).load(ProjectApp.getInstance().getUser_2().getHeadimage())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.morentouxiang).error(R.mipmap.morentouxiang)).into(iv_head);
        // Registers the app with WeChat before any pay request is sent; the same id string goes to
        // both calls.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The balance and price requests run together, and netSuccess tells their replies apart by
        // address.
        getUserShop();
        startNet(new BaseParams().addParams("appid", ProjectApp.getInstance().getAppid()).createParams(),
                NetType.GET, RequestAddress.URL_GETPRICELIST, PriceListBean.class);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object object) {
        // Moving the selection redraws the whole grid so the old highlight clears, then the price
        // text follows the new position.
        jiageAdapter.setChoseposition(position);
        jiageAdapter.notifyDataSetChanged();
        showPrice();
    }

    @Override
    public void onClick(View v) {

    }

    private void showPrice() {
        // Reads the package at the adapter's selected index, so callers must make sure prices is
        // not empty; an index past the end would throw.
        PriceShopBean price = prices.get(jiageAdapter.getChoseposition());
        // Price is stored in hundredths: 990 becomes 9.9 before formatting.
        tv_price.setText("￥" + StringUtil.getUIStr(price.getPrice() / 100f));
        // The contents read as the coin count plus the remark after a comma; the comma is dropped
        // when the remark is empty.
        tv_huiyuanneirong.setText(StringUtil.getUIStr(price.getShopnumber()) + "个转换币" + (StringUtil.isEmpty(price.getRemark()) ? "" : "，" + price.getRemark()));
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.ib_kefu)
    void kefu() {
        goTo(KefuActivity.class);
    }

    /**
     * Asks for an activation code and redeems it for coins.
     */
    @OnClick(R.id.tv_jihuamo)
    void jihuoma() {
        EditText et_code = new EditText(getCurrentContext());
        et_code.setHint("请输入激活码");
        new AlertDialog.Builder(getCurrentContext())
                .setTitle("激活码兑换")
                .setView(et_code)
                .setNegativeButton("取消", null)
                .setPositiveButton("兑换", (dialog, which) -> {
                    String code = et_code.getText().toString().trim();
                    // An empty code only shows a hint. AlertDialog buttons dismiss the dialog
                    // anyway, so the user has to open it again.
                    if (StringUtil.isEmpty(code)) {
                        ToastUtil.showToast(getCurrentContext(), "请输入激活码");
                        return;
                    }
                    // The waiting dialog is closed in the URL_USECODE branch of netSuccess or in
                    // netFail.
                    showNetDialog();
                    startNet(new BaseParams()
                            .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                            .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                            .addParams("code", code)
                            .createParams(), NetType.POST, RequestAddress.URL_USECODE, BaseBean.class);
                })
                .show();
    }

    @OnClick(R.id.tv_fuzhiyonghuid)
    void fuzhiid() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("userid", ProjectApp.getInstance().getUser_2().getUserid()));
        ToastUtil.showToast(getCurrentContext(), "用户ID已复制");
    }

    @OnClick(R.id.rl_confirm)
    void confirm() {
        // Without a loaded price list there is no priceid to order, and reading the selected
        // package would throw.
        if (prices.isEmpty()) {
            ToastUtil.showToast(getCurrentContext(), "价格未获取到");
            return;
        }
        showNetDialog("正在创建订单");
        startNet(new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("priceid", prices.get(jiageAdapter.getChoseposition()).getPriceid())
                .createParams(), NetType.POST, RequestAddress.URL_CREATEORDER, OrderCreateBean.class);
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean bean, String raw, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> files) {
        super.netSuccess(url, tag, bean, raw, extra, params, heads, files);
        // The balance reply is matched by this literal address rather than a RequestAddress
        // constant, and only status 0 updates the text.
        if ("http://api.service.example/kdgk/user/getShop".equals(url)) {
            if (bean.getStatue() == 0) {
                tv_xianzai.setText("现有转换币:" + StringUtil.getUIStr(bean.getShop().getShopnumber()));
            }
        } else if (RequestAddress.URL_GETPRICELIST.equals(url)) {
            PriceListBean listBean = (PriceListBean) bean;
            if (listBean.getStatue() == 0 && listBean.getData() != null) {
                // The new list replaces the old one. The selection goes back to the first package
                // because an old index may not exist in the new list, and showPrice is skipped for
                // an empty list, where index 0 would throw.
                prices.clear();
                prices.addAll(listBean.getData());
                jiageAdapter.setChoseposition(0);
                jiageAdapter.notifyDataSetChanged();
                if (!prices.isEmpty()) {
                    showPrice();
                }
            }
        } else if (RequestAddress.URL_CREATEORDER.equals(url)) {
            OrderCreateBean orderBean = (OrderCreateBean) bean;
            if (orderBean.getStatue() == 0) {
                // The dialog stays up while WeChat handles the payment; payChange hides it when
                // the PayEvent comes back.
                showNetDialog("正在调用微信支付", true);
                PayReq req = new PayReq();
                req.appId = orderBean.getData().getAppId();
                req.partnerId = orderBean.getData().getPartnerId();
                req.prepayId = orderBean.getData().getPrepayId();
                // Fixed package value that the WeChat SDK expects for app payments; every other
                // field comes from the server's order data.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = orderBean.getData().getNonceStr();
                req.timeStamp = orderBean.getData().getTimeStamp();
                req.sign = orderBean.getData().getSign();
                api.sendReq(req);
            } else {
                // A refused order only closes the dialog.
                hideNetDialog();
            }
        } else if (RequestAddress.URL_USECODE.equals(url)) {
            hideNetDialog();
            // On success the balance is reloaded so the new coins show.
            if (bean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "兑换成功");
                getUserShop();
            }
        }
    }

    @Override
    protected void netFail(String url, String tag, Exception e, Object extra, Map<String, Object> params, Map<String, String> heads, Map<String, String> files) {
        super.netFail(url, tag, e, extra, params, heads, files);
        // Any failed request, whatever its address, closes the waiting dialog so the screen can be
        // used again.
        hideNetDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payChange(PayEvent payEvent) {
        // The dialog opened for payment is closed whether or not the payment succeeded; only
        // success reloads the balance.
        hideNetDialog();
        if (payEvent.isPay()) {
            getUserShop();
        }
    }
}
