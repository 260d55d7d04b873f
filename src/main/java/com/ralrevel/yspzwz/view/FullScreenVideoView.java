/*
 * A VideoView that ignores the video's aspect ratio and measures itself to fill the space its
 * parent offers. When the parent offers exactly the usable display height, it stretches to the
 * full physical screen height.
 */
package com.ralrevel.yspzwz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {
    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 获取父容器的宽和高
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // getMetrics reports the height without system decorations such as the navigation bar.
        // When the parent spec equals that height, the real metrics supply the full panel height
        // instead, e.g. 1920 rather than 1794.
        if (height == outMetrics.heightPixels) {
            wm.getDefaultDisplay().getRealMetrics(outMetrics);
            height = outMetrics.heightPixels;
        }
        // 设置为全屏
        setMeasuredDimension(width, height);
    }
}
