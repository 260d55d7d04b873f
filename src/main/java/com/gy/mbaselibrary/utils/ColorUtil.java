package com.gy.mbaselibrary.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorUtil {

    public static int getResourceColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
