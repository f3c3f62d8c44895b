/*
 * Shows an enterprise's pending join applications above a paged staff list, and lets the user
 * accept or refuse an application or delete a staff member. Pull-to-refresh reloads both lists for
 * the enterprise id stored in app preferences, and load-more asks for the next staff page.
 * pageNumber holds the page the next request will fetch and advances only when a page comes back
 * non-empty. Row buttons open a confirm dialog whose positive button saves the row position in
 * applyPosition or deletePosition and calls the presenter. The replies, showStaffMessage and
 * showStaffDeleted, then remove the row at that saved position.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.StaffApplyJoinInModel;
import com.nordetia.youguangtong.model.StaffManageModel;
import com.nordetia.youguangtong.ui.adapter.StaffApplyJoinInAdapter;
import com.nordetia.youguangtong.ui.adapter.StaffManageMentAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.widget.recycler.helper.RecyclerViewHelper;
import app.widget.drag.DragCallback;
import app.mvp.contract.StaffManagePresenter;
import app.mvp.contract.StaffManageView;
import app.presenter.PagedListPresenter2;
import app.util2.ToastUtils;
import app.util2.AppPrefs;
import app.mvp.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class StaffManageMentActivity extends BaseMvpActivity
        implements StaffManageView
        , OnRefreshLoadMoreListener {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.mApplyRecycleView)
    public RecyclerView mApplyRecycleView;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Backing list given to the adapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same list.
     */
    public List<StaffApplyJoinInModel> applyList = new ArrayList<>();
    public StaffApplyJoinInAdapter applyAdapter;
    public List<StaffManageModel> staffList = new ArrayList<>();
    public StaffManageMentAdapter staffAdapter;
    /**
     * Next staff page to request; starts at 1 and goes back to 1 on refresh or after an
     * application is handled.
     */
    public int pageNumber = 1;
    /**
     * Saved when the user confirms an application action and read in showStaffMessage once the
     * presenter replies, so a second confirm before that reply overwrites it.
     */
    public int applyPosition;
    /**
     * Saved when a deletion is confirmed and read in showStaffDeleted.
     */
    public int deletePosition;

    @Override
    public void showApplyError(String error) {
        // On an error the applications section is hidden rather than shown empty.
        mApplyRecycleView.setVisibility(View.GONE);
    }

    @Override
    public void showStaffError(String error) {

    }

    @Override
    public void showApplyList(List<StaffApplyJoinInModel> list) {
        mApplyRecycleView.setVisibility(View.VISIBLE);
        // Clearing and refilling, rather than swapping the list, lets an adapter built earlier on
        // applyList see the new contents.
        applyList.clear();
        applyList.addAll(list);

        if (applyAdapter == null) {
            applyAdapter = new StaffApplyJoinInAdapter(this, applyList);
            mApplyRecycleView.setAdapter(applyAdapter);
            applyAdapter.setOnItemClickListener(applyItemListener);
        } else {
            applyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showStaffMessage(String message) {
        // Removes the handled application by its saved position, then reloads the staff list from
        // page 1.
        if (applyAdapter != null) {
            applyAdapter.models.remove(applyPosition);
            applyAdapter.notifyDataSetChanged();
        }
        pageNumber = 1;
        ((StaffManagePresenter) presenter).loadStaff(AppPrefs.getAppInt("user_enterpriseId", 0), pageNumber);
    }

    @Override
    public void showStaffList(List<StaffManageModel> list) {
        // Three cases: an empty later page only shows a toast; an empty first page hides and
        // clears the list; otherwise page 1 replaces the list and later pages append. Example:
        // page 1 returns 10 rows, so pageNumber becomes 2; a load-more that then returns 0 rows
        // shows the toast and leaves pageNumber at 2.
        if (pageNumber != 1 && list.size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else if (pageNumber == 1 && list.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            staffList.clear();
        } else {
            if (pageNumber == 1) {
                staffList.clear();
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            staffList.addAll(list);
            // Advances only on a non-empty page, so after an empty reply the next load-more asks
            // for the same page again.
            ++pageNumber;
        }

        if (staffAdapter == null) {
            staffAdapter = new StaffManageMentAdapter(this, staffList);
            mRecyclerView.setAdapter(staffAdapter);
            staffAdapter.setOnItemClickListener(staffItemListener);
        } else {
            staffAdapter.notifyDataSetChanged();
        }

        // Ends the refresh or load-more indicator in every case.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showStaffTip(String tip) {

    }

    @Override
    public void showApplyTip(String tip) {

    }

    @Override
    public void showStaffNotice(String tip) {
        // Also ends the refresh or load-more indicator, so it stops when this reply arrives in
        // place of a list.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showStaffDeleted(String s) {
        // Removes the row at the position saved when the deletion was confirmed.
        staffAdapter.models.remove(deletePosition);
        staffAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_management;
    }

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_staff_management);
    }

    @Override
    public void initData() {
        // The activity itself handles both refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mApplyRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        RecyclerViewHelper.setUp(mRecyclerView);
        // autoRefresh starts a refresh, which calls onRefresh and makes the first load of both
        // lists.
        refreshLayout.autoRefresh();
    }

    @Override
    public Presenter createPresenter2() {
        return new PagedListPresenter2();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((StaffManagePresenter) presenter).loadApplications(AppPrefs.getAppInt("user_enterpriseId", 0));
        // Reset before loadStaff so the refresh asks for page 1 and showStaffList replaces rows
        // instead of appending.
        pageNumber = 1;
        ((StaffManagePresenter) presenter).loadStaff(AppPrefs.getAppInt("user_enterpriseId", 0), pageNumber);
    }

    /**
     * Asks for pageNumber as it stands; showStaffList advances it when the page is non-empty.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((StaffManagePresenter) presenter).loadStaff(AppPrefs.getAppInt("user_enterpriseId", 0), pageNumber);
    }

    /**
     * Handles the accept and refuse buttons of application rows; selection events are ignored.
     */
    public DragCallback applyItemListener = new DragCallback() {
        @Override
        public void onItemReleased(View view, int position) {
            switch (view.getId()) {
                case R.id.acceptBtn:
                    new AlertDialog.Builder(StaffManageMentActivity.this)
                            .setTitle("")
                            .setMessage("同意此员工申请?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The row position from onItemReleased is stored only once the
                                    // user confirms, and is then used to look up the application
                                    // id; code 1 is sent for accept.
                                    applyPosition = position;
                                    ((StaffManagePresenter) presenter).handleApplication(applyAdapter.models.get(applyPosition).getId(), 1);
                                }
                            })
                            .setNegativeButton("", null)
                            .show();
                    break;
                case R.id.refuseBtn:
                    new AlertDialog.Builder(StaffManageMentActivity.this)
                            .setTitle("")
                            .setMessage("")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same steps as accept, but code 2 is sent.
                                    applyPosition = position;
                                    ((StaffManagePresenter) presenter).handleApplication(applyAdapter.models.get(applyPosition).getId(), 2);
                                }
                            })
                            .setNegativeButton("", null)
                            .show();
                    break;
            }
        }

        @Override
        public void onItemSelected(View view, int position) {
        }
    };

    /**
     * Only the delete button of a staff row is handled.
     */
    public DragCallback staffItemListener = new DragCallback() {
        @Override
        public void onItemReleased(View view, int position) {
            switch (view.getId()) {
                case R.id.deleteBtn:
                    new AlertDialog.Builder(StaffManageMentActivity.this)
                            .setTitle("")
                            .setMessage("是否删除此员工?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Position is stored on confirm; the id passed to removeStaff
                                    // comes from the adapter's list at that position.
                                    deletePosition = position;
                                    ((StaffManagePresenter) presenter).removeStaff(staffAdapter.models.get(deletePosition).getId());
                                }
                            })
                            .setNegativeButton("", null)
                            .show();
                    break;
            }
        }

        @Override
        public void onItemSelected(View view, int position) {
        }
    };

    @OnClick({R.id.toolbarBack, R.id.toolbarRightTv, R.id.deleteTv})
    public void onViewClicked(View view) {
        // All three bound ids arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
        }
    }
}
