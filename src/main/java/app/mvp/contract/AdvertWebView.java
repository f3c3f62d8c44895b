/*
 * Receives the web-advert outcomes: uploaded image URLs and the commit result, both paired with a
 * rent type, plus separate message and error strings.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.MyAdvertDesignEditPicturesCommitModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface AdvertWebView extends LoadingView {

  void showAdvertWebImages(List<String> urls, int rentType);

  void showAdvertWebMessage(String msg);

  void showAdvertWebError(String message);

  void showAdvertWebResult(MyAdvertDesignEditPicturesCommitModel result, int rentType);

}
