package app.mvp.contract;

import com.nordetia.youguangtong.model.UserInfoModel;

import java.util.List;

import app.mvp.base.LoadingView;

/**
 * 我的资料View
 */

public interface UserProfileView extends LoadingView {

  void showUserProfile(UserInfoModel userInfoModel);

  void showProfileUpdateError(String msg);

  /**
   * Called once the whole profile is saved. Birthday, phone and email each have a separate update
   * callback taking the new string.
   */
  void showProfileUpdated(String message);

  void showBirthdayUpdated(String birth);

  void showPhoneUpdated(String phone);

  void showEmailUpdated(String email);

  void showProfileImages(List<String> urls);

  void showProfileImageError(String msg);

  void showCancelLeaveSuccess(String msg);
}
