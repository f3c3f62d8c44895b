/*
 * Shows the user's shared items in two tabs, info and video, in one RecyclerView with
 * pull-to-refresh, load-more, two counters and a batch delete. loadData wires the listeners and
 * starts an automatic refresh. onRefresh and onLoadMore ask the presenter for a page of the
 * current tab, and the presenter answers through the PersonalView callbacks, which fill infoItems
 * or videoItems, create the tab's adapter on first use and end the refresh cycle. currentTab and
 * pageNumber are shared by all these paths and decide which list, adapter and request type a
 * response belongs to. Deleting collects the checked items, sends their ids, and removes those
 * same items once the presenter reports success.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpFragment;
import com.nordetia.youguangtong.model.MinePersonalCountModel;
import com.nordetia.youguangtong.model.MinePersonalSharedInfoModel;
import com.nordetia.youguangtong.ui.activity.MyUploadActivity;
import com.nordetia.youguangtong.ui.activity.SharedVideoDetailsActivity;
import com.nordetia.youguangtong.ui.activity.SharedVideoDetailsWebActivity;
import com.nordetia.youguangtong.ui.adapter.MinePersonalSharedInfoAdapter;
import com.nordetia.youguangtong.ui.adapter.MinePersonalSharedVidelAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;

import app.widget.recycler.helper.RecyclerViewHelper;

import app.mvp.base.Presenter;
import app.mvp.contract.PersonalPresenter;
import app.mvp.contract.PersonalView;
import app.presenter.MinePresenter;
import app.util2.ToastUtils;
import app.widget.drag.DragCallback;

import java.util.ArrayList;
import java.util.List;

public class MinePersonalFragment extends BaseMvpFragment implements PersonalView, OnRefreshLoadMoreListener {
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.countTotalTv)
    public AppCompatTextView countTotalTv;
    @BindView(R.id.countPushTv)
    public AppCompatTextView countPushTv;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.checkAllCb)
    public AppCompatCheckBox checkAllCb;
    @BindView(R.id.bottomLayout)
    public LinearLayout bottomLayout;

    public String title;
    /**
     * Next page to request. onRefresh resets it to 1, and it only advances after a non-empty page
     * arrives, so an empty load-more page leaves it unchanged and the same page is asked for again
     * next time.
     */
    public int pageNumber = 1;
    /**
     * The tab listener reapplies this value on every switch, so the newly shown adapter gets the
     * same select mode; only setEditMode assigns it.
     */
    public boolean isEditMode;//编辑模式
    /**
     * 0 is the info tab (request type 1, infoItems, infoAdapter) and 1 is the video tab (request
     * type 2). It starts at 0, so the first refresh loads info.
     */
    public int currentTab;
    public MinePersonalSharedInfoAdapter infoAdapter;
    public MinePersonalSharedVidelAdapter videoAdapter;
    public List<MinePersonalSharedInfoModel> infoItems = new ArrayList<>();
    public List<MinePersonalSharedInfoModel> videoItems = new ArrayList<>();
    /**
     * Holds the items sent for deletion until showSelectedDeleted removes them from the adapter's
     * data.
     */
    public List<MinePersonalSharedInfoModel> selectedInfoList;//选中的信息
    public List<MinePersonalSharedInfoModel> selectedVideoList;//选中的video
    /**
     * Screen width, measured in loadData before any adapter is created and passed to each adapter.
     */
    public int itemWidth;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_personal, container, false);
    }

    /**
     * Creates a tab's adapter on its first selection and reuses it afterwards, so each tab keeps
     * its own items and click listener across switches.
     */
    public RadioGroup.OnCheckedChangeListener tabCheckListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.infoRb:
                    currentTab = 0;
                    if (infoAdapter == null) {
                        infoAdapter = new MinePersonalSharedInfoAdapter(activity, infoItems, itemWidth);
                        mRecyclerView.setAdapter(infoAdapter);
                        infoAdapter.setOnItemClickListener(infoClickListener);
                    } else {
                        mRecyclerView.setAdapter(infoAdapter);
                    }
                    break;
                case R.id.videoRb:
                    currentTab = 1;
                    if (videoAdapter == null) {
                        videoAdapter = new MinePersonalSharedVidelAdapter(activity, videoItems, itemWidth);
                        mRecyclerView.setAdapter(videoAdapter);
                        videoAdapter.setOnItemClickListener(videoClickListener);
                    } else {
                        mRecyclerView.setAdapter(videoAdapter);
                    }
                    break;
            }
            // This is a programmatic change, so checkAllListener ignores it because the box is not
            // pressed, and the items keep their check states.
            checkAllCb.setChecked(false);
            // Reapplies the current edit mode to the adapter that is now in view.
            setEditMode(isEditMode);
            // Reloads the selected tab from page 1 and also refreshes the counters.
            onRefresh(refreshLayout);
        }
    };

    public DragCallback infoClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int position) {
            // The position is looked up in infoItems, the list the info adapter was built from.
            MinePersonalSharedInfoModel model = infoItems.get(position);
            AppUtils.openWebPage(activity, "", model.getUrl());
        }

        @Override
        public void onDragStateChanged(boolean z) {
            checkAllCb.setChecked(z);
        }
    };

    public DragCallback videoClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int position) {
            MinePersonalSharedInfoModel model = videoItems.get(position);
            // An isPaste value of 1 opens the web details screen, and any other value opens the
            // native one; both receive the id under "extra_videoId".
            if (model.getIsPaste() == 1) {
                Intent intent = new Intent(activity, SharedVideoDetailsWebActivity.class);
                intent.putExtra("extra_videoId", model.getId());
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, SharedVideoDetailsActivity.class);
                intent.putExtra("extra_videoId", model.getId());
                activity.startActivity(intent);
            }
        }

        @Override
        public void onDragStateChanged(boolean z) {
            checkAllCb.setChecked(z);
        }
    };

    /**
     * Every request below casts this presenter to PersonalPresenter, so it has to implement that
     * contract or the cast throws ClassCastException.
     */
    @Override
    public Presenter createPresenter3() {
        return new MinePresenter();
    }

    /**
     * The listeners and the layout manager must be in place before autoRefresh, which hands
     * control to this fragment's onRefresh for tab 0. No adapter is set here; the tab listener or
     * showSharedInfo creates one.
     */
    @Override
    public void loadData() {
        titleTv.setText(TextUtils.isEmpty(title) ? "" : title);
        radioGroup.setOnCheckedChangeListener(tabCheckListener);
        checkAllCb.setOnCheckedChangeListener(checkAllListener);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        itemWidth = AppUtils.getScreenWidth(activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        RecyclerViewHelper.setUp(mRecyclerView);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes from the "params" argument, and loadData shows an empty title when it is
        // missing or empty.
        if (getArguments() != null) {
            title = getArguments().getString("params");
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page that pageNumber already points to, with type 1 for info and 2 for
        // video; any other tab value requests nothing.
        if (currentTab == 0) {
            ((PersonalPresenter) presenter).loadSharedInfo(pageNumber, 1);
        } else if (currentTab == 1) {
            ((PersonalPresenter) presenter).loadSharedInfo(pageNumber, 2);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((PersonalPresenter) presenter).refreshPersonal();
        // Reset before the list request so the reply is handled as page 1, which replaces the old
        // items.
        pageNumber = 1;
        if (currentTab == 0) {
            ((PersonalPresenter) presenter).loadSharedInfo(pageNumber, 1);
        } else if (currentTab == 1) {
            ((PersonalPresenter) presenter).loadSharedInfo(pageNumber, 2);
        }
    }

    @OnClick({R.id.deleteTv, R.id.mUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.deleteTv:
                new AlertDialog.Builder(activity)
                        .setTitle("")
                        .setMessage("确定要删除选中的数据吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Scans the adapter's data for checked items. With ids 3 and 7
                                // checked, the builder holds "3,7," and the substring drops the
                                // trailing comma to send "3,7". The isEmpty check skips the
                                // request, and substring(0, -1), when nothing is checked.
                                if (currentTab == 0) {
                                    ArrayList<MinePersonalSharedInfoModel> checkedList = new ArrayList<>();
                                    for (MinePersonalSharedInfoModel model : infoAdapter.dataList) {
                                        if (model.isCheck()) {
                                            checkedList.add(model);
                                        }
                                    }
                                    // Stored in the field so showSelectedDeleted can remove
                                    // exactly these items after the server confirms.
                                    selectedInfoList = checkedList;
                                    selectedInfoList.toString();
                                    if (!selectedInfoList.isEmpty()) {
                                        StringBuilder builder = new StringBuilder();
                                        for (MinePersonalSharedInfoModel model : selectedInfoList) {
                                            builder.append(model.getId()).append(",");
                                        }
                                        ((PersonalPresenter) presenter).deleteSelected(builder.substring(0, builder.length() - 1));
                                    }
                                } else if (currentTab == 1) {
                                    ArrayList<MinePersonalSharedInfoModel> checkedList = new ArrayList<>();
                                    for (MinePersonalSharedInfoModel model : videoAdapter.dataList) {
                                        if (model.isCheck()) {
                                            checkedList.add(model);
                                        }
                                    }
                                    selectedVideoList = checkedList;
                                    if (!selectedVideoList.isEmpty()) {
                                        StringBuilder builder = new StringBuilder();
                                        for (MinePersonalSharedInfoModel model : selectedVideoList) {
                                            builder.append(model.getId()).append(",");
                                        }
                                        ((PersonalPresenter) presenter).deleteSelected(builder.substring(0, builder.length() - 1));
                                    }
                                }
                                dialog.dismiss();
                            }
                        }).setNegativeButton("", null).show();
                break;
            case R.id.mUploadTv://上传资料
                AppUtils.startActivityOf(activity, MyUploadActivity.class);
                break;
        }
    }

    public CompoundButton.OnCheckedChangeListener checkAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a user tap acts. Programmatic setChecked calls from the tab switch and the drag
            // callbacks leave the items untouched.
            if (!buttonView.isPressed()) {
                return;
            }
            // Sets every item of the visible tab's adapter to the box's state and redraws it;
            // nothing happens while that adapter does not exist.
            if (currentTab == 0) {
                if (infoAdapter == null) {
                    return;
                }
                for (MinePersonalSharedInfoModel model : infoAdapter.dataList) {
                    model.setCheck(isChecked);
                }
                infoAdapter.notifyDataSetChanged();
            } else if (currentTab == 1) {
                if (videoAdapter == null) {
                    return;
                }
                for (MinePersonalSharedInfoModel model : videoAdapter.dataList) {
                    model.setCheck(isChecked);
                }
                videoAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void showSharedInfo(List<MinePersonalSharedInfoModel> contentsListEntities) {
        // Both tabs handle pages the same way. An empty later page only shows the end-of-list
        // toast, and an empty first page hides the list and clears the items. Otherwise page 1
        // replaces the items, later pages append, and pageNumber advances. Example: a refresh
        // returns 10 items, so the list holds 10 and pageNumber becomes 2; a load-more then
        // returns 5, the list holds 15 and pageNumber becomes 3; an empty page 3 only shows the
        // toast.
        if (currentTab == 0) {
            if (pageNumber != 1 && contentsListEntities.size() == 0) {
                ToastUtils.showToast(R.string.loading_complete);
            } else if (pageNumber == 1 && contentsListEntities.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                infoItems.clear();
            } else {
                if (pageNumber == 1) {
                    infoItems.clear();
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                infoItems.addAll(contentsListEntities);
                pageNumber++;
            }
            // The first response for a tab creates its adapter here when the tab listener has not,
            // since loadData sets none.
            if (infoAdapter == null) {
                infoAdapter = new MinePersonalSharedInfoAdapter(activity, infoItems, itemWidth);
                mRecyclerView.setAdapter(infoAdapter);
                infoAdapter.setOnItemClickListener(infoClickListener);
            } else {
                infoAdapter.notifyDataSetChanged();
            }
            // Called in every branch, including empty pages, so each response closes the refresh
            // or load cycle.
            finishRefreshOrLoad(refreshLayout);
        } else if (currentTab == 1) {
            if (pageNumber != 1 && contentsListEntities.size() == 0) {
                ToastUtils.showToast(R.string.loading_complete);
            } else if (pageNumber == 1 && contentsListEntities.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                videoItems.clear();
            } else {
                if (pageNumber == 1) {
                    videoItems.clear();
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                videoItems.addAll(contentsListEntities);
                pageNumber++;
            }
            if (videoAdapter == null) {
                videoAdapter = new MinePersonalSharedVidelAdapter(activity, videoItems, itemWidth);
                mRecyclerView.setAdapter(videoAdapter);
                videoAdapter.setOnItemClickListener(videoClickListener);
            } else {
                videoAdapter.notifyDataSetChanged();
            }
            finishRefreshOrLoad(refreshLayout);
        }
    }

    @Override
    public void showSharedError(String err) {
        // The error path makes the same call as the success path and leaves the items and
        // pageNumber unchanged.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showPersonalCount(MinePersonalCountModel result) {
        // A null result falls to the else branch; otherwise each value is shown through %s as its
        // string form.
        if (result != null) {
            countTotalTv.setText(String.format("%s", result.getTotalExposure()));
            countPushTv.setText(String.format("%s", result.getAdverEachOtherViewCount()));
        } else {
            // With an empty pattern, String.format returns an empty string, so both counters
            // become blank and the "0" argument is not used.
            countTotalTv.setText(String.format("", "0"));
            countPushTv.setText(String.format("", "0"));
        }
    }

    @Override
    public void showDeleteError(String msg) {

    }

    @Override
    public void showSelectedDeleted(String msg) {
        //更新选中的资料
        if (currentTab == 0) {
            // Removes the items recorded when the delete was confirmed. removeAll compares with
            // equals, which is identity unless the model overrides it.
            infoAdapter.dataList.removeAll(selectedInfoList);
            infoAdapter.notifyDataSetChanged();
        } else if (currentTab == 1) {
            videoAdapter.dataList.removeAll(selectedVideoList);
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCountError(String msg) {
        // Blanks both counters, the same as a null count result does.
        countTotalTv.setText(String.format("", "0"));
        countPushTv.setText(String.format("", "0"));
    }

    /**
     * Does nothing, not even recording the mode, while the info adapter has not been created.
     * Otherwise it shows the bottom bar in edit mode and switches the visible tab's adapter into
     * or out of select mode.
     */
    public void setEditMode(boolean editMode) {
        if (infoAdapter == null) {
            return;
        }
        isEditMode = editMode;
        bottomLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (currentTab == 0) {
            if (infoAdapter == null) {
                return;
            }
            infoAdapter.selectMode = editMode;
            infoAdapter.notifyDataSetChanged();
        } else if (currentTab == 1) {
            if (videoAdapter == null) {
                return;
            }
            videoAdapter.selectMode = editMode;
            videoAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showLoading() {
        // The presenter's loading hooks map onto the base fragment's dialog.
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

}
