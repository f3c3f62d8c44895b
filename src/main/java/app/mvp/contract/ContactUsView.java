/*
 * Receives contact details as a ContactUsModel, or an error message, plus loading state.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.ContactUsModel;

import app.mvp.base.LoadingView;

public interface ContactUsView extends LoadingView {

    void showContactUs(ContactUsModel body);

    void showContactError(String message);
}
