// Stand-in for the library part of LFilePicker (published only on JCenter; the app used a fork): collects the choices and opens the fork's LFilePickerActivityNew for a result.
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.leon.lfilepickerlibrary.model.ParamEntity;
import com.leon.lfilepickerlibrary.ui.LFilePickerActivityNew;

public class LFilePicker {
    private Activity activity;
    private int requestCode;
    private final ParamEntity param = new ParamEntity();

    public LFilePicker withActivity(Activity activity) { this.activity = activity; return this; }
    public LFilePicker withRequestCode(int requestCode) { this.requestCode = requestCode; return this; }
    public LFilePicker withTitle(String title) { param.setTitle(title); return this; }
    /**
     * withMaxNum, withNotFoundBooks and withChooseMode are ignored here and never reach the picker
     * screen; LFilePicker stores them in the ParamEntity it hands over.
     */
    public LFilePicker withMaxNum(int maxNum) { return this; }
    public LFilePicker withStartPath(String path) { param.setPath(path); return this; }
    public LFilePicker withNotFoundBooks(String text) { return this; }
    public LFilePicker withIsGreater(boolean isGreater) { param.setGreater(isGreater); return this; }
    public LFilePicker withFileSize(long fileSize) { param.setFileSize(fileSize); return this; }
    public LFilePicker withChooseMode(boolean multiple) { return this; }
    public LFilePicker withFileFilter(String[] types) { param.setFileTypes(types); return this; }
    public LFilePicker withType(int type) { param.setType(type); return this; }
    public LFilePicker withBackIcon(int backIcon) { param.setBackIcon(backIcon); return this; }

    public void start() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", param);
        activity.startActivityForResult(new Intent(activity, LFilePickerActivityNew.class).putExtras(bundle), requestCode);
    }
}
