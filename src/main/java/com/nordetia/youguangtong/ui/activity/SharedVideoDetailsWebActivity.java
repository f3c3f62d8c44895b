/*
 * Shows the same kind of shared item as SharedVideoDetailsActivity, but through a web page instead
 * of a native player. initData reads the item id, asks the presenter to load it, sizes the bottom
 * layout and creates the AgentWeb view inside webViewLayout. showSharedInfoDetails, called with
 * the loaded model, loads the model's video page URL into that web view and fills the disclaimer
 * and banner. Key presses go to the web view first, and onDestroy stops any page that is still
 * loading.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.SharedInfoDetailsTopOrBottomOrCenterPreviewModel;
import com.nordetia.youguangtong.ui.adapter.BannerPagerAdapter;
import com.nordetia.youguangtong.widget.LoopViewPager;
import com.nordetia.youguangtong.widget.indicator.CircleIndicator;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import app.util.AppUtils;

import app.mvp.base.Presenter;
import app.mvp.contract.SharedInfoDetailsPresenter;
import app.mvp.contract.SharedInfoDetailsView;
import app.presenter.SharedInfoPresenter;

import java.util.ArrayList;

/**
 * 视频(Web)
 */

public class SharedVideoDetailsWebActivity extends BaseMvpActivity implements SharedInfoDetailsView {

    @BindView(R.id.webViewLayout) public FrameLayout webViewLayout;
    /**
     * Created at the end of initData and used by showSharedInfoDetails and onKeyDown; onDestroy
     * allows it to be null.
     */
    public AgentWeb agentWeb;

    @BindView(R.id.disclaimerTv) public AppCompatTextView disclaimerTv;
    @BindView(R.id.advertLayout) public LinearLayout advertLayout;
    @BindView(R.id.mBannerPager) public LoopViewPager mBannerPager;
    @BindView(R.id.mIndicator) public CircleIndicator mIndicator;

    @BindView(R.id.toolbarTitle) public AppCompatTextView toolbarTitle;

    public int videoId;
    public int screenWidth;
    @BindView(R.id.bottomLayout) public RelativeLayout bottomLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shared_details_video_web;
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_shared_details_video);
    }

    @Override
    public void initData() {
        // Defaults to 0 when the intent carries no "extra_videoId".
        videoId = getIntent().getIntExtra("extra_videoId", 0);
        ((SharedInfoDetailsPresenter) presenter).loadSharedInfoDetails(videoId);

        // 按750宽的设计稿等比计算底部布局高度
        screenWidth = AppUtils.getScreenWidth(this);
        // Uses the same sizing as the native screen, height = 200 × screenWidth / 750: on a
        // 1500-pixel-wide screen, scale is 0.5 and the height is 400.
        float scale = 750f / screenWidth;
        ViewGroup.LayoutParams param = bottomLayout.getLayoutParams();
        param.width = screenWidth;
        param.height = (int) (200f / scale);
        bottomLayout.setLayoutParams(param);

        // The web view fills webViewLayout and shows a progress indicator in colorBlue, and under
        // DISALLOW, links that would open another app are not followed.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webViewLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(R.color.colorBlue)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .ready()
                .get();
    }

    @Override
    public Presenter createPresenter2() {
        return new SharedInfoPresenter();
    }

    @Override
    public void showSharedInfoDetails(SharedInfoDetailsTopOrBottomOrCenterPreviewModel model) {
        // A null model leaves the web view empty and the banner area as laid out.
        if (model == null) {
            return;
        }
        // The web screen loads the model's video paste URL as given, like the banner images.
        agentWeb.getUrlLoader().loadUrl(model.getVideoPasteUrl());

        disclaimerTv.setText(model.getMianZe());
        // As on the native screen, an empty advert list hides the banner area, and a non-empty one
        // gives one page per link in list order.
        if (model.getBottomAdver().size() > 0) {
            advertLayout.setVisibility(View.VISIBLE);
            ArrayList<String> advertUrl = new ArrayList<>();
            for (SharedInfoDetailsTopOrBottomOrCenterPreviewModel.BottomAdverBean adverBean : model.getBottomAdver()) {
                advertUrl.add(new StringBuilder("").append(adverBean.getLinkUrl()).toString());
            }

            PagerAdapter adapter = new BannerPagerAdapter(this, advertUrl);
            mBannerPager.setAdapter(adapter);
            mIndicator.setViewPager(mBannerPager);
            // Registered after setViewPager so that later changes in the adapter's page count
            // update the dots.
            adapter.registerDataSetObserver(mIndicator.getDataSetObserver());
        } else {
            advertLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSharedInfoError(String message) {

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
     * The disclaimer text opens the fixed disclaimer page and the back button finishes the
     * activity; other ids do nothing.
     */
    @OnClick({R.id.disclaimerTv, R.id.toolbarBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.disclaimerTv:
                AppUtils.openWebPage(this, "免责声明", "http://admin.service.example/appview/liabilityExemption");
                break;
            case R.id.toolbarBack:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Halts any page still loading once the activity is being destroyed.
        if (agentWeb != null) agentWeb.getUrlLoader().stopLoading();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key, for example Back while the page has history to return
        // to, the activity never sees it; otherwise default handling applies and Back closes the
        // screen.
        if (agentWeb.handleKeyEvent(keyCode, event)) return true;
        return super.onKeyDown(keyCode, event);
    }
}
