/*
 * ButterKnife view binding for the ad-editing row holder. It fills the holder's view fields from
 * the inflated row and clears them again on unbind. The constructor looks up each of the nineteen
 * IDs in the source view and casts the result to the declared widget type. unbind nulls those same
 * fields and then clears its own target reference, so the binding can be released only once.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class ColleagueAdvertCopyNewAdapter$BindHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null on the first unbind, and that null
   * is how a repeated unbind is detected.
   */
  public ColleagueAdvertCopyNewAdapter.BindHolder target;

  @UiThread
  public ColleagueAdvertCopyNewAdapter$BindHolder_ViewBinding(
      ColleagueAdvertCopyNewAdapter.BindHolder target, View source) {
    // Stored before any lookup so that unbind later clears the same holder the constructor filled.
    this.target = target;

    // findRequiredViewAsType throws if the ID is not in the row layout or the view is not of the
    // given class. The quoted field name is used in that error message, so a layout change that
    // drops or retypes a view fails here at bind time rather than later.
    target.prohibitImage = Utils.findRequiredViewAsType(source, R.id.prohibitImage, "field 'prohibitImage'", AppCompatImageView.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.deleteView, "field 'deleteView'", AppCompatImageView.class);
    target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", FrameLayout.class);
    target.itemTopImageTip = Utils.findRequiredViewAsType(source, R.id.itemTopImageTip, "field 'itemTopImageTip'", AppCompatTextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", AppCompatTextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.areaTv, "field 'areaTv'", AppCompatTextView.class);
    target.topAdvertImage = Utils.findRequiredViewAsType(source, R.id.topAdvertImage, "field 'topAdvertImage'", AppCompatImageView.class);
    target.addTopImageLayout = Utils.findRequiredViewAsType(source, R.id.addTopImageLayout, "field 'addTopImageLayout'", LinearLayout.class);
    target.advertTypeTv = Utils.findRequiredViewAsType(source, R.id.advertTypeTv, "field 'advertTypeTv'", AppCompatTextView.class);
    target.linkTextEt = Utils.findRequiredViewAsType(source, R.id.linkTextEt, "field 'linkTextEt'", AppCompatEditText.class);
    target.TitleTextEt = Utils.findRequiredViewAsType(source, R.id.TitleTextEt, "field 'TitleTextEt'", AppCompatEditText.class);
    target.linkUseDesignWebLinkTv = Utils.findRequiredViewAsType(source, R.id.linkUseDesignWebLinkTv, "field 'linkUseDesignWebLinkTv'", AppCompatTextView.class);
    target.linkLayout = Utils.findRequiredViewAsType(source, R.id.linkLayout, "field 'linkLayout'", LinearLayout.class);
    target.exampleLayout = Utils.findRequiredViewAsType(source, R.id.exampleLayout, "field 'exampleLayout'", LinearLayout.class);
    target.callPhoneNumEt = Utils.findRequiredViewAsType(source, R.id.callPhoneNumEt, "field 'callPhoneNumEt'", AppCompatEditText.class);
    target.callPhoneLayout = Utils.findRequiredViewAsType(source, R.id.callPhoneLayout, "field 'callPhoneLayout'", LinearLayout.class);
    target.posterCodeLayout = Utils.findRequiredViewAsType(source, R.id.posterCodeLayout, "field 'posterCodeLayout'", LinearLayout.class);
    target.posterCodeImage = Utils.findRequiredViewAsType(source, R.id.posterCodeImage, "field 'posterCodeImage'", AppCompatImageView.class);
    target.posterOrQrCodeLayout = Utils.findRequiredViewAsType(source, R.id.posterOrQrCodeLayout, "field 'posterOrQrCodeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColleagueAdvertCopyNewAdapter.BindHolder target = this.target;
    // A second unbind throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call on this binding fails the check
    // above.
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views alive once
    // the binding is released.
    target.prohibitImage = null;
    target.deleteView = null;
    target.ll_state = null;
    target.itemTopImageTip = null;
    target.stateTv = null;
    target.areaTv = null;
    target.topAdvertImage = null;
    target.addTopImageLayout = null;
    target.advertTypeTv = null;
    target.linkTextEt = null;
    target.TitleTextEt = null;
    target.linkUseDesignWebLinkTv = null;
    target.linkLayout = null;
    target.exampleLayout = null;
    target.callPhoneNumEt = null;
    target.callPhoneLayout = null;
    target.posterCodeLayout = null;
    target.posterCodeImage = null;
    target.posterOrQrCodeLayout = null;
  }
}
