/*
 * Shows the single text passed in the launching intent under the "result" extra; the other
 * base-activity setup hooks are left empty.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.gy.mbaselibrary.utils.StringUtil;

public class ResultActivity extends ProjectBaseActivity {
    @BindView(R.id.tv_result)
    TextView tv_result;
    String result;
    @Override
    protected void intScreen() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_result;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle params) {
        // A missing extra leaves result null before it goes through StringUtil.getUIStr.
        result =getIntent().getStringExtra("result");
        tv_result.setText(StringUtil.getUIStr(result));
    }
}
