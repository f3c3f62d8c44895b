/*
 * Binds the two text views of a ProblemDetailsAdapter row holder to views in its item layout, and
 * can release them again. ButterKnife.bind on the holder finds this class by the holder's class
 * name plus "_ViewBinding". The constructor fills titleTv and contentTv, and unbind clears them.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class ProblemDetailsAdapter$mViewHolder_ViewBinding implements Unbinder {
    public ProblemDetailsAdapter.mViewHolder holder;

    @UiThread
    public ProblemDetailsAdapter$mViewHolder_ViewBinding(ProblemDetailsAdapter.mViewHolder holder, View source) {
        this.holder = holder;
        // findRequiredViewAsType throws if the id is not in the item view or the view is not an
        // AppCompatTextView. The quoted text names the field in that error.
        holder.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
        holder.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProblemDetailsAdapter.mViewHolder holder = this.holder;
        // A second unbind finds the holder already null and throws, so each binding can be
        // released only once.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.titleTv = null;
        holder.contentTv = null;
    }
}
