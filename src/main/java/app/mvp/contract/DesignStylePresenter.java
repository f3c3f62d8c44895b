/*
 * Declares loading design styles and saving a chosen style and type position with a category.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface DesignStylePresenter extends Presenter<DesignStyleView> {
    void saveDesignStyle(int mCurrentStylePosition, int mCurrentTypePosition, int category);

    void loadDesignStyles();
}
