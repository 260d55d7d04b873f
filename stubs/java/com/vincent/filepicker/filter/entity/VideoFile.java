// Stand-in for MultiType-FilePicker (published only on JCenter): a video file with its duration in ms.
package com.vincent.filepicker.filter.entity;

import android.os.Parcel;

public class VideoFile extends BaseFile {
    private long duration;

    public VideoFile() {
    }

    protected VideoFile(Parcel in) {
        super(in);
        duration = in.readLong();
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(duration);
    }

    public static final Creator<VideoFile> CREATOR = new Creator<VideoFile>() {
        @Override
        public VideoFile createFromParcel(Parcel in) {
            return new VideoFile(in);
        }

        @Override
        public VideoFile[] newArray(int size) {
            return new VideoFile[size];
        }
    };
}
