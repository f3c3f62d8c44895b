/*
 * Declares a single colleague lookup taking an int type and a search word.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface ColleaguesPresenter extends Presenter<ColleaguesView> {
    void loadColleagues(int type, String word);
}
