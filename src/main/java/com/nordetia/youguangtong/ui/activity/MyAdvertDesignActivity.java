/*
 * Runs a screen with two segments: a list of design types that opens the editor for the tapped
 * type, and a delivery area whose inner tabs show picture, video or web-link designs loaded page
 * by page from the presenter. The segment and tab listeners set segmentIndex and tabPosition.
 * Those two fields decide which request loadData sends and whether the filter text in the toolbar
 * is shown. pageIndex is shared paging state: refresh, tab change, filter choice, a successful
 * comment result and some presenter callbacks reset it to 1, and each non-empty page that is shown
 * advances it. The presenter answers through the show methods, and each one fills its own list and
 * creates its adapter only once. Video playback follows the activity lifecycle through
 * GSYVideoManager.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.AdvertDesignPictureOrVideoModel;
import com.nordetia.youguangtong.model.AdvertDesignWebModel;
import com.nordetia.youguangtong.model.CommissionedDesignModel;
import com.nordetia.youguangtong.ui.adapter.AdvertDesignPictureAdapter;
import com.nordetia.youguangtong.ui.adapter.AdvertDesignVideoAdapter;
import com.nordetia.youguangtong.ui.adapter.AdvertDesignWebAdapter;
import com.nordetia.youguangtong.ui.adapter.CommissionedDesignAdapter;
import com.nordetia.youguangtong.util.DividerItemDecoration;
import com.nordetia.youguangtong.widget.ActionSheetDialog;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;

import app.widget.drag.DragCallback;
import app.mvp.base.Presenter;
import app.mvp.contract.CommissionedDesignPresenter;
import app.mvp.contract.CommissionedDesignView;
import app.presenter.RecordListPresenter;
import app.ui.listener.MyAdvertScrollListener;
import app.util2.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的广告设计
 */
public class MyAdvertDesignActivity extends BaseMvpActivity<CommissionedDesignPresenter> implements CommissionedDesignView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbarTabLayout)
    public SegmentTabLayout toolbarTabLayout;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.cDesignRecyclerView)
    public RecyclerView mDesignRecyclerView;
    @BindView(R.id.designDeliverLayout)
    public LinearLayout designDeliverLayout;
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.mPicRecyclerView)
    public RecyclerView mPicRecyclerView;
    @BindView(R.id.mVideoRecyclerView)
    public RecyclerView mVideoRecyclerView;
    @BindView(R.id.mWebRecyclerView)
    public RecyclerView mWebRecyclerView;

    /**
     * Position of the top segment control: 0 shows the design type list and 1 shows the delivery
     * layout. Only the segment listener sets it, and it starts at 0.
     */
    public int segmentIndex;
    /**
     * Titles handed to the segment control in initListener; their order matches segmentIndex 0 and
     * 1.
     */
    public String[] tabTitles = {"委托设计", "设计交付"};

    /**
     * Backing list for designAdapter. It is cleared and refilled in place, so the adapter keeps
     * pointing at the same list object.
     */
    public List<CommissionedDesignModel> designList = new ArrayList<>();
    public CommissionedDesignAdapter designAdapter;

    public List<AdvertDesignPictureOrVideoModel> pictureList = new ArrayList<>();
    /**
     * The picture, video and web lists all follow one rule: the adapter is built once over the
     * list, and later pages are appended to that same list before notifying.
     */
    public AdvertDesignPictureAdapter pictureAdapter;//图片样式

    public List<AdvertDesignPictureOrVideoModel> videoList = new ArrayList<>();
    public AdvertDesignVideoAdapter videoAdapter;//视频样式
    public LinearLayoutManager videoLayoutManager;

    public List<AdvertDesignWebModel> webList = new ArrayList<>();
    public AdvertDesignWebAdapter webAdapter;//网络链接样式

    /**
     * Next page to request, starting at 1. Example: a non-empty page 1 makes it 2, so load-more
     * asks for page 2. If page 2 comes back empty, only a toast is shown and the value stays at 2.
     */
    public int pageIndex = 1;
    /**
     * Index of the inner tab: 0 pictures, 1 videos, 2 web links. It picks the request in loadData
     * and the target list in showDesignPictures, so it must be current when a reply arrives.
     */
    public int tabPosition;
    /**
     * Filter code sent only with picture-tab requests. The toolbar action sheet sets it from 0 to
     * 4, and it starts at 0.
     */
    public int filterType;

    /**
     * Handles the back button and the filter text; the generated binding class routes both clicks
     * here.
     */
    @OnClick({R.id.toolbarBack, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightTv:
                // Reset before the sheet opens, so whichever item is chosen reloads from page 1
                // rather than from the page the list had reached.
                pageIndex = 1;
                ActionSheetDialog dialog = new ActionSheetDialog(this);
                dialog.build();
                // The sheet can be dismissed by an outside tap or back. In that case no item runs
                // and filterType keeps its old value, although pageIndex has already been reset to
                // 1.
                dialog.dialog.setCanceledOnTouchOutside(true);
                dialog.dialog.setCancelable(true);
                dialog.addItem("全部", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        // Each item stores its code, shows its label on the toolbar text and
                        // requests page 1 with that code; the codes run from 0 to 4 in sheet
                        // order.
                        filterType = 0;
                        toolbarRightTv.setText("全部");
                        presenter.loadCommissionedDesigns(pageIndex, filterType);
                    }
                });
                dialog.addItem("通栏", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        filterType = 1;
                        toolbarRightTv.setText("通栏");
                        presenter.loadCommissionedDesigns(pageIndex, filterType);
                    }
                });
                dialog.addItem("文中", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        filterType = 2;
                        toolbarRightTv.setText("文中");
                        presenter.loadCommissionedDesigns(pageIndex, filterType);
                    }
                });
                dialog.addItem("大图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        filterType = 3;
                        toolbarRightTv.setText("大图");
                        presenter.loadCommissionedDesigns(pageIndex, filterType);
                    }
                });
                dialog.addItem("贴片", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        filterType = 4;
                        toolbarRightTv.setText("贴片");
                        presenter.loadCommissionedDesigns(pageIndex, filterType);

                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_advert_design;
    }

    @Override
    public Presenter createPresenter2() {
        return new RecordListPresenter();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * Replaces the type list as a whole, with no paging. Clearing first means an empty reply
     * leaves the list empty instead of keeping stale entries. The first call attaches the adapter
     * and the tap listener; later calls only notify.
     */
    @Override
    public void showCommissionedDesigns(List<CommissionedDesignModel> data) {
        designList.clear();
        if (!data.isEmpty()) {
            designList.addAll(data);
        }

        if (designAdapter == null) {
            designAdapter = new CommissionedDesignAdapter(this, designList);
            mDesignRecyclerView.setAdapter(designAdapter);
            designAdapter.setOnItemClickListener(designClickListener);
        } else {
            designAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives a page for the picture tab or the video tab, chosen by tabPosition when the reply
     * arrives; with any other tab nothing happens. A later empty page only shows the completion
     * toast. An empty first page clears the list. A non-empty page is appended, after clearing
     * when it is page 1, and then advances pageIndex.
     */
    @Override
    public void showDesignPictures(List<AdvertDesignPictureOrVideoModel> data) {
        if (tabPosition == 0) {
            if (pageIndex != 1 && data.size() == 0) {
                ToastUtils.showToast(R.string.loading_complete);
            } else if (pageIndex == 1 && data.size() == 0) {
                mPicRecyclerView.setVisibility(View.GONE);
                pictureList.clear();
            } else {
                if (pageIndex == 1) {
                    pictureList.clear();
                }
                mPicRecyclerView.setVisibility(View.VISIBLE);
                pictureList.addAll(data);
                pageIndex++;
            }

            // Whichever case ran, the picture list ends up visible and the video and web lists
            // hidden, so only this tab's list shows.
            mPicRecyclerView.setVisibility(View.VISIBLE);
            mVideoRecyclerView.setVisibility(View.GONE);
            mWebRecyclerView.setVisibility(View.GONE);

            if (pictureAdapter == null) {
                pictureAdapter = new AdvertDesignPictureAdapter(this, pictureList, false);
                mPicRecyclerView.setAdapter(pictureAdapter);
                pictureAdapter.setOnItemClickListener(pictureClickListener);
            } else {
                pictureAdapter.notifyDataSetChanged();
            }
            // Reached on every path of this branch, after the adapter has been updated.
            finishRefreshOrLoad(refreshLayout);

        } else if (tabPosition == 1) {
            // Same three cases as the picture branch, applied to videoList and its own adapter.
            if (pageIndex != 1 && data.size() == 0) {
                ToastUtils.showToast(R.string.loading_complete);
            } else if (pageIndex == 1 && data.size() == 0) {
                mVideoRecyclerView.setVisibility(View.GONE);
                videoList.clear();
            } else {
                if (pageIndex == 1) {
                    videoList.clear();
                }
                mVideoRecyclerView.setVisibility(View.VISIBLE);
                videoList.addAll(data);
                pageIndex++;
            }

            mPicRecyclerView.setVisibility(View.GONE);
            mVideoRecyclerView.setVisibility(View.VISIBLE);
            mWebRecyclerView.setVisibility(View.GONE);

            if (videoAdapter == null) {
                videoAdapter = new AdvertDesignVideoAdapter(this, videoList, false);
                mVideoRecyclerView.setAdapter(videoAdapter);
                videoAdapter.setOnItemClickListener(videoClickListener);
            } else {
                videoAdapter.notifyDataSetChanged();
            }
            finishRefreshOrLoad(refreshLayout);
        }
    }

    /**
     * Web-link counterpart of the picture branch, with no tab check: on every call the web list is
     * the one left visible. For example, a first page of 5 items clears webList, adds the 5 and
     * sets pageIndex to 2.
     */
    @Override
    public void showDesignWebs(List<AdvertDesignWebModel> data) {
        if (pageIndex != 1 && data.size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && data.size() == 0) {
            mWebRecyclerView.setVisibility(View.GONE);
            webList.clear();
        } else {
            if (pageIndex == 1) {
                webList.clear();
            }
            mWebRecyclerView.setVisibility(View.VISIBLE);
            webList.addAll(data);
            pageIndex++;
        }

        mPicRecyclerView.setVisibility(View.GONE);
        mVideoRecyclerView.setVisibility(View.GONE);
        mWebRecyclerView.setVisibility(View.VISIBLE);

        if (webAdapter == null) {
            webAdapter = new AdvertDesignWebAdapter(this, webList);
            mWebRecyclerView.setAdapter(webAdapter);
            webAdapter.setOnItemClickListener(webClickListener);
        } else {
            webAdapter.notifyDataSetChanged();
        }
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    /**
     * Reloads the current tab from page 1; the message text is not shown.
     */
    @Override
    public void showDesignMessage(String msg) {
        pageIndex = 1;
        loadData();
    }

    /**
     * Only finishes the refresh layout; the message is ignored.
     */
    @Override
    public void showDesignTip(String msg) {
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showDesignStatus(String msg) {

    }

    /**
     * Same reload as showDesignMessage: page 1 of whatever tab is current.
     */
    @Override
    public void showDesignSubmitted(String msg) {
        pageIndex = 1;
        loadData();
    }

    /**
     * pageIndex is left unchanged, so the next load-more requests the same page again.
     */
    @Override
    public void showDesignError(String msg) {
        ToastUtils.showToast(msg);
        finishRefreshOrLoad(refreshLayout);
    }


    /**
     * Configures the top segment control. Its handler swaps between the type list and the delivery
     * layout, then shows the filter text only when segment 1 and tab 0 are both active.
     * tabSelectedListener repeats the same visibility rule because either control can change.
     */
    @Override
    public void initListener() {
        toolbarTabLayout.setTabWidth(100);
        toolbarTabLayout.setTabData(tabTitles);
        toolbarTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                segmentIndex = position;
                if (position == 0) {
                    mDesignRecyclerView.setVisibility(View.VISIBLE);
                    designDeliverLayout.setVisibility(View.GONE);
                } else if (position == 1) {
                    mDesignRecyclerView.setVisibility(View.GONE);
                    designDeliverLayout.setVisibility(View.VISIBLE);
                }

                if (segmentIndex == 1 && tabPosition == 0) {
                    toolbarRightTv.setVisibility(View.VISIBLE);
                } else {
                    toolbarRightTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Hidden at start because segmentIndex begins at 0, where the filter rule keeps it hidden.
        toolbarRightTv.setVisibility(View.GONE);
    }

    /**
     * Wires the refresh listener, the tab listener and the layout managers, then sends the two
     * first requests: the design types, and page 1 of tab 0 with the current filter.
     */
    @Override
    public void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Posted, so the padding is applied after the current setup code has run and the tab views
        // exist in the hierarchy.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                AppUtils.setTabIndicatorPadding(mTabLayout, 30, 30);
            }
        });
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);

        mDesignRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        presenter.loadDesignTypes(0);

        //图文设计
        mPicRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        //视频设计
        videoLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mVideoRecyclerView.setLayoutManager(videoLayoutManager);
        mVideoRecyclerView.addOnScrollListener(new MyAdvertScrollListener(this));

        //链接设计
        mWebRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mWebRecyclerView.addItemDecoration(new DividerItemDecoration(0, 1, ContextCompat.getColor(context, R.color.colorLine)));


        // Requests page 1 directly; this matches what loadData would send for tab 0, the starting
        // tab.
        pageIndex = 1;
        presenter.loadCommissionedDesigns(1, filterType);
    }

    /**
     * Switching inner tabs resets paging and loads the new tab's first page. tabPosition is set
     * before loadData because loadData and the later show callbacks both branch on it. Reselecting
     * a tab does nothing.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tabPosition = tab.getPosition();
            pageIndex = 1;
            loadData();
            if (segmentIndex == 1 && tabPosition == 0) {
                toolbarRightTv.setVisibility(View.VISIBLE);
            } else {
                toolbarRightTv.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Single entry point for requesting the current tab at pageIndex. Tab 0 sends filterType. Tab
     * 1 uses the same presenter call with the fixed code 5, and showDesignPictures routes its
     * results to videoList by tabPosition. Tab 2 loads web links. Any other tab value sends
     * nothing.
     */
    public final void loadData() {
        if (tabPosition == 0) {
            presenter.loadCommissionedDesigns(pageIndex, filterType);

        } else if (tabPosition == 1) {
            presenter.loadCommissionedDesigns(pageIndex, 5);

        } else if (tabPosition == 2) {
            presenter.loadDesignWebs(pageIndex);
        }
    }

    /**
     * A pull-down restarts at page 1; when that page arrives, the show method clears the old list
     * before adding to it.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadData();
    }

    /**
     * Sends pageIndex unchanged; it already points one past the last page shown, so this fetches
     * the next page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * Opens the editor for a tapped design type, chosen by its name. The picture type goes through
     * AppUtils.openEditPictures, while the video and web types start their edit activities with
     * the id, the pay rule text and the price as extras. A name that matches none of the three
     * does nothing.
     */
    public DragCallback designClickListener = new DragCallback() {

        @Override
        public void onItemSelected(View view, int position) {
            int designTypeId = designList.get(position).getId();
            String title = designList.get(position).getName();
            String introduce = designList.get(position).getPayRule();
            double payMoney = designList.get(position).getPrice();
            // the design type is picked by its name
            int hashCode = title.hashCode();
            // A branch runs only when the title's hash equals the constant and equals also matches
            // the literal; the equals call is what confirms the text.
            if (hashCode == 692331124 && title.equals("图片广告")) {
                AppUtils.openEditPictures(MyAdvertDesignActivity.this,
                        designTypeId, "", introduce, payMoney);

            } else if (hashCode == 1089033846 && title.equals("视频广告")) {
                Intent editVideo = new Intent(MyAdvertDesignActivity.this, MyAdvertDesignEditVideoActivity.class);
                editVideo.putExtra("extra_designTypeId", designTypeId);
                // The video editor receives an empty title rather than the type name, and the web
                // editor receives no title extra at all.
                editVideo.putExtra("extra_title", "");
                editVideo.putExtra("extra_introduce", introduce);
                editVideo.putExtra("extra_payMoney", payMoney);
                startActivity(editVideo);
            } else if (hashCode == 1009256431 && title.equals("网页广告")) {
                Intent editWeb = new Intent(MyAdvertDesignActivity.this, MyAdvertDesignEditWebTypeActivity.class);
                editWeb.putExtra("extra_designTypeId", designTypeId);
                editWeb.putExtra("extra_introduce", introduce);
                editWeb.putExtra("extra_payMoney", payMoney);
                startActivity(editWeb);

            }
        }
    };

    /**
     * Acts on release, not on selection. The delete button asks for confirmation before calling
     * deleteDesigns. The evaluate button opens the comment screen with request code 1234, which
     * onActivityResult checks before reloading.
     */
    public DragCallback pictureClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int position) {
        }

        @Override
        public void onItemReleased(View view, int position) {
            // Final so the confirm button's listener, which runs later, can capture the id.
            final int designId = pictureList.get(position).getId();
            switch (view.getId()) {
                case R.id.itemSwipeDeleteTv://删除
                    new AlertDialog.Builder(MyAdvertDesignActivity.this)
                            .setTitle("")
                            .setMessage("是否删除此设计?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.deleteDesigns(designId);
                                }
                            }).setNegativeButton("取消", null)
                            .show();
                    break;
                case R.id.evaluateTv://评价
                    AppUtils.openDesignComment(MyAdvertDesignActivity.this, tabPosition, designId, 1234);
                    break;
            }
        }
    };

    /**
     * Same delete and evaluate handling as the picture listener, reading ids from videoList; it
     * also reacts to the image view.
     */
    public DragCallback videoClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int position) {
        }

        @Override
        public void onItemReleased(View view, int position) {
            final int designId = videoList.get(position).getId();
            switch (view.getId()) {
                case R.id.itemSwipeDeleteTv://删除
                    new AlertDialog.Builder(MyAdvertDesignActivity.this)
                            .setTitle("")
                            .setMessage("是否删除此设计?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.deleteDesigns(designId);
                                }
                            }).setNegativeButton("取消", null)
                            .show();
                    break;
                case R.id.evaluateTv://评价
                    AppUtils.openDesignComment(MyAdvertDesignActivity.this, tabPosition, designId, 1234);
                    break;
                case R.id.imageView:
                    ToastUtils.showToast("");
                    break;
            }
        }
    };

    /**
     * Same pattern over webList, but deletion calls deleteDesignWeb instead of deleteDesigns.
     */
    public DragCallback webClickListener = new DragCallback() {

        @Override
        public void onItemSelected(View view, final int position) {
        }

        @Override
        public void onItemReleased(View view, int position) {
            final int designId = webList.get(position).getId();
            switch (view.getId()) {
                case R.id.itemSwipeDeleteTv://删除
                    new AlertDialog.Builder(MyAdvertDesignActivity.this)
                            .setTitle("")
                            .setMessage("是否删除此设计?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.deleteDesignWeb(designId);
                                }
                            }).setNegativeButton("取消", null)
                            .show();
                    break;
                case R.id.evaluateTv://评价
                    AppUtils.openDesignComment(MyAdvertDesignActivity.this, tabPosition, designId, 1234);
                    break;
            }

        }
    };

    /**
     * Only a successful result carrying request code 1234, the code the evaluate buttons use,
     * reloads the current tab from page 1. Cancelled returns and other codes change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1234) {
                pageIndex = 1;
                loadData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared video player when the screen returns to the foreground; onPause
        // pauses it in step.
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onBackPressed() {
        // While a video is full-screen, back only leaves full-screen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull((Context) this))
            return;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player once the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
