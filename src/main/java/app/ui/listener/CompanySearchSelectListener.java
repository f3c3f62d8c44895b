/*
 * Keeps a company search activity and a position for an input dialog listener. The shown code
 * declares no methods of its own.
 */
package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.CompanySearchActivity;

import app.dialog.InputDialog;

/**
 * 企业筛选
 */

public class CompanySearchSelectListener implements InputDialog.InputDialogListener {
    public final CompanySearchActivity activity;
    public final int position;

    public CompanySearchSelectListener(CompanySearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
