/*
 * Handles a share item tap on the top or bottom ad preview screen. It passes the type, view and
 * dialog to the activity's static handleShareClick(activity, ...) method. The dialog is closed
 * once that method returns.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.nordetia.youguangtong.ui.activity.AdvertEditPreviewTopOrBottomActivity;
import com.nordetia.youguangtong.widget.DialogSharedMulti;

/**
 * 分享条目点击事件
 */
public class AdvertEditPreviewTopOrBottomShareListener implements DialogSharedMulti.OnShareItemClickListener {
    public final AdvertEditPreviewTopOrBottomActivity activity;

    public AdvertEditPreviewTopOrBottomShareListener(AdvertEditPreviewTopOrBottomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareItemClick(int type, View view, Dialog dialog) {
        AdvertEditPreviewTopOrBottomActivity.handleShareClick(activity, type, view, dialog);
        dialog.dismiss();
    }
}
