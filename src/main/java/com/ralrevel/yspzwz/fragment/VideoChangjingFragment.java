/*
 * Lists video scenes passed in through the fragment arguments. Tapping a row plays that scene's
 * time span in ShipinBofangActivity, and a row's download button opens SpjqActivity with the same
 * span. Nothing is fetched from the network: the video address and the scene list come only from
 * the "videourl" and "changjings" arguments read in setData. Both click paths look up changjings
 * by row position.
 */
package com.ralrevel.yspzwz.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.SpjqActivity;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;
import com.ralrevel.yspzwz.adapter.ChangjingAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseFragment;
import com.ralrevel.yspzwz.bean.VideoChangjingBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoChangjingFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    private ChangjingAdapter changjingAdapter;
    /**
     * Address of the whole video; each scene is a start time and an end time within it.
     */
    private String videourl;
    private List<VideoChangjingBean> changjings=new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_video_zimu;
    }

    @Override
    public void initViews(View mContentView, Bundle savedInstanceState) {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        // Separates rows with a 10 dp white gap.
        rv_data.addItemDecoration(new ItemDecorationPowerful(1, ColorUtil.getResourceColor(getCurrentContext(), R.color.white), ScreenUtil.dp2px(10,getCurrentContext())));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // getArguments() must not be null here; the "changjings" value must be an ArrayList or
        // absent, and a missing list leaves the screen empty.
        videourl=getArguments().getString("videourl");
        List<VideoChangjingBean> changjings0= (ArrayList<VideoChangjingBean>) getArguments().getSerializable("changjings");
        if (changjings0!=null) {
            // Copied into the fragment's own list, so the adapter's list is never null.
            changjings.addAll(changjings0);
        }
        changjingAdapter = new ChangjingAdapter(getCurrentContext(), changjings, this, this);
        rv_data.setAdapter(changjingAdapter);
    }

    @Override
    public void setListeners() {

    }

    @Override
    protected void netSuccess(String url, String tag, final BaseBean bean, String status, final Object extraData, Map<String, Object> extraparams, Map<String, String> netheads, Map<String, String> apiheaders) {
        super.netSuccess(url, tag, bean, status, extraData, extraparams, netheads, apiheaders);
    }

    @Override
    protected void netFail(String url, String tag, Exception e, Object extraData, Map<String, Object> extraparams, Map<String, String> netheads, Map<String, String> apiheaders) {
        super.netFail(url, tag, e, extraData, extraparams, netheads, apiheaders);
    }

    @Override
    public void itemClickListener(View view, Class fromCls, int position, Object obj) {
        // Only clicks from ChangjingAdapter are handled, and position indexes changjings.
        if(ChangjingAdapter.class==fromCls){
            VideoChangjingBean bean=changjings.get(position);
            Bundle bundle=new Bundle();
            // The player receives the address under "playurl", while the clip screen below gets it
            // under "mediaurl".
            bundle.putString("playurl",videourl);
            bundle.putFloat("starttime",bean.getStarttime());
            bundle.putFloat("endtime",bean.getEndtime());
            goTo(ShipinBofangActivity.class,bundle);
        }
    }

    @Override
    protected void otherLogin() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_xiazai) {
            // Needs the button's tag to be an Integer row index into changjings.
            int pos = (int) v.getTag();
            VideoChangjingBean bean=changjings.get(pos);
            Bundle bundle=new Bundle();
            bundle.putString("mediaurl",videourl);
            bundle.putFloat("starttime",bean.getStarttime());
            bundle.putFloat("endtime",bean.getEndtime());
            goTo(SpjqActivity.class,bundle);
        }
    }
}
