/*
 * Shows a paged list of design deliverables, either pictures or videos depending on the media type
 * in the launching intent, and returns the one the user checks. initData reads the media type and
 * picture format, sets up the list and asks the presenter for the first page. Pull-to-refresh and
 * load-more make the same presenter call, and every reply comes back through showAdvertPictures.
 * pageNumber is shared state: showAdvertPictures advances it only after a non-empty page, and
 * onRefresh resets it to 1. The confirm button reads the checked row from the adapter that matches
 * the media type and finishes with that row as the result.
 */
package com.nordetia.youguangtong.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.AdvertDesignPictureOrVideoModel;
import com.nordetia.youguangtong.ui.adapter.AdvertDesignPictureAdapter;
import com.nordetia.youguangtong.ui.adapter.AdvertDesignVideoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.widget.recycler.helper.RecyclerViewHelper;
import app.widget.drag.DragCallback;
import app.mvp.contract.AdvertPicturePresenter;
import app.mvp.contract.AdvertPictureView;
import app.mvp.base.Presenter;
import app.presenter.AdvertListPresenter;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选取设计交付素材界面
 */
public class AdverDesignSelectedActivity extends BaseMvpActivity implements AdvertPictureView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public AdvertDesignPictureAdapter pictureAdapter;
    public AdvertDesignVideoAdapter videoAdapter;
    /**
     * Picture format from the launching intent, passed straight to the presenter for picture
     * loads; video loads do not use it.
     */
    public int pictureFormat;
    public LinearLayoutManager layoutManager;
    /**
     * 0 selects the picture path and 1 the video path in every branch below; any other value makes
     * loads, replies and the confirm button do nothing.
     */
    public int mediaType;
    /**
     * Backing lists passed to the adapter constructors; each reply clears or appends here before
     * the adapter is created or notified.
     */
    public List<AdvertDesignPictureOrVideoModel> pictureList = new ArrayList<>();
    public List<AdvertDesignPictureOrVideoModel> videoList = new ArrayList<>();
    /**
     * Next page to request: it starts at 1, showAdvertPictures advances it after each non-empty
     * page, and onRefresh resets it.
     */
    public int pageNumber = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_adver_design_selected;
    }

    @Override
    public void initListener() {
        toolbarTitle.setText("");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("");
    }

    @Override
    public void initData() {
        getIntent().getBooleanExtra("",false);
        getIntent().getIntExtra("",0);
        // Both extras default to 0, so an intent without them loads pictures with format 0.
        mediaType = getIntent().getIntExtra("广告类型:0图片1视频",0);
        pictureFormat = getIntent().getIntExtra("图片:通栏/文中/大图/贴片",0);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        RecyclerViewHelper.setUp(mRecyclerView);
        // Only the first page is requested here; later pages come from onLoadMore using the
        // advanced pageNumber.
        if (mediaType == 0) {
            ((AdvertPicturePresenter) presenter).loadAdvertPictures(pageNumber, pictureFormat);//加载交付中设计的素材
        } else if (mediaType == 1) {
            ((AdvertPicturePresenter) presenter).loadAdvertPictures(pageNumber, 5);//加载交付中设计的视频
        }
    }

    @Override
    public Presenter createPresenter2() {
        return new AdvertListPresenter();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests pageNumber as it stands, which showAdvertPictures has already moved past the
        // last page it added; video loads pass the fixed value 5 in place of pictureFormat.
        if (mediaType == 0) {
            ((AdvertPicturePresenter) presenter).loadAdvertPictures(pageNumber, pictureFormat);//加载交付中设计的素材
        } else if (mediaType == 1) {
            ((AdvertPicturePresenter) presenter).loadAdvertPictures(pageNumber, 5);//加载交付中设计的视频
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request so showAdvertPictures treats the reply as page 1 and clears the
        // old rows instead of appending to them.
        pageNumber = 1;
        if (mediaType == 0) {
            ((AdvertPicturePresenter) presenter).loadAdvertPictures(1, pictureFormat);//加载交付中设计的素材
        } else if (mediaType == 1) {
            ((AdvertPicturePresenter) presenter).loadAdvertPictures(1, 5);//加载交付中设计的视频
        }
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack://退出
                finish();
                break;
            case R.id.toolbarRightTv://确定
                // getCheckedPosition returns -1 when no row is checked, and the adapter stays null
                // until the first reply arrives, so either case only shows a toast.
                if (mediaType == 0) {
                    if (pictureAdapter != null && pictureAdapter.getCheckedPosition() != -1) {
                        int position = pictureAdapter.getCheckedPosition();
                        Intent intent = new Intent();
                        // Returns the checked model's getFinishCase value under the key
                        // selectedInfo with RESULT_OK to the activity that started this one.
                        intent.putExtra("selectedInfo", pictureAdapter.models.get(position).getFinishCase());
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    } else {
                        ToastUtils.showToast("请选择一个素材");
                    }
                } else if (mediaType == 1) {
                    if (videoAdapter != null && videoAdapter.getCheckedPosition() != -1) {
                        int position = videoAdapter.getCheckedPosition();
                        Intent intent = new Intent();
                        intent.putExtra("selectedInfo", videoAdapter.models.get(position).getFinishCase());
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    } else {
                        ToastUtils.showToast("请选择一个素材");
                    }
                }
                break;
        }
    }

    public DragCallback pictureClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int model) {
        }

    };

    public DragCallback videoClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int model) {

        }
    };

    @Override
    public void showAdvertPictures(List<AdvertDesignPictureOrVideoModel> models) {
        // There are three cases. An empty later page only reports that loading is complete and
        // keeps pageNumber. An empty first page hides the list and clears it. A non-empty page
        // replaces the list (page 1) or extends it, then advances pageNumber. Example: page 1 with
        // 10 rows clears the list, adds 10 and sets pageNumber to 2; an empty reply after that
        // shows a toast and leaves it at 2.
        if (mediaType == 0) {//图片
            if (pageNumber != 1 && models.size() == 0) {
                ToastUtils.showToast(R.string.loading_complete);
            } else if (pageNumber == 1 && models.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                pictureList.clear();
                ToastUtils.showToast("无设计交付素材");
            } else {
                if (pageNumber == 1) {
                    pictureList.clear();
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                pictureList.addAll(models);
                pageNumber++;
            }
            // The adapter is built once, on the first reply even if that reply is empty, and is
            // reused afterwards; later replies only notify it.
            if (pictureAdapter == null) {
                pictureAdapter = new AdvertDesignPictureAdapter(AdverDesignSelectedActivity.this, pictureList, true);
                mRecyclerView.setAdapter(pictureAdapter);
                pictureAdapter.setOnItemClickListener(pictureClickListener);
            } else {
                pictureAdapter.notifyDataSetChanged();
            }
            // Runs after all three cases, so finishRefreshOrLoad is called for every reply, empty
            // ones included.
            finishRefreshOrLoad(refreshLayout);
        } else if (mediaType == 1) {//视频
            if (pageNumber != 1 && models.size() == 0) {
                ToastUtils.showToast(R.string.loading_complete);
            } else if (pageNumber == 1 && models.size() == 0) {
                // Unlike the picture branch, an empty first video page shows no toast.
                mRecyclerView.setVisibility(View.GONE);
                videoList.clear();
            } else {
                if (pageNumber == 1) {
                    videoList.clear();
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                videoList.addAll(models);
                pageNumber++;
            }
            if (videoAdapter == null) {
                videoAdapter = new AdvertDesignVideoAdapter(AdverDesignSelectedActivity.this, videoList, true);
                mRecyclerView.setAdapter(videoAdapter);
                videoAdapter.setOnItemClickListener(videoClickListener);
            } else {
                videoAdapter.notifyDataSetChanged();
            }
            finishRefreshOrLoad(refreshLayout);
        }
    }

    @Override
    public void showAdvertPictureError(String msg) {
        // Only stops the indicator; pageNumber is unchanged, so the next load-more asks for the
        // same page again.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

}
