/*
 * Declares loading one page of messages, with results going to MessageCenterView.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface MessageCenterPresenter extends Presenter<MessageCenterView> {

    void loadMessages(int page);
}
