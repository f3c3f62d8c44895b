/*
 * Declares one argument-free request for contact details, answered through ContactUsView.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface ContactUsPresenter extends Presenter<ContactUsView> {

    void loadContactUs();
}
