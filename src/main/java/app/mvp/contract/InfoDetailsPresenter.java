package app.mvp.contract;

import com.nordetia.youguangtong.model.json.AddShareRecordJson;
import com.nordetia.youguangtong.model.json.InfoAdvertEditSaveJson;

import app.mvp.base.Presenter;

public interface InfoDetailsPresenter extends Presenter<InfoDetailsView> {

  /**
   * Details load by id, a delete takes a type and the id; sharing has two forms.
   */
  void loadInfoDetails(int id);

  void deleteInfo(int type, int id);

  void saveInfoAdvert(InfoAdvertEditSaveJson saveJson);

  void checkShareLimit(String spaceIds, String info, int from);

  void addInfoShareRecord(AddShareRecordJson addShareRecordJson);
}
