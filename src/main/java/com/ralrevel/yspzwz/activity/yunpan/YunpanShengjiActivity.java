/*
 * Shows the signed-in user's avatar, nickname, coin balance and cloud-storage usage, lists the
 * upgrade price options, and posts an upgrade request for the chosen option. initData builds the
 * adapter over the shared prices list and fires three GET requests. netSuccess matches each reply
 * by URL to fill the list, the balance text or the usage bar. The adapter's current position is
 * the selection state shared by all of these: item clicks set it, a successful price load resets
 * it to the first row, and kaishishengji reads it to pick the priceid. A successful upgrade reply
 * closes the activity.
 */
package com.ralrevel.yspzwz.activity.yunpan;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.adapter.YunpanPriceAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.YunpanPriceBean;
import com.ralrevel.yspzwz.net.bean.GetYunpanBiBean;
import com.ralrevel.yspzwz.util.YunpanUtil;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YunpanShengjiActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_wodebi)
    TextView tv_wodebi;
    @BindView(R.id.tv_kongjian)
    TextView tv_kongjian;
    @BindView(R.id.v_kongjian)
    View v_kongjian;
    private YunpanPriceAdapter yunpanPriceAdapter;
    private List<YunpanPriceBean> prices=new ArrayList<>();
    private RequestOptions headOptions;
    @Override
    protected void intScreen() {
        // Lets content draw under the status bar on API 21 and up; v_bar, sized in initView, fills
        // the space the bar covers.
        if (Build.VERSION.SDK_INT >= 21) {
            //需要设置Window flag
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        tv_middle.setText("云盘升级");
        if (Build.VERSION.SDK_INT >= 21) {
            ViewGroup.LayoutParams layoutParams = v_bar.getLayoutParams();
            // Only done on API 21 and up, where the translucent flag is set, so older devices keep
            // the height from the layout.
            layoutParams.height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_data.addItemDecoration(new ItemDecorationPowerful(1,
                ColorUtil.getResourceColor(getCurrentContext(), R.color.white), 10));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter is given the same prices list that netSuccess later appends to, so the list
        // must be changed in place rather than replaced. The activity serves as both its click
        // listener and its item click listener.
        yunpanPriceAdapter=new YunpanPriceAdapter(getCurrentContext(),prices,this,this);
        rv_data.setAdapter(yunpanPriceAdapter);
        headOptions=new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .error(R.mipmap.morentouxiang)
                .placeholder(R.mipmap.morentouxiang);
        // Crops the avatar to a circle and shows the default image while loading and when loading
        // fails.
        Glide.with(getCurrentContext()).load(ProjectApp.getInstance().getUser_2().getHeadimage()).apply(headOptions).into(iv_head);
        tv_name.setText(StringUtil.getUIStr(ProjectApp.getInstance().getUser_2().getNickname()));
        // All three requests start without waiting on each other; their replies reach netSuccess
        // or netFail and are told apart only by URL, so they may finish in any order.
        startNet(new BaseParams().addParams("userid",ProjectApp.getInstance().getUser_2().getUserid()).createParams(),
                NetType.GET, "http://api.example/kdgk/user/getShop", BaseBean.class);
        startNet(new BaseParams().addParams("appid",ProjectApp.getInstance().getAppid()).createParams(),
                NetType.GET, "http://api.example/kdgk/yunpan/getYunpanShengjiBi", GetYunpanBiBean.class);
        startNet(new BaseParams()
                        .addParams("userid",ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("appid", ProjectApp.getInstance().getAppid())
                        .createParams(),
                NetType.GET, "http://api.example/kdgk/yunpan/getYunpan", BaseBean.class);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_yunpan_shengji;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void itemClickListener(View itemView, Class viewClass, int whichButton, Object o) {
        // Only clicks from the price adapter are handled: whichButton is taken as the row to
        // select, and the list is redrawn so the old and new selections both refresh.
        if (YunpanPriceAdapter.class == viewClass){
            yunpanPriceAdapter.setCurPosition(whichButton);
            yunpanPriceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void netSuccess(String url, String tag, BaseBean result, String lastNetTag, Object lastActivityObject, Map<String, Object> isCache, Map<String, String> postStrings, Map<String, String> getStrings) {
        super.netSuccess(url, tag, result, lastNetTag, lastActivityObject, isCache, postStrings, getStrings);
        // These URL strings must match exactly the ones given to startNet, or the reply falls
        // through every branch.
        if ("http://api.example/kdgk/yunpan/getYunpanShengjiBi".equals(url)){
            GetYunpanBiBean getYunpanBiBean= (GetYunpanBiBean) result;
            // A status of 0 is treated as success; any other status leaves the screen unchanged.
            if (getYunpanBiBean.getStatue()==0){
                prices.addAll(getYunpanBiBean.getData());
                // Preselects the first row after loading, so the upgrade button does not report
                // that nothing is chosen.
                yunpanPriceAdapter.setCurPosition(0);
                yunpanPriceAdapter.notifyDataSetChanged();
            }
        }else if ("http://api.example/kdgk/user/getShop".equals(url)){
            if (result.getStatue()==0){
                tv_wodebi.setText("我的转换币:"+StringUtil.getUIStr(result.getShop().getShopnumber()));
            }
        }else if ("http://api.example/kdgk/yunpan/getYunpan".equals(url)){
            if (result.getStatue()==0){
                tv_kongjian.setText("我的云盘:"+ YunpanUtil.getFileSizeStr(result.getYunpan().getZhanyongkongjian())+"/"+
                        YunpanUtil.getFileSizeStr(result.getYunpan().getZongkongjian()));
                ProjectApp.getInstance().getsWidth();
                ScreenUtil.dp2px(48f,getCurrentContext());
                // used share of the screen width
                int p= (int)(result.getYunpan().getZhanyongkongjian()*ProjectApp.getInstance().getsWidth()/result.getYunpan().getZongkongjian());
                ViewGroup.LayoutParams layoutParams=v_kongjian.getLayoutParams();
                layoutParams.width=p;
            }
        }else if ("http://api.example/kdgk/yunpan/upgradeYunpan".equals(url)){
            // The dialog opened in kaishishengji is closed here on success and in netFail on
            // failure, so it is hidden whatever the outcome.
            hideNetDialog();
            if (result.getStatue()==0){
                ToastUtil.showToast(getCurrentContext(),"升级成功");
                finish();
            }
        }
    }

    @Override
    protected void netFail(String url, String tag, Exception e, Object lastActivityObject, Map<String, Object> isCache, Map<String, String> postStrings, Map<String, String> getStrings) {
        super.netFail(url, tag, e, lastActivityObject, isCache, postStrings, getStrings);
        // Only the upgrade request needs failure handling, to close its dialog; the other branches
        // do nothing.
        if ("http://api.example/kdgk/yunpan/getYunpanShengjiBi".equals(url)){
        }else if ("http://api.example/kdgk/user/getShop".equals(url)){
        }else if ("http://api.example/kdgk/yunpan/getYunpan".equals(url)){
        }else if ("http://api.example/kdgk/yunpan/upgradeYunpan".equals(url)){
            hideNetDialog();
        }
    }

    @OnClick({R.id.ib_back})
    void exit(){
        finish();
    }

    @OnClick({R.id.bt_kaishishengji})
    void kaishishengji(){
        // A position of -1 means no row is selected, so this check must run before the position is
        // used as an index into prices.
        if (yunpanPriceAdapter.getCurPosition()==-1){
            ToastUtil.showToast(getCurrentContext(),"请选择升级类型");
            return;
        }
        YunpanPriceBean yunpanPriceBean = prices.get(yunpanPriceAdapter.getCurPosition());
        showNetDialog();
        // The POST carries the user id, the user's token and the selected option's priceid.
        startNet(new BaseParams().addParams("userid",ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token",ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("priceid",yunpanPriceBean.getPriceid())
                .createParams(),
                NetType.POST, "http://api.example/kdgk/yunpan/upgradeYunpan", BaseBean.class);
    }
}
