/*
 * Profile contract: load and refresh the profile, update it from a raw RequestBody, and upload an
 * avatar as multipart parts.
 */
package app.mvp.contract;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.mvp.base.Presenter;

/**
 * 我的资料Presenter
 */

public interface UserProfilePresenter extends Presenter<UserProfileView> {

  void loadUserProfile();

  void updateUserProfile(RequestBody body);

  void uploadUserAvatar(List<MultipartBody.Part> parts);

  void refreshUserProfile();
}
