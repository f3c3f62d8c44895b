/*
 * Connects ModifyPasswordActivity's title, two password fields and two click targets to an
 * inflated layout. The confirm and back views each get a debouncing listener, and both forward to
 * the same onViewClicked, which tells them apart by view id. unbind nulls the activity's fields
 * and removes both listeners, and a second call throws.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
    public ModifyPasswordActivity target;

    /**
     * Both button references are kept only so unbind can detach their listeners.
     */
    public View confirmBtnView;
    public View toolbarBackView;

    @UiThread
    public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target2, View source) {
        target = target2;

        View view;
        target2.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target2.oldPwdEt = Utils.findRequiredViewAsType(source, R.id.oldPwdEt, "field 'oldPwdEt'", AppCompatEditText.class);
        target2.newPwdEt = Utils.findRequiredViewAsType(source, R.id.newPwdEt, "field 'newPwdEt'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
        // The cast checks that confirmBtn is an AppCompatButton; the result is not stored because
        // the activity has no field for it.
        AppCompatButton confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", AppCompatButton.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target2.onViewClicked(clickedView);
            }
        });
        // The local view variable is reused, so confirmBtnView must already hold the confirm
        // button before this lookup replaces it.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target2.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPasswordActivity target2 = target;
        // target is cleared first, so a repeated unbind fails here before it can touch the already
        // released views.
        if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        target2.toolbarTitle = null;
        target2.oldPwdEt = null;
        target2.newPwdEt = null;

        // Removing the listeners breaks the link from the views back to the activity through the
        // anonymous listener classes.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
