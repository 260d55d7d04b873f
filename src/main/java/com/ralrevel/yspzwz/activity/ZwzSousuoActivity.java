/*
 * Searches a list of text entries supplied by the caller and lets the user copy or play them.
 * initData loads the full list from the intent into allWenbens, while wenbens holds only the
 * current matches and is the list handed to the adapter. Each edit of the search box is trimmed
 * and passed to mOptionSearch, whose listener is this activity's getKeyword; that method refills
 * wenbens and refreshes the adapter. Tapping a row opens a video or audio player on the shared
 * media URL, cued to that entry's start and end times. The copy button puts the entry's text on
 * the clipboard.
 */
package com.ralrevel.yspzwz.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.activity.common.ShipinBofangActivity;
import com.ralrevel.yspzwz.activity.common.YinpinBofangActivity;
import com.ralrevel.yspzwz.adapter.WenbenAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.WenbenBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.OptionSearch;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ZwzSousuoActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener, OptionSearch.IFinishListener, TextWatcher {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    private WenbenAdapter wenbenAdapter;
    private List<WenbenBean> wenbens = new ArrayList<>();
    /**
     * Holds every entry received from the intent; it is filled only in initData and is the source
     * that each search filters.
     */
    private List<WenbenBean> allWenbens = new ArrayList<>();
    /**
     * Chooses what a row tap opens: 1 and 2 open the video player, 4 opens the audio player, and
     * any other value does nothing.
     */
    private int type;
    private String keyword;
    private String mediaurl;
    private OptionSearch mOptionSearch;

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent status bar lets content draw under it, and initView sizes v_bar to
            // the status bar height to fill that strip.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //更改状态栏文字颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        tv_search.setVisibility(View.GONE);
        rv_search.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        et_search.setHint("请输入关键词");
    }

    @Override
    protected void initData(Bundle bundle) {
        // Falls back to the field's current value, 0, when the extra is absent.
        type = getIntent().getIntExtra("type", type);
        mediaurl = getIntent().getStringExtra("mediaurl");
        // If the extra is missing, allWenbens stays empty and every search yields no rows.
        ArrayList<WenbenBean> wenbenBeans = (ArrayList<WenbenBean>) getIntent().getSerializableExtra("wenbens");
        if (wenbenBeans != null) {
            allWenbens.addAll(wenbenBeans);
        }
        wenbenAdapter = new WenbenAdapter(getCurrentContext(), wenbens, this, this);
        wenbenAdapter.setType(type);
        rv_search.setAdapter(wenbenAdapter);
        // Created with the main looper and with this activity as listener, which routes search
        // results back to getKeyword.
        mOptionSearch = new OptionSearch(getMainLooper());
        mOptionSearch.setListener(this);
    }

    @Override
    protected void initListener() {
        et_search.addTextChangedListener(this);
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_zwz_sousuo;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_itemfuzhi: {
                // The tag must hold the row's Integer index into wenbens; any other tag type
                // throws on the cast.
                int position = (int) view.getTag();
                WenbenBean wenbenBean = wenbens.get(position);
                ClipboardManager cm = (ClipboardManager) getSystemService(getCurrentContext().CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("simple text", wenbenBean.getContent()));
                ToastUtil.showToast(getCurrentContext(), "复制成功");
                break;
            }
        }
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        switch (type) {
            case 1:
            case 2: {
                // position indexes wenbens, the filtered list, not allWenbens, so it matches the
                // row shown on screen.
                WenbenBean wenbenBean = wenbens.get(position);
                Bundle bundle = new Bundle();
                // These keys are the ones ShipinBofangActivity reads in its initData, where -1 for
                // either time means play the whole file.
                bundle.putString("playurl", mediaurl);
                bundle.putFloat("starttime", wenbenBean.getStarttime());
                bundle.putFloat("endtime", wenbenBean.getEndtime());
                goTo(ShipinBofangActivity.class, bundle);
                break;
            }
            case 4: {
                WenbenBean wenbenBean = wenbens.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("playurl", mediaurl);
                bundle.putFloat("starttime", wenbenBean.getStarttime());
                bundle.putFloat("endtime", wenbenBean.getEndtime());
               goTo(YinpinBofangActivity.class,bundle);
                break;
            }
        }

    }

    @Override
    public void getKeyword(String keyword) {
        // Because the list is cleared first, an empty keyword leaves no rows, while the adapter
        // keeps the previous keyword.
        wenbens.clear();
        if (!StringUtil.isEmpty(keyword)) {
            this.keyword = keyword;
            wenbenAdapter.setKeyword(keyword);
            for (WenbenBean allWenben : allWenbens) {
                // Matching is a plain case-sensitive substring test: with keyword "bc", the
                // contents "abc" and "xbcx" match but "ABC" does not.
                if (allWenben.getContent().contains(keyword)) {
                    wenbens.add(allWenben);
                }
            }
        }
        wenbenAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming means input made only of spaces counts as an empty keyword.
        String s = editable.toString().trim();
        mOptionSearch.optionSearch(s);
    }
}
