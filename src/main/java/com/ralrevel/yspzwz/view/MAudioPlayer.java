/*
 * An audio player widget: a FrameLayout that inflates a title, current-time and total-time labels
 * and a play/pause button, and drives a TXVodPlayer with no video surface attached. setUrl stops
 * any earlier stream, resets state and reads the total duration on a background thread. The button
 * or play(...) then starts or resumes playback. The player listener sets statue to 1 on event
 * 2004, swaps the button icon, updates both time labels on progress events and pauses once
 * progress passes endTime. The host forwards lifecycle calls through onResume, onPause and
 * onDestory.
 */
package com.ralrevel.yspzwz.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.util.VideoUtil;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

/**
 * 音频播放控件
 */
public class MAudioPlayer extends FrameLayout {
    private TXVodPlayer mVodPlayer;
    //播放状态
    private int statue = -1;
    private TextView tv_title,tv_dangqianshichang,tv_zongshichang;
    private ImageButton ib_action;
    private String url;
    /**
     * Values are in seconds. While endTime is above 0, the progress handler pauses playback once
     * and then resets endTime to -1.
     */
    private float startTime=-1,endTime=-1;
    private final int MESSAGECODE_CONTROLVISI = 200;
    public MAudioPlayer(Context context) {
        super(context);
        initView();
    }

    public MAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MAudioPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MAudioPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    //初始化界面
    private void initView() {
        View view = inflateControllerLayout(getContext());
        addView(view);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_dangqianshichang= (TextView) view.findViewById(R.id.tv_dangqianshichang);
        tv_zongshichang= (TextView) view.findViewById(R.id.tv_zongshichang);
        ib_action = (ImageButton) view.findViewById(R.id.ib_action);
        mVodPlayer = new TXVodPlayer(getContext());
        mVodPlayer.setRenderMode(1);
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                if(event == 2013){//忽略该事件
                }else if(event==2004){
                    statue=1;
                    ib_action.setImageResource(R.mipmap.icon_zanting_hei);
                }else if(event==2006){
                    ib_action.setImageResource(R.mipmap.icon_bofang_hei);
                }else if(event==2){
                    ib_action.setImageResource(R.mipmap.icon_bofang_hei);
                }else if(event==2005){//视频播放进度
                    // The bundle values are in milliseconds, and dividing by 1000 gives whole
                    // seconds for the formatter, e.g. 65400 ms is shown as 65 s.
                    int progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
                    int duration = bundle.getInt("EVT_PLAY_DURATION_MS");
                    tv_dangqianshichang.setText(VideoUtil.miaoZhuanShijian(progress/1000));
                    tv_zongshichang.setText(VideoUtil.miaoZhuanShijian(duration/1000));
                    // endTime is scaled to milliseconds, so endTime 30 pauses at the first
                    // progress event at or after 30000 ms. Clearing it afterwards stops the pause
                    // from repeating when playback is resumed past that point.
                    if(endTime>0 && progress>=endTime*1000){
                        endTime=-1;
                        mVodPlayer.pause();
                        ib_action.setImageResource(R.mipmap.icon_bofang_hei);
                    }
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
        ib_action.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mVodPlayer.isPlaying()){//正在播放
                    mVodPlayer.pause();
                    ib_action.setImageResource(R.mipmap.icon_bofang_hei);
                }else{
                    if(StringUtil.isEmpty(url)){
                        ToastUtil.showToast(getContext(),"未设置播放源");
                        return;
                    }
                    // Until event 2004 arrives the stream has not loaded, so it is started from
                    // the beginning. After that, resume continues from the paused position.
                    if(statue<1){//视频未初始化
                        mVodPlayer.startVodPlay(url);
                    }else{
                        mVodPlayer.resume();
                    }
                }
            }
        });
    }

    //生成播放界面
    private View inflateControllerLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent and added in initView, so layout params on the
        // XML root element are not applied.
        return inflater.inflate(R.layout.maudio_player,null);
    }

    /**
     * 设置标题
     * @param name
     */
    public void setName(String name){
        tv_title.setText(StringUtil.getUIStr(name));
    }
    /**
     * 设置播放地址
     *
     * @param url
     */
    public void setUrl(String url) {
        // Only a stream that has reached event 2004 is stopped. Resetting statue and endTime makes
        // the next play start the new url fresh, with no pending pause point.
        if(statue>=1)
            mVodPlayer.stopPlay(true);
        statue=-1;
        endTime=-1;
        this.url = url;

        // The title defaults to the file name taken from the url; setUrl(url,title) overrides it
        // afterwards.
        tv_title.setText(FileUtil.getFileName(url));
        Thread thread=new Thread(){
            @Override
            public void run() {
                super.run();
                // The duration lookup runs on a new thread, and the labels are set back on the UI
                // through UIUtils.post. http urls and local paths use different VideoUtil readers,
                // and both return milliseconds.
                final long zongshichang=url.startsWith("http")? VideoUtil.getPlayTime(url):VideoUtil.getLocationPlayTime(url);
                UIUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        tv_dangqianshichang.setText("00:00:00");
                        // The cast binds before the division, so the long value is narrowed to int
                        // and then converted from milliseconds to seconds.
                        tv_zongshichang.setText(VideoUtil.miaoZhuanShijian((int)zongshichang/1000));
                    }
                });
            }
        };
        thread.start();

    }

    /**
     * 设置播放地址
     * @param url
     * @param title
     */
    public void setUrl(String url,String title){
        // The one-argument setUrl resets the player and reads the duration off the UI thread.
        setUrl(url);
        if(!StringUtil.isEmpty(title))
            this.tv_title.setText(title);
    }
    public void play(float startTime,float endTime) {
        if(mVodPlayer==null)
            return;
        if(StringUtil.isEmpty(url)){
            ToastUtil.showToast(getContext(),"未设置播放源");
            return;
        }

        // The start/end window is stored only on a fresh start. If the stream has already loaded,
        // a playing stream seeks to startTime and a paused one just resumes; the new endTime is
        // ignored in both cases.
        if(statue<1){//视频未初始化
            this.startTime=startTime;
            this.endTime=endTime;
            this.mVodPlayer.setStartTime(startTime);
            mVodPlayer.startVodPlay(url);
        }else{
            if(mVodPlayer.isPlaying()){
                mVodPlayer.seek(startTime);
            }else
                mVodPlayer.resume();
        }
    }
    public void play() {
        if(mVodPlayer==null)
            return;;
        if(StringUtil.isEmpty(url)){
            ToastUtil.showToast(getContext(),"未设置播放源");
            return;
        }
        // This overload ignores statue and always calls startVodPlay, so it restarts the stream
        // from the beginning.
        mVodPlayer.startVodPlay(url);
    }

    /**
     * 设置循环播放
     * @param loop
     */
    public void setLoop(boolean loop) {
        if (mVodPlayer != null)
            mVodPlayer.setLoop(loop);
    }

    public void setMute(boolean mute) {
        if (mVodPlayer != null)
            mVodPlayer.setMute(mute);
    }

    public void onResume() {
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }


    public void onPause() {
        if (mVodPlayer != null) {
            ib_action.setImageResource(R.mipmap.icon_bofang_hei);
            mVodPlayer.pause();
        }
    }
    public void onDestory() {
        // mVodPlayer is created in every constructor through initView, so it is set for any
        // constructed instance.
        mVodPlayer.stopPlay(true);

    }
}
