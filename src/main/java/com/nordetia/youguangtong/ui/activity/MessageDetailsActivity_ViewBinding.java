/*
 * Connects MessageDetailsActivity's fields and click handler to an inflated layout, and undoes
 * that later. The constructor looks up four required text views by id and stores them in the
 * activity. It also puts a debouncing listener on the toolbar back view that forwards clicks to
 * onViewClicked. unbind nulls those fields, removes the listener and may run only once per
 * binding.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
    public MessageDetailsActivity target;

    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    public View toolbarBackView;

    @UiThread
    public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target2, View source) {
        target = target2;

        View view;
        // ButterKnife throws if the id is missing from the layout or the view is not an
        // AppCompatTextView, so a layout mismatch fails at bind time rather than on first use.
        target2.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target2.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
        target2.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", AppCompatTextView.class);
        target2.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
        toolbarBackView = view;
        // ButterKnife's debouncing listener drops a click that arrives while the previous one is
        // still being handled, so a double tap does not finish twice.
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
        MessageDetailsActivity target2 = target;
        // Nulling target before clearing anything makes a second unbind throw here instead of
        // touching released views.
        if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        target2.toolbarTitle = null;
        target2.titleTv = null;
        target2.timeTv = null;
        target2.contentTv = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
