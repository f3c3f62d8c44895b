/*
 * Connects a ColleagueAdvertCopyAdapter.BindHolder to the thirteen views of its item layout and
 * disconnects them again. The constructor looks up each view by id under the given root, checks
 * its class, and stores it in the holder field of the same name. The views cover a delete icon, a
 * top image, a type label, a link section, a phone section, a poster or QR code section, and a
 * show switch with its two labels. unbind nulls the holder reference before clearing the fields,
 * and a second unbind throws.
 */
package com.nordetia.youguangtong.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.widget.SwitchButton;

public class ColleagueAdvertCopyAdapter$BindHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. Becoming null marks the bindings as cleared.
     */
    public ColleagueAdvertCopyAdapter.BindHolder target;

    @UiThread
    public ColleagueAdvertCopyAdapter$BindHolder_ViewBinding(ColleagueAdvertCopyAdapter.BindHolder target, View source) {

        this.target = target;
        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view has another class. The layout must therefore contain all thirteen ids with
        // matching view types.
        target.deleteView = Utils.findRequiredViewAsType(source, R.id.deleteView, "field 'deleteView'", AppCompatImageView.class);
        target.topAdvertImage = Utils.findRequiredViewAsType(source, R.id.topAdvertImage, "field 'topAdvertImage'", AppCompatImageView.class);
        target.advertTypeTv = Utils.findRequiredViewAsType(source, R.id.advertTypeTv, "field 'advertTypeTv'", AppCompatTextView.class);
        target.linkTextEt = Utils.findRequiredViewAsType(source, R.id.linkTextEt, "field 'linkTextEt'", AppCompatEditText.class);
        target.linkUseDesignWebLinkTv = Utils.findRequiredViewAsType(source, R.id.linkUseDesignWebLinkTv,
                "field 'linkUseDesignWebLinkTv'", AppCompatTextView.class);
        // The layouts for the link, phone and poster sections are bound as LinearLayout, so those
        // ids must be LinearLayouts or subclasses.
        target.linkLayout = Utils.findRequiredViewAsType(source, R.id.linkLayout, "field 'linkLayout'", LinearLayout.class);
        target.callPhoneNumEt = Utils.findRequiredViewAsType(source, R.id.callPhoneNumEt, "field 'callPhoneNumEt'", AppCompatEditText.class);
        target.callPhoneLayout = Utils.findRequiredViewAsType(source, R.id.callPhoneLayout, "field 'callPhoneLayout'", LinearLayout.class);
        target.posterCodeImage = Utils.findRequiredViewAsType(source, R.id.posterCodeImage, "field 'posterCodeImage'", AppCompatImageView.class);
        target.posterOrQrCodeLayout = Utils.findRequiredViewAsType(source, R.id.posterOrQrCodeLayout, "field 'posterOrQrCodeLayout'", LinearLayout.class);
        target.switchStateTv = Utils.findRequiredViewAsType(source, R.id.switchStateTv, "field 'switchStateTv'", AppCompatTextView.class);
        // SwitchButton is the app's own widget and goes through the same class check as the
        // platform views.
        target.showSwitch = Utils.findRequiredViewAsType(source, R.id.showSwitch, "field 'showSwitch'", SwitchButton.class);
        target.switchDescribeTv = Utils.findRequiredViewAsType(source, R.id.switchDescribeTv, "field 'switchDescribeTv'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target has been reset.
        ColleagueAdvertCopyAdapter.BindHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Reset before the fields are cleared, so a repeated call fails at the check above.
        this.target = null;
        target.deleteView = null;
        target.topAdvertImage = null;
        target.advertTypeTv = null;
        target.linkTextEt = null;
        target.linkUseDesignWebLinkTv = null;
        target.linkLayout = null;
        target.callPhoneNumEt = null;
        target.callPhoneLayout = null;
        target.posterCodeImage = null;
        target.posterOrQrCodeLayout = null;
        target.switchStateTv = null;
        target.showSwitch = null;
        target.switchDescribeTv = null;
    }
}
