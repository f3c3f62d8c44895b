package app.mvp.contract;

import com.nordetia.youguangtong.model.json.AddPasteInfoJson;
import com.nordetia.youguangtong.model.json.AddShareRecordJson;
import com.nordetia.youguangtong.model.json.InfoAdvertEditSaveJson;

import app.mvp.base.Presenter;

public interface InfoPastePresenter extends Presenter<InfoPasteView> {

  /**
   * Mirrors the load, delete, save and share methods of InfoDetailsPresenter, plus addPasteInfo for
   * adding a new paste.
   */
  void loadInfoPaste(int id);

  void deleteInfo(int type, int id);

  void saveInfoPaste(InfoAdvertEditSaveJson advertEditSaveJson);

  void addInfoPasteShare(AddShareRecordJson addShareRecordJson);

  void checkShareLimit(String spaceIds, String info, int from);

  void addPasteInfo(AddPasteInfoJson addPasteInfoJson);
}
