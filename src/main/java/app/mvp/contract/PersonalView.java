package app.mvp.contract;

import com.nordetia.youguangtong.model.MinePersonalCountModel;
import com.nordetia.youguangtong.model.MinePersonalSharedInfoModel;

import java.util.List;

import app.mvp.base.LoadingView;

/**
 * Also a LoadingView. Delete, shared and count failures each have their own String callback.
 */
public interface PersonalView extends LoadingView {
    void showPersonalCount(MinePersonalCountModel body);

    void showSelectedDeleted(String message);

    void showSharedError(String message);

    void showDeleteError(String message);

    void showCountError(String toString);

    void showSharedInfo(List<MinePersonalSharedInfoModel> list);
}
