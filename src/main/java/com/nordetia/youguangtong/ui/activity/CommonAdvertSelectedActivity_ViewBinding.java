/*
 * Connects CommonAdvertSelectedActivity to its inflated layout. The constructor looks up each view
 * by id in source and stores it in the activity's matching field. For the clickable views it also
 * installs a listener that forwards every click to the activity's onViewClicked. The View fields
 * here keep those clickable views so that unbind can later detach their listeners. The expected
 * order is the constructor once, then unbind at most once: unbind clears the activity's fields and
 * this object's references, and a second call throws.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class CommonAdvertSelectedActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  public CommonAdvertSelectedActivity target;

  /**
   * Each View field in this group holds a view that was given a click listener. It is kept only so
   * unbind can remove that listener; this class never hands it to the activity.
   */
  public View toolbarRightTvView;

  public View addTopImageLayoutView;

  public View topAdvertImageView;

  public View advertTypeTvView;

  public View linkUseDesignWebLinkTvView;

  public View posterCodeImageView;

  public View posterOrQrCodeLayoutView;

  public View addTopVideoLayoutView;

  public View videoImageView;

  /**
   * The activity has no field for this view, so this is the only reference this class keeps to it.
   */
  public View designDeliverView;

  /**
   * Bound only for its click; the lookup names no field and does no cast.
   */
  public View toolbarBackView;

  /**
   * Each Utils lookup throws if source has no view with the id, and the cast forms also throw if
   * the view has another type, so the layout must contain every id used here. Fields are assigned
   * as each lookup succeeds, so a throw midway leaves the earlier activity fields set and no
   * binding object is returned.
   */
  @UiThread
  public CommonAdvertSelectedActivity_ViewBinding(CommonAdvertSelectedActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler go through findRequiredViewAsType, which finds and casts in
    // one step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    // Clickable views are first found as a plain View, so the same reference can be cast for the
    // field, saved for unbind and given the listener. The description string only feeds the error
    // message.
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
    toolbarRightTvView = view;
    // All listeners call the same onViewClicked, so the activity must tell the views apart by
    // v.getId(). DebouncingOnClickListener skips repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTopImageLayout, "field 'addTopImageLayout' and method 'onViewClicked'");
    target.addTopImageLayout = Utils.castView(view, R.id.addTopImageLayout, "field 'addTopImageLayout'", LinearLayout.class);
    addTopImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.picOrPasterTitle = Utils.findRequiredViewAsType(source, R.id.picOrPasterTitle, "field 'picOrPasterTitle'", AppCompatTextView.class);
    target.topImageSizeTip = Utils.findRequiredViewAsType(source, R.id.topImageSizeTip, "field 'topImageSizeTip'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.topAdvertImage, "field 'topAdvertImage' and method 'onViewClicked'");
    target.topAdvertImage = Utils.castView(view, R.id.topAdvertImage, "field 'topAdvertImage'", AppCompatImageView.class);
    topAdvertImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.advertTypeTv, "field 'advertTypeTv' and method 'onViewClicked'");
    target.advertTypeTv = Utils.castView(view, R.id.advertTypeTv, "field 'advertTypeTv'", AppCompatTextView.class);
    advertTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linkTextEt = Utils.findRequiredViewAsType(source, R.id.linkTextEt, "field 'linkTextEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.linkUseDesignWebLinkTv, "field 'linkUseDesignWebLinkTv' and method 'onViewClicked'");
    // The cast result is not stored. It only checks that the view is an AppCompatTextView, and the
    // view is kept only in linkUseDesignWebLinkTvView for its listener.
    Utils.castView(view, R.id.linkUseDesignWebLinkTv, "field 'linkUseDesignWebLinkTv'", AppCompatTextView.class);
    linkUseDesignWebLinkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linkLayout = Utils.findRequiredViewAsType(source, R.id.linkLayout, "field 'linkLayout'", LinearLayout.class);
    target.callPhoneNumEt = Utils.findRequiredViewAsType(source, R.id.callPhoneNumEt, "field 'callPhoneNumEt'", AppCompatEditText.class);
    target.callPhoneLayout = Utils.findRequiredViewAsType(source, R.id.callPhoneLayout, "field 'callPhoneLayout'", LinearLayout.class);
    target.posterCodeLayout = Utils.findRequiredViewAsType(source, R.id.posterCodeLayout, "field 'posterCodeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.posterCodeImage, "field 'posterCodeImage' and method 'onViewClicked'");
    target.posterCodeImage = Utils.castView(view, R.id.posterCodeImage, "field 'posterCodeImage'", AppCompatImageView.class);
    posterCodeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.posterOrQrCodeLayout, "field 'posterOrQrCodeLayout' and method 'onViewClicked'");
    target.posterOrQrCodeLayout = Utils.castView(view, R.id.posterOrQrCodeLayout, "field 'posterOrQrCodeLayout'", LinearLayout.class);
    posterOrQrCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bigPicView = Utils.findRequiredViewAsType(source, R.id.bigPicView, "field 'bigPicView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addTopVideoLayout, "field 'addTopVideoLayout' and method 'onViewClicked'");
    target.addTopVideoLayout = Utils.castView(view, R.id.addTopVideoLayout, "field 'addTopVideoLayout'", LinearLayout.class);
    addTopVideoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoImage, "field 'videoImage' and method 'onViewClicked'");
    target.videoImage = Utils.castView(view, R.id.videoImage, "field 'videoImage'", AppCompatImageView.class);
    videoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.designDeliverView, "field 'designDeliverView' and method 'onViewClicked'");
    // As with linkUseDesignWebLinkTv, the cast only checks the FrameLayout type. The activity sees
    // this view only as the v passed to onViewClicked.
    Utils.castView(view, R.id.designDeliverView, "field 'designDeliverView'", FrameLayout.class);
    designDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAdvertSelectedActivity target = this.target;
    // Reading target into a local and nulling the field before anything else makes a second call
    // fail here. Without this, it would hit the already-nulled view fields below with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from reaching these views after unbind.
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.addTopImageLayout = null;
    target.picOrPasterTitle = null;
    target.topImageSizeTip = null;
    target.topAdvertImage = null;
    target.advertTypeTv = null;
    target.linkTextEt = null;
    target.linkLayout = null;
    target.callPhoneNumEt = null;
    target.callPhoneLayout = null;
    target.posterCodeLayout = null;
    target.posterCodeImage = null;
    target.posterOrQrCodeLayout = null;
    target.bigPicView = null;
    target.addTopVideoLayout = null;
    target.videoImage = null;
    target.videoView = null;

    // The anonymous listeners capture target. Removing them means a view that outlives the
    // activity can no longer reach it on click.
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    addTopImageLayoutView.setOnClickListener(null);
    addTopImageLayoutView = null;
    topAdvertImageView.setOnClickListener(null);
    topAdvertImageView = null;
    advertTypeTvView.setOnClickListener(null);
    advertTypeTvView = null;
    linkUseDesignWebLinkTvView.setOnClickListener(null);
    linkUseDesignWebLinkTvView = null;
    posterCodeImageView.setOnClickListener(null);
    posterCodeImageView = null;
    posterOrQrCodeLayoutView.setOnClickListener(null);
    posterOrQrCodeLayoutView = null;
    addTopVideoLayoutView.setOnClickListener(null);
    addTopVideoLayoutView = null;
    videoImageView.setOnClickListener(null);
    videoImageView = null;
    designDeliverView.setOnClickListener(null);
    designDeliverView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
