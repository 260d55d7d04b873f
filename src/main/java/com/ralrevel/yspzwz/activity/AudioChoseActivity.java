/*
 * Screen that only supplies its layout resource to ProjectBaseActivity through setContentView;
 * every other hook it overrides is left empty.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Bundle;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;

public class AudioChoseActivity extends ProjectBaseActivity {
    @Override
    protected int setContentView() {
        return R.layout.activity_audio_chose;
    }

    /**
     * Nothing is read or restored here, so savedInstanceState goes unused.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void intScreen() {

    }
}
