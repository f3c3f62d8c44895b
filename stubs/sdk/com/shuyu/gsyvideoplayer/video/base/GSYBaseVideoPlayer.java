// Stand-in for GSYVideoPlayer's player view (not served): a FrameLayout with thumb, title, back, start,
// lock and fullscreen controls that records its play, fullscreen and lock states and reports them to
// its callbacks. There is no decoder or renderer: "playing" is a state only.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class GSYBaseVideoPlayer extends FrameLayout {
    /**
     * Only these three of the library's states ever occur here; the preparing, buffering,
     * completed and error states GSYVideoPlayer passes through are never set.
     */
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PLAYING = 2, CURRENT_STATE_PAUSE = 5;
    protected final FrameLayout thumbLayout;
    protected final TextView titleTextView, backButton, startButton, lockButton, fullscreenButton;
    protected String url, title, playTag = "";
    protected int playPosition = -22, currentState = CURRENT_STATE_NORMAL;
    protected boolean ifCurrentIsFullscreen, locked, needLockFull;
    protected VideoAllCallBack videoAllCallBack;
    protected LockClickListener lockClickListener;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbLayout = new FrameLayout(context);
        addView(thumbLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout top = new LinearLayout(context);
        backButton = control("<", v -> GSYVideoManager.backFromWindowFull(getContext()));
        titleTextView = control("", null);
        top.addView(backButton);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = control("\u25B6", v -> {
            if (currentState == CURRENT_STATE_PLAYING) onVideoPause();
            else if (currentState == CURRENT_STATE_PAUSE) onVideoResume(false);
            else startPlayLogic();
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        lockButton = control("\uD83D\uDD13", v -> {
            locked = !locked;
            ((TextView) v).setText(locked ? "\uD83D\uDD12" : "\uD83D\uDD13");
            if (lockClickListener != null) lockClickListener.onClick(v, locked);
        });
        lockButton.setVisibility(GONE);
        addView(lockButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        fullscreenButton = control("\u26F6", null);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }

    private TextView control(String text, OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(16, 16, 16, 16);
        view.setOnClickListener(click);
        return view;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return true;
    }

    /** Starts "playing" (a recorded state): the player becomes the manager's current one and onPrepared is reported. */
    public void startPlayLogic() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.current != null && manager.current != this) manager.current.release();
        manager.current = this;
        setState(CURRENT_STATE_PLAYING);
        // onPrepared fires at once, inside startPlayLogic, whereas in GSYVideoPlayer it arrives
        // later, once the media has actually been prepared.
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume(boolean seek) {
        if (currentState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    public void release() {
        setState(CURRENT_STATE_NORMAL);
    }

    private void setState(int state) {
        currentState = state;
        thumbLayout.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
        startButton.setText(state == CURRENT_STATE_PLAYING ? "\u275A\u275A" : "\u25B6");
    }

    public int getCurrentState() {
        return currentState;
    }

    /**
     * Always this view in this stub; in GSYVideoPlayer it returns the separate fullscreen player
     * while one is showing.
     */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Enters fullscreen (a recorded state; the lock shows when needLockFull) and reports onEnterFullscreen. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Fullscreen here only flags this same view and returns it; GSYVideoPlayer instead builds
        // a new player in the window's content and returns that one.
        ifCurrentIsFullscreen = true;
        GSYVideoManager.instance().full = this;
        lockButton.setVisibility(needLockFull ? VISIBLE : GONE);
        if (videoAllCallBack != null) videoAllCallBack.onEnterFullscreen(url, title, this);
        return this;
    }

    public void quitFullscreen() {
        ifCurrentIsFullscreen = false;
        locked = false;
        lockButton.setText("\uD83D\uDD13");
        lockButton.setVisibility(GONE);
        if (GSYVideoManager.instance().full == this) GSYVideoManager.instance().full = null;
        if (videoAllCallBack != null) videoAllCallBack.onQuitFullscreen(url, title, this);
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    public boolean isLocked() {
        return locked;
    }

    /** Landscape enters fullscreen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!ifCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (ifCurrentIsFullscreen) {
            quitFullscreen();
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setThumbImageView(View view) {
        thumbLayout.removeAllViews();
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        thumbLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getUrl() {
        return url;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getStartButton() {
        return startButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }
}
