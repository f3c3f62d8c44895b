/*
 * Fills the web row holder's public view fields by finding each view by resource id in the
 * inflated row, and clears them in unbind. The constructor sets target, and unbind nulls it, so a
 * second unbind throws.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.swipemenu.BGASwipeItemLayout;

public class AdvertDesignWebAdapter$BindHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, so null marks the bindings as already cleared.
   */
  public AdvertDesignWebAdapter.BindHolder target;

  @UiThread
  public AdvertDesignWebAdapter$BindHolder_ViewBinding(AdvertDesignWebAdapter.BindHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another class, and
    // names the field in that message.
    target.itemSwipeDeleteTv = Utils.findRequiredViewAsType(source, R.id.itemSwipeDeleteTv, "field 'itemSwipeDeleteTv'", AppCompatTextView.class);
    LinearLayout mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    // The type label shows the model's H5 type name on each bind.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", AppCompatTextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", AppCompatTextView.class);
    target.commentsTv = Utils.findRequiredViewAsType(source, R.id.commentsTv, "field 'commentsTv'", AppCompatTextView.class);
    target.evaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluateTv, "field 'evaluateTv'", AppCompatTextView.class);
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipeItemLayout, "field 'swipeItemLayout'", BGASwipeItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertDesignWebAdapter.BindHolder target = this.target;
    // Repeating unbind is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field set in the constructor is reset, so the old row views are no longer held
    // through the holder.
    target.itemSwipeDeleteTv = null;
    target.typeTv = null;
    target.timeTv = null;
    target.commentsTv = null;
    target.evaluateTv = null;
    target.swipeItemLayout = null;
  }
}
