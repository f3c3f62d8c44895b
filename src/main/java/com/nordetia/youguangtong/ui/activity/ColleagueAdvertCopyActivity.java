/*
 * Shows a colleague's pushed adverts as a horizontal carousel that moves one page at a time and,
 * after the user confirms, returns them to the caller as the result. initListener reads the
 * display type and advert id from the intent and sets the title. initData sets up the RecyclerView
 * and asks the presenter to load the push info, which arrives in showPushInfoList and is appended
 * to advertList. The copy button returns advertList under "copyAdvertData" with RESULT_OK, so
 * nothing is returned until at least one advert has loaded.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.AdvertEachPushInfoModel;
import com.nordetia.youguangtong.ui.adapter.ColleagueAdvertCopyNewAdapter;
import com.nordetia.youguangtong.widget.LinePagerIndicatorDecoration;

import app.mvp.base.Presenter;
import app.mvp.contract.PushInfoPresenter;
import app.mvp.contract.PushInfoView;
import app.presenter.ItemListPresenter;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ColleagueAdvertCopyActivity extends BaseMvpActivity implements PushInfoView {
    @BindView(R.id.toolbarBack)
    public AppCompatImageView toolbarBack;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    /**
     * The advert id from the launching intent, defaulting to 0. initData reads the same extra
     * again for the presenter call.
     */
    public int colleagueAdvertId;
    /**
     * The display type from the intent. A value of 1 selects the image title and view type, and 3
     * selects the video ones. Any other value leaves the title unset and viewType at 0.
     */
    public int displayType;
    public ColleagueAdvertCopyNewAdapter adapter;
    /**
     * Backing list for the adapter and the data returned on copy. Loads only append to it, so the
     * adapter keeps seeing the same instance.
     */
    public ArrayList<AdvertEachPushInfoModel> advertList = new ArrayList<>();
    /**
     * 适配器展示类型：0 图片，1 视频
     */
    public int viewType;

    @OnClick({R.id.toolbarBack, R.id.copyAdvertView})
    public void onViewClicked(View view) {
        // Both views reach this method through the binding, and the view id decides the action.
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.copyAdvertView:
                // Cancel dismisses the dialog without changing anything; only the positive button
                // can return data.
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("复制该广告将会覆盖您已经编辑过的广告,确定要复制吗?")
                        .setPositiveButton("复制", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 复制事件处理
                                if (advertList.size() > 0) {
                                    // This is reached only when at least one advert has loaded.
                                    // With an empty list the activity stays open and reports that
                                    // no advert was found.
                                    ToastUtils.showToast("复制成功");
                                    Intent intent = new Intent();
                                    // putParcelableArrayListExtra needs an ArrayList of Parcelable
                                    // items, which is why advertList is declared as an ArrayList.
                                    // ColleagueListActivity reads the list back under the same
                                    // key.
                                    intent.putParcelableArrayListExtra("copyAdvertData", advertList);
                                    // ColleagueListActivity checks for RESULT_OK with request code
                                    // 1805 before forwarding these adverts to its own caller.
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    ToastUtils.showToast("未查到广告!");
                                }
                            }
                        }).setNegativeButton("取消", null)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_colleague_advert_copy;
    }

    @Override
    public void initListener() {
        // The key matches the extra that ColleagueListActivity puts. The default of 0 selects
        // neither title.
        displayType = getIntent().getIntExtra("extra_top_bottom_center", 0);
        colleagueAdvertId = getIntent().getIntExtra("extra_colleague_advert_id", 0);
        if (displayType == 1) {
            toolbarTitle.setText("图片");
        } else if (displayType == 3) {
            toolbarTitle.setText("视频");
        }
    }

    @Override
    public void initData() {
        // A horizontal layout that is not reversed, so the adverts sit side by side in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // 通过PagerSnapHelper实现视图的滑动和停留
        SnapHelper helper = new PagerSnapHelper();
        // It is attached after the layout manager is set, so each fling settles on a single
        // advert.
        helper.attachToRecyclerView(mRecyclerView);
        // 绘制页面指示器
        LinePagerIndicatorDecoration lpid = new LinePagerIndicatorDecoration();
        mRecyclerView.addItemDecoration(lpid);
        // 禁止滑动冲突
        mRecyclerView.setNestedScrollingEnabled(false);
        // 获取同事推送的信息
        ((PushInfoPresenter) presenter).loadPushInfo(getIntent().getIntExtra("extra_top_bottom_center", 0), getIntent().getIntExtra("extra_colleague_advert_id", 0));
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
    public void showPushInfoList(List<AdvertEachPushInfoModel> pushInfoList) {
        // A null list is skipped, but the adapter is still created, so the carousel exists even
        // when it is empty.
        if (pushInfoList != null) {
            advertList.addAll(pushInfoList);
        }
        // viewType is fixed when the adapter is first built. Later loads only refresh the same
        // list through notifyDataSetChanged.
        if (adapter == null) {
            if (displayType == 1) {
                viewType = 0;
            } else if (displayType == 3) {
                viewType = 1;
            }
            adapter = new ColleagueAdvertCopyNewAdapter(this, advertList, viewType);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPushInfoError(String error) {

    }

    @Override
    public Presenter createPresenter2() {
        // initData casts this presenter to PushInfoPresenter, so the cast succeeds only if this
        // class implements that interface.
        return new ItemListPresenter();
    }
}
