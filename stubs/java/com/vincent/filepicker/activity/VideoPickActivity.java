// Stand-in for MultiType-FilePicker's video picker (published only on JCenter): lists the videos
// that FileFilter finds on the device; a tap returns that one under "ResultPickVideo".
package com.vincent.filepicker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.vincent.filepicker.filter.FileFilter;
import com.vincent.filepicker.filter.entity.VideoFile;

import java.util.ArrayList;

public class VideoPickActivity extends FragmentActivity {
    public static final String RESULT_PICK_VIDEO = "ResultPickVideo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain list of names replaces the library's picker screen; no extra of the starting
        // intent is read, and one tap returns one video.
        ListView list = new ListView(this);
        setContentView(list);
        FileFilter.getAllVideos(this, directories -> {
            ArrayList<VideoFile> videos = new ArrayList<>(directories.get(0).getFiles());
            ArrayList<String> names = new ArrayList<>();
            for (VideoFile v : videos) {
                names.add(v.getName());
            }
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            list.setOnItemClickListener((parent, view, position, id) -> {
                ArrayList<VideoFile> chosen = new ArrayList<>();
                chosen.add(videos.get(position));
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(RESULT_PICK_VIDEO, chosen));
                finish();
            });
        });
    }
}
