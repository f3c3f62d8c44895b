/*
 * Commissioned-design contract: load designs by list type and id, load types and webs by id, and
 * delete webs or designs by id.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface CommissionedDesignPresenter extends Presenter<CommissionedDesignView> {

  void loadCommissionedDesigns(int listType, int id);

  void loadDesignTypes(int id);

  void loadDesignWebs(int id);

  void deleteDesignWeb(int id);

  void deleteDesigns(int id);
}
