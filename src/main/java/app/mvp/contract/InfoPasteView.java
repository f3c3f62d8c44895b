/*
 * Paste-info counterpart of InfoDetailsView: a preview model, separate title, cover, URL, author,
 * date, tip and note strings, a boolean status paired with its type, and an error message.
 * showPasteResult receives an AddPasteInfoJson object.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.InfoDetailsTopOrBottomPreviewModel;
import com.nordetia.youguangtong.model.json.AddPasteInfoJson;

import app.mvp.base.LoadingView;

public interface InfoPasteView extends LoadingView {

  void showPasteResult(AddPasteInfoJson addPasteInfoJson);

  void showPastePreview(InfoDetailsTopOrBottomPreviewModel model);

  void showPasteStatus(boolean result, int type);

  void showPasteError(String errorMessage);

  void showPasteTitle(String title);

  void showPasteCover(String cover);

  void showPasteUrl(String url);

  void showPasteAuthor(String owner);

  void showPasteDate(String date);

  void showPasteTip(String tip);

  void showPasteNote(String notes);
}
