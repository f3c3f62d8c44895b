/*
 * Shows the user's enterprise header (name, staff count and two totals) above a paged sharing rank
 * list, with an EnterpriseInfoPresenter doing the loading and calling back through the
 * EnterpriseView methods. loadData sets up a month-or-total segment control (rankType) and four
 * custom category tabs (rankPeriod), prepares the RecyclerView, and then calls autoRefresh. That
 * refresh reaches onRefresh, which resets pageNo and asks the presenter for the header info and
 * the first rank page; onLoadMore asks for the page in pageNo. showSharedEnterprises fills the
 * shared list and advances pageNo. showEnterpriseInfo stores the enterprise id in AppPrefs, and
 * every rank request reads that stored id, with 0 when none is stored.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpFragment;
import com.nordetia.youguangtong.model.MineEnterpriseInfoModel;
import com.nordetia.youguangtong.model.MineEnterpriseSharedModel;
import com.nordetia.youguangtong.ui.adapter.MineEnterpriseSharedAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.base.Presenter;
import app.mvp.contract.EnterprisePresenter;
import app.mvp.contract.EnterpriseView;
import app.presenter.EnterpriseInfoPresenter;
import app.util2.AppPrefs;
import app.util2.ToastUtils;
import app.widget.drag.DragCallback;
import app.widget.recycler.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 企业信息
 */

public class MineEnterPriseFragment extends BaseMvpFragment implements EnterpriseView, OnRefreshLoadMoreListener {

    @BindView(R.id.staffCountTv)
    public AppCompatTextView staffCountTv;
    @BindView(R.id.countTotalTv)
    public AppCompatTextView countTotalTv;
    @BindView(R.id.countPushTv)
    public AppCompatTextView countPushTv;
    @BindView(R.id.mSegmentTabLayout)
    public SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.staffManagermentTv)
    public AppCompatTextView staffManagermentTv;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.img_haveAuditUser)
    public ImageView img_haveAuditUser;

    /**
     * Built in loadData; the first entry is the current month number, for example "3月" in March
     * because Calendar.MONTH counts from 0.
     */
    public String[] segmentTitles;
    /**
     * tabTitles and tabIcons are parallel by index: tab i shows tabTitles[i] and tabIcons[i], and
     * selecting it sets rankPeriod to i + 1.
     */
    public String[] tabTitles = {"分享资讯", "分享视频", "资讯点击", "视频点击"};
    public int[] tabIcons = {R.drawable.menu_rank_1, R.drawable.menu_rank_2, R.drawable.menu_rank_3, R.drawable.menu_rank_4};

    /**
     * The adapter is built on this exact list, so it is cleared and refilled in place, and
     * notifyDataSetChanged then shows the new contents.
     */
    public List<MineEnterpriseSharedModel> sharedList = new ArrayList<>();
    public MineEnterpriseSharedAdapter sharedAdapter;

    /**
     * Equals the selected segment position.
     */
    public int rankType;//0：月榜，1：总榜
    /**
     * The next page to request: reset to 1 by onRefresh and increased only after a non-empty page
     * arrives.
     */
    public int pageNo = 1;
    /**
     * Always the selected tab position plus one, so it runs from 1 to 4.
     */
    public int rankPeriod = 1;//1：分享资讯，2：分享视频，3：资讯点击，4：视频点击

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_enterprise, container, false);
    }

    @Override
    public Presenter createPresenter3() {
        return new EnterpriseInfoPresenter();
    }

    @Override
    public void loadData() {
        // The listener is attached first so that the autoRefresh at the end of this method reaches
        // onRefresh.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        segmentTitles = new String[]{String.format("%s月", Calendar.getInstance().get(Calendar.MONTH) + 1), "总榜"};
        mSegmentTabLayout.setTabData(segmentTitles);
        mSegmentTabLayout.setOnTabSelectListener(segmentSelectListener);

        // All tabs are added before any are styled, so getTabAt(i) in the next loop finds a tab
        // for every index.
        for (int i = 0; i < tabTitles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
        }
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            View view = LayoutInflater.from(activity).inflate(R.layout.tab_mine_enterprise_meanu, null);

            TextView tv = (TextView) view.findViewById(R.id.textview);
            ImageView imgView = (ImageView) view.findViewById(R.id.imageview);

            tv.setText(tabTitles[i]);
            // The first tab starts out selected, so it is drawn in the selected colour and icon
            // here. The selection listener is attached only after this loop, so no callback
            // restyles it or starts a refresh during setup.
            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(activity, R.color.colorBlue));
                imgView.setImageResource(R.drawable.menu_rank_1_select);
            } else {
                tv.setTextColor(ContextCompat.getColor(activity, R.color.color2));
                imgView.setImageResource(tabIcons[i]);
            }
            tab.setCustomView(view);
        }
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);

        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        RecyclerViewHelper.setUp(mRecyclerView);

        // Runs only after the tabs and RecyclerView are ready, because the refresh it triggers
        // fills the list.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("params");
        }
    }

    /**
     * Position 0 is the monthly ranking and 1 is the overall ranking. Switching reloads from page
     * 1 with the new rankType.
     */
    public OnTabSelectListener segmentSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            rankType = position;
            onRefresh(refreshLayout);
        }

        @Override
        public void onTabReselect(int position) {
        }
    };

    /**
     * On selection, rankPeriod is updated, the tab is switched to the blue text and "_select"
     * icon, and the list reloads from page 1. On unselection, resetTabIcon restores the normal
     * style. A position outside 0 to 3 gets the new text colour but keeps its icon.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            rankPeriod = tab.getPosition() + 1;

            View view = tab.getCustomView();
            ImageView imgView = (ImageView) view.findViewById(R.id.imageview);
            TextView tv = (TextView) view.findViewById(R.id.textview);

            tv.setTextColor(ContextCompat.getColor(activity, R.color.colorBlue));
            if (tab.getPosition() == 0) {
                imgView.setImageResource(R.drawable.menu_rank_1_select);
            } else if (tab.getPosition() == 1) {
                imgView.setImageResource(R.drawable.menu_rank_2_select);
            } else if (tab.getPosition() == 2) {
                imgView.setImageResource(R.drawable.menu_rank_3_select);
            } else if (tab.getPosition() == 3) {
                imgView.setImageResource(R.drawable.menu_rank_4_select);
            }

            onRefresh(refreshLayout);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            resetTabIcon(tab);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Mirrors the selected styling in onTabSelected, using colour color2 and the plain icon for
     * positions 0 to 3.
     */
    private void resetTabIcon(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        ImageView imgView = (ImageView) view.findViewById(R.id.imageview);
        TextView tv = (TextView) view.findViewById(R.id.textview);

        tv.setTextColor(ContextCompat.getColor(activity, R.color.color2));
        if (tab.getPosition() == 0) {
            imgView.setImageResource(R.drawable.menu_rank_1);
        } else if (tab.getPosition() == 1) {
            imgView.setImageResource(R.drawable.menu_rank_2);
        } else if (tab.getPosition() == 2) {
            imgView.setImageResource(R.drawable.menu_rank_3);
        } else if (tab.getPosition() == 3) {
            imgView.setImageResource(R.drawable.menu_rank_4);
        }
    }

    /**
     * There are three cases. A later page that comes back empty only shows a toast and leaves the
     * list as it is. An empty first page clears the list and hides it. Any other page appends and
     * advances pageNo, clearing first when it is page 1. Example: page 1 with 10 items gives a
     * list of 10 and pageNo 2; an empty page 2 then only shows the toast. The adapter is created
     * on the first result and only notified after that, and the refresh indicator is finished in
     * every case.
     */
    @Override
    public void showSharedEnterprises(List<MineEnterpriseSharedModel> sharedModel) {
        if (pageNo != 1 && sharedModel.size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else if (pageNo == 1 && sharedModel.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            sharedList.clear();
        } else {
            if (pageNo == 1) {
                sharedList.clear();
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            sharedList.addAll(sharedModel);
            pageNo++;
        }

        if (sharedAdapter == null) {
            sharedAdapter = new MineEnterpriseSharedAdapter(activity, sharedList);
            mRecyclerView.setAdapter(sharedAdapter);
            sharedAdapter.setOnItemClickListener(itemClickListener);
        } else {
            sharedAdapter.notifyDataSetChanged();
        }
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    /**
     * Zeroes both totals and hides the staff-management entry and the audit badge. staffCountTv
     * and the stored enterprise id are left unchanged.
     */
    @Override
    public void showEnterpriseError(String error) {
        countTotalTv.setText(String.format("%s", "0"));
        countPushTv.setText(String.format("%s", "0"));
        staffManagermentTv.setVisibility(View.GONE);
        img_haveAuditUser.setVisibility(View.GONE);
    }

    @Override
    public void showEnterpriseTip(String failMessage) {
        // Only ends the refresh or load indicator; the list and header are not touched.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showEnterpriseInfo(MineEnterpriseInfoModel enterpriseInfoModel) {
        // A null model or an enterprise id of 0 counts as "not in a company". This returns before
        // AppPrefs is written, so any previously stored id stays in use for rank requests.
        if (enterpriseInfoModel == null || enterpriseInfoModel.getEnterpriseId() == 0) {
            staffCountTv.setText("您暂未加入公司");
            countTotalTv.setText(String.format("%s", "0"));
            countPushTv.setText(String.format("%s", "0"));
            staffManagermentTv.setVisibility(View.GONE);
            img_haveAuditUser.setVisibility(View.GONE);
            return;
        }

        // These keys are the ones onRefresh and onLoadMore read to pick which enterprise's ranking
        // to load.
        AppPrefs.setAppInt("user_enterpriseId", enterpriseInfoModel.getEnterpriseId());
        AppPrefs.setAppString("user_enterpriseName", enterpriseInfoModel.getEnterpriseName());

        // For example, name "A" with 12 employees gives "A 员工总人数:12人".
        staffCountTv.setText(String.format("%s 员工总人数:%s人", enterpriseInfoModel.getEnterpriseName(), enterpriseInfoModel.getTotalNumberEmployees()));
        countTotalTv.setText(String.format("%s", enterpriseInfoModel.getTotalExposure()));
        countPushTv.setText(String.format("%s", enterpriseInfoModel.getAdverEachOtherViewCount()));
        // The staff-management entry is shown only when getIsCreator() returns exactly 1.
        staffManagermentTv.setVisibility(enterpriseInfoModel.getIsCreator() == 1 ? View.VISIBLE : View.GONE);
        img_haveAuditUser.setVisibility(enterpriseInfoModel.isHaveAuditUser() ? View.VISIBLE : View.GONE);
    }

    /**
     * Reached from the pull gesture, from autoRefresh, and directly from both tab listeners. The
     * refreshLayout parameter is not used.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before both calls so loadSharedRank requests page 1. loadEnterpriseInfo reloads
        // the header info.
        pageNo = 1;
        ((EnterprisePresenter) presenter).loadEnterpriseInfo();
        ((EnterprisePresenter) presenter).loadSharedRank(AppPrefs.getAppInt("user_enterpriseId", 0), rankType, rankPeriod, pageNo);
    }

    /**
     * Requests the page in pageNo, which showSharedEnterprises advanced after the last non-empty
     * page. rankType and rankPeriod stay as they were at the last refresh, because any change to
     * them triggers a new refresh.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((EnterprisePresenter) presenter).loadSharedRank(AppPrefs.getAppInt("user_enterpriseId", 0), rankType, rankPeriod, pageNo);
    }

    public DragCallback itemClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View v, int position) {
        }
    };

}
