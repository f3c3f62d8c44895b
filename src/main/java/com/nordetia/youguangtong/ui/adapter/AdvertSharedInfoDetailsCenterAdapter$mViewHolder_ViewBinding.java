/*
 * Connects an AdvertSharedInfoDetailsCenterAdapter.mViewHolder to its text view and image view,
 * and later disconnects them. The constructor looks up both views by id under the item root.
 * unbind drops the holder reference, nulls both fields, and throws if it is called again.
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

public class AdvertSharedInfoDetailsCenterAdapter$mViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. A null value means the bindings were already cleared.
     */
    public AdvertSharedInfoDetailsCenterAdapter.mViewHolder target;

    @UiThread
    public AdvertSharedInfoDetailsCenterAdapter$mViewHolder_ViewBinding(AdvertSharedInfoDetailsCenterAdapter.mViewHolder target,
                                                                        View source) {

        this.target = target;
        // Throws if the id is missing under source or the view has another class.
        target.articleTv = Utils.findRequiredViewAsType(source, R.id.articleTv, "field 'articleTv'", AppCompatTextView.class);
        target.articleImage = Utils.findRequiredViewAsType(source, R.id.articleImage, "field 'articleImage'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvertSharedInfoDetailsCenterAdapter.mViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind hits the check above.
        this.target = null;
        target.articleTv = null;
        target.articleImage = null;
    }
}
