/*
 * Receives a list of MessageCenterModel entries or an error string, plus loading state via
 * LoadingView.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.MessageCenterModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface MessageCenterView extends LoadingView {
    void showMessageList(List<MessageCenterModel> list);

    void showMessageError(String toString);
}
