package app.mvp.contract;

import app.mvp.base.Presenter;

/**
 * Typed to StaffManageView; an application is accepted or rejected by its id and a state.
 */
public interface StaffManagePresenter extends Presenter<StaffManageView> {

    void loadApplications(int enterpriseId);

    void removeStaff(int userId);

    void handleApplication(int id, int state);

    void loadStaff(int enterpriseId, int page);
}
