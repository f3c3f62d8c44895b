/*
 * Receives invite details as an InviteMineModel or a plain message string.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.InviteMineModel;

import app.mvp.base.LoadingView;

public interface InviteView extends LoadingView {

    void showInviteInfo(InviteMineModel data);
    void showMessage(String msg);
}
