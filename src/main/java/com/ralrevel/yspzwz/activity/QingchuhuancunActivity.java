/*
 * Shows the size of FileUtil.IDEA_CACHE_IN_BASE in megabytes. On tap, it empties that folder on a
 * worker thread, then shows a toast and recomputes the size back on the main thread.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.databinding.ActivityQingchuhuancunBinding;

import java.io.File;

/**
 * Shows how much the app's cache holds and empties it.
 */
public class QingchuhuancunActivity extends ProjectBaseActivity {

    private ActivityQingchuhuancunBinding binding;

    @Override
    protected int setContentView() {
        return R.layout.activity_qingchuhuancun;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        binding = ActivityQingchuhuancunBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showSize();
    }

    @Override
    protected void initListener() {
        binding.tvQingchu.setOnClickListener(v -> new Thread(() -> {
            // Deletion runs off the main thread; the UI update is posted back and skipped if the
            // screen has been destroyed.
            delete(new File(FileUtil.IDEA_CACHE_IN_BASE));
            UIUtils.post(() -> {
                if (!isdestory) {
                    ToastUtil.showToast(getCurrentContext(), "清除成功");
                    showSize();
                }
            });
        }).start());
    }

    private void showSize() {
        long size = FileUtil.getFileSize(new File(FileUtil.IDEA_CACHE_IN_BASE));
        // Bytes become megabytes by two divisions by 1024, e.g. 3145728 bytes is 3.0 before
        // StringUtil.getPointTwoDouble formats it.
        binding.tvHuancundaxiao.setText(StringUtil.getPointTwoDouble(size / 1024d / 1024d) + "M");
    }

    /**
     * Deletes what a folder holds, keeping the folder.
     */
    private void delete(File dir) {
        File[] children = dir.listFiles();
        // listFiles() returns null for a missing folder or one that cannot be listed, so there is
        // nothing to delete.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A subfolder is emptied first because File.delete() removes only empty
                // directories; the top folder itself is never deleted.
                delete(child);
            }
            child.delete();
        }
    }
}
