/*
 * Receives advert-presence results: the full IshaveadvModel, a boolean with an int code, separate
 * placement, category, owner and status-text strings, and message and failure strings.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.IshaveadvModel;

import app.mvp.base.LoadingView;

public interface IsHaveAdvView extends LoadingView {

  void showHaveAdvResult(IshaveadvModel model);

  void showHaveAdvStatus(boolean haveAdv, int code);

  void showHaveAdvMessage(String msg);

  void showHaveAdvFailure(String message);

  void showAdvPlacement(String spaceDesc);

  void showAdvCategory(String category);

  void showAdvOwner(String nickname);

  void showAdvStatusText(String statusText);

}
