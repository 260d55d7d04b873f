/*
 * Lets the user filter a list of sentence items passed in by the caller and returns the picked
 * item's index in that full list. initData reads the full list from the "juzi" extra and makes an
 * empty result list that the adapter shows. Each text edit is trimmed and passed to mOptionSearch,
 * which calls back into getKeyword; getKeyword refills the result list and refreshes the adapter.
 * A tap in itemClickListener maps the shown row back to the full list by start time and ends the
 * screen with that index.
 */
package com.ralrevel.yspzwz.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.adapter.JuziAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.bean.JuziBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.OptionSearch;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends ProjectBaseActivity implements OnItemClickListener,TextWatcher, OptionSearch.IFinishListener {
    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.v_stateBar)
    View v_stateBar;


    private JuziAdapter juziAdapter;
    private List<JuziBean> juzis;
    private List<JuziBean> alljuzi;
    private String keyword;

    @OnClick(R.id.tv_cancel)
    void exit(){
        finish();
    }

    private OptionSearch mOptionSearch;

    @Override
    protected int setContentView() {
        return R.layout.activity_search;
    }

    /**
     * The translucent status bar and fullscreen layout flags let content draw under the status
     * bar, so initView makes v_stateBar as tall as the status bar to keep the search field below
     * it.
     */
    @Override
    protected void intScreen() {
        //沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initView() {
        rv_search.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        ViewGroup.LayoutParams layoutParams = v_stateBar.getLayoutParams();
        layoutParams.height= ScreenUtil.getStatusBarHeight(getCurrentContext());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Holds every item to search. The search and click code use it without a null check, so
        // callers must supply the "juzi" extra.
        alljuzi = (List<JuziBean>)getIntent().getSerializableExtra("juzi");

        // Shared with the adapter: getKeyword changes this list in place and then notifies the
        // adapter.
        juzis = new ArrayList<>();

        juziAdapter = new JuziAdapter(getCurrentContext(),juzis,this,-1);
        rv_search.setAdapter(juziAdapter);

        // Search results arrive on the main looper through getKeyword, so the list and adapter are
        // only touched on the UI thread.
        mOptionSearch = new OptionSearch(getMainLooper());
        mOptionSearch.setListener(this);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initListener() {
        search_et.addTextChangedListener(this);
    }

    @Override
    public void itemClickListener(View view, Class TClass, int position, Object item) {

        // Stays -1 when no item in the full list has the tapped row's start time. If several
        // match, the loop keeps the last one.
        int p = -1;
        for(int i = 0;i<alljuzi.size();i++){

            if(alljuzi.get(i).getStartTime()==juzis.get(position).getStartTime()){
                p=i;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("position",p);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {

        // Trimming means input that is only spaces searches as empty and clears the results.
        String k = s.toString().trim();
        mOptionSearch.optionSearch(k);
    }

    @Override
    public void getKeyword(String str) {

        // Clearing first means empty input shows no rows. For example, "ab" keeps every item whose
        // text contains "ab", matched case-sensitively, in full-list order.
        juzis.clear();
        if(!StringUtil.isEmpty(str)){
            keyword = str;

            for(JuziBean juzi:alljuzi){
                if(juzi.getStr().contains(str)){
                    juzis.add(juzi);
                }
            }

        }

        // The adapter still receives the keyword when it is empty. The keyword field is left as it
        // was.
        juziAdapter.setKeyword(str);
        juziAdapter.notifyDataSetChanged();
    }
}
