/*
 * Starts a LoadDataTask in initData and handles its DownDataEvent posts on the main thread. Status
 * 3 is progress, 0 is success and 1 is failure. Success and failure both close the screen. Leaving
 * early cancels the task in onDestroy.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Bundle;

import com.gy.mbaselibrary.utils.ToastUtil;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.event.DownDataEvent;
import com.ralrevel.yspzwz.event.DownSuccessEvent;
import com.ralrevel.yspzwz.task.LoadDataTask;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Downloads one file (extras downladurl, downloadid, filetype, type 0 video / 1 audio / 2 apk,
 * tagstr) with LoadDataTask, shows the progress, and hands the file on as a DownSuccessEvent
 * carrying the opener's download id and tag.
 */
public class DownloadActivity extends ProjectBaseActivity {

    private LoadDataTask loadDataTask;
    private String downloadId;
    private String tagStr;

    @Override
    protected int setContentView() {
        return R.layout.activity_download;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("downladurl");
        downloadId = getIntent().getStringExtra("downloadid");
        tagStr = getIntent().getStringExtra("tagstr");
        // The file name is the download id plus the given extension: id "42" and type "mp4" give
        // "42.mp4". A missing extra appears as "null" in the name.
        String fileName = downloadId + "." + getIntent().getStringExtra("filetype");
        showNetDialog("开始下载");
        loadDataTask = new LoadDataTask(getCurrentContext(), fileName);
        loadDataTask.execute(url);
    }

    @Override
    protected void initListener() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downData(DownDataEvent event) {
        // Statuses other than 3, 0 and 1 are ignored.
        if (event.getStatue() == 3) {
            // Percent done is the current count times 100 over the total. With whole-number
            // counts, 3 of 8 gives 300 / 8 = 37.
            showNetDialog("已下载" + event.getCurcount() * 100 / event.getAllcount() + "%");
        } else if (event.getStatue() == 0) {
            hideNetDialog();
            ToastUtil.showToast(getCurrentContext(), "下载完成");
            // Sends back the opener's id and tag with the file's absolute path, so receivers can
            // tell which download finished.
            EventBus.getDefault().post(new DownSuccessEvent(downloadId, event.getFile().getAbsolutePath(), tagStr));
            finish();
        } else if (event.getStatue() == 1) {
            hideNetDialog();
            ToastUtil.showToast(getCurrentContext(), "下载失败");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadDataTask != null) {
            // cancel(true) may interrupt the task's worker thread when the screen closes
            // mid-download.
            loadDataTask.cancel(true);
        }
    }
}
