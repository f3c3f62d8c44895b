/*
 * Receives a list of TeachVideoModel entries or an error string, plus loading state.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.TeachVideoModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface TeachVideoView extends LoadingView {

    void showVideoList(List<TeachVideoModel> list);

    void showVideoError(String toString);
}
