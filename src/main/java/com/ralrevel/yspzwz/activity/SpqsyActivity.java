/*
 * Lets the user paste text containing a short-video link, cuts it down to a short form of the
 * link, and sends it encrypted to a parsing service that returns a playable video address. On
 * start, initData asks for the action's price; its response fills taskPrice, shop and the cost and
 * balance labels, and the start button refuses to run until both are set. A successful parse
 * stores the address in videourl and then charges the action through userAction. When that charge
 * succeeds, the player screen opens with the stored address. The network dialog is opened before
 * the parse call and stays up until the charge answers.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.TaskPriceBean;
import com.ralrevel.yspzwz.net.bean.DspjiexiResultBean;
import com.ralrevel.yspzwz.net.bean.GetTaskPriceBean;
import com.ralrevel.yspzwz.util.ClipBoardUtil;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.IMSCodec;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

public class SpqsyActivity extends ProjectBaseActivity {
    /**
     * Address returned by the parse call, held until the charge succeeds and the player is opened.
     */
    String videourl;
    @BindView(R.id.et_neirong)
    EditText et_neirong;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.tv_wodebi)
    TextView tv_wodebi;
    @BindView(R.id.tv_xiaohao)
    TextView tv_xiaohao;
    private TaskPriceBean taskPrice;

    @Override
    protected int setContentView() {
        return R.layout.activity_spqsy;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initView() {
        tv_middle.setText("短视频去水印");
        // Draws the layout under a translucent status bar with dark icons, and gives the v_bar
        // spacer the status-bar height so the content below is not covered.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            ViewGroup.LayoutParams layoutParams = v_bar.getLayoutParams();
            layoutParams.height  = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle intentData) {
        actionid = "DSPQSY";
        getActionPrice(actionid);
    }

    @OnClick(R.id.tv_qingkong) void qingkong(){
        et_neirong.setText("");
    }

    /**
     * An empty clipboard leaves the current input unchanged.
     */
    @OnClick(R.id.et_zhantie) void zhantie(){
        String s = ClipBoardUtil.paste(getCurrentContext());
        if (!StringUtil.isEmpty(s)){
            et_neirong.setText(s);
        }
    }

    @OnClick(R.id.bt_kaishijiexi) void kaishijiexi(){
        // Both are only filled by the price response, so a click before it arrives, or after a
        // failed price fetch, stops here.
        if (taskPrice==null || shop==null){
            ToastUtil.showToast(getCurrentContext(),"获取任务价格失败");
            return;
        }
        // The action's cost is compared with the user's coin balance, and a shortfall sends the
        // user to the payment screen instead of parsing.
        if (taskPrice.getShopnumber()>shop.getShopnumber()){
            ToastUtil.showToast(getCurrentContext(),"您的转换币不足");
            goTo(ZhifuActivity.class);
            return;
        }
        String url = et_neirong.getText().toString().trim();
        if (!StringUtil.isEmpty(url)){
            if (url.contains("http")){
                // Drops any text before the first "http", because the pasted share text may carry
                // words ahead of the link.
                String substring1 = url.substring(url.indexOf("http"));
                // Index of the third '/' as given by StringUtil.getIndexOf, which is the end of
                // the host. -1 means the text has no path.
                int indexOf = StringUtil.getIndexOf("/", substring1, 3);
                if (indexOf==-1){
                    ToastUtil.showToast(getCurrentContext(),"请输入正确的链接");
                    return;
                }
                String substring = substring1.substring(0, indexOf);
                String substring2 = substring1.substring(indexOf);
                // After the third slash, keep only the leading letters and digits of the path
                boolean isCheng = false;
                String youxiao="";
                for (int i = 0; i <substring2.length() ; i++) {
                    char c = substring2.charAt(i);
                    if (isCheng){
                        if (StringUtil.isEnglishOrNumberChar(c)){
                            youxiao+=c;
                        }else {
                            break;
                        }
                    }
                    isCheng = true;
                }
                String sostr = substring+"/"+youxiao;
                String encrypt1 = IMSCodec.encrypt(sostr, "YOUR_KEY");
                // '%' is escaped before spaces; doing it the other way round would turn each "%20"
                // into "%2520".
                String encrypt = encrypt1.replaceAll("%", "%25");
                String encrypt2 = encrypt.replaceAll(" ", "%20");
                showNetDialog();
                startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("urlstr",encrypt2)
                        .createParams(), NetType.POST, "https://api.example/kdgk/dspjx/dspjx", DspjiexiResultBean.class);
            }else{
                ToastUtil.showToast(getCurrentContext(),"请输入正确的链接");
            }
        }else {
            ToastUtil.showToast(getCurrentContext(),"请输入正确的链接");
        }
    }

    @Override
    protected void netSuccess(String url, String json, BaseBean baseBean, String tips, Object blockPack, Map<String, Object> headParams, Map<String, String> responseHeaders, Map<String, String> responseInfos) {
        super.netSuccess(url, json, baseBean, tips, blockPack, headParams, responseHeaders, responseInfos);
        // The dialog is left open on success because userAction starts a second request, whose
        // reply hides it.
        if ("https://api.example/kdgk/dspjx/dspjx".equals(url)){
            DspjiexiResultBean dspjiexiResultBean = (DspjiexiResultBean) baseBean;
            if (dspjiexiResultBean.getStatue()==0){
                videourl = dspjiexiResultBean.getData();
                userAction(actionid,1);
            }else {
                hideNetDialog();
            }
        } else if ("http://api.service.example/kdgk/taskPrice/useAction".equals(url)) {
            hideNetDialog();
            if (baseBean.getStatue()==0){
                Bundle bundle = new Bundle();
                bundle.putString("playurl",videourl);
                bundle.putBoolean("sfdsp",true);
                bundle.putBoolean("hideaction",false);
                goTo(ShipinBofangActivity.class,bundle);
            }
        } else if ("http://api.service.example/kdgk/user/getShop".equals(url)) {
            if (baseBean.getStatue()==0){
                tv_wodebi.setText("我的转换币:"+baseBean.getShop().getShopnumber());
            }
        } else if ("http://api.service.example/kdgk/taskPrice/getActionPrice2".equals(url)) {
            GetTaskPriceBean getTaskPriceBean = (GetTaskPriceBean) baseBean;
            if (getTaskPriceBean.getStatue()==0){
                taskPrice = getTaskPriceBean.getData();
                // With no price data, shop and both labels keep their old values and the start
                // button keeps refusing.
                if (taskPrice==null)return;
                shop = getTaskPriceBean.getShop();
                tv_xiaohao.setText("消耗转换币:"+taskPrice.getShopnumber());
                tv_wodebi.setText("我的转换币:"+getTaskPriceBean.getShop().getShopnumber());
            }
        }
    }

    @Override
    protected void netFail(String url, String json, Exception e, Object blockPack, Map<String, Object> headParams, Map<String, String> responseHeaders, Map<String, String> responseInfos) {
        super.netFail(url, json, e, blockPack, headParams, responseHeaders, responseInfos);
        // Only the two requests that open the dialog need it hidden on failure.
        if ("https://api.example/kdgk/dspjx/dspjx".equals(url)){
            hideNetDialog();
        }else if ("http://api.service.example/kdgk/taskPrice/useAction".equals(url)){
            hideNetDialog();
        }
    }

    @OnClick(R.id.ib_back) void back(){
        finish();
    }
}
