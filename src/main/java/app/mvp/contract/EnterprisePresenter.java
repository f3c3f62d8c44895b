/*
 * Declares loading enterprise info and a paged shared ranking for an enterprise id.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface EnterprisePresenter extends Presenter<EnterpriseView> {
    void loadSharedRank(int enterpriseId, int isGeneralList, int type, int page);

    void loadEnterpriseInfo();
}
