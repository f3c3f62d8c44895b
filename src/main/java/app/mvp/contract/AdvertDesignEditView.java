/*
 * Receives the design-edit outcomes: uploaded image URLs, the commit result together with its rent
 * type, and separate message and error strings.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.MyAdvertDesignEditPicturesCommitModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface AdvertDesignEditView extends LoadingView {

  void showDesignEditResult(MyAdvertDesignEditPicturesCommitModel result, int rentType);

  void showDesignEditMessage(String msg);

  void showDesignEditImages(List<String> urls);

  void showDesignEditError(String message);
}
