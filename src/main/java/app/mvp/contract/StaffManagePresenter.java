package app.mvp.contract;

import app.mvp.base.Presenter;

/**
 * Typed to StaffManageView; approve and reject both take an id and a type.
 */
public interface StaffManagePresenter extends Presenter<StaffManageView> {

    void removeStaff(int position);

    void inviteStaff(int position);

    void approveStaff(int id, int type);

    void rejectStaff(int id, int type);
}
