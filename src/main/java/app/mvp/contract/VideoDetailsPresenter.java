package app.mvp.contract;

import com.nordetia.youguangtong.model.json.AddShareRecordJson;

import app.mvp.base.Presenter;

public interface VideoDetailsPresenter extends Presenter<VideoDetailsView> {

  /**
   * Deleting needs a type and the id; the details and the comment need only the id.
   */
  void deleteVideo(int type, int id);

  void loadVideoDetails(int id);

  void loadVideoComment(int id);

  void checkHasAdvert(int type);

  void addVideoShareRecord(int id, AddShareRecordJson addShareRecordJson);

  void checkShareLimit(String spaceIds, String advertising, int from);

}
