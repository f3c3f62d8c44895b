/*
 * Handles taps inside the action sheet that lists commissioned design web pages for one ad row.
 * The tapped item's finish URL decides the outcome. The preview view opens that URL, while the
 * select button and the title both set it as the row's direct URL. An item with no URL shows a
 * blocking notice instead.
 */
package app.ui.listener;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.model.AddAdvertEditTyeModel;
import com.nordetia.youguangtong.ui.activity.MyAdvertEditNewActivity;

import app.dialog.ActionSheetDialog2;
import app.dialog.IosAlertDialog;
import app.util.AppUtils;

import java.util.List;

/**
 * 委托设计网页条目点击事件
 */
public class AdvertEditNewItemClickListener implements ActionSheetDialog2.SheetItemListener {
    public final MyAdvertEditNewActivity activity;
    /**
     * Items shown in the sheet. The which index from the sheet indexes this list.
     */
    public final List<AddAdvertEditTyeModel> items;
    /**
     * Index of the ad row in advertAdapter.advertModels that a selected URL is written to.
     */
    public final int position;

    public AdvertEditNewItemClickListener(MyAdvertEditNewActivity activity, List<AddAdvertEditTyeModel> items, int position) {
        this.activity = activity;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onItemClick(int which, View view) {
        // The URL is read before the view id is checked, so which must be a valid index for every
        // tap. Taps on views not listed in the switch do nothing.
        String URL = items.get(which).getFinishCase();
        switch (view.getId()) {
            case R.id.itemLookTv:
                // TextUtils.isEmpty treats both null and "" as no URL, so either case leads to the
                // notice dialog.
                if (!TextUtils.isEmpty(URL)) {
                    AppUtils.openWebPage(activity, "", URL);
                } else {
                    IosAlertDialog dialog = new IosAlertDialog(activity);
                    dialog.build();
                    // The notice cannot be dismissed with back or an outside touch, which leaves
                    // the positive button as the only way to close it.
                    dialog.dialog.setCancelable(false);
                    dialog.hasMessage = true;
                    dialog.messageTv.setText("委托设计网页还未交付,请待交付后使用");
                    // The button's listener is empty, so the button only closes the dialog and
                    // changes no state.
                    dialog.setPositiveButtonWithColor("", Color.parseColor("#FFDA0E36"), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    dialog.builder();
                }
                break;
            // Both the select button and the title tap take the same path, which stores the URL on
            // the row.
            case R.id.itemSelectedBtn:
            case R.id.itemTitleTv:
                if (!TextUtils.isEmpty(URL)) {
                    activity.advertAdapter.advertModels.get(position).setDirectUrl(URL);
                    // Redraws every row so the row that was changed shows its new direct URL.
                    activity.advertAdapter.notifyDataSetChanged();
                } else {
                    IosAlertDialog dialog = new IosAlertDialog(activity);
                    dialog.build();
                    dialog.dialog.setCancelable(false);
                    dialog.hasMessage = true;
                    dialog.messageTv.setText("委托设计网页还未交付,请待交付后使用");
                    dialog.setPositiveButtonWithColor("", Color.parseColor("#FFDA0E36"), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    dialog.builder();
                }
                break;
        }
    }
}
