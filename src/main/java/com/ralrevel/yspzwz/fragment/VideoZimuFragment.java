/*
 * Lists the WenbenBean rows passed under the "zimus" argument in a single vertical RecyclerView
 * and turns taps on them into actions. A row tap opens ShipinBofangActivity with the video url and
 * that row's start and end times, the ib_xiazai button opens SpjqActivity with the same values
 * under "mediaurl", and ib_itemfuzhi copies the row's content to the system clipboard. The
 * fragment acts as both item and click listener for WenbenAdapter, and the buttons find their row
 * through the position stored in their view tag.
 */
package com.ralrevel.yspzwz.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.SpjqActivity;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;
import com.ralrevel.yspzwz.adapter.WenbenAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseFragment;
import com.ralrevel.yspzwz.bean.WenbenBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoZimuFragment extends ProjectBaseFragment implements OnItemClickListener,View.OnClickListener{
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    /**
     * Filled once in setData and given to wenbenAdapter as the same list object, so every click
     * position indexes into it.
     */
    private List<WenbenBean> wenbens = new ArrayList<>();
    private WenbenAdapter wenbenAdapter;

    /**
     * Taken from the arguments and forwarded to whichever screen a click opens.
     */
    private String videourl;

    @Override
    public void setListeners() {
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_video_zimu;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // Arguments are required; without them getArguments() is null and this throws.
        videourl=getArguments().getString("videourl");
        // A missing "zimus" key leaves wenbens empty, so the list simply shows no rows.
        ArrayList<WenbenBean> data= (ArrayList<WenbenBean>) getArguments().getSerializable("zimus");
        if(data!=null){
            wenbens.addAll(data);
        }
        wenbenAdapter=new WenbenAdapter(getCurrentContext(), wenbens, this, this) ;
        // The type is set before the adapter is attached, so it is in place before any row is
        // bound.
        wenbenAdapter.setType(2);
        rv_data.setAdapter(wenbenAdapter);
    }

    @Override
    public void lazyLoadData() {

    }


    @Override
    protected void otherLogin() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    protected void mResume() {

    }

    @Override
    public void itemClickListener(View view, Class key, int position, Object data) {
        // Only clicks reported by WenbenAdapter are handled; any other key is ignored.
        if (WenbenAdapter.class == key) {
            WenbenBean wenben = wenbens.get(position);
            Bundle bundle=new Bundle();
            bundle.putString("playurl",videourl);
            bundle.putFloat("starttime",wenben.getStarttime());
            bundle.putFloat("endtime",wenben.getEndtime());
            goTo(ShipinBofangActivity.class,bundle);
        }
    }
    @Override
    protected void netSuccess(String flag, String path, BaseBean baseBean, String taskTag, Object t, Map<String, Object> timeMap, Map<String, String> headMap, Map<String, String> paramMap) {
        super.netSuccess(flag, path, baseBean, taskTag, t, timeMap, headMap, paramMap);
    }
    @Override
    protected void netFail(String flag, String path, Exception e, Object t, Map<String, Object> timeMap, Map<String, String> headMap, Map<String, String> paramMap) {
        super.netFail(flag, path, e, t, timeMap, headMap, paramMap);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_xiazai){
            // Both buttons rely on the adapter storing the row position as an Integer tag, and a
            // missing tag throws on unboxing.
            int position= (int) v.getTag();
            WenbenBean wenben = wenbens.get(position);
            Bundle bundle=new Bundle();
            bundle.putString("mediaurl",videourl);
            bundle.putFloat("starttime",wenben.getStarttime());
            bundle.putFloat("endtime",wenben.getEndtime());
            goTo(SpjqActivity.class,bundle);
        }else if(v.getId()==R.id.ib_itemfuzhi){
            int position= (int) v.getTag();
            WenbenBean wenbenBean = wenbens.get(position);
            String content = wenbenBean.getContent();
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("simple text", content);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            // The toast is shown whenever this branch runs, since nothing above reports a failure.
            ToastUtil.showToast(getCurrentContext(),"复制成功");
        }
    }
}
