/*
 * Shows one shared video item. initData reads the item id from the launching intent, asks the
 * presenter to load it and sizes the bottom layout. The presenter later hands the loaded model to
 * showSharedInfoDetails, which fills the title and release time, configures the embedded player
 * with the model's play address and listeners built from this activity, and then fills or hides
 * the banner area. The lifecycle overrides pause, resume, rotate and release the player. isPause
 * is updated on every pause and resume, while isPlay gates both the rotation handling and the
 * global release.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.res.Configuration;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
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
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.util.AppUtils;

import app.mvp.base.Presenter;
import app.mvp.contract.SharedInfoDetailsPresenter;
import app.mvp.contract.SharedInfoDetailsView;
import app.presenter.SharedInfoPresenter;
import app.ui.listener.SharedVideoFullscreenClickListener;
import app.ui.listener.SharedVideoLockStateListener;
import app.ui.listener.SharedVideoPlayStateListener;

import java.util.ArrayList;

/**
 * 视频
 */
public class SharedVideoDetailsActivity extends BaseMvpActivity implements SharedInfoDetailsView {

    @BindView(R.id.titleTv) public AppCompatTextView titleTv;
    @BindView(R.id.releaseTimeTv) public AppCompatTextView releaseTimeTv;

    @BindView(R.id.videoView) public StandardGSYVideoPlayer videoView;
    /**
     * Created anew on each showSharedInfoDetails call with a non-null model, and stays null until
     * then, which is why onBackPressed and onDestroy check it for null.
     */
    public OrientationUtils orientationUtils;
    /**
     * Read by onConfigurationChanged and onDestroy; while it is false, neither the player's
     * rotation handling nor the global video release runs.
     */
    public boolean isPlay;
    /**
     * True from onPause until the next onResume; rotation is passed to the player only while it is
     * false.
     */
    public boolean isPause;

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
        return R.layout.activity_shared_details_video;
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_shared_details_video);
    }

    @Override
    public void initData() {
        // getIntExtra falls back to 0 when the extra is missing, so a launch without it still asks
        // the presenter for id 0.
        videoId = getIntent().getIntExtra("extra_videoId", 0);
        ((SharedInfoDetailsPresenter) presenter).loadSharedInfoDetails(videoId);

        // 按750宽的设计稿等比计算底部布局高度
        screenWidth = AppUtils.getScreenWidth(this);
        // scale is design pixels per screen pixel, so dividing the 200-unit design height by it
        // maps that height onto this screen: on a 1080-pixel-wide screen, scale is 1.44 and the
        // height is 200 / 1.44 = 138.9, truncated to 138.
        float scale = 750f / screenWidth;
        ViewGroup.LayoutParams param = bottomLayout.getLayoutParams();
        param.width = screenWidth;
        param.height = (int) (200f / scale);
        // Width is set to the full screen width so that width and height keep the 750:200 design
        // ratio.
        bottomLayout.setLayoutParams(param);
    }

    @Override
    public Presenter createPresenter2() {
        // SharedInfoPresenter is the presenter type this screen supplies to the MVP base class.
        return new SharedInfoPresenter();
    }

    @Override
    public void showSharedInfoDetails(SharedInfoDetailsTopOrBottomOrCenterPreviewModel model) {
        // A null model leaves the screen as laid out with no player options applied; if no model
        // has arrived yet, orientationUtils also stays null.
        if (model == null) {
            return;
        }
        titleTv.setText(model.getTitle());
        // formatDateTime turns the model's creation time into the displayed release time.
        releaseTimeTv.setText(AppUtils.formatDateTime(model.getCreateTime()));

        // The model holds the absolute play address.
        String videoUrl = "" + model.getVideoLinkUrl();
        String videoTitle = model.getTitle();
        // The player's own title and back button are hidden because the activity toolbar already
        // shows the title and its back button finishes the screen.
        videoView.getTitleTextView().setVisibility(View.GONE);// 隐藏标题
        videoView.getBackButton().setVisibility(View.GONE);// 隐藏退出
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoView);
        //关闭重力感应旋转
        orientationUtils.setEnable(false);

        // None of these options reach videoView until build is called below; the play-state and
        // lock listeners are both given this activity.
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder()
                .setIsTouchWiget(true) // 触摸控件
                .setNeedShowWifiTip(true) // 非wifi环境提示
                .setRotateViewAuto(false) // 是否需要自动旋转
                .setLockLand(false) // 锁定为横屏
                .setAutoFullWithSize(true) // 按照视频大小自动调整横竖屏全屏
                .setShowFullAnimation(false) // 全屏动画
                .setNeedLockFull(true) // 是否需要锁屏
                .setUrl(videoUrl) // 播放视频地址(网址/本地路径)
                .setCacheWithPlay(true) // 是否边播放边缓存
                .setVideoTitle(videoTitle) // 视频标题
                .setVideoAllCallBack(new SharedVideoPlayStateListener(this))
                .setLockClickListener(new SharedVideoLockStateListener(this)); // 锁屏按钮
        builder.build(videoView);

        // The fullscreen button's click handling is replaced with a listener that receives this
        // activity.
        videoView.getFullscreenButton().setOnClickListener(new SharedVideoFullscreenClickListener(this));

        disclaimerTv.setText(model.getMianZe());
        // getBottomAdver is dereferenced without a null check, so the model is expected to carry a
        // list, possibly empty; an empty list hides the whole banner area.
        if (model.getBottomAdver().size() > 0) {
            advertLayout.setVisibility(View.VISIBLE);
            // URLs keep the list order, so banner page i shows the i-th advert link.
            ArrayList<String> advertUrl = new ArrayList<>();
            for (SharedInfoDetailsTopOrBottomOrCenterPreviewModel.BottomAdverBean adverBean : model.getBottomAdver()) {
                // Each banner image link is used as given, kept in list order.
                advertUrl.add(new StringBuilder("").append(adverBean.getLinkUrl()).toString());
            }

            PagerAdapter adapter = new BannerPagerAdapter(this, advertUrl);
            mBannerPager.setAdapter(adapter);
            mIndicator.setViewPager(mBannerPager);
            // The indicator is bound to the pager first and then also watches the adapter, so its
            // dots follow any later change in the page count.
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
     * Both views route here through the generated binding; any other id falls through the switch
     * and does nothing.
     */
    @OnClick({R.id.disclaimerTv, R.id.toolbarBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.disclaimerTv:
                // Opens the disclaimer page in the app's web view with a fixed title and address.
                AppUtils.openWebPage(this, "免责声明", "http://admin.service.example/appview/liabilityExemption");
                break;
            case R.id.toolbarBack:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) orientationUtils.backToProtVideo();
        // Leaving window fullscreen consumes the back press. Only when the player was not in that
        // mode is its callback detached and the activity allowed to close.
        if (GSYVideoManager.backFromWindowFull(this)) return;
        videoView.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // The current player, which can be the fullscreen one, pauses before the base onPause
        // runs; isPause is set last.
        videoView.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        // Resumes the same current player that onPause paused, then clears isPause after the base
        // onResume.
        videoView.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing every video runs only when isPlay is true; the orientation listener is
        // released whenever orientationUtils was created.
        if (isPlay) GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    /**
     * 横竖屏切换时，播放中且未暂停则交给播放器处理
     * @param newConfig newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // While the player is paused or not playing, a rotation is handled by the base activity
        // alone.
        if (isPlay && !isPause) {
            videoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }
}
