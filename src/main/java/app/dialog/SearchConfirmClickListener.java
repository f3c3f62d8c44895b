/*
 * Confirms an InputDialog's text. Empty input shows a toast and keeps the dialog open; otherwise
 * the text goes to the CompanySearchActivity reached through the callback, and the dialog closes.
 */
package app.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.nordetia.youguangtong.ui.activity.CompanySearchActivity;

import app.mvp.contract.CompanyPresenter;
import app.ui.listener.CompanySearchSelectListener;
import app.util2.ToastUtils;

public class SearchConfirmClickListener implements View.OnClickListener {

    public final InputDialog dialog;
    public final InputDialog.InputDialogListener callback;

    public SearchConfirmClickListener(InputDialog dialog, InputDialog.InputDialogListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
	public void  onClick(View v) {

        final Dialog dialog1 = this.dialog.dialog;

        final String content = dialog.inputEt.getText().toString();

        // callback must be a CompanySearchSelectListener; the cast runs before the empty check, so
        // any other type throws even on empty input.
        final CompanySearchSelectListener listener = (CompanySearchSelectListener)callback;
        if(TextUtils.isEmpty(content)){
            ToastUtils.showToast("请输入您的姓名");
        }else{
            CompanySearchActivity activity = listener.activity;
            // The entered name is kept on the activity and passed to saveRealName along with the
            // row position.
            activity.realName = content;
            ((CompanyPresenter) activity.presenter).saveRealName(content,false,listener.position);
            // Dismisses only on this branch, after the presenter, which must be a CompanyPresenter
            // for the cast above to succeed, has been handed the save request.
            dialog1.dismiss();
        }
    }
}
