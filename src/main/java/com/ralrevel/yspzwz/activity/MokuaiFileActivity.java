/*
 * Lists video or audio files from one source and returns the tapped file to the caller. The extra
 * "type" chooses video (0) or audio (any other value), and that choice sets the adapter, the
 * accepted extensions and the BaseFile subclass. A list passed under "files" is shown directly.
 * Otherwise folders(chosetype) is scanned on a background thread and the results are posted back
 * to the main thread. Tapping a row finishes the screen with RESULT_OK and the chosen file.
 */
package com.ralrevel.yspzwz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.leon.lfilepickerlibrary.filter.LFileFilter;
import com.leon.lfilepickerlibrary.utils.FileUtils;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.adapter.AudioChoseAdapter;
import com.ralrevel.yspzwz.adapter.VideoChoseAdapter;
import com.ralrevel.yspzwz.base.ProjectBaseActivity;
import com.ralrevel.yspzwz.databinding.ActivityMokuaiFileBinding;
import com.vincent.filepicker.filter.entity.AudioFile;
import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import java.io.File;
import java.util.ArrayList;

/**
 * The files of one source (extra chosetype: 100-103 video, 200-203 audio; last digit 0 camera or
 * recordings, 1 WeChat, 2 QQ, 3 cloud drive). A list handed in under "files" is shown as it is;
 * otherwise the source's folders are read. The chosen file goes back under "file" with "type"
 * and "laguage".
 */
public class MokuaiFileActivity extends ProjectBaseActivity implements OnItemClickListener {
    /**
     * Extensions given to LFileFilter when type is 0; AUDIO_TYPES is used for every other type.
     */
    static final String[] VIDEO_TYPES = {"mp4", "rm", "rmvb", "wmv", "avi", "3gp", "amv", "dmv", "flv"};
    static final String[] AUDIO_TYPES = {"mpeg", "mp3", "x-ms-wma", "aac", "amr"};

    private ActivityMokuaiFileBinding binding;
    /**
     * Shared by the adapter and itemClickListener, which reads rows by adapter position; it is
     * changed only on the main thread and each change is followed by notifyDataSetChanged().
     */
    private final ArrayList<BaseFile> files = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private int type;

    @Override
    protected int setContentView() {
        return R.layout.activity_mokuai_file;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        binding = ActivityMokuaiFileBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.rvFiles.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        setTitle(getIntent().getStringExtra("title"));
        // The adapter wraps the same list that the scan later fills, so showing new rows needs
        // only a notify.
        adapter = type == 0 ? new VideoChoseAdapter(getCurrentContext(), files, this) : new AudioChoseAdapter(getCurrentContext(), files, this);
        binding.rvFiles.setAdapter(adapter);
        // A list supplied by the caller skips the folder scan entirely.
        ArrayList<BaseFile> given = getIntent().getParcelableArrayListExtra("files");
        if (given != null) {
            files.addAll(given);
            adapter.notifyDataSetChanged();
            return;
        }
        // Defaults to -1, which folders() maps to an empty array, so the scan then finds nothing.
        int chosetype = getIntent().getIntExtra("chosetype", -1);
        // Walking folders and reading each file's duration runs off the main thread; found is
        // local, so the shown list is untouched until the post.
        new Thread(() -> {
            ArrayList<BaseFile> found = new ArrayList<>();
            for (String folder : folders(chosetype)) {
                // The last argument is the size limit handed to getFileListNotFold: 1024 for
                // chosetype 200 and 5 * 1024 = 5120 for every other source.
                for (File file : FileUtils.getFileListNotFold(folder, new LFileFilter(type == 0 ? VIDEO_TYPES : AUDIO_TYPES), false, chosetype == 200 ? 1024 : 5 * 1024)) {
                    found.add(toBaseFile(file));
                }
            }
            UIUtils.post(() -> {
                // Skips the update if the screen was destroyed while the scan ran.
                if (!isdestory) {
                    files.addAll(found);
                    adapter.notifyDataSetChanged();
                }
            });
        }).start();
    }

    /**
     * The folders a source keeps its files in, as the chooser counts them.
     */
    static String[] folders(int chosetype) {
        // Chosetypes 100, 103 and 203 fall to default and get no folders here.
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The QQ receive folder is scanned for both 102 and 202.
        String qq = root + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/";
        switch (chosetype) {
            case 101:
                return new String[]{root + "/Pictures/WeiXin/"};
            case 102:
                return new String[]{root + "/Movies/", qq};
            case 200:
                return new String[]{root + "/Sounds"};
            case 201:
                return new String[]{root + "/Download/WeiXin/", root + "/Android/data/com.tencent.mm/micromsg/download/"};
            case 202:
                return new String[]{qq};
            default:
                return new String[0];
        }
    }

    private BaseFile toBaseFile(File file) {
        BaseFile base = type == 0 ? new VideoFile() : new AudioFile();
        base.setPath(file.getAbsolutePath());
        base.setName(file.getName());
        base.setSize(file.length());
        // lastModified is in milliseconds; dividing by 1000 stores seconds, e.g. 1500000 ms
        // becomes 1500.
        base.setDate(file.lastModified() / 1000);
        base.setDuration(FileUtil.getMediaTime(file.getPath()));
        return base;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object object) {
        Intent intent = new Intent();
        intent.putExtra("file", files.get(position));
        intent.putExtra("type", type);
        // This screen always returns 0 under "laguage".
        intent.putExtra("laguage", 0);
        setResult(RESULT_OK, intent);
        finish();
    }
}
