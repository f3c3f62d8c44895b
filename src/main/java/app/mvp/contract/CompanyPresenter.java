package app.mvp.contract;

import app.mvp.base.Presenter;

/**
 * Typed to CompanyView; the save and join calls take the company id as an int.
 */
public interface CompanyPresenter extends Presenter<CompanyView> {

    void createCompany(String name);

    void loadCompanies(int page, String keyword);

    void saveRealName(String name, boolean isNew, int id);

    void applyToJoin(int id);
}
