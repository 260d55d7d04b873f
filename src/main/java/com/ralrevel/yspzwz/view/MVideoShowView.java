/*
 * A preview widget that shows a video's cover image with a play icon and an info label, and
 * contains no player. initView inflates the layout and finds the three views. setUrl stores the
 * url, shows the image and play icon, hides the info label and loads the url into the image with
 * Glide.
 */
package com.ralrevel.yspzwz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralrevel.yspzwz.R;

/**
 * 显示视频预览图的控件
 */
public class MVideoShowView extends FrameLayout {
    private ImageView iv_image,ib_play;
    private TextView tv_info;
    private String url;
    private boolean isdestory;

    public MVideoShowView(Context context) {
        super(context);
        initView();
    }

    public MVideoShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MVideoShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MVideoShowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    //初始化界面
    private void initView() {
        View view = inflateControllerLayout(getContext());
        addView(view);
        iv_image= (ImageView) view.findViewById(R.id.iv_image);
        ib_play= (ImageView) view.findViewById(R.id.ib_play);
        tv_info= (TextView) view.findViewById(R.id.tv_info);
    }

    //生成播放界面
    private View inflateControllerLayout(Context context) {
        // The layout is inflated with a null root and then added to this FrameLayout in initView.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.mvideo_show_view,null);
    }

    /**
     * This sets only the text; since setUrl hides tv_info, the text stays invisible unless the
     * label is shown some other way.
     */
    public void setInfo(String info){
        tv_info.setText(info);
    }
    /**
     * 设置视频地址
     *
     * @param url
     */
    public void setUrl(String url) {
        this.url = url;
        iv_image.setVisibility(VISIBLE);
        ib_play.setVisibility(VISIBLE);
        tv_info.setVisibility(GONE);
        // http urls and local paths go through the same Glide load into the cover image.
        if(url.startsWith("http"))
            Glide.with(getContext()).load(url).into(iv_image);
        else
            Glide.with(getContext()).load(url).into(iv_image);
    }

    public void onDestory() {
        isdestory = true;
    }


}
