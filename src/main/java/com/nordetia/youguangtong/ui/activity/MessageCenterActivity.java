/*
 * Shows a paged, pull-to-refresh list of messages. pageIndex is the next page to request: initData
 * and onLoadMore ask the presenter for it, and onRefresh first resets it to 1. showMessageList
 * merges the result into messages and moves pageIndex on only when a page has rows. The adapter is
 * made on the first result and only notified after that. Tapping a row opens
 * MessageDetailsActivity for a result, and a RESULT_OK reply marks that row read.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.MessageCenterModel;
import com.nordetia.youguangtong.ui.adapter.MessageCenterAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.widget.drag.DragCallback;
import app.mvp.base.Presenter;
import app.mvp.contract.MessageCenterPresenter;
import app.mvp.contract.MessageCenterView;
import app.presenter.HistoryPresenter;
import app.util2.ToastUtils;
import app.widget.recycler.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseMvpActivity implements MessageCenterView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView             toolbarTitle;
    @BindView(R.id.mRecyclerView)
    public RecyclerView                  mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout            refreshLayout;

    public MessageCenterAdapter  adapter;
    /**
     * Shared with the adapter and changed in place, never replaced, so notifyDataSetChanged sees
     * every update.
     */
    public List<MessageCenterModel>    messages  =  new ArrayList<>();
    /**
     * A 1-based next-page counter. After pages 1 and 2 each return rows it reads 3, and a refresh
     * sets it back to 1.
     */
    public int                          pageIndex  = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_mine_message);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        RecyclerViewHelper.setUp(mRecyclerView);

        ((MessageCenterPresenter) presenter).loadMessages(pageIndex);
    }

    @Override
    public Presenter createPresenter2() {
        return new HistoryPresenter();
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
    public void showMessageList(List<MessageCenterModel> results) {
        // Three cases. An empty later page only shows a toast. An empty first page hides and
        // clears the list. A non-empty page is appended, after clearing if it is page 1, and
        // advances pageIndex.
        if (pageIndex != 1 && results.size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && results.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            messages.clear();
        } else {
            if (pageIndex == 1) {
                messages.clear();
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            messages.addAll(results);

            pageIndex ++;
        }

        // The first result creates the adapter and the click listener. Later results only notify
        // it, because it already wraps the same list.
        if (adapter == null) {
            adapter = new MessageCenterAdapter(this, messages);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Runs in every case, so the refresh header or load-more footer always stops.
        finishRefreshOrLoad(refreshLayout);
    }

    /**
     * pageIndex is left unchanged, so the next load-more asks for the same page again.
     */
    @Override
    public void showMessageError(String error) {
        // 关闭刷新事件
        finishRefreshOrLoad(refreshLayout);
    }

    public DragCallback itemClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int position) {
            Intent intent = new Intent(MessageCenterActivity.this, MessageDetailsActivity.class);
            intent.putExtra("position", position);
            // position indexes messages directly, so it must match the adapter order. It is also
            // sent along so the reply can name the same row.
            intent.putExtra("msgId", messages.get(position).getId());
            startActivityForResult(intent, 1008);
        }
    };

    /**
     * @method onActivityResult : Activity间通信
     * @param requestCode: 请求码
     * @param resultCode: 结果码
     * @param data: 数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1008 matches the request started in the row click. If the position extra is missing, row
        // 0 is used.
        if (requestCode == 1008 && resultCode == RESULT_OK && data != null) {
            int position = data.getIntExtra("position", 0);
            // Marks the row read locally, without reloading from the presenter.
            adapter.data.get(position).setIsRead(1);
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(position);
        }
    }

    @OnClick(R.id.toolbarBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
        }
    }

    /*************************************************************
     * 刷新
     *************************************************************/
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        ((MessageCenterPresenter) presenter).loadMessages(pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Reset before loading, so showMessageList treats the reply as page 1 and clears the old
        // rows.
        pageIndex = 1;

        ((MessageCenterPresenter) presenter).loadMessages(pageIndex);
    }

}
