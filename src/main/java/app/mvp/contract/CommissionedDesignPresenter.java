package app.mvp.contract;

import app.mvp.base.Presenter;

public interface CommissionedDesignPresenter extends Presenter<CommissionedDesignView> {

  /**
   * Each action after loading takes only an int id.
   */
  void loadCommissionedDesigns(int listType, int id);

  void deleteCommissionedDesign(int id);

  void payCommissionedDesign(int id);

  void confirmCommissionedDesign(int id);

  void finishCommissionedDesign(int id);
}
