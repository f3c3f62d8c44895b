/*
 * Click listener whose constructor ignores the given activity and whose onClick has an empty body,
 * so taps have no effect.
 */
package app.ui.listener;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.CompanySearchActivity;

/**
 * 企业筛选
 */

public class CompanySearchClickListener implements View.OnClickListener {

    public CompanySearchClickListener(CompanySearchActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
