/*
 * Connects an AdvertEditCenterAdapter.mViewHolder to the views inside its item layout, and later
 * disconnects them. The constructor looks up each of the four views by id under the given root and
 * stores it in the matching holder field. unbind first drops the stored holder and then nulls
 * those fields, so it can run only once per binding.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class AdvertEditCenterAdapter$mViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
     */
    public AdvertEditCenterAdapter.mViewHolder target;

    @UiThread
    public AdvertEditCenterAdapter$mViewHolder_ViewBinding(AdvertEditCenterAdapter.mViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has another class. The
        // quoted field name appears in that error.
        target.articleTv = Utils.findRequiredViewAsType(source, R.id.articleTv, "field 'articleTv'", AppCompatTextView.class);
        target.articleImage = Utils.findRequiredViewAsType(source, R.id.articleImage, "field 'articleImage'", AppCompatImageView.class);
        target.addImage = Utils.findRequiredViewAsType(source, R.id.addImage, "field 'addImage'", AppCompatImageView.class);
        target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvertEditCenterAdapter.mViewHolder target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.articleTv = null;
        target.articleImage = null;
        target.addImage = null;
        target.deleteImage = null;
    }
}
