/*
 * Shows an advert page in a com.tencent.smtt.sdk WebView, with an optional video player above it.
 * When the ad came from the launch flow, it continues to MainActivity. All inputs are intent
 * extras read in onCreate. The back key and any other close both end in the overridden finish, and
 * pausing releases every video.
 */
package com.torlaro.jiyang.module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 广告页：显示extra "url"的网页；视频广告（extra "video"、"video_img"）在网页上方播放视频。
 * 从启动页打开时（extra "launch"为true），关闭后进入首页
 */
public class ADActivity extends BaseActivity {
    private WebView webView;
    private boolean launch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_activity);
        // Read once here and used only in finish. It defaults to false, so an ad opened from
        // elsewhere simply closes.
        launch = getIntent().getBooleanExtra("launch", false);

        String video = getIntent().getStringExtra("video");
        // Without a video extra the player view is left untouched and nothing plays.
        if (video != null) {
            JCVideoPlayerStandard player = (JCVideoPlayerStandard) findViewById(R.id.ad_video);
            player.setVisibility(View.VISIBLE);
            player.setUp(video, JCVideoPlayer.SCREEN_LAYOUT_LIST, "");
            Glide.with(this).load(getIntent().getStringExtra("video_img")).into(player.thumbImageView);
            // Playback starts at once, without a tap from the user.
            player.startVideo();
        }

        webView = (WebView) findViewById(R.id.ad_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 链接在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // 全屏播放时先退出全屏
        if (JCVideoPlayer.backPress()) {
            // backPress returns true when the player handled the key itself, such as leaving full
            // screen, so the activity stays open.
            return;
        }
        // finish() itself, which opens the main screen after the launch ad
        finish();
    }

    /**
     * 返回键和标题栏的返回都走这里
     */
    @Override
    public void finish() {
        if (launch) {
            // MainActivity is started before super.finish, so the launch flow reaches the main
            // screen whichever path closed the ad.
            startActivity(new Intent(this, MainActivity.class));
        }
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players here stops playback whenever the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView is assigned in onCreate, so it is non-null by the time this runs.
        webView.destroy();
    }
}
