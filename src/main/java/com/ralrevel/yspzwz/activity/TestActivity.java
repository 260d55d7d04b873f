/*
 * Hosts one RxFFmpegPlayerView that starts playing a fixed remote video as soon as the activity is
 * created. It then makes the player follow the activity's lifecycle: playback resumes, pauses and
 * is released as the screen is shown, hidden and destroyed.
 */
package com.ralrevel.yspzwz.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrevel.yspzwz.R;

import io.microshow.rxffmpeg.player.MeasureHelper;
import io.microshow.rxffmpeg.player.RxFFmpegPlayerControllerImpl;
import io.microshow.rxffmpeg.player.RxFFmpegPlayerView;

public class TestActivity extends AppCompatActivity {


    private RxFFmpegPlayerView mPlayerView;
    private RxFFmpegPlayerControllerImpl rxFFmpegPlayerController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // The lookup must come after setContentView. Before that, findViewById returns null and
        // every later call on mPlayerView would fail.
        mPlayerView = (RxFFmpegPlayerView) findViewById(R.id.rx_play);

        rxFFmpegPlayerController = new RxFFmpegPlayerControllerImpl(this);

        // The player core and the controller are both set up before play is called.
        mPlayerView.switchPlayerCore(RxFFmpegPlayerView.PlayerCoreType.PCT_RXFFMPEG_PLAYER);

        mPlayerView.setController(rxFFmpegPlayerController, MeasureHelper.FitModel.FM_DEFAULT);

        mPlayerView.play("http://v26-default.365yg.com/3696aba243ba2ff270deb9866ca26126/6426b797/video/tos/cn/tos-cn-ve-15c001-alinc2/oQEcAeYkf5yo8D7DhQHPjT2oRnucA5qYCIVee2/?a=1833&ch=0&cr=0&dr=0&cd=0%7C0%7C0%7C0&cv=1&br=1057&bt=1057&cs=0&ds=4&ft=rkG4k0071jevGHhWH6xRfrwBr4BO5nt74Gdz7tG&mime_type=video_mp4&qs=0&rc=OGU3OWk7PGc8Nzk4ODlpPEBpMzlvcmY6ZjpoajMzNGkzM0BiLjUvYi0zNTAxMF8vMGBhYSMyY2xjcjRvc2ZgLS1kLS9zcw%3D%3D&l=20230331172837541DCE2234BBB301CBB8&btag=30000", true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayerView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayerView.pause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the view is not used again, because the activity is ending.
        mPlayerView.release();
    }

}
