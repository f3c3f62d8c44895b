/*
 * Receives a message or an error string, plus LoadingView loading state.
 */
package app.mvp.contract;

import app.mvp.base.LoadingView;

public interface GeneralInfoView extends LoadingView {

    void showInfoMessage(String str);

    void showInfoError(String str);
}
