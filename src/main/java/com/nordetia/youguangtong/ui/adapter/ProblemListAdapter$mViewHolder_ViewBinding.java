/*
 * Binds the single description text view of a ProblemListAdapter row holder, and clears it on
 * unbind. ButterKnife.bind on the holder reaches this class by its name. unbind throws if it is
 * called a second time.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class ProblemListAdapter$mViewHolder_ViewBinding implements Unbinder {
    public ProblemListAdapter.mViewHolder holder;

    @UiThread
    public ProblemListAdapter$mViewHolder_ViewBinding(ProblemListAdapter.mViewHolder holder, View source) {
        this.holder = holder;
        // Throws if descriptTv is missing from the row layout or is not an AppCompatTextView.
        holder.descriptTv = Utils.findRequiredViewAsType(source, R.id.descriptTv, "field 'descriptTv'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProblemListAdapter.mViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.descriptTv = null;
    }
}
