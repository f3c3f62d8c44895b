/*
 * Saves the profile from a content string and a name string.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface ProfileEditPresenter extends Presenter<ProfileEditView> {
  void saveProfile(String content, String name);
}
