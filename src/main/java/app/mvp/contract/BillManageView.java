/*
 * Receives loaded bill management data or an error message, and loading state as a LoadingView.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.MyBillManageMentModel;

import app.mvp.base.LoadingView;

public interface BillManageView extends LoadingView {

    void showBillManage(MyBillManageMentModel data);
    void showBillError(String msg);
}
