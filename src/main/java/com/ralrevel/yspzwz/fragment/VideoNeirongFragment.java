/*
 * Lists a video's text segments, passed in as the "neirongs" argument along with the video address
 * in "videourl". Tapping a row plays that segment's time span in ShipinBofangActivity, the
 * download button opens SpjqActivity with the same span, and the copy button puts the segment's
 * text on the clipboard. Unlike the scene list, this fragment reads its arguments and attaches the
 * adapter in initViews, and setData stays empty. Every click path looks up wenbens by row position
 * or by the button's Integer tag.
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

public class VideoNeirongFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    private WenbenAdapter wenbenAdapter;
    private String videourl;
    private List<WenbenBean> wenbens=new ArrayList<>();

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
        return R.layout.fragment_video_neirong;
    }

    @Override
    public void initViews(View mContentView, Bundle savedInstanceState) {
        // getArguments() must not be null; a missing "neirongs" list leaves the screen empty, and
        // a value that is not an ArrayList throws ClassCastException.
        videourl=getArguments().getString("videourl");
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        List<WenbenBean> wenbens0= (ArrayList<WenbenBean>) getArguments().getSerializable("neirongs");
        if (wenbens0!=null) {
            wenbens.addAll(wenbens0);
        }
        wenbenAdapter = new WenbenAdapter(getCurrentContext(), wenbens, this, this);
        wenbenAdapter.setType(2);
        rv_data.setAdapter(wenbenAdapter);
    }

    @Override
    public void setData(Bundle savedInstanceState) {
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
        // Only clicks from WenbenAdapter are handled, and position indexes wenbens.
        if(WenbenAdapter.class==fromCls){
            WenbenBean bean=wenbens.get(position);
            Bundle bundle=new Bundle();
            // Uses the same keys as the scene list: "playurl" for the player and "mediaurl" for
            // the clip screen below.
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
            // The tag must be an Integer row index into wenbens.
            int pos = (int) v.getTag();
            WenbenBean bean=wenbens.get(pos);
            Bundle bundle=new Bundle();
            bundle.putString("mediaurl",videourl);
            bundle.putFloat("starttime",bean.getStarttime());
            bundle.putFloat("endtime",bean.getEndtime());
            goTo(SpjqActivity.class,bundle);
        }else if (v.getId() == R.id.ib_itemfuzhi) {
            int pos = (int) v.getTag();
            WenbenBean wb=wenbens.get(pos);
            // Copies the segment's content as plain text, replacing whatever the clipboard held;
            // getActivity() returns null once the fragment is detached, and the call would then
            // throw.
            ClipboardManager mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);//获取剪切板管理器
            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            ClipData clipData = ClipData.newPlainText("simple text", wb.getContent());
            mClipboardManager.setPrimaryClip(clipData);
            ToastUtil.showToast(getCurrentContext(),"复制成功");
        }
    }
}
