package app.mvp.contract;

import app.mvp.base.Presenter;

/**
 * Typed to SettingsView; checkHasPutIn takes no arguments and passes no values in.
 */
public interface SettingsPresenter extends Presenter<SettingsView> {

    void checkHasPutIn();
}
