package app.mvp.contract;

import app.mvp.base.Presenter;

/**
 * Typed to CompanyView; the delete and save calls take the company id as an int.
 */
public interface CompanyPresenter extends Presenter<CompanyView> {

    void searchCompany(String key);

    void deleteCompany(int id, String name);

    void saveCompany(String name, boolean isEdit, int id);

    void selectCompany(int id);
}
