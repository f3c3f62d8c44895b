/*
 * Handles a share item tap on the center-position ad preview screen. It passes the share type,
 * view and dialog to the activity's handleShareClick method. The dialog is then closed after that
 * method returns.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.nordetia.youguangtong.ui.activity.AdvertEditPreviewCenterActivity;
import com.nordetia.youguangtong.widget.DialogSharedMulti;

/**
 * 广告预览
 * 分享点击事件
 */
public class AdvertEditPreviewCenterShareListener implements DialogSharedMulti.OnShareItemClickListener {
    public final AdvertEditPreviewCenterActivity activity;

    public AdvertEditPreviewCenterShareListener(AdvertEditPreviewCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareItemClick(int type, View view, Dialog dialog) {
        activity.handleShareClick(type, view, dialog);
        dialog.dismiss();
    }
}
