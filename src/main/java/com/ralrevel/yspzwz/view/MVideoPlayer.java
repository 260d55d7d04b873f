/*
 * A video player widget: a FrameLayout holding a TXCloudVideoView render surface, a cover image, a
 * progress SeekBar, an info label and play/pause and mute buttons, all driving one TXVodPlayer.
 * setUrl stops any earlier stream, clears the clip window and loads the url into the cover with
 * Glide. play or the button then starts or resumes playback. The event listener hides the cover
 * and sets statue to 1 on event 2004, keeps the SeekBar in percent of the duration, and loops a
 * startTime–endTime clip by seeking back. Mute toggles are saved through UserUtil, and onDestory
 * stops the player and destroys the render view.
 */
package com.ralrevel.yspzwz.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.util.UserUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 播放视频控件
 */
public class MVideoPlayer extends FrameLayout {
    private TXVodPlayer mVodPlayer;
    private TXCloudVideoView tx_videoview;
    //播放状态
    private int statue = -1;
    private ImageView iv_image;
    private TextView tv_info;
    private ImageButton ib_bofangzanting,ib_jingying;
    private SeekBar seekBar;
    private String url;
    private boolean ismute,isdestory;
    /**
     * Clip bounds in seconds. Both must differ from -1 for the progress handler to loop the clip.
     */
    private float startTime=-1,endTime=-1;
    private final int MESSAGECODE_CONTROLVISI = 200;
    public MVideoPlayer(Context context) {
        super(context);
        initView();
    }

    public MVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    //初始化界面
    private void initView() {
        View view = inflateControllerLayout(getContext());
        addView(view);
        tx_videoview = (TXCloudVideoView) view.findViewById(R.id.tx_videoview);
        iv_image= (ImageView) view.findViewById(R.id.iv_image);
        seekBar= (SeekBar) view.findViewById(R.id.seekBar);
        mVodPlayer = new TXVodPlayer(getContext());
        // Binds rendering to the TXCloudVideoView so frames appear inside this layout.
        mVodPlayer.setPlayerView(tx_videoview);
        tx_videoview.showLog(false);
        tv_info= (TextView) view.findViewById(R.id.tv_info);
        ib_bofangzanting = (ImageButton) view.findViewById(R.id.ib_bofangzanting);
        ib_jingying= (ImageButton) view.findViewById(R.id.ib_jingying);
        mVodPlayer.setRenderMode(1);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mVodPlayer != null&&fromUser) {
                    // Progress is treated as a percentage, matching progress*100/duration below,
                    // so 25 on a 200 s video seeks to 50 s. Only user drags seek, so setProgress
                    // calls from the event listener never turn into a seek.
                    float currentTime=progress*mVodPlayer.getDuration()/100;
                    mVodPlayer.seek( currentTime);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                if(event == 2013){//忽略该事件
                }else if(event==2004){
                    // The cover image stays visible until this event. Setting statue to 1 makes
                    // later play calls resume instead of restarting.
                    iv_image.setVisibility(GONE);
                    statue=1;
                    ib_bofangzanting.setImageResource(R.mipmap.icon_media_zanting_white);
                }else if(event==2006){
                    ib_bofangzanting.setImageResource(R.mipmap.icon_media_bofang_white);
                }else if(event==2){
                    ib_bofangzanting.setImageResource(R.mipmap.icon_media_bofang_white);
                }else if(event==2005){//视频播放进度
                    int progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
                    int duration = bundle.getInt("EVT_PLAY_DURATION_MS");
                    // The guard avoids integer division by zero before a duration is known; for
                    // example, 30000 of 120000 ms gives 25.
                    if(duration>0)
                        seekBar.setProgress(progress*100/duration);

                    //截取片段
                    if(startTime!=-1&&endTime!=-1){
                        // Progress is in milliseconds and the bounds are in seconds. With start 10
                        // and end 20, playback jumps back to 10 s once progress reaches 20000 ms,
                        // and this repeats until setUrl clears the bounds.
                        if(progress/1000f>=endTime){
                            txVodPlayer.seek(startTime);
                        }
                    }

                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
        ib_bofangzanting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mVodPlayer.isPlaying()){//正在播放
                    mVodPlayer.pause();
                    ib_bofangzanting.setImageResource(R.mipmap.icon_media_bofang_white);
                }else {
                    // play() picks startVodPlay or resume from statue and leaves any clip bounds
                    // already stored in place.
                    play();
                }
            }
        });
        ib_jingying.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ismute){
                    mVodPlayer.setMute(false);
                    ib_jingying.setImageResource(R.mipmap.icon_media_shengying);
                }
                else {
                    mVodPlayer.setMute(true);
                    ib_jingying.setImageResource(R.mipmap.icon_media_jingying);
                }
                // The flag flips only after the player and icon are updated, and the new value is
                // saved through UserUtil.
                ismute=!ismute;
                UserUtil.setBofangqijingyin(ismute,getContext());
            }
        });
    }

    //生成播放界面
    private View inflateControllerLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.mvideo_player,null);
    }

    public void setInfo(String info){
        tv_info.setText(info);
    }
    /**
     * 设置视频地址
     *
     * @param url
     */
    public void setUrl(String url) {
        if(statue>=1)
            mVodPlayer.stopPlay(true);
        statue=-1;
        startTime=-1;
        endTime=-1;
        this.url = url;
        iv_image.setVisibility(VISIBLE);
        // tv_info is hidden here, and setInfo changes only its text, not its visibility.
        tv_info.setVisibility(GONE);
        if(url.startsWith("http"))
            Glide.with(getContext()).load(url).into(iv_image);
        else
            Glide.with(getContext()).load(url).into(iv_image);
    }

    public void play() {
        if(mVodPlayer==null)
            return;;
        if(StringUtil.isEmpty(url)){
            ToastUtil.showToast(getContext(),"未设置播放源");
            return;
        }
        if(statue<1){//视频未初始化
            mVodPlayer.startVodPlay(url);
        }else{
            mVodPlayer.resume();
        }
    }
    public void play(float startTime,float endTime) {
        if(mVodPlayer==null)
            return;;
        if(StringUtil.isEmpty(url)){
            ToastUtil.showToast(getContext(),"未设置播放源");
            return;
        }

        // Once the stream has loaded, this only resumes, so new bounds are ignored until setUrl
        // resets statue.
        if(statue<1){//视频未初始化
            this.startTime=startTime;
            this.endTime=endTime;
            this.mVodPlayer.setStartTime(startTime);
            mVodPlayer.startVodPlay(url);
        }else
            mVodPlayer.resume();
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
        if (mVodPlayer != null) {
            mVodPlayer.setMute(mute);
            // Keeps the ismute flag and the icon in step with the player so the mute button
            // toggles from the right state. Unlike the button, this does not save the choice
            // through UserUtil.
            this.ismute=mute;
            if (mute)
                ib_jingying.setImageResource(R.mipmap.icon_media_jingying);
            else
                ib_jingying.setImageResource(R.mipmap.icon_media_shengying);
        }
    }
    public void onResume() {
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }


    public void onPause() {
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
        ib_bofangzanting.setImageResource(R.mipmap.icon_media_bofang_white);
    }

    public void onDestory() {
        isdestory = true;
        // Playback is stopped before the render view is destroyed.
        mVodPlayer.stopPlay(true);
        tx_videoview.onDestroy();
    }


}
