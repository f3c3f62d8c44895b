/*
 * Lists the user's uploaded items page by page, with pull-to-refresh and load-more. The user can
 * switch into a selection mode to tick items and delete them. onRefresh resets pageIndex to 1 and
 * onLoadMore requests the current pageIndex. showUploadList merges each page into dataList, which
 * the adapter shares, and advances pageIndex only when a page brings items. Deletion gathers
 * checked items into selectedList and sends their ids, joined by commas, to the presenter;
 * showUploadNotice then removes those same items from the adapter. The select-all checkbox and the
 * adapter callback keep check state in step in both directions.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.MyUploadListModel;
import com.nordetia.youguangtong.ui.adapter.MyUploadListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.widget.drag.DragCallback;
import app.mvp.base.Presenter;
import app.mvp.contract.MyUploadPresenter;
import app.mvp.contract.MyUploadView;
import app.presenter.StatisticsPresenter;
import app.util2.ToastUtils;
import app.widget.recycler.helper.RecyclerViewHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MyUploadActivity extends BaseMvpActivity implements MyUploadView,
        OnRefreshLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.checkAllCb)
    public AppCompatCheckBox checkAllCb;
    @BindView(R.id.bottomLayout)
    public LinearLayout bottomLayout;

    /**
     * Created on the first list result and reused after that. Until then it is null, and the edit
     * toggle returns early.
     */
    public MyUploadListAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so it is only changed in place with clear
     * and addAll and never reassigned.
     */
    public List<MyUploadListModel> dataList = new ArrayList<>();
    /**
     * Next page to request. For example, after pages 1 and 2 have each returned items, it holds 3.
     */
    public int pageIndex = 1; // 接口分页

    /**
     * Holds the value from AppUtils.getScreenWidth and is passed unchanged to the adapter
     * constructor.
     */
    public int pageType;
    /**
     * -1 is passed unchanged as the last argument of every load request.
     */
    public int categoryId = -1;

    @Override
    public void showUploadList(List<MyUploadListModel> list) {
        // An empty later page leaves both dataList and pageIndex unchanged, so the next load-more
        // asks for the same page again.
        if (pageIndex != 1 && list.size() == 0) {
            // 后续页没有数据，提示加载完成
            ToastUtils.showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && list.size() == 0) {
            // 第一页加载没有数据，隐藏列表
            mRecyclerView.setVisibility(View.GONE);
            dataList.clear();
        }else {
            // A refresh replaces the rows instead of appending to them. For example, a first page
            // of 10 items leaves exactly those 10 rows and sets pageIndex to 2.
            if (pageIndex == 1) {
                // 刷新数据处理
                dataList.clear();
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            dataList.addAll(list);
            pageIndex ++;
        }

        // The item click listener is attached only once, when the adapter is created. Later
        // results just redraw the rows over the shared dataList.
        if (adapter == null) {
            adapter = new MyUploadListAdapter(this, dataList, pageType);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemListener);
        } else {
            // 更新所有数据
            adapter.notifyDataSetChanged();
        }

        // Every branch above ends here, so the refresh or load-more indicator always stops after a
        // list result.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showUploadTip(String msg) {
        // Only stops the refresh or load-more indicator; msg is not shown.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showUploadNotice(String msg) {

        // Removes the items that getDataSet collected when the delete was confirmed. selectedList
        // is set before deleteUpload is called.
        adapter.items.removeAll(selectedList);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUploadError(String error) {

    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myload;
    }

    @Override
    public void initListener() {
        // The right toolbar text starts as the edit label, which the toolbarRightTv click handler
        // compares against to choose a mode.
        toolbarTitle.setText(R.string.toolbar_myload);
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.toolbar_edit);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        pageType = AppUtils.getScreenWidth(this);

        // The checkbox listener reads adapter.items, and the isPressed check only ensures it acts
        // on user presses.
        checkAllCb.setOnCheckedChangeListener(checkAllListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        RecyclerViewHelper.setUp(mRecyclerView);

        // autoRefresh calls onRefresh, which makes the first load request, so initData makes no
        // presenter call of its own.
        refreshLayout.autoRefresh();
    }

    /**
     * The load and delete paths cast presenter to MyUploadPresenter, so the object returned here
     * must implement that contract.
     */
    @Override
    public Presenter createPresenter2() {
        return new StatisticsPresenter();
    }

    /**
     * Requests the page held in pageIndex. The empty string and 1 are passed unchanged.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((MyUploadPresenter) presenter).loadUploads("", pageIndex, 1, categoryId);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request so that showUploadList treats the reply as page 1 and clears
        // the old rows.
        pageIndex = 1;
        ((MyUploadPresenter) presenter).loadUploads("", 1, 1, categoryId);
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarRightTv, R.id.deleteTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightTv:
                if (adapter == null) {
                    return;
                }
                // Selection mode is entered only when the shown text equals this literal. Any
                // other text takes the else branch, which leaves selection mode and hides the
                // delete bar.
                if ("编辑".equals(toolbarRightTv.getText().toString())) {
                    toolbarRightTv.setText(R.string.toolbar_complete);

                    // The adapter reads selectionMode when rows are rebound, and
                    // notifyDataSetChanged redraws every row with the new mode.
                    adapter.selectionMode = true;
                    adapter.notifyDataSetChanged();
                    bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    toolbarRightTv.setText(R.string.toolbar_edit);

                    adapter.selectionMode = false;
                    adapter.notifyDataSetChanged();
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.deleteTv:
                // Nothing is deleted until the user confirms. The negative button has no listener,
                // so it just closes the dialog.
                new AlertDialog.Builder(MyUploadActivity.this)
                        .setTitle("提示")
                        .setMessage("确定要删除选中的数据吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 执行删除按钮确认后的操作
                                // 获得选中的条目
                                getDataSet();

                                // No request is sent when no item is checked, but the dialog is
                                // still dismissed.
                                if (!selectedList.isEmpty()) {
                                    StringBuilder needDeleteIds = new StringBuilder();
                                    for (MyUploadListModel model : selectedList) {
                                        // Each id gets a trailing comma. For ids 3 and 7 this
                                        // builds "3,7,", which the substring call trims to "3,7".
                                        needDeleteIds.append(model.getId()).append(",");
                                    }
                                    // 去掉末尾的逗号
                                    ((MyUploadPresenter) presenter).deleteUpload(needDeleteIds.substring(0, needDeleteIds.length()-1));
                                }

                                dialog.dismiss();
                            }
                        }).setNegativeButton("返回", null).show();
                break;
            default:
                break;
        }
    }

    /**
     * Items that were checked at the last delete confirmation. It is null until the first
     * confirmation, and showUploadNotice reads it.
     */
    public List<MyUploadListModel> selectedList;

    /**
     * Builds a new list on each call, so the previous selection is replaced, not extended.
     */
    private void getDataSet() {
        ArrayList<MyUploadListModel> selectedList2 = new ArrayList<>();
        for (MyUploadListModel model : adapter.items) {
            if (model.isCheck()) {
                selectedList2.add(model);
            }
        }
        selectedList = selectedList2;
        selectedList2.toString();
    }

    /**
     * Adapter callbacks: a tap on a row opens its page, and onDragStateChanged reports whether
     * every item is checked.
     */
    public DragCallback itemListener = new DragCallback() {
        @Override
        public void onItemSelected(View v, int position) {

            // 打开链接详情
            MyUploadListModel listModel = dataList.get(position);
            // position indexes dataList, the same list the adapter displays.
            AppUtils.openWebPage(MyUploadActivity.this,
                    listModel.getTitle(),
                    listModel.getInformationUrl());
        }

        @Override
        public void onDragStateChanged(boolean isAllChecked) {
            // This setChecked is not caused by a press, so the isPressed guard in checkAllListener
            // ignores it and does not re-tick every item.
            checkAllCb.setChecked(isAllChecked);
        }
    };


    public CompoundButton.OnCheckedChangeListener checkAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // 只处理用户点击触发的变化
            if (!buttonView.isPressed()) {
                return;
            }

            // Applies the new state to every item, then redraws all rows so the row checkboxes
            // match.
            List<MyUploadListModel> list = adapter.items;
            for (int i = 0; i < list.size(); i++) {
                MyUploadListModel model = list.get(i);
                model.setCheck(isChecked);
            }
            adapter.notifyDataSetChanged();
        }
    };

}
