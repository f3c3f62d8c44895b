/*
 * Lets the user search companies by keyword, page by page, and then either ask to join one or
 * create a new one, returning the outcome to the calling screen through setResult. Searching, pull
 * to refresh and load more all call the presenter's loadCompanies with pageIndex and
 * searchKeyword. The presenter answers through the CompanyView callbacks, where showCompanyList
 * fills companyList (shared with the adapter) and advances pageIndex. Creating runs from
 * addSubmitBtn through a confirmation, saveRealName with isNew true, showRealNameSaved and
 * createCompany to showCreatedCompany, which returns the new id and name. Joining starts from a
 * row's applyJoinInBtn, a confirmation and a name dialog, and ends in showJoinRequested after
 * applyToJoin.
 */
package com.nordetia.youguangtong.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.CompanyListModel;
import com.nordetia.youguangtong.model.CreatedNewEnterPriseModel;
import com.nordetia.youguangtong.ui.adapter.CompanySearchResultAdapter;
import com.nordetia.youguangtong.widget.IconCenterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.widget.recycler.helper.RecyclerViewHelper;
import app.widget.drag.DragCallback;
import app.mvp.contract.CompanyPresenter;
import app.mvp.contract.CompanyView;
import app.ui.listener.CompanySearchClickListener;
import app.ui.listener.CompanySearchSelectListener;
import app.dialog.DismissAfterClickListener;
import app.dialog.SearchConfirmClickListener;
import app.dialog.DismissClickListener;
import app.dialog.InputDialog;
import app.util.AppUtils;
import app.util2.ToastUtils;
import app.mvp.base.Presenter;
import app.presenter.EnterprisePresenter;

import java.util.ArrayList;
import java.util.List;

public class CompanySearchActivity extends BaseMvpActivity
        implements CompanyView, OnRefreshLoadMoreListener {

    @BindView(R.id.searchEt)
    public IconCenterEditText searchEt;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.realNameEt)
    public AppCompatEditText realNameEt;
    @BindView(R.id.addCompanyNameEt)
    public AppCompatEditText addCompanyNameEt;
    @BindView(R.id.emptyLayout)
    public LinearLayout emptyLayout;

    /**
     * Given to the adapter when the adapter is created and only changed in place afterwards, so
     * assigning a new list object here would leave the adapter showing the old one.
     */
    public List<CompanyListModel> companyList = new ArrayList<>();
    public CompanySearchResultAdapter adapter;
    /**
     * Next page to request. It is reset to 1 by a new search or a refresh, and raised only when
     * showCompanyList receives a page with items, so a failed or empty load asks for the same page
     * again next time.
     */
    public int pageIndex = 1;//搜索索引
    /**
     * Last keyword submitted through onSearch. Refresh and load more reuse it, so text typed but
     * not submitted does not affect them.
     */
    public String searchKeyword = ""; //搜索关键字
    /**
     * Read from the inputs once addSubmitBtn passes validation, then used by the confirm button,
     * by createCompany and in the result intent.
     */
    public String realName, companyName;
    /**
     * Id returned to the caller. showCreatedCompany sets it from the created company, and
     * showRealNameSaved sets it to 0 on the join path.
     */
    public int companyId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_search;
    }

    @Override
    public void initStatusBar() {
        AppUtils.setStatusBarTranslucentFor(this, 0, null);
        AppUtils.setStatusBarDarkIcons(this);
    }

    /**
     * Each call site below casts the inherited presenter field to CompanyPresenter, so whatever
     * object it holds must implement that interface or the cast throws ClassCastException.
     */
    @Override
    public Presenter createPresenter2() {
        return new EnterprisePresenter();
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * Only wiring happens here and no search starts. The adapter is created later, by the first
     * list that does not hit the empty-first-page case in showCompanyList.
     */
    @Override
    public void initData() {

        refreshLayout.setOnRefreshLoadMoreListener(this);

        searchEt.setOnEditTextListener(searchEditListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);//设置布局管理器
        mRecyclerView.setHasFixedSize(true);//设置固定大小
        RecyclerViewHelper.setUp(mRecyclerView);
    }

    public IconCenterEditText.OnEditTextListener searchEditListener = new IconCenterEditText.OnEditTextListener() {
        // Storing the keyword and resetting pageIndex before loading makes showCompanyList treat
        // the answer as a first page and clear the earlier results.
        @Override
        public void onSearch(View v) {
            searchKeyword = searchEt.getText().toString();
            pageIndex = 1;
            ((CompanyPresenter) presenter).loadCompanies(pageIndex, searchKeyword);// 过滤
        }

        @Override
        public void onTextChanged(View v) {

        }

        @Override
        public void onClear(View v) {

        }
    };

    /**
     * Sends the current pageIndex unchanged; the increment happens in showCompanyList when a page
     * arrives with items. For example, after a first page with items pageIndex is 2, so this
     * requests page 2.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((CompanyPresenter) presenter).loadCompanies(pageIndex, searchKeyword);
    }

    /**
     * Starts over from page 1 with the stored keyword, not with the text currently in searchEt.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        ((CompanyPresenter) presenter).loadCompanies(pageIndex, searchKeyword);
    }

    /**
     * Bound by ButterKnife to cancelTv and addSubmitBtn. Cancel closes the screen without setting
     * a result.
     */
    @OnClick({R.id.cancelTv, R.id.addSubmitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelTv:
                finish();
                break;
            case R.id.addSubmitBtn:
                realName = realNameEt.getText().toString();
                companyName = addCompanyNameEt.getText().toString();

                // The checks run in order, so with both fields empty only the real name field gets
                // focus and an error. Either failure returns before any request is made.
                if (TextUtils.isEmpty(realName)) {
                    realNameEt.requestFocus();
                    realNameEt.setError("请输入您的真实姓名");
                    return;
                }

                if (TextUtils.isEmpty(companyName)) {
                    addCompanyNameEt.requestFocus();
                    addCompanyNameEt.setError("请输入新增企业名称");
                    return;
                }

                // Asks for confirmation first, since the message says the name cannot be changed
                // after submitting. The positive button calls saveRealName with isNew true and
                // -1 as the id.
                new AlertDialog.Builder(this)
                        .setTitle("提示")//设置对话框的标题
                        .setMessage("请确认输入的公司名称,提交后不可修改!")//设置对话框的内容
                        //设置对话框的按钮
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((CompanyPresenter) presenter).saveRealName(realName, true, -1);
                            }
                        })
                        .setNegativeButton("再想想", null)
                        .show();
            default:
                break;
        }
    }

    /**
     * Only stops the refresh or load animation; msg is not shown. pageIndex is unchanged, so the
     * next load more retries the same page.
     */
    @Override
    public void showCompanyError(String msg) {
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showCreateError(String msg) {

    }

    @Override
    public void showSaveError(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * With isNew, the company named in addCompanyNameEt is created. Otherwise companyId is reset
     * to 0 and joining joinId is requested.
     */
    @Override
    public void showRealNameSaved(String message, boolean isNew, int joinId) {
        if (isNew) {
            ((CompanyPresenter) presenter).createCompany(this.companyName);
        } else {
            // showJoinRequested later puts this field into its result, so on this path the caller
            // receives companyId 0.
            companyId = 0;
            ((CompanyPresenter) presenter).applyToJoin(joinId);
        }
    }

    /**
     * companyList is the same object the adapter holds, so it is changed in place and the adapter
     * is only notified. An empty first page hides the refresh layout and shows emptyLayout instead.
     */
    @Override
    public void showCompanyList(List<CompanyListModel> list) {
        // Only a first page with no items takes this branch. An empty later page falls into the
        // else branch and only shows a toast.
        if (list.isEmpty() && pageIndex == 1) {
            refreshLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            // An empty later page leaves both pageIndex and the list as they are and shows
            // loading_complete.
            if (pageIndex != 1 && list.size() == 0) {
                //无数据
                ToastUtils.showToast(R.string.loading_complete);
            } else if (pageIndex == 1 && list.size() == 0) {
                //初始化无数据
                mRecyclerView.setVisibility(View.GONE);
                companyList.clear();
            } else {
                // Worked case: pageIndex 1 with 10 items clears the list, adds 10 and moves
                // pageIndex to 2. A load more answered with 5 items gives 15 items and pageIndex
                // 3. A further empty answer keeps 15 and 3.
                if (pageIndex == 1) {
                    companyList.clear();
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                companyList.addAll(list);
                pageIndex++;
            }

            // The adapter is made once, around companyList, and receives the item listener at that
            // point. Later answers only notify it of the change.
            if (adapter == null) {
                adapter = new CompanySearchResultAdapter(this, companyList);
                mRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(itemClickListener);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Ends whichever refresh or load more animation started the request.
            finishRefreshOrLoad(refreshLayout);
        }
    }

    /**
     * Returns RESULT_OK with the id from the created company and companyName as captured at
     * submit.
     */
    @Override
    public void showCreatedCompany(CreatedNewEnterPriseModel createdNewEnterPrise) {
        companyId = createdNewEnterPrise.getId();

        //提交成功,返回公司id并销毁当前页面
        Intent intent = new Intent();
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Returns RESULT_OK with companyId and then closes; this result carries no company name.
     */
    @Override
    public void showJoinRequested(Void aVoid) {

        ToastUtils.showCenteredToast("待创建人审核后即可加入");
        //提交成功,销毁当前页面
        Intent intent = new Intent();
        intent.putExtra("companyId", companyId);
        setResult(RESULT_OK, intent);

        finish();

    }

    /**
     * Receives clicks from the result rows. Only a click whose view is applyJoinInBtn does
     * anything, and position is that row's index into companyList.
     */
    public DragCallback itemClickListener = new DragCallback() {
        @Override
        public void onItemReleased(View itemView, int position) {
            int viewId = itemView.getId();
            if (viewId == R.id.applyJoinInBtn) {
                new AlertDialog.Builder(CompanySearchActivity.this)
                        .setTitle("提示")//设置对话框的标题
                        .setMessage("确定要申请加入此公司吗?审核通过后将不能更换到其他公司")//设置对话框的内容
                        //设置对话框的按钮
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CompanySearchActivity activity = CompanySearchActivity.this;
                                // The id is read from companyList when the confirm button is
                                // pressed, so it reflects the list as it is at that moment.
                                int joinCompanyId = activity.companyList.get(position).getId();

                                //弹出姓名输入框
                                InputDialog inputDialog = new InputDialog(activity);
                                View contentView = LayoutInflater.from(inputDialog.context).inflate(R.layout.dialog_alert_edit, null);
                                contentView.setMinimumWidth(inputDialog.display.getWidth());
                                inputDialog.contentLayout = (LinearLayout) contentView.findViewById(R.id.lLayout_bg);
                                inputDialog.iconImage = (ImageView) contentView.findViewById(R.id.closeImage);
                                inputDialog.titleTv = (TextView) contentView.findViewById(R.id.titleTv);
                                inputDialog.inputEt = (EditText) contentView.findViewById(R.id.editText);
                                ImageView bottomImage = (ImageView) contentView.findViewById(R.id.dialogBottom);
                                inputDialog.negBtn = (Button) contentView.findViewById(R.id.negBtn);
                                inputDialog.posBtn = (Button) contentView.findViewById(R.id.posBtn);
                                inputDialog.lineImage = (ImageView) contentView.findViewById(R.id.imgLine);
                                inputDialog.dialog = new Dialog(inputDialog.context, R.style.AlertDialogStyle);
                                inputDialog.dialog.setContentView(contentView);
                                // Content width is three quarters of the display width, truncated
                                // to int; on a display 1080 pixels wide that gives 810.
                                inputDialog.contentLayout.setLayoutParams(new FrameLayout.LayoutParams(
                                        (int) (inputDialog.display.getWidth() * 0.75), FrameLayout.LayoutParams.WRAP_CONTENT));
                                // Not cancelable, so back or a touch outside does not close it;
                                // only its buttons do.
                                inputDialog.dialog.setCancelable(false);

                                inputDialog.hasTitle = true;
                                inputDialog.titleTv.setText("姓名");
                                inputDialog.hasMessage = true;
                                inputDialog.inputEt.setHint("想加入该公司?请输入您的姓名");

                                final int color = Color.parseColor("#FFDA0E36");
                                // The chosen company id reaches the submit button through this
                                // listener, which is wrapped together with the dialog.
                                CompanySearchSelectListener selectListener = new CompanySearchSelectListener(activity, joinCompanyId);
                                inputDialog.hasPositive = true;
                                inputDialog.posBtn.setTextColor(color);
                                inputDialog.posBtn.setText("提交");
                                inputDialog.posBtn.setOnClickListener(new SearchConfirmClickListener(inputDialog, selectListener));

                                final int color1 = Color.parseColor("#FF111111");
                                CompanySearchClickListener clickListener = new CompanySearchClickListener(activity);
                                inputDialog.hasNegative = true;
                                inputDialog.negBtn.setTextColor(color1);
                                inputDialog.negBtn.setText("返回");
                                // The back button gets a listener that wraps both the dialog and
                                // the activity's own listener.
                                inputDialog.negBtn.setOnClickListener(new DismissAfterClickListener(inputDialog, clickListener));

                                //根据设置显示对应控件
                                if (inputDialog.hasClose) {
                                    inputDialog.iconImage.setVisibility(View.VISIBLE);
                                }
                                if (!inputDialog.hasTitle && !inputDialog.hasMessage) {
                                    inputDialog.titleTv.setText("提示");
                                    inputDialog.titleTv.setVisibility(View.VISIBLE);
                                }
                                if (inputDialog.hasTitle) {
                                    inputDialog.titleTv.setVisibility(View.VISIBLE);
                                }
                                if (inputDialog.hasMessage) {
                                    inputDialog.inputEt.setVisibility(View.VISIBLE);
                                }
                                if (!inputDialog.hasPositive && !inputDialog.hasNegative && !inputDialog.hasClose) {
                                    inputDialog.posBtn.setText("确定");
                                    inputDialog.posBtn.setVisibility(View.VISIBLE);
                                    inputDialog.posBtn.setOnClickListener(new DismissClickListener(inputDialog));
                                }
                                if (inputDialog.hasPositive && inputDialog.hasNegative) {
                                    inputDialog.posBtn.setVisibility(View.VISIBLE);
                                    inputDialog.negBtn.setVisibility(View.VISIBLE);
                                    inputDialog.lineImage.setVisibility(View.VISIBLE);
                                }
                                if (inputDialog.hasPositive && !inputDialog.hasNegative) {
                                    inputDialog.posBtn.setVisibility(View.VISIBLE);
                                }
                                if (!inputDialog.hasPositive && inputDialog.hasNegative) {
                                    inputDialog.negBtn.setVisibility(View.VISIBLE);
                                }
                                inputDialog.dialog.show();
                            }
                        })
                        .setNegativeButton("再想想", null)
                        .show();
            }
        }

        @Override
        public void onItemSelected(View itemView, int position) {

        }
    };

}
