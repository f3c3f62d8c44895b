/*
 * Finds the views of one staff-management row inside a given root view and stores them in the
 * holder's fields; unbind later clears them. Unbind may run only once, because a second call finds
 * the target already null and throws.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class StaffManageMentAdapter$StaffHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. Unbind nulls it, which is how a repeated unbind is detected.
     */
    public StaffManageMentAdapter.StaffHolder target;

    @UiThread
    public StaffManageMentAdapter$StaffHolder_ViewBinding(StaffManageMentAdapter.StaffHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw with the field name, so
        // layout mismatches surface as soon as a row is created.
        target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", AppCompatImageView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", AppCompatTextView.class);
        // the holder keeps no field for descriptTv, the lookup only checks that the view exists
        Utils.findRequiredViewAsType(source, R.id.descriptTv, "field 'descriptTv'", AppCompatTextView.class);
        target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.deleteBtn, "field 'deleteBtn'", MaterialButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffManageMentAdapter.StaffHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields so that a second unbind fails the check instead of repeating
        // the work.
        this.target = null;

        target.headImage = null;
        target.phoneTv = null;
        target.deleteBtn = null;
    }
}
