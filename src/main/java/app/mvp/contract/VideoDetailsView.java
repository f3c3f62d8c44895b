/*
 * Receives a video's details: the full VideoDetailsModel, separate title, cover, URL, duration,
 * author and tip strings, a play-times field with its type, a boolean status with a rent type, an
 * advert-presence model and an error message.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.IshaveadvModel;
import com.nordetia.youguangtong.model.VideoDetailsModel;

import app.mvp.base.LoadingView;

public interface VideoDetailsView extends LoadingView {

  void showVideoDetails(VideoDetailsModel videoDetailsModel);

  void showVideoStatus(boolean result, int rentType);

  void showVideoField(int type, String playTimes);

  void showVideoError(String errorMessage);

  void showVideoTitle(String title);

  void showVideoCover(String cover);

  void showVideoUrl(String url);

  void showVideoDuration(String duration);

  void showVideoAuthor(String owner);

  void showVideoTip(String tip);

  void showVideoHaveAdv(IshaveadvModel ishaveadvModel);
}
