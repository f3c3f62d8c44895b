/*
 * Drives an IsHaveAdvView rather than a view of its own; it loads an info comment, records shares,
 * and checks share limits and advert presence.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.json.AddShareRecordJson;

import app.mvp.base.Presenter;

public interface ShareRecordPresenter extends Presenter<IsHaveAdvView> {

  void loadInfoComment(int id);

  void addShareRecord(AddShareRecordJson addShareRecordJson);

  void checkShareLimit(String ids, String venture, int shareType);

  void checkHasAdvert(int type);
}
