/*
 * Handles the action button in the share dialog on the top or bottom ad preview screen. The
 * presenter comes from the static getPresenter accessor and is cast to InfoPastePresenter. It then
 * calls deleteInfo with argument 1 and the activity's articleId, and closes the dialog right away.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.nordetia.youguangtong.ui.activity.AdvertEditPreviewTopOrBottomActivity;
import com.nordetia.youguangtong.widget.DialogSharedMulti;

import app.mvp.contract.InfoPastePresenter;

/**
 * 预览执行按钮点击事件
 */
public class AdvertEditPreviewTopOrBottomActionListener implements DialogSharedMulti.OnShareClickListener {
    public final AdvertEditPreviewTopOrBottomActivity activity;

    public AdvertEditPreviewTopOrBottomActionListener(AdvertEditPreviewTopOrBottomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareClick(View view, Dialog dialog) {
        ((InfoPastePresenter) AdvertEditPreviewTopOrBottomActivity.getPresenter(activity)).deleteInfo(1, activity.articleId);
        dialog.dismiss();
    }
}
