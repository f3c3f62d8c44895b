/*
 * Declares one request, loading bill management data, for a BillManageView.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface BillManagePresenter extends Presenter<BillManageView> {
    void loadBillManage();
}
