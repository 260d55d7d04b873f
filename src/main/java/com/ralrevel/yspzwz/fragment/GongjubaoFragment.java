/*
 * Shows a screen with a title and a four-column grid of two tool entries, each opening its own
 * activity when tapped. initViews prepares the status-bar spacer, the title and the grid layout.
 * setData fills fenleis and hands it to a FenleiShouyeAdapter, which reports taps back through
 * itemClickListener with a position. That position indexes fenleis, and the entry's id string
 * picks the activity, so the ids added in setData and those checked in itemClickListener must stay
 * in step. The network and lifecycle hooks either do nothing or defer to the base class.
 */
package com.ralrevel.yspzwz.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.SpqsyActivity;
import com.ralrevel.yspzwz.activity.spzyp.SpzypActivity;
import com.ralrevel.yspzwz.adapter.FenleiShouyeAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseFragment;
import com.ralrevel.yspzwz.bean.TbFenlei;
import com.gy.mbaselibrary.adapter.GridDividerItemDecoration;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Map;

public class GongjubaoFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.rv_types)
    RecyclerView rv_types;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    /**
     * Entries in adapter order. A tap's position is read as an index into this list, so it must
     * not be reordered once the adapter is built.
     */
    private ArrayList<TbFenlei> fenleis = new ArrayList<>();
    private FenleiShouyeAdapter fenleiShouyeAdapter;

    @Override
    public int setLayout() {
        return R.layout.fragment_gongjubao;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // FLAG_TRANSLUCENT_STATUS plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN let the layout draw under
        // the status bar, so v_bar is resized to the bar's height to push the content below it.
        // The light-status-bar flag only takes effect from API 23, and below API 21 v_bar keeps
        // its height from the layout.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        tv_middle.setText("工具箱");
        rv_types.setLayoutManager(new GridLayoutManager(getCurrentContext(), 4));
        // The 15dp divider size is converted to pixels for the current screen before it is passed
        // along with the white color.
        rv_types.addItemDecoration(new GridDividerItemDecoration(ScreenUtil.dp2px(15, getCurrentContext()),
                ColorUtil.getResourceColor(getCurrentContext(), R.color.white)));
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // The first argument is the id that itemClickListener matches on. The other two are a
        // label and a mipmap icon passed to the adapter.
        fenleis.add(new TbFenlei("DUANSHIPINQUSHUIYIN", "短视频去水印", R.mipmap.ic_shipinqushuiyin));
        fenleis.add(new TbFenlei("SHIPINZHUANYINPIN", "视频转音频", R.mipmap.ic_shipinzhuanyinpin));

        // Passing this as the listener routes grid taps to itemClickListener.
        fenleiShouyeAdapter = new FenleiShouyeAdapter(getCurrentContext(), fenleis, this);
        rv_types.setAdapter(fenleiShouyeAdapter);
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object o) {
        // Only taps reported by FenleiShouyeAdapter are handled. The ids are compared with equals,
        // and an id that matches neither branch opens nothing.
        if (FenleiShouyeAdapter.class == clazz) {
            TbFenlei fenlei = fenleis.get(position);
            if ("DUANSHIPINQUSHUIYIN".equals(fenlei.getFenleiid())) {
                goTo(SpqsyActivity.class);
            } else if ("SHIPINZHUANYINPIN".equals(fenlei.getFenleiid())) {
                goTo(SpzypActivity.class);
            }
        }
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public <T> void success(String action, String netWorkId, T data, String msg, Object netStatus, Map<String, Object> params, Map<String, String> requestHeaders, Map<String, String> requestFiles) {
        // Only defers to the base class and adds no handling of its own.
        super.success(action, netWorkId, data, msg, netStatus, params, requestHeaders, requestFiles);
    }

    @Override
    public void fail(String action, String netWorkId, Exception e, Object netStatus, Map<String, Object> params, Map<String, String> requestHeaders, Map<String, String> requestFiles) {
        super.fail(action, netWorkId, e, netStatus, params, requestHeaders, requestFiles);
    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    protected void otherLogin() {

    }

    @Override
    protected void netSuccess(String action, String netWorkId, BaseBean baseBean, String message, Object netStatus, Map<String, Object> params, Map<String, String> requestHeaders, Map<String, String> requestFiles) {
        super.netSuccess(action, netWorkId, baseBean, message, netStatus, params, requestHeaders, requestFiles);
    }

    @Override
    protected void netFail(String action, String netWorkId, Exception e, Object netStatus, Map<String, Object> params, Map<String, String> requestHeaders, Map<String, String> requestFiles) {
        super.netFail(action, netWorkId, e, netStatus, params, requestHeaders, requestFiles);
    }

    @Override
    public void onClick(View view) {

    }
}
