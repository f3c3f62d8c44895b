/*
 * Declares deleting selected items by an ids string, loading shared info and refreshing.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface PersonalPresenter extends Presenter<PersonalView> {
    void deleteSelected(String ids);

    void loadSharedInfo(int type, int position);

    void refreshPersonal();
}
