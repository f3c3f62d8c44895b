/*
 * Declares marking a message's details read by its int id.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface MessageDetailsPresenter extends Presenter<MessageDetailsView> {
    void markDetailsRead(int id);
}
