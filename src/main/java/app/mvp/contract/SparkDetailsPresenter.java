package app.mvp.contract;

import app.mvp.base.Presenter;

/**
 * Bound to SparkDetailsView; the position, type and oid arguments are primitive ints.
 */
public interface SparkDetailsPresenter extends Presenter<SparkDetailsView> {
    void loadDetails(int position, int type);

    void removeDetails(int oid);
}
