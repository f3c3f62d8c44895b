package app.mvp.contract;

import com.nordetia.youguangtong.model.json.AddShareRecordJson;

import app.mvp.base.Presenter;

/**
 * Views attached to this presenter must implement IsHaveAdvView, not a share-record view.
 */
public interface ShareRecordPresenter extends Presenter<IsHaveAdvView> {

  void loadShareRecords(int position);

  void addShareRecord(AddShareRecordJson addShareRecordJson);

  void addShareRecordByIds(String ids, String venture, int shareType);

  void removeShareRecord(int position);
}
