/*
 * Lets the user browse design styles by category and return one chosen entry to the caller.
 * initData reads the style type from the intent and asks the presenter for the categories.
 * showStyleTypes adds one tab per category and requests page 1 of the first. Tab changes, refresh
 * and load-more request pages for the selected category's id, and showStyleNames merges each page
 * into styleNames, which the adapter shares. The confirm button sends back the first selected path
 * as the selectedDesign extra.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.DesignStyleReferenceTypeModel;
import com.nordetia.youguangtong.ui.adapter.DesignStyleReferenceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.widget.drag.DragCallback;
import app.mvp.base.Presenter;
import app.mvp.contract.DesignStylePresenter;
import app.mvp.contract.DesignStyleView;
import app.presenter.OrderListPresenter;
import app.util2.ToastUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DesignStyleReferenceActivity extends BaseMvpActivity implements
        DesignStyleView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbarBack)
    public AppCompatImageView toolbarBack;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Read from the extra_type intent extra, or 0 when absent. The value 2 makes item taps open a
     * preview instead of toggling selection.
     */
    public int styleType;// 样式类型
    /**
     * Position of the current tab, used directly as an index into typeList because tabs are added
     * in typeList order.
     */
    public int selectedTabIndex;
    public int screenWidth;
    public List<String> styleNames = new ArrayList<>();
    public DesignStyleReferenceAdapter adapter;
    /**
     * Next page to request. It advances only when a non-empty page arrives and is reset to 1 by a
     * tab change or refresh.
     */
    public int page = 1;
    public List<DesignStyleReferenceTypeModel> typeList = new ArrayList<>();

    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Page resets so the new category's first page replaces the old list.
            selectedTabIndex = tab.getPosition();
            page = 1;
            ((DesignStylePresenter) presenter).saveDesignStyle(page, styleType, typeList.get(selectedTabIndex).getId());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    public DragCallback itemListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int position) {
            // With type 2, a tap previews the entry at that position; any other type toggles its
            // selection.
            if (styleType == 2) {
                AppUtils.openVideoPreview(DesignStyleReferenceActivity.this, ""
                        + adapter.imagePaths.get(position));
            } else {
                adapter.selectItem(position);
            }
        }

        @Override
        public void onItemReleased(View view, int position) {
            // A release on the checkbox view also toggles the item, whatever the style type.
            if (view.getId() == R.id.checkCb) {
                adapter.selectItem(position);
            }
        }
    };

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
        toolbarTitle.setText(R.string.toolbar_design_style_reference);
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.btn_confirm);
    }

    @Override
    public void initData() {
        styleType = getIntent().getIntExtra("extra_type", 0);
        screenWidth = AppUtils.getScreenWidth(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ((DesignStylePresenter) presenter).loadDesignStyles();

        //设置管理方式
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public Presenter createPresenter2() {
        return new OrderListPresenter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Before any category has arrived there is no id to request, so the load-more state is
        // ended at once.
        if (typeList.isEmpty()) {
            refreshLayout.finishLoadMore();
            return;
        }
        ((DesignStylePresenter) presenter).saveDesignStyle(page, styleType, typeList.get(selectedTabIndex).getId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (typeList.isEmpty()) {
            refreshLayout.finishRefresh();
            return;
        }
        page = 1;
        ((DesignStylePresenter) presenter).saveDesignStyle(page, styleType, typeList.get(selectedTabIndex).getId());
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;

            case R.id.toolbarRightTv:
                // Confirm does nothing until the first page has built the adapter.
                if (adapter == null) {
                    return;
                }
                List<String> selectedList = new ArrayList<>();
                // Collects the paths whose index is flagged selected, in list order. Only the
                // first is returned, so with items 1 and 4 selected the path at 1 comes back.
                for (int i = 0; i < adapter.imagePaths.size(); i++) {
                    if (adapter.selectedItems.get(i)) {
                        selectedList.add(adapter.imagePaths.get(i));
                    }
                }
                if (!selectedList.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedDesign", selectedList.get(0));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showToast("请选择一个设计样式");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void showStyleError(String msg) {
        // A failure keeps the list and page, so a retry asks for the same page.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showStyleTip(String tip) {

    }

    @Override
    public void showStyleNames(List<String> styles) {
        // The same three cases as a paged list apply. An empty later page only toasts, and an
        // empty first page hides and clears the list. Otherwise page 1 replaces the list, later
        // pages append, and page advances.
        if (page != 1 && styles.size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else if (page == 1 && styles.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            styleNames.clear();
        } else {
            if (page == 1) {
                styleNames.clear();
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            styleNames.addAll(styles);
            page++;
        }

        // The adapter is built on the first reply with the shared list, style type and screen
        // width; later replies only notify a full change.
        if (adapter == null) {
            adapter = new DesignStyleReferenceAdapter(this, styleNames, styleType, screenWidth);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemListener);
        } else {
            adapter.notifyDataSetChanged();
        }
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showStyleTypes(List<DesignStyleReferenceTypeModel> types) {
        // With no categories, no tabs are added and typeList stays empty, so refresh and load-more
        // return early.
        if (!types.isEmpty()) {
            typeList.addAll(types);
            for (DesignStyleReferenceTypeModel type : typeList) {
                mTabLayout.addTab(mTabLayout.newTab().setText(type.getIndustryName()));
            }
            // The listener is attached after the tabs exist, so TabLayout's selection of the first
            // added tab fires no request. Page 1 of the first category is requested explicitly
            // below.
            mTabLayout.addOnTabSelectedListener(tabSelectedListener);

            selectedTabIndex = 0;
            page = 1;
            ((DesignStylePresenter) presenter).saveDesignStyle(page, styleType, typeList.get(selectedTabIndex).getId());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_design_style_reference;
    }
}
