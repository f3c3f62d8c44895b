/*
 * Receives one message's details as a MessageDetailsModel, or an error string, with loading state.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.MessageDetailsModel;

import app.mvp.base.LoadingView;

public interface MessageDetailsView extends LoadingView {

    void showMessageDetails(MessageDetailsModel body);

    void showDetailsError(String toString);
}
