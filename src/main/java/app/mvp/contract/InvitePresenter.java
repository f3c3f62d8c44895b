/*
 * Declares removing an invite by its int bind id, for InviteView.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface InvitePresenter extends Presenter<InviteView> {

    void removeInvite(int bindId);
}
