/*
 * Lists the design types that can be commissioned and opens the material entry screen for the one
 * tapped. initData sets a vertical layout and asks the presenter for list 1; showCommissionedList
 * copies the results into designModels and builds the adapter on first delivery. A tap reads id,
 * name, pay rule and price from designModels at that position and passes them to
 * AppUtils.openEditPictures.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.CommissionedDesignModel;
import com.nordetia.youguangtong.ui.adapter.CommissionedDesignAdapter;

import app.util.AppUtils;

import app.widget.drag.DragCallback;
import app.mvp.base.Presenter;
import app.mvp.contract.CommissionedListPresenter;
import app.mvp.contract.CommissionedListView;
import app.presenter.AdvertListPresenter2;

import java.util.ArrayList;
import java.util.List;

public class MyAdvertDesignEditPicturesMenusActivity extends BaseMvpActivity
        implements CommissionedListView {

    @BindView(R.id.toolbarTitle) public AppCompatTextView toolbarTitle;
    @BindView(R.id.mRecyclerView) public RecyclerView mRecyclerView;

    public CommissionedDesignAdapter designAdapter;
    public List<CommissionedDesignModel> designModels = new ArrayList<>();

    @Override public int getLayoutId() {
        return R.layout.activity_advert_design_edit_pictures_menu;
    }

    @Override public void showLoading() {
        dismissDialog();
    }

    @Override public void hideLoading() {
        showDialog();
    }

    /**
     * The list is cleared first, so an empty delivery empties the screen instead of keeping old
     * rows.
     */
    @Override public void showCommissionedList(List<CommissionedDesignModel> commissionedModels) {

        designModels.clear();
        if (!commissionedModels.isEmpty()) {
            designModels.addAll(commissionedModels);
        }

        // The adapter is created once, on the first delivery, with designModels; later deliveries
        // only notify it of the change.
        if (designAdapter == null) {
            designAdapter = new CommissionedDesignAdapter(this, designModels);
            mRecyclerView.setAdapter(designAdapter);
            designAdapter.setOnItemClickListener(itemClickListener);
        } else {
            designAdapter.notifyDataSetChanged();
        }
    }

    @Override public void showCommissionedListError(String message) {

    }

    @Override public void initListener() {
        toolbarTitle.setText(R.string.toolbar_advert_my_picture);
    }

    /**
     * The layout manager is set before the list is requested so the recycler can lay out rows once
     * the adapter arrives.
     */
    @Override public void initData() {
        mRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        ((CommissionedListPresenter) presenter).loadCommissionedList(1);
    }

    @Override public Presenter createPresenter2() {
        return new AdvertListPresenter2();
    }

    /**
     * Only the back button is bound here; it closes the screen.
     */
    @OnClick({ R.id.toolbarBack }) public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbarBack) finish();
    }

    /**
     * Positions index designModels, which the adapter was given, so they line up while the list is
     * unchanged.
     */
    public DragCallback itemClickListener = new DragCallback() {
        @Override public void onItemSelected(View view, int position) {
            int designTypeId = designModels.get(position).getId();
            String title = designModels.get(position).getName();
            String introduce = designModels.get(position).getPayRule();
            double payMoney = designModels.get(position).getPrice();
            AppUtils.openEditPictures(MyAdvertDesignEditPicturesMenusActivity.this,
                    designTypeId, title, introduce, payMoney);
        }
    };
}
