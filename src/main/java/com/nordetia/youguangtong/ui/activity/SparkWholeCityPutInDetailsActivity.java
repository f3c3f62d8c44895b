/*
 * Shows one whole-city put-in record and lets the user stop or restart it. initData reads the
 * record id from the launching intent and asks the presenter for details. The presenter answers
 * through showPutInRecordDetails, which fills either an image view or a configured video player,
 * the text fields and the two action buttons. Both buttons send a status update for the same
 * recordId, and on success showStatusUpdated returns RESULT_OK and closes the screen. The
 * lifecycle overrides pause, resume, rotate and release the player, with isPaused marking the time
 * between onPause and onResume.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.res.Configuration;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.SparkWholeCityPutInRecordDetailsModel;
import com.nordetia.youguangtong.util.transformations.RoundedCornersTransformation;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.util.AppUtils;

import app.mvp.base.Presenter;
import app.mvp.contract.SparkDetailsPresenter;
import app.mvp.contract.SparkDetailsView;
import app.presenter.SparkPresenter;
import app.ui.listener.SparkWholeCityLockStateListener;
import app.ui.listener.SparkWholeCityPlayStateListener;
import app.ui.listener.SparkWholeCityFullscreenClickListener;

public class SparkWholeCityPutInDetailsActivity extends BaseMvpActivity
        implements SparkDetailsView {

    @BindView(R.id.toolbarBack)
    public AppCompatImageView toolbarBack;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.imageView)
    public AppCompatImageView imageView;
    @BindView(R.id.videoPlayer)
    public StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.stateTv)
    public AppCompatTextView stateTv;
    @BindView(R.id.typeTv)
    public AppCompatTextView typeTv;
    @BindView(R.id.createdTimeTv)
    public AppCompatTextView createdTimeTv;
    @BindView(R.id.putInTimeTv)
    public AppCompatTextView putInTimeTv;
    @BindView(R.id.putInAreaTv)
    public AppCompatTextView putInAreaTv;
    @BindView(R.id.totalShowNumberTv)
    public AppCompatTextView totalShowNumberTv;
    @BindView(R.id.totalConsumeTv)
    public AppCompatTextView totalConsumeTv;
    @BindView(R.id.terminationBtn)
    public MaterialButton terminationBtn;
    @BindView(R.id.restartBtn)
    public MaterialButton restartBtn;

    /**
     * Created only when a video record is shown, so it stays null for image records; onBackPressed
     * and onDestroy check for null before using it.
     */
    public OrientationUtils orientationUtils;
    /**
     * Read by onConfigurationChanged and onDestroy; this class does not assign it itself, so any
     * change comes from code handed this activity, such as the listeners built in
     * showPutInRecordDetails.
     */
    public boolean hasVideo;
    public boolean isPaused;
    /**
     * Taken from the "extra_id" intent extra, 0 when the extra is absent; both status buttons
     * reuse it so they act on the record whose details were loaded.
     */
    public int recordId;

    @Override
    public void showEmptyDetails(String msg) {

    }

    @Override
    public void showStatusError(String message) {

    }

    /**
     * Called by the presenter after a status update succeeds; RESULT_OK tells the launching screen
     * that the record changed before this one closes.
     */
    @Override
    public void showStatusUpdated(String message) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showPutInRecordDetails(SparkWholeCityPutInRecordDetailsModel model) {
        // typeId 3 selects the video layout; every other value takes the image path below, where
        // only 1 and 2 change typeTv.
        if (model.getTypeId() == 3) {
            //视频
            typeTv.setText("");
            imageView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);

            // Concatenating with "" turns a null advertisement value into the text "null" instead
            // of passing null on.
            String url = model.getAdvertisment() + "";
            String title = model.getTypeName();
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            // Orientation tracking is created and then disabled, so the player does not rotate
            // with the device; fullscreen goes through the custom fullscreen listener instead.
            orientationUtils = new OrientationUtils(SparkWholeCityPutInDetailsActivity.this, videoPlayer);
            orientationUtils.setEnable(false);
            // 视频缩略图
            ImageView thumbImageView = new ImageView(this);
            thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The same url serves as both the video source and the thumbnail source.
            AppUtils.loadImageWithKey(context, url, thumbImageView, 1000000L);
            // 构建参数
            new GSYVideoOptionBuilder()
                    .setThumbImageView(thumbImageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(url)
                    .setCacheWithPlay(false)
                    .setVideoTitle(title)
                    .setVideoAllCallBack(new SparkWholeCityPlayStateListener(this))
                    .setLockClickListener(new SparkWholeCityLockStateListener(this))
                    .build(videoPlayer);

            // Replaces the player's own fullscreen click handling with a listener that is given
            // this activity.
            videoPlayer.getFullscreenButton().setOnClickListener(new SparkWholeCityFullscreenClickListener(this));
        } else {
            //图片
            if (model.getTypeId() == 1) {
                typeTv.setText("");
            } else if (model.getTypeId() == 2) {
                typeTv.setText("");
            }
            imageView.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.GONE);

            AppUtils.loadRoundedImage(context, "" + model.getAdvertisment(),
                    imageView, RoundedCornersTransformation.CornerType.ALL);
        }

        // Status values 1 through 6 each set stateTv; any other value leaves stateTv with the text
        // it already had.
        int status = model.getStatus();
        if (status == 1) {
            stateTv.setText("");
        } else if (status == 2) {
            stateTv.setText("");

        } else if (status == 3) {
            stateTv.setText("");

        } else if (status == 4) {
            stateTv.setText("");

        } else if (status == 5) {
            stateTv.setText("");

        } else if (status == 6) {
            stateTv.setText("");

        }

        createdTimeTv.setText(AppUtils.formatDateTime(model.getCreateTime()));
        // Begin and end dates are formatted separately and joined as "begin - end".
        putInTimeTv.setText(String.format("%s - %s"
                , AppUtils.formatDateTime(model.getBeginDate()), AppUtils.formatDateTime(model.getEndDate())));
        // Province, city and district are joined with no separator between them.
        putInAreaTv.setText(String.format("%s%s%s", model.getProvince()
                , model.getCity(), model.getDistrict()));
        totalShowNumberTv.setText(String.format("%s", model.getCount()));
        totalConsumeTv.setText(String.format("%s", model.getExpense()));

        // Server flags alone decide which action buttons show, so both can be visible or both
        // hidden.
        terminationBtn.setVisibility(model.isShowStopButton() ? View.VISIBLE : View.GONE);
        restartBtn.setVisibility(model.isShowReStartButton() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spark_wholecity_putin_details;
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
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_put_in_details);
    }

    @Override
    public void initData() {
        // Must be set before any button click, since both buttons send recordId.
        recordId = getIntent().getIntExtra("extra_id", 0);
        ((SparkDetailsPresenter) presenter).loadDetails(recordId);
    }

    @Override
    public Presenter createPresenter2() {
        return new SparkPresenter();
    }

    @OnClick({R.id.toolbarBack, R.id.terminationBtn, R.id.restartBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            // Sends status 6, the last code showPutInRecordDetails labels; the reply arrives in
            // showStatusUpdated or showStatusError.
            case R.id.terminationBtn:
                ((SparkDetailsPresenter) presenter).updateStatus(recordId, 6);
                break;
            // Sends status 2 for the same record.
            case R.id.restartBtn:
                ((SparkDetailsPresenter) presenter).updateStatus(recordId, 2);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the player to portrait first whenever an OrientationUtils exists.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // If the player was in window fullscreen, this back press only leaves fullscreen and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) return;

        // Detaches the playback callback, which holds this activity, before the activity finishes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the change to the player only while a video is shown and the activity is in the
        // foreground.
        if (hasVideo && !isPaused) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases every player held by the shared GSYVideoManager, but only when hasVideo is set.
        if (hasVideo) {
            GSYVideoManager.releaseAllVideos();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        // Runs for image records too, where the player view is bound but hidden; isPaused is set
        // only after super.onPause.
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        // Resumes the player currently in use before isPaused is cleared.
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }
}
