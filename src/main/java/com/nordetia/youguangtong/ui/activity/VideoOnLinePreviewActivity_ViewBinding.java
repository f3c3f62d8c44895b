/*
 * Binds the preview activity's title and player views, and sends debounced toolbar-back clicks to
 * onViewClicked. unbind detaches the back listener and may run only once.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoOnLinePreviewActivity_ViewBinding implements Unbinder {
  public VideoOnLinePreviewActivity target;

  public View toolbarBackView;

  @UiThread
  public VideoOnLinePreviewActivity_ViewBinding(final VideoOnLinePreviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'toolbarBack' and method 'onViewClicked'");
    // The back view is checked as an AppCompatImageView but not stored on the activity. Only this
    // binding keeps it, to remove its listener later.
    Utils.castView(view, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoOnLinePreviewActivity target = this.target;
    // Calling unbind twice throws. The target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
