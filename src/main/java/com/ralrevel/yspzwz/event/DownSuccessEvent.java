package com.ralrevel.yspzwz.event;

/**
 * A download finished: which one (its id and tag) and where the file now is.
 */
public class DownSuccessEvent {
    private final String downloadId;
    private final String tagStr;
    private final String filepath;

    /**
     * The argument order is id, path, tag, unlike the field order; swapping the two strings still
     * compiles.
     */
    public DownSuccessEvent(String downloadId, String filepath, String tagStr) {
        this.downloadId = downloadId;
        this.tagStr = tagStr;
        this.filepath = filepath;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public String getTagStr() {
        return tagStr;
    }

    public String getFilepath() {
        return filepath;
    }
}
