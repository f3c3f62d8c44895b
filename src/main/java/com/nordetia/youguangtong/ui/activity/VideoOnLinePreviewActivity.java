/*
 * Plays a single video, whose URL comes from the "extra_videoUrl" intent extra, with a GSY
 * standard player. initData builds the player options once and passes this activity to the
 * callback, lock and fullscreen listeners. onPause and onResume keep isPaused up to date. Together
 * with isVideoFullScreen, isPaused decides whether a rotation is forwarded to the player and
 * whether all videos are released on destroy. The back key first leaves fullscreen and closes the
 * screen only when no fullscreen window was handled.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseActivity;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.ui.listener.VideoPreviewFullscreenClickListener;
import app.ui.listener.VideoPreviewPlayStateListener;
import app.ui.listener.VideoPreviewPlayerCallback;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * @Description: 在线预览视频
 */
public class VideoOnLinePreviewActivity extends BaseActivity {

    @BindView(R.id.videoView)
    public StandardGSYVideoPlayer videoView;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;

    public String videoUrl;
    public boolean isPaused;
    public boolean isVideoFullScreen;
    public OrientationUtils orientationUtils;

    @Override
    public void initData() {
        videoUrl = getIntent().getStringExtra("extra_videoUrl");

        videoView.getTitleTextView().setVisibility(View.GONE);
        videoView.getBackButton().setVisibility(View.GONE);

        // 设置旋转，通过传入的orientationUtils来旋转
        orientationUtils = new OrientationUtils(this, videoView);
        // The orientation helper is created with its sensor turned off, so the screen does not
        // turn with the device on its own.
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setNeedShowWifiTip(true) // 非wifi下显示提示
                .setRotateViewAuto(false) // 关闭自动旋转
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setVideoAllCallBack(new VideoPreviewPlayerCallback(this))
                .setLockClickListener(new VideoPreviewPlayStateListener(this))
                .build(videoView);

        // Replaces the player's own fullscreen-button handling with the app's listener, which gets
        // this activity.
        videoView.getFullscreenButton().setOnClickListener(new VideoPreviewFullscreenClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_online_preview;
    }

    @Override
    public void initListener() {
    }

    @OnClick(R.id.toolbarBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbarBack) {
            finish();
        }
    }

    // 按返回键调用
    @Override
    public void onBackPressed() {
        // 先返回正常状态
        if (orientationUtils != null) {
            // Restores the portrait state before the fullscreen check below.
            orientationUtils.backToProtVideo();
        }

        // 返回已被处理时不关闭页面
        if (GSYVideoManager.backFromWindowFull((Context) this)) {
            // When backFromWindowFull handled a fullscreen window, that press ends here. A later
            // press finishes the screen.
            return;
        }

        // The player callback is detached before finishing, so later player events no longer reach
        // this activity.
        videoView.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 旋转的关键部分
        if (isVideoFullScreen && !isPaused) {
            // The rotation is forwarded only while fullscreen and not paused. The two true flags
            // are passed on to the player as they are.
            videoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (isVideoFullScreen) {
            // All videos are released only when the fullscreen flag is set.
            GSYVideoManager.releaseAllVideos();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        // Pauses the current player, which may be the fullscreen one, before the activity pause,
        // then records the paused state.
        videoView.getCurrentPlayer().onVideoPause();
        super.onPause();

        isPaused = true;
    }

    @Override
    public void onResume() {
        // Resumes playback without seeking and clears isPaused after the activity resume.
        videoView.getCurrentPlayer().onVideoResume(false);
        super.onResume();

        isPaused = false;
    }
}
