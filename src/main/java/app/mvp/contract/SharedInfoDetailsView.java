/*
 * Receives a shared info item's details as one top, bottom or center preview model, or an error
 * string.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.SharedInfoDetailsTopOrBottomOrCenterPreviewModel;

import app.mvp.base.LoadingView;

public interface SharedInfoDetailsView extends LoadingView {
  void showSharedInfoDetails(
      SharedInfoDetailsTopOrBottomOrCenterPreviewModel topOrBottomOrCenterPreviewModel);

  void showSharedInfoError(String err);
}
