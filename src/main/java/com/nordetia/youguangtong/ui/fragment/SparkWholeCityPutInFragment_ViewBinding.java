/*
 * Binds SparkWholeCityPutInFragment to its inflated layout: the constructor looks up each required
 * view in source, casts it and stores it in the fragment's fields, and gives the seven clickable
 * views a debouncing listener that forwards to onViewClicked. It keeps its own references to those
 * clickable views so unbind can detach their listeners after clearing the fragment's fields. A
 * lookup throws an exception naming the field when a required id is missing or has the wrong type.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class SparkWholeCityPutInFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and then serves as the guard against a second unbind.
   */
  public SparkWholeCityPutInFragment target;

  /**
   * Each of these view fields is kept only so unbind can remove that view's click listener.
   */
  public View typeTvView;

  public View startTimeTvView;

  public View endTimeTvView;

  public View areaTvView;

  public View addLayoutView;

  public View adverImageView;

  public View putInBtnView;

  @UiThread
  public SparkWholeCityPutInFragment_ViewBinding(final SparkWholeCityPutInFragment target,
      View source) {
    this.target = target;

    View view;
    // titleTv and unitPriceTv get no listener, so each is bound with a single find-and-cast call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.typeTv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.typeTv, "field 'typeTv'", AppCompatTextView.class);
    typeTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked, so a
    // quick double tap does not open the same picker or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTimeTv, "field 'startTimeTv' and method 'onViewClicked'");
    target.startTimeTv = Utils.castView(view, R.id.startTimeTv, "field 'startTimeTv'", AppCompatTextView.class);
    startTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeTv, "field 'endTimeTv' and method 'onViewClicked'");
    target.endTimeTv = Utils.castView(view, R.id.endTimeTv, "field 'endTimeTv'", AppCompatTextView.class);
    endTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.areaTv, "field 'areaTv' and method 'onViewClicked'");
    target.areaTv = Utils.castView(view, R.id.areaTv, "field 'areaTv'", AppCompatTextView.class);
    areaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.unitPriceTv, "field 'unitPriceTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.addLayout, "field 'addLayout' and method 'onViewClicked'");
    target.addLayout = Utils.castView(view, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
    addLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adverImage, "field 'adverImage' and method 'onViewClicked'");
    target.adverImage = Utils.castView(view, R.id.adverImage, "field 'adverImage'", AppCompatImageView.class);
    adverImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.putInBtn, "field 'putInBtn' and method 'onViewClicked'");
    // putInBtn is cast only to check its type; the fragment has no field for it, so only its
    // listener is kept.
    MaterialButton putInBtn = Utils.castView(view, R.id.putInBtn, "field 'putInBtn'", MaterialButton.class);
    putInBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SparkWholeCityPutInFragment target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.typeTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.areaTv = null;
    target.unitPriceTv = null;
    target.addLayout = null;
    target.adverImage = null;

    // Listeners are removed so the views no longer call into the fragment once it is unbound.
    typeTvView.setOnClickListener(null);
    typeTvView = null;
    startTimeTvView.setOnClickListener(null);
    startTimeTvView = null;
    endTimeTvView.setOnClickListener(null);
    endTimeTvView = null;
    areaTvView.setOnClickListener(null);
    areaTvView = null;
    addLayoutView.setOnClickListener(null);
    addLayoutView = null;
    adverImageView.setOnClickListener(null);
    adverImageView = null;
    putInBtnView.setOnClickListener(null);
    putInBtnView = null;
  }
}
