/*
 * Push-entry contract for an AdvertPushView: load and delete by int id, and save from an
 * add-or-update JSON body.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.json.AdvertEachPushOtherAddOrUpdateJson;

import app.mvp.base.Presenter;

public interface AdvertPushPresenter extends Presenter<AdvertPushView> {

  void deleteAdvertPush(int id);

  void loadAdvertPush(int id);

  void saveAdvertPush(AdvertEachPushOtherAddOrUpdateJson pushJson);
}
