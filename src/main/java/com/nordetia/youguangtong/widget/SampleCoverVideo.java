/*
 * Subclasses the GSY standard video player with two stock constructors and no added behaviour, so
 * it acts exactly like StandardGSYVideoPlayer.
 */
package com.nordetia.youguangtong.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * List-item video player.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
