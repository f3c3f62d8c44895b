package app.mvp.contract;

import com.nordetia.youguangtong.model.MinePersonalCountModel;
import com.nordetia.youguangtong.model.MinePersonalSharedInfoModel;

import java.util.List;

import app.mvp.base.LoadingView;

/**
 * Also a LoadingView. Personal, shared and count failures each have their own String callback.
 */
public interface PersonalView extends LoadingView {
    void showPersonalCount(MinePersonalCountModel body);

    void showPersonalError(String message);

    void showSharedError(String message);

    void showCountError(String message);

    void showPersonalTip(String toString);

    void showSharedInfo(List<MinePersonalSharedInfoModel> list);
}
