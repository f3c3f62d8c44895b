/*
 * Receives the videos as a list of VideoListModel, or an error message string.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.VideoListModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface VideoListView extends LoadingView {

  void showVideoList(List<VideoListModel> models);

  void showVideoListError(String errorMessage);
}
