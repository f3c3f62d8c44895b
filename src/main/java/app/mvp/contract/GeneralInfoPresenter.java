/*
 * Declares a single update that takes one string, for a GeneralInfoView.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface GeneralInfoPresenter extends Presenter<GeneralInfoView> {

    void updateInfo(String str);
}
