/*
 * Shows the list of web advert design types the user can pick from and opens the editor for the
 * chosen one. initData reads the explanatory text and the price from the launching Intent and
 * prepares a vertical list. Every onResume asks the presenter to load the types again, and the
 * presenter reports back through showAdvertWebType, which stores the demo value and refills the
 * list. A tap on a row becomes an editor launch or a toast, depending on the row's design status;
 * payMoney is passed to the editor unchanged.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.MyAdvertDesignEditWebTypeModel;
import com.nordetia.youguangtong.ui.adapter.MyAdvertDesignEditWebTypeAdapter;

import app.widget.drag.DragCallback;
import app.mvp.base.Presenter;
import app.mvp.contract.AdvertWebTypePresenter;
import app.mvp.contract.AdvertWebTypeView;
import app.util2.ToastUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

//我的广告 之 编辑网页广告 > 选择网页广告类型
public class MyAdvertDesignEditWebTypeActivity extends BaseMvpActivity<AdvertWebTypePresenter>
		implements AdvertWebTypeView {

	@BindView(R.id.toolbarBack) public AppCompatImageView toolbarBack;
	@BindView(R.id.toolbarTitle) public AppCompatTextView toolbarTitle;

	@BindView(R.id.explainTv) public AppCompatTextView explainTv;

	@BindView(R.id.mRecyclerView) public RecyclerView mRecyclerView;

	/**
	 * 列表的数据
	 * */
	public List<MyAdvertDesignEditWebTypeModel.ListBean> listItems = new ArrayList<>();
	/**
	 * 广告投放价格
	 * */
	public double payMoney;
	/**
	 * 说明
	 * */
	public String introduce;
	/**
	 * 网页设计样例
	 * */
	public String demo;
	/**
	 * 选择广告设计类型的适配器
	 * */
	public MyAdvertDesignEditWebTypeAdapter adapter;

	/**
	 * The name is fully qualified because the imported contract type with the same simple name is
	 * app.mvp.contract.AdvertWebTypePresenter; this returns the implementation from app.presenter.
	 */
	@Override
	public Presenter createPresenter2() {
		return new app.presenter.AdvertWebTypePresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_advert_design_edit_web_type;
	}

	@Override
	public void hideLoading() {
		showDialog();
	}

	@Override
	public void showLoading() {
		dismissDialog();
	}

	@Override
	public void initListener() {
		toolbarTitle.setText("提交网页广告设计素材");
	}

	@Override
	public void initData() {
		final int designTypeId = getIntent().getIntExtra("extra_designTypeId", 0);
		introduce = getIntent().getStringExtra("extra_introduce");
		// Missing extras fall back to 0 for the price and to null for the explanation.
		payMoney = getIntent().getDoubleExtra("extra_payMoney", 0);

		explainTv.setText(introduce);

		mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

	}

	@Override
	public void onResume() {
		super.onResume();
		// Loading here rather than in initData refreshes the statuses each time the screen comes
		// back to the foreground, for example after a launched editor returns.
		presenter.loadAdvertWebTypes();
	}

	@Override
	public void showAdvertWebTypeError(String message) {

	}

	@Override
	public void showAdvertWebType(MyAdvertDesignEditWebTypeModel model) {
		demo = model.getDemo();
		// The list object given to the adapter is refilled in place. The adapter is created, and
		// given the click listener, only on the first load; later loads just call
		// notifyDataSetChanged.
		listItems.clear();
		mRecyclerView.setVisibility(View.VISIBLE);

		listItems.addAll(model.getList());
		if (adapter == null) {
			adapter = new MyAdvertDesignEditWebTypeAdapter(this, listItems);
			mRecyclerView.setAdapter(adapter);
			adapter.setOnItemClickListener(itemClickListener);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	public DragCallback itemClickListener = new DragCallback() {
		@Override
		public void onItemSelected(View view, int position) {
			int status = listItems.get(position).getUserDesignStatus();
			switch (position) {
				case 0:
					if (status == 1) {// 1 去设计
						AppUtils.openEditWeb(MyAdvertDesignEditWebTypeActivity.this, 1, payMoney);
					} else if (status == 2) {
						ToastUtils.showToast(getString(R.string.design_state_2));
					} else if (status == 3) {
						ToastUtils.showToast(getString(R.string.design_state_3));
					}
					break;

				case 1:
					if (status == 1) {// 1 去设计
						AppUtils.openEditWeb(MyAdvertDesignEditWebTypeActivity.this, 2, payMoney);
					} else if (status == 2) {
						ToastUtils.showToast(getString(R.string.design_state_2));
					} else if (status == 3) {
						ToastUtils.showToast(getString(R.string.design_state_3));
					}
					break;

				case 2:
					if (status == 1) {// 1 去设计
						AppUtils.openEditWeb(MyAdvertDesignEditWebTypeActivity.this, 3, payMoney);
					} else if (status == 2) {
						ToastUtils.showToast(getString(R.string.design_state_2));
					} else if (status == 3) {
						ToastUtils.showToast(getString(R.string.design_state_3));
					}
					break;

				case 3:
					if (status == 1) {// 1 去设计
						AppUtils.openEditWeb(MyAdvertDesignEditWebTypeActivity.this, 4, payMoney);
					} else if (status == 2) {
						ToastUtils.showToast(getString(R.string.design_state_2));
					} else if (status == 3) {
						ToastUtils.showToast(getString(R.string.design_state_3));
					}
					break;

				case 4:
					if (status == 1) {// 1 去设计
						AppUtils.openEditWeb(MyAdvertDesignEditWebTypeActivity.this, 5, payMoney);
					} else if (status == 2) {
						ToastUtils.showToast(getString(R.string.design_state_2));
					} else if (status == 3) {
						ToastUtils.showToast(getString(R.string.design_state_3));
					}
					break;

				case 5:
					if (status == 1) {// 1 去设计
						AppUtils.openEditWeb(MyAdvertDesignEditWebTypeActivity.this, 6, payMoney);
					} else if (status == 2) {
						ToastUtils.showToast(getString(R.string.design_state_2));
					} else if (status == 3) {
						ToastUtils.showToast(getString(R.string.design_state_3));
					}
					break;
			}
		}
	};

	@OnClick({R.id.toolbarBack, R.id.designDemoBtn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.toolbarBack:
				finish();
				break;

			// demo comes from the most recent showAdvertWebType call and is still null if no load
			// has finished.
			case R.id.designDemoBtn:
				AppUtils.openWebPage(this, getString(R.string.toolbar_design_demo), demo);
				break;
		}
	}

}
