/*
 * Receives the web types as one MyAdvertDesignEditWebTypeModel, or an error message string on
 * failure.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.MyAdvertDesignEditWebTypeModel;

import app.mvp.base.LoadingView;

public interface AdvertWebTypeView extends LoadingView {

  void showAdvertWebTypeError(String message);

  void showAdvertWebType(MyAdvertDesignEditWebTypeModel webTypeModel);
}
