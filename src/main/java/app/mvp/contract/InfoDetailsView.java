/*
 * Receives an info item's details: a preview model, separate title, cover, URL, author, tip and
 * date strings, a boolean status paired with its type, and an error message.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.InfoDetailsTopOrBottomPreviewModel;

import app.mvp.base.LoadingView;

public interface InfoDetailsView extends LoadingView {

  void showInfoPreview(InfoDetailsTopOrBottomPreviewModel previewModel);

  void showInfoStatus(boolean result, int type);

  void showInfoError(String errorMessage);

  void showInfoTitle(String title);

  void showInfoCover(String cover);

  void showInfoUrl(String url);

  void showInfoAuthor(String owner);

  void showInfoTip(String tip);

  void showInfoDate(String date);
}
