// Stand-in for EasyPhotos' album screen (EasyPhotos is served only from JitPack): lists the
// device's videos (or images) from the media store; a tap returns that item.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_COUNT = "count";
    public static final String EXTRA_ONLY_VIDEO = "onlyVideo";

    private final ArrayList<Photo> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean video = getIntent().getBooleanExtra(EXTRA_ONLY_VIDEO, false);
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        ArrayList<String> names = new ArrayList<>();
        try (Cursor c = getContentResolver().query(uri, columns, null, null, null)) {
            while (c != null && c.moveToNext()) {
                items.add(new Photo(c.getString(0), c.getString(1), c.getLong(2), 0));
                names.add(c.getString(0));
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<Photo> chosen = new ArrayList<>();
            chosen.add(items.get(position));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, chosen));
            finish();
        });
        setContentView(list);
    }
}
