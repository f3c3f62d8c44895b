/*
 * Loads videos by space ids, search keyword, share type and list position.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface VideoListPresenter extends Presenter<VideoListView> {

  void loadVideoList(String spaceIds, String searchKeyword, int shareType, int position);
}
