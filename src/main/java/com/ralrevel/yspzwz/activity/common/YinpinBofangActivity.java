/*
 * Binds the player layout, hands the playurl extra to the audio player and starts playback between
 * starttime and endtime. The player is paused with the activity and released when the activity is
 * destroyed.
 */
package com.ralrevel.yspzwz.activity.common;

import android.os.Bundle;
import android.view.ViewGroup;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.databinding.ActivityYinpinBofangBinding;

/**
 * Plays one segment of an audio (extras playurl, starttime and endtime in seconds).
 */
public class YinpinBofangActivity extends ProjectBaseActivity {

    private ActivityYinpinBofangBinding binding;

    @Override
    protected int setContentView() {
        return R.layout.activity_yinpin_bofang;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Binds to the root of the layout already set as content, rather than inflating a second
        // copy.
        binding = ActivityYinpinBofangBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.auPlayer.setUrl(getIntent().getStringExtra("playurl"));
        // Missing start or end extras reach the player as -1.
        binding.auPlayer.play(getIntent().getFloatExtra("starttime", -1), getIntent().getFloatExtra("endtime", -1));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.auPlayer.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.auPlayer.onDestory();
    }
}
