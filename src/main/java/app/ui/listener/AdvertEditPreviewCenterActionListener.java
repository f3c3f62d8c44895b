/*
 * Handles the action button in the share dialog on the center-position ad preview screen. It takes
 * the activity's presenter through the static getPresenter accessor and casts it to
 * InfoDetailsPresenter. It then asks the presenter to delete the previewed article with type
 * argument 1 and closes the dialog.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.nordetia.youguangtong.ui.activity.AdvertEditPreviewCenterActivity;
import com.nordetia.youguangtong.widget.DialogSharedMulti;

import app.mvp.contract.InfoDetailsPresenter;

/**
 * 广告预览
 * 预览执行按钮点击事件
 */
public class AdvertEditPreviewCenterActionListener implements DialogSharedMulti.OnShareClickListener {
    public final AdvertEditPreviewCenterActivity activity;

    public AdvertEditPreviewCenterActionListener(AdvertEditPreviewCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareClick(View view, Dialog dialog) {
        ((InfoDetailsPresenter) AdvertEditPreviewCenterActivity.getPresenter(activity)).deleteInfo(1, activity.articleId);
        // The dialog is closed right after the request is made, without waiting for the delete
        // result.
        dialog.dismiss();
    }
}
