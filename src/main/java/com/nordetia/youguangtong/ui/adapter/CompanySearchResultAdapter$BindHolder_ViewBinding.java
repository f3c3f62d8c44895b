/*
 * Looks up the logo image, the company-name text and the apply-to-join button of a
 * CompanySearchResultAdapter.BindHolder by id in its item view, and stores them on the holder.
 * unbind drops the holder reference before touching its fields, so a repeated call throws.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.CircleImageView;

public class CompanySearchResultAdapter$BindHolder_ViewBinding implements Unbinder {
  public CompanySearchResultAdapter.BindHolder target;

  @UiThread
  public CompanySearchResultAdapter$BindHolder_ViewBinding(CompanySearchResultAdapter.BindHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field description when source lacks the id
    // or the view has another type, so a layout missing any of the three ids cannot be bound.
    target.companyLogoImage = Utils.findRequiredViewAsType(source, R.id.companyLogoImage, "field 'companyLogoImage'", CircleImageView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", AppCompatTextView.class);
    target.applyJoinInBtn = Utils.findRequiredViewAsType(source, R.id.applyJoinInBtn, "field 'applyJoinInBtn'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySearchResultAdapter.BindHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameTv = null;
    target.applyJoinInBtn = null;
  }
}
