package com.gy.mbaselibrary.inters;

import android.view.View;

/**
 * A tap on a list row: the view, the adapter's class, the row and an optional payload.
 */
public interface OnItemClickListener {
    void itemClickListener(View view, Class clazz, int position, Object object);
}
