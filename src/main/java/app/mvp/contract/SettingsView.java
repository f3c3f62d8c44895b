/*
 * Receives a save message string and an on/off switch state as a boolean.
 */
package app.mvp.contract;

import app.mvp.base.LoadingView;

public interface SettingsView extends LoadingView {

    void showSaveMessage(String message);

    void showSwitchState(boolean on);
}
