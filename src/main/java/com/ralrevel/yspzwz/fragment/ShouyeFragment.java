/*
 * Builds a home screen made of a four-entry tool grid, an auto-playing two-image banner and a
 * ViewPager holding one TaskFragment. initViews sets up the status-bar spacer and the grid.
 * setData then fills the grid list, builds the pager and configures the banner. Grid taps arrive
 * in itemClickListener with a position into fenleis, and the entry's id string chooses the next
 * activity, in one case only after a choice is made in a bottom dialog. Taps reported by
 * FenleiXuanzeAdapter move the pager instead, and tapping any banner page opens ZhifuActivity.
 */
package com.ralrevel.yspzwz.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.LianjieZwzActivity;
import com.ralrevel.yspzwz.activity.SpjxTijiaoActivity;
import com.ralrevel.yspzwz.activity.SpzwzTijiaoActivity;
import com.ralrevel.yspzwz.activity.YpzwzTijiaoActivity;
import com.ralrevel.yspzwz.activity.ZhifuActivity;
import com.ralrevel.yspzwz.adapter.FenleiShouyeAdapter;
import com.ralrevel.yspzwz.adapter.FenleiXuanzeAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseFragment;
import com.ralrevel.yspzwz.bean.TbFenlei;
import com.ralrevel.yspzwz.dialog.ZwzTypeDialog;
import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.adapter.GridDividerItemDecoration;
import com.gy.mbaselibrary.glidetransform.GlideRoundTransform;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShouyeFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.rv_types)
    RecyclerView rv_types;
    @BindView(R.id.bgab_home)
    BGABanner bgab_home;
    @BindView(R.id.vp_data)
    ViewPager vp_data;
    /**
     * Grid entries in display order; itemClickListener reads them by position.
     */
    private ArrayList<TbFenlei> fenleis = new ArrayList<>();
    private FenleiShouyeAdapter fenleiShouyeAdapter;
    private FragmentAdapter fragmentAdapter;
    /**
     * Pages shown by vp_data; setTypsFragment adds exactly one.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Stays null until the first tap on the SHIPINZHUANWENZI entry, then is reused, so its
     * listener is attached only once.
     */
    private ZwzTypeDialog zwzTypeDialog;
    /**
     * Starts false and is set by the first fillBannerItem call, so the banner's inner ViewPager is
     * configured only once.
     */
    private boolean bannerinit;

    @Override
    public int setLayout() {
        return R.layout.fragment_shouye;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Lets content draw under the status bar and sizes v_bar to the bar's height so the layout
        // starts below it. Below API 21, v_bar keeps its height from the layout.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        rv_types.setLayoutManager(new GridLayoutManager(getCurrentContext(), 4));
        rv_types.addItemDecoration(new GridDividerItemDecoration(ScreenUtil.dp2px(15, getCurrentContext()),
                ColorUtil.getResourceColor(getCurrentContext(), R.color.white)));
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // These id strings must match those tested in itemClickListener, and the order of adding
        // sets each entry's grid position.
        fenleis.add(new TbFenlei("SHIPINZHUANWENZI", "视频转文字", R.mipmap.icon_spzwz));
        fenleis.add(new TbFenlei("SHIPINJIEXI", "视频深度解析", R.mipmap.icon_spsdjx));
        fenleis.add(new TbFenlei("LIANJIEZHUANWENZI", "链接转文字", R.mipmap.icon_ljzwz));
        fenleis.add(new TbFenlei("YUYINZHUANWENZI", "音频转文字", R.mipmap.icon_ypzwz));

        fenleiShouyeAdapter = new FenleiShouyeAdapter(getCurrentContext(), fenleis, this);
        rv_types.setAdapter(fenleiShouyeAdapter);
        setTypsFragment();
        setBanner();
    }

    /**
     * Wraps a single TaskFragment, given type -1 through its arguments, in a FragmentAdapter. The
     * child fragment manager is used because these pages sit inside this fragment.
     */
    private void setTypsFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", -1);
        TaskFragment taskFragment = new TaskFragment();
        taskFragment.setArguments(bundle);
        mFagments.add(taskFragment);
        fragmentAdapter = new FragmentAdapter(mFagments, getChildFragmentManager());
        vp_data.setAdapter(fragmentAdapter);

    }

    /**
     * Feeds two drawable ids into the banner. Each page's image is loaded by Glide with a
     * GlideRoundTransform applied and no animation.
     */
    private void setBanner() {
        final List bannerresources = new ArrayList();
        bannerresources.add(R.mipmap.home_banner1);
        bannerresources.add(R.mipmap.home_banner2);
        List<String> list1 = new ArrayList<>();
        // One entry per image keeps list1 the same length as bannerresources; both lists go to
        // setData below.
        list1.add("");
        list1.add("");

        final RequestOptions headOptions = new RequestOptions().transform(new GlideRoundTransform(10, GlideRoundTransform.TransType.TYPE_ALL));
        bgab_home.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                // position indexes bannerresources directly. That list holds only Integer resource
                // ids, so the cast matches what was added, and model is not used.
                Integer addr = (Integer) bannerresources.get(position);
                ImageView iv = (ImageView) itemView;
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(getCurrentContext()).load(addr).apply(headOptions).dontAnimate().into(iv);
                // fillBannerItem runs for every page, so the flag limits the clipping and 12dp
                // page-margin setup to the first call.
                if (!bannerinit) {
                    bannerinit = true;
                    bgab_home.getViewPager().setClipChildren(false);
                    bgab_home.getViewPager().setPageMargin(ScreenUtil.dp2px(12, getCurrentContext()));
                }
                // A fresh listener is attached each time a page is filled. Every page opens the
                // same ZhifuActivity.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goTo(ZhifuActivity.class);
                    }
                });
            }
        });
        bgab_home.setAutoPlayAble(true);
        bgab_home.setData(bannerresources, list1);
        bgab_home.setPageChangeDuration(5000);

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object o) {
        // Class objects are compared by identity, which tells apart taps from the two adapters.
        if (FenleiShouyeAdapter.class == clazz) {
            TbFenlei fenlei = fenleis.get(position);
            if ("SHIPINZHUANWENZI".equals(fenlei.getFenleiid())) {
                if (zwzTypeDialog == null) {
                    zwzTypeDialog = new ZwzTypeDialog(getCurrentContext(), R.style.bottom_dialog_base);
                    zwzTypeDialog.setListener(new ZwzTypeDialog.ControlListener() {
                        @Override
                        public void controlListener(int res) {
                            // res 1 opens SpzwzTijiaoActivity with sfjisuzwz true, and res 0 opens
                            // it with false. Any other value opens nothing.
                            if (res == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("sfjisuzwz", true);
                                goTo(SpzwzTijiaoActivity.class, bundle);
                            } else if (res == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("sfjisuzwz", false);
                                goTo(SpzwzTijiaoActivity.class, bundle);
                            }
                        }
                    });
                }
                zwzTypeDialog.show();
            } else if ("LIANJIEZHUANWENZI".equals(fenlei.getFenleiid())) {
                goTo(LianjieZwzActivity.class);
            } else if ("SHIPINJIEXI".equals(fenlei.getFenleiid())) {
                goTo(SpjxTijiaoActivity.class);
            } else if ("YUYINZHUANWENZI".equals(fenlei.getFenleiid())) {
                goTo(YpzwzTijiaoActivity.class);
            }
        } else if (FenleiXuanzeAdapter.class == clazz) {
            // Taps from FenleiXuanzeAdapter switch pages, and the check skips setCurrentItem when
            // the tapped page is already showing.
            if (vp_data.getCurrentItem() != position) {
                vp_data.setCurrentItem(position);
            }
        }
    }

    @Override
    public void lazyLoadData() {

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
        // Defers to the base class with no handling of its own.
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
