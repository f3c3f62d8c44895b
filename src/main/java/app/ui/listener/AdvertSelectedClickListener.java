/*
 * Handles taps on rows of a selected-adverts action sheet by looking up the model at the tapped
 * position. The choose button or the title copies the model's finish case into the activity's link
 * text field. The preview item opens the finish case as a web page. When the finish case is empty,
 * both paths show the same non-cancelable alert saying the commissioned page has not been
 * delivered yet.
 */
package app.ui.listener;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.AddAdvertEditTyeModel;
import com.nordetia.youguangtong.ui.activity.CommonAdvertSelectedActivity;

import app.util.AppUtils;

import app.dialog.ActionSheetDialog2;
import app.dialog.IosAlertDialog;

import java.util.List;

/**
 * 已选广告
 */

public class AdvertSelectedClickListener implements ActionSheetDialog2.SheetItemListener {
    public final CommonAdvertSelectedActivity activity;
    /**
     * Raw list; every element must be an AddAdvertEditTyeModel, or the cast in onItemClick throws.
     */
    public final List models;

    public AdvertSelectedClickListener(CommonAdvertSelectedActivity activity, List models) {
        this.activity = activity;
        this.models = models;
    }

    @Override
    public void onItemClick(int position, View view) {
        // position indexes models directly, so it must be within the list's bounds.
        AddAdvertEditTyeModel model=(AddAdvertEditTyeModel)models.get(position);
        String finishCase = model.getFinishCase();
        switch (view.getId()) {
            // The choose button and the title fall through to the same branch. View ids not listed
            // here do nothing.
            case R.id.itemSelectedBtn://选用
            case R.id.itemTitleTv:
                // TextUtils.isEmpty treats both null and "" as empty.
                if (!TextUtils.isEmpty(finishCase)) {
                    activity.linkTextEt.setText(finishCase);
                } else {
                    // build() runs before the dialog and its message view are used, and builder()
                    // runs only after the text and button are set.
                    IosAlertDialog alertDialog = new IosAlertDialog(activity);
                    alertDialog.build();
                    alertDialog.dialog.setCancelable(false);
                    alertDialog.hasMessage = true;
                    alertDialog.messageTv.setText("委托设计网页还未交付,请待交付后使用");
                    // The positive button gets an empty label, a red color and a handler with an
                    // empty body.
                    alertDialog.setPositiveButtonWithColor("", Color.parseColor("#FFDA0E36"), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    alertDialog.builder();
                }
                break;
            case R.id.itemLookTv: /*		网页预览		*/
                if (!TextUtils.isEmpty(finishCase)) {
                    // AppUtils.openWebPage is given an empty title and the finish case as the
                    // address.
                    AppUtils.openWebPage(activity, "", finishCase);
                } else {
                    IosAlertDialog alertDialog = new IosAlertDialog(activity);
                    alertDialog.build();
                    alertDialog.dialog.setCancelable(false);
                    alertDialog.hasMessage = true;
                    alertDialog.messageTv.setText("委托设计网页还未交付,请待交付后使用");
                    alertDialog.setPositiveButtonWithColor("", Color.parseColor("#FFDA0E36"), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    alertDialog.builder();
                }
                break;
        }
    }
}
