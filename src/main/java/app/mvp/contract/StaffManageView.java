/*
 * Receives join applications and staff lists; each list has its own tip and error callbacks, and
 * staff also get message, notice and deletion strings, with loading state via LoadingView.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.StaffApplyJoinInModel;
import com.nordetia.youguangtong.model.StaffManageModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface StaffManageView extends LoadingView {

    void showApplyList(List<StaffApplyJoinInModel> list);

    void showApplyTip(String str);

    void showApplyError(String toString);

    void showStaffList(List<StaffManageModel> body);

    void showStaffTip(String toString);

    void showStaffError(String toString);

    void showStaffMessage(String msg);

    void showStaffNotice(String msg);

    void showStaffDeleted(String msg);
}
