// Stand-in for EasyPhotos' album screen (EasyPhotos is served only from JitPack): lists the
// device's videos (or images) found on its shared storage, newest first; a tap returns that item.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_COUNT = "count";
    public static final String EXTRA_ONLY_VIDEO = "onlyVideo";
    private static final String VIDEO = ".*\\.(mp4|3gp|mkv|mov|avi|webm)";
    private static final String IMAGE = ".*\\.(jpg|jpeg|png|gif|webp)";

    private final ArrayList<File> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Media is found by walking shared storage and matching file extensions, where EasyPhotos
        // itself queries the MediaStore.
        find(Environment.getExternalStorageDirectory(), getIntent().getBooleanExtra(EXTRA_ONLY_VIDEO, false) ? VIDEO : IMAGE);
        items.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<String> names = new ArrayList<>();
        for (File f : items) {
            names.add(f.getName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            File f = items.get(position);
            ArrayList<Photo> chosen = new ArrayList<>();
            // Duration is always 0 here, while EasyPhotos fills in a video's length; EXTRA_COUNT
            // is never read, so each tap returns exactly one item.
            chosen.add(new Photo(f.getName(), f.getPath(), f.length(), 0));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, chosen));
            finish();
        });
        setContentView(list);
    }

    private void find(File dir, String pattern) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.isDirectory()) {
                find(f, pattern);
            } else if (f.getName().toLowerCase(Locale.ROOT).matches(pattern)) {
                items.add(f);
            }
        }
    }
}
