/*
 * Receives company list, creation, real-name save and join results; list, create and save failures
 * each come through a separate String callback.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.CompanyListModel;
import com.nordetia.youguangtong.model.CreatedNewEnterPriseModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface CompanyView extends LoadingView {

    void showCompanyList(List<CompanyListModel> body);

    void showCompanyError(String toString);

    void showCreatedCompany(CreatedNewEnterPriseModel body);

    void showRealNameSaved(String message, boolean isNew, int id);

    /**
     * Join success carries a Void, so no data arrives with it.
     */
    void showJoinRequested(Void unused);

    void showCreateError(String toString);

    void showSaveError(String toString);
}
