/*
 * Receives a colleague list or a message string, plus loading state through LoadingView.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.ColleaguesListModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface ColleaguesView extends LoadingView {
    void showMessage(String msg);

    void showColleagues(List<ColleaguesListModel> list);
}
