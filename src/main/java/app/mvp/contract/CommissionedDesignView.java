/*
 * Receives commissioned-design results: the design list, picture-or-video models for the types,
 * design webs as AdvertDesignWebModel lists, and separate string callbacks for an error, a
 * message, a status, a tip and a submission.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.AdvertDesignPictureOrVideoModel;
import com.nordetia.youguangtong.model.AdvertDesignWebModel;
import com.nordetia.youguangtong.model.CommissionedDesignModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface CommissionedDesignView extends LoadingView {

  void showDesignError(String errorMessage);

  void showCommissionedDesigns(List<CommissionedDesignModel> models);

  void showDesignPictures(List<AdvertDesignPictureOrVideoModel> pictureOrVideoModels);

  void showDesignMessage(String message);

  void showDesignWebs(List<AdvertDesignWebModel> designWebModels);

  void showDesignStatus(String status);

  void showDesignTip(String tip);

  void showDesignSubmitted(String msg);
}
