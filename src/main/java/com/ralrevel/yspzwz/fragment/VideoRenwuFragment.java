/*
 * Shows a horizontal list of fenleis and, under it, a vertical list of the renwus that belong to
 * the chosen fenlei. All data comes from the fragment arguments, the video url under "videourl"
 * and a serializable list under "renwus", and setData attaches adapters to the two RecyclerViews
 * that initViews has laid out. Both adapters report back to this fragment as item and click
 * listener, so each callback tells the source apart by adapter class or view id. Picking a fenlei
 * refills renwus; a renwu row or its ib_xiazai button opens a screen with the video url and that
 * row's start and end times.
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
import com.ralrevel.yspzwz.adapter.RenwuAdapter;
import com.ralrevel.yspzwz.adapter.RenwuFenleiAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseFragment;
import com.ralrevel.yspzwz.bean.VideoRenwuBean;
import com.ralrevel.yspzwz.bean.VideoRenwuFenleiBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoRenwuFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener{
    @BindView(R.id.rv_fenlei)
    RecyclerView rv_fenlei;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    /**
     * Filled once in setData and handed to renwuFenleiAdapter as the same list object, so click
     * positions from that adapter index straight into it.
     */
    private List<VideoRenwuFenleiBean> fenleis = new ArrayList<>();
    /**
     * Backing list of renwuAdapter; setRenwus replaces its contents in place rather than swapping
     * the object, so the adapter keeps seeing it.
     */
    private List<VideoRenwuBean> renwus = new ArrayList<>();
    private RenwuFenleiAdapter renwuFenleiAdapter;
    private RenwuAdapter renwuAdapter;

    /**
     * Read from the arguments and forwarded as "playurl" or "mediaurl" depending on which screen
     * is opened.
     */
    private String videourl;

    @Override
    public void setListeners() {
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_video_renwu;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        // The fenlei row scrolls sideways, while rv_data below uses the default vertical layout.
        rv_fenlei.setLayoutManager(new LinearLayoutManager(getCurrentContext(),LinearLayoutManager.HORIZONTAL,false));
        // The 10 dp gap is converted to pixels for the current screen before it reaches the
        // decoration.
        rv_fenlei.addItemDecoration(new ItemDecorationPowerful(0, ColorUtil.getResourceColor(getCurrentContext(),R.color.white),ScreenUtil.dp2px(10,getCurrentContext())));
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_data.addItemDecoration(new ItemDecorationPowerful(1,ColorUtil.getResourceColor(getCurrentContext(),R.color.white),ScreenUtil.dp2px(10,getCurrentContext())));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // The fragment must be created with arguments; if none were set, getArguments() returns
        // null and this line throws.
        videourl=getArguments().getString("videourl");
        // A missing "renwus" key yields null and leaves fenleis empty; a value that is not an
        // ArrayList throws ClassCastException here.
        ArrayList<VideoRenwuFenleiBean> data= (ArrayList<VideoRenwuFenleiBean>) getArguments().getSerializable("renwus");
        if(data!=null){
            fenleis.addAll(data);
        }
        renwuFenleiAdapter = new RenwuFenleiAdapter(getCurrentContext(), fenleis, this, this);
        // Marks the first fenlei as chosen, matching the setRenwus(0) call below.
        renwuFenleiAdapter.setChosePosition(0);
        rv_fenlei.setAdapter(renwuFenleiAdapter);
        renwuAdapter=new RenwuAdapter(getCurrentContext(), renwus, this, this) ;
        rv_data.setAdapter(renwuAdapter);
        // Guards setRenwus, whose fenleis.get(0) would throw on an empty list; with no fenleis,
        // both lists stay empty.
        if (!fenleis.isEmpty()) {
            setRenwus(0);
        }

    }

    /**
     * Copies the appears list of the fenlei at position into renwus; if that entry or its appears
     * is null, renwus keeps what it held before, yet the adapter is still refreshed.
     */
    private void setRenwus(int position) {
        VideoRenwuFenleiBean videoRenwuFenleiBean = fenleis.get(position);
        if (videoRenwuFenleiBean != null&&videoRenwuFenleiBean.getAppears()!=null) {
            // Clearing first makes this a replacement: choosing fenlei 1 after fenlei 0 shows only
            // fenlei 1's rows instead of both.
            renwus.clear();
            renwus.addAll(videoRenwuFenleiBean.getAppears());
        }
        renwuAdapter.notifyDataSetChanged();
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
        if (RenwuFenleiAdapter.class == key) {
            // Tapping the fenlei that is already chosen does nothing, so the list is not rebuilt
            // needlessly.
            if (position != renwuFenleiAdapter.getChosePosition()) {
                renwuFenleiAdapter.setChosePosition(position);
                // A full refresh redraws both the newly chosen and the previously chosen fenlei.
                renwuFenleiAdapter.notifyDataSetChanged();
                setRenwus(position);
            }
        } else if (RenwuAdapter.class == key) {
            // position refers to renwus as filled for the currently chosen fenlei.
            VideoRenwuBean videoRenwuBean = renwus.get(position);
            Bundle bundle=new Bundle();
            bundle.putString("playurl",videourl);
            bundle.putFloat("starttime",videoRenwuBean.getStarttime());
            bundle.putFloat("endtime",videoRenwuBean.getEndtime());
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
        // Only the ib_xiazai view is handled; clicks on any other view are ignored.
        if(v.getId()==R.id.ib_xiazai){
            // The adapter must have stored the row position as an Integer tag; a null tag throws
            // on unboxing and any other type throws ClassCastException.
            int position= (int) v.getTag();
            VideoRenwuBean videoRenwuBean = renwus.get(position);
            Bundle bundle=new Bundle();
            // Same values as a row click, but under "mediaurl" and sent to SpjqActivity instead of
            // ShipinBofangActivity.
            bundle.putString("mediaurl",videourl);
            bundle.putFloat("starttime",videoRenwuBean.getStarttime());
            bundle.putFloat("endtime",videoRenwuBean.getEndtime());
            goTo(SpjqActivity.class,bundle);
        }
    }
}
