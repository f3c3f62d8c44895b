package app.mvp.contract;

import com.nordetia.youguangtong.model.json.AddShareRecordJson;
import com.nordetia.youguangtong.model.json.InfoAdvertEditSaveJson;

import app.mvp.base.Presenter;

public interface InfoDetailsPresenter extends Presenter<InfoDetailsView> {

  /**
   * Two loads exist: by id alone, or by id with a pushType; sharing also has two forms.
   */
  void loadInfoDetails(int id);

  void loadInfoDetailsPage(int id, int pushType);

  void saveInfoAdvert(InfoAdvertEditSaveJson saveJson);

  void addInfoShareByIds(String spaceIds, String info, int from);

  void addInfoShareRecord(AddShareRecordJson addShareRecordJson);
}
