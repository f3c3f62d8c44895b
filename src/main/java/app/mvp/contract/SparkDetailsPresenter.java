package app.mvp.contract;

import app.mvp.base.Presenter;

/**
 * Bound to SparkDetailsView; the id and status arguments are primitive ints.
 */
public interface SparkDetailsPresenter extends Presenter<SparkDetailsView> {
    void updateStatus(int id, int status);

    void loadDetails(int id);
}
