package app.mvp.contract;

import com.nordetia.youguangtong.model.json.AddShareRecordJson;

import app.mvp.base.Presenter;

public interface VideoDetailsPresenter extends Presenter<VideoDetailsView> {

  /**
   * Loading needs the id and a shareSpaceId; collect, play and remove need only the id.
   */
  void loadVideoDetails(int id, int shareSpaceId);

  void collectVideo(int id);

  void playVideo(int id);

  void removeVideo(int id);

  void addVideoShareRecord(int id, AddShareRecordJson addShareRecordJson);

  void addVideoShareByIds(String spaceIds, String advertising, int from);

}
