package app.mvp.contract;

import app.mvp.base.LoadingView;

public interface ProfileEditView extends LoadingView {
  /**
   * Called with the saved nickname; failures go to showProfileSaveFailed instead.
   */
  void showNicknameSaved(String name);

  void showProfileSaveFailed(String msg);
}
