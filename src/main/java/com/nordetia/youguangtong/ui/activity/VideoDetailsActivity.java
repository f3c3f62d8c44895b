/*
 * Plays one video whose id, title, cover, address and time arrive as intent extras, shows its
 * disclaimer and bottom banner when the presenter delivers the details, and sends a view record at
 * startup. Sharing runs through presenter calls and View callbacks: the toolbar share icon calls
 * checkHasAdvert; showVideoHaveAdv either opens the share dialog or first asks for confirmation;
 * doShare either shares at once or calls checkShareLimit; and showVideoStatus shares when allowed.
 * The fullScreen and paused flags decide how lifecycle and rotation events reach the player.
 */
package com.nordetia.youguangtong.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.IshaveadvModel;
import com.nordetia.youguangtong.model.VideoDetailsModel;
import com.nordetia.youguangtong.model.json.AddShareRecordJson;
import com.nordetia.youguangtong.model.json.InfoAdvertEditSaveJson;
import com.nordetia.youguangtong.ui.adapter.BannerPagerAdapter;
import com.nordetia.youguangtong.widget.DialogSharedMulti;
import com.nordetia.youguangtong.widget.LoopViewPager;
import com.nordetia.youguangtong.widget.indicator.CircleIndicator;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.util.AppUtils;
import app.widget.drag.DragCallback;
import app.mvp.base.Presenter;
import app.mvp.contract.VideoDetailsPresenter;
import app.mvp.contract.VideoDetailsView;
import app.presenter.AdvManagePresenter;
import app.ui.listener.VideoDetailsFullscreenClickListener;
import app.ui.listener.VideoDetailsLockStateListener;
import app.ui.listener.VideoDetailsPlayStateListener;
import app.util2.AppPrefs;
import app.util2.IndexedValue;
import app.util2.ToastUtils;
import app.dialog.IosAlertDialog;
import app.dialog.SharedMultiClickListener;
import app.widget.recycler.helper.RecyclerViewHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class VideoDetailsActivity extends BaseMvpActivity implements VideoDetailsView {

    @BindView(R.id.videoView)
    public StandardGSYVideoPlayer videoView;
    @BindView(R.id.bottomLayout)
    public RelativeLayout bottomLayout;
    @BindView(R.id.advertLayout)
    public LinearLayout advertLayout;
    @BindView(R.id.titleTv)
    public AppCompatTextView titleTv;
    @BindView(R.id.releaseTimeTv)
    public AppCompatTextView releaseTimeTv;
    @BindView(R.id.disclaimerTv)
    public AppCompatTextView disclaimerTv;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightImg)
    public AppCompatImageView toolbarRightImg;
    @BindView(R.id.mBannerPager)
    public LoopViewPager mBannerPager;
    @BindView(R.id.mIndicator)
    public CircleIndicator mIndicator;

    public OrientationUtils orientationUtils;
    /**
     * viewRecord is sent once from initData; shareRecord is reused for every share, with its id
     * and type set again before each use.
     */
    public AddShareRecordJson viewRecord, shareRecord;
    public String imageUrl, videoTitle, videoUrl, createdTime;
    /**
     * Banner item clicks are handed to this callback, which ignores them.
     */
    public DragCallback itemClickListener = new DragCallback() {
        @Override public void onItemSelected(View item, int position) { }
    };
    public boolean fullScreen, paused;
    public int screenWidth, videoId;
    /**
     * Share dialog entries, label to icon, built on first use; LinkedHashMap keeps them in
     * insertion order.
     */
    public LinkedHashMap<String, Integer> shareIcons;

    @Override
    public Presenter createPresenter2() {
        return new AdvManagePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_video;
    }

    /**
     * The current player follows the activity's pause and resume, and paused records which state
     * is in effect for onConfigurationChanged.
     */
    @Override public void onPause() { videoView.getCurrentPlayer().onVideoPause(); super.onPause(); paused = true; }
    @Override public void onResume() { videoView.getCurrentPlayer().onVideoResume(false); super.onResume(); paused = false; }
    /**
     * Rotation is forwarded only when fullScreen is set and the activity is not paused, so the
     * player lays itself out again only while it is on screen.
     */
    @Override public void onConfigurationChanged(Configuration newConfig) { super.onConfigurationChanged(newConfig); if (fullScreen && !paused) videoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true); }
    /**
     * All videos are released only when fullScreen is set; the orientation helper is released
     * whenever it was created.
     */
    @Override public void onDestroy() { super.onDestroy(); if (fullScreen) GSYVideoManager.releaseAllVideos(); if (orientationUtils != null) orientationUtils.releaseListener(); }
    /**
     * Back first returns the orientation to portrait, then lets the manager leave full screen if
     * it can; only when it cannot is the play callback cleared, so no playback events reach the
     * closing activity.
     */
    @Override public void onBackPressed() { if (orientationUtils != null) orientationUtils.backToProtVideo(); if (GSYVideoManager.backFromWindowFull((Context) this)) return; videoView.setVideoAllCallBack(null); super.onBackPressed(); }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for this request code reloads the details, so the disclaimer and
        // banner are requested again.
        if (resultCode == RESULT_OK && requestCode == 12307) {
            ((VideoDetailsPresenter) presenter).loadVideoDetails(videoId);
        }
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_video_details);
        toolbarRightImg.setImageResource(R.drawable.video_shared_normal);
        toolbarRightImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        viewRecord = new AddShareRecordJson();
        shareRecord = new AddShareRecordJson();
        new InfoAdvertEditSaveJson();

        // A missing id extra leaves videoId at 0, and missing string extras leave the fields null;
        // details are requested with whatever id arrived.
        videoId = getIntent().getIntExtra("extra_videoId", 0);
        imageUrl = getIntent().getStringExtra("extra_videoImageUrl");
        videoTitle = getIntent().getStringExtra("extra_videoTitle");
        videoUrl = RecyclerViewHelper.newBuilder("").append(getIntent().getStringExtra("extra_videoUrl")).toString();
        createdTime = getIntent().getStringExtra("extra_createdTime");
        ((VideoDetailsPresenter) presenter).loadVideoDetails(videoId);
        titleTv.setText(videoTitle);
        releaseTimeTv.setText(AppUtils.formatDateTime(createdTime));

        ViewGroup.LayoutParams params;
        // The bottom layout spans the screen width and its height is 200 × width / 750; for a
        // 1500-pixel screen radio is 0.5 and the height is 200 / 0.5 = 400.
        float radio = 750 / (float) (screenWidth = AppUtils.getScreenWidth(this));
        params = bottomLayout.getLayoutParams();
        params.width = screenWidth;
        params.height = (int) (200 / radio);
        bottomLayout.setLayoutParams(params);

        videoView.getTitleTextView().setVisibility(View.GONE);
        videoView.getBackButton().setVisibility(View.GONE);
        // The orientation helper is created but disabled, so rotation reaches the player only
        // through onConfigurationChanged.
        orientationUtils = new OrientationUtils(this, videoView);
        orientationUtils.setEnable(false);
        // Options: touch gestures, a network tip when not on Wi-Fi, no auto-rotation, full screen
        // chosen by video size, locking in full screen and caching while playing; play-state
        // events and lock clicks go to listener objects that hold this activity.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setNeedShowWifiTip(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(videoTitle)
                .setVideoAllCallBack(new VideoDetailsPlayStateListener(this))
                .setLockClickListener(new VideoDetailsLockStateListener(this))
                .build(videoView);
        videoView.getFullscreenButton().setOnClickListener(new VideoDetailsFullscreenClickListener(this));

        // Each opening of this screen sends one view record for the video.
        viewRecord.setContentId(videoId);
        viewRecord.setType(4);
        ((VideoDetailsPresenter) presenter).addVideoShareRecord(4, viewRecord);
    }

    @Override
    public void showVideoCover(String url) { }

    @Override
    public void showVideoTitle(String text) { }

    @Override
    public void showVideoUrl(String url) {
        // A non-null address is also copied to the clipboard; a null one only shows a toast.
        if (url == null) {
            ToastUtils.showToast("");
        } else {
            ToastUtils.showToast("");
            AppUtils.copyToClipboard(url);
        }
    }

    @Override
    public void showVideoTip(String text) { }

    @Override
    public void showVideoAuthor(String text) { }

    @Override
    public void showVideoDuration(String time) { }

    @Override public void showLoading() { dismissDialog(); }
    @Override public void hideLoading() { showDialog(); }
    @Override public void showVideoError(String msg) { }

    @Override
    public void showVideoField(int type, String text) {
        // Only type 4 posts an event; every other type is ignored.
        if (type == 4) {
            AppPrefs.postEvent(new IndexedValue(7, true));
        }
    }

    @Override
    public void showVideoDetails(VideoDetailsModel data) {
        // Null details leave the screen unchanged.
        if (data == null) return;
        disclaimerTv.setText(data.getMianzeshengming());
        // The banner shows when there is at least one bottom advert, each advert adding its link
        // URL as an image entry; with none, the whole advert area is hidden.
        if (data.getBottomAdver().size() > 0) {
            advertLayout.setVisibility(View.VISIBLE);
            ArrayList<String> images = new ArrayList<>();
            for (VideoDetailsModel.BottomAdverBean entity : data.getBottomAdver()) {
                images.add(RecyclerViewHelper.newBuilder("").append(entity.getLinkUrl()).toString());
            }
            BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(this, images);
            mBannerPager.setAdapter(pagerAdapter);
            mIndicator.setViewPager(mBannerPager);
            // The indicator observes the adapter so its dots follow later data changes.
            pagerAdapter.registerDataSetObserver(mIndicator.getDataSetObserver());
            pagerAdapter.setmOnItemClickListener(itemClickListener);
        } else {
            advertLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVideoStatus(boolean allow, int which) {
        // The share link ends with the video id, a slash and the stored user id, which is 0 when
        // unset; for video 15 and user 42 it ends with "15/42".
        String url = RecyclerViewHelper.newBuilder("").append(videoId).append("/")
                .append(AppPrefs.getAppInt("user_id", 0)).toString();
        shareRecord.setContentId(videoId);
        shareRecord.setType(2);
        // which picks the platform by index 0 to 4, numbered as in doShare; any other value shares
        // nothing, yet the share record is still sent whenever allow is true.
        if (allow) {
            if (which == 0) {
                shareRecord.setShareType("");
                AppUtils.shareToWechatMoments(this,
                        TextUtils.isEmpty(imageUrl) ? "" : RecyclerViewHelper.newBuilder("").append(imageUrl).toString(),
                        videoTitle, url, url, new ShareCallback(0));
            } else if (which == 1) {
                shareRecord.setShareType("");
                AppUtils.shareToWechat(this,
                        TextUtils.isEmpty(imageUrl) ? "" : RecyclerViewHelper.newBuilder("").append(imageUrl).toString(),
                        videoTitle, url, url, new ShareCallback(1));
            } else if (which == 2) {
                shareRecord.setShareType("");
                AppUtils.shareToQq(videoTitle, url, "",
                        TextUtils.isEmpty(imageUrl) ? "" : RecyclerViewHelper.newBuilder("").append(imageUrl).toString(),
                        videoTitle, url, new ShareCallback(2));
            } else if (which == 3) {
                shareRecord.setShareType("");
                AppUtils.shareToQzone(videoTitle, url, "",
                        TextUtils.isEmpty(imageUrl) ? "" : RecyclerViewHelper.newBuilder("").append(imageUrl).toString(),
                        videoTitle, url, new ShareCallback(3));
            } else if (which == 4) {
                shareRecord.setShareType("");
                AppUtils.shareToSinaWeibo(videoTitle, url, new ShareCallback(4));
            }
            ((VideoDetailsPresenter) presenter).addVideoShareRecord(2, shareRecord);
        } else {
            // When not allowed, a centered toast says the share count is over the limit and to try
            // again tomorrow.
            ToastUtils.showCenteredToast("分享次数超出限制,请明天再试");
        }
    }

    @Override
    public void showVideoHaveAdv(IshaveadvModel model) {
        // Three outcomes: an advert with a user level other than 1 opens the share dialog
        // directly; level 1 always gets the level warning, even with an advert; any other case has
        // no advert and gets the not-edited warning. Both warnings are non-cancelable: continue
        // opens the share dialog and cancel only closes.
        if (model.isHaveAdv() && model.getUserLevel() != 1) {
            showShareDialog();
        } else {
            boolean haveAdv = model.isHaveAdv();
            if (model.getUserLevel() == 1) {
                //普通用户
                IosAlertDialog dialog = new IosAlertDialog(this);
                dialog.build();
                dialog.dialog.setCancelable(false);
                dialog.hasMessage = true;
                dialog.messageTv.setText("您为普通用户，系统将无法推送您的广告，是否继续分享");
                dialog.setNegativeButtonWithColorAndListener("继续分享", Color.parseColor("#FF111111"), v -> showShareDialog());
                dialog.setPositiveButtonWithColor("取消", Color.parseColor("#FFDA0E36"), v -> {});
                dialog.builder();
            } else if (!haveAdv) {
                //未编辑广告
                IosAlertDialog dialog = new IosAlertDialog(this);
                dialog.build();
                dialog.dialog.setCancelable(false);
                dialog.hasMessage = true;
                dialog.messageTv.setText("您还未编辑广告，系统将无法推送您的广告，是否继续分享");
                dialog.setNegativeButtonWithColorAndListener("继续分享", Color.parseColor("#FF111111"), v -> showShareDialog());
                dialog.setPositiveButtonWithColor("取消", Color.parseColor("#FFDA0E36"), v -> {});
                dialog.builder();
            }
        }
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarRightLabelTv, R.id.toolbarRightImg, R.id.advertFloatTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightLabelTv:
                ((VideoDetailsPresenter) presenter).loadVideoComment(videoId);
                break;
            case R.id.toolbarRightImg:
                // Sharing needs a login; without one the login screen opens.
                if (AppPrefs.getAppBoolean("isLogin", false)) {
                    ((VideoDetailsPresenter) presenter).checkHasAdvert(2);
                } else {
                    AppUtils.startActivityOf(this, LoginActivity.class);
                }
                break;
            case R.id.advertFloatTv:
                if (AppPrefs.getAppBoolean("isLogin", false)) {
                    // Membership type 1, which is also assumed when unset, gets a long toast;
                    // other logged-in types see nothing.
                    if (AppPrefs.getAppInt("user_membershipType", 1) == 1) {
                        Toast.makeText(ToastUtils.appContext, R.string.payment_used, Toast.LENGTH_LONG).show();
                    }
                } else {
                    AppUtils.startActivityOf(this, LoginActivity.class);
                }
                break;
        }
    }

    public final void showShareDialog() {
        // Built once and then reused; their order is the order in which the entries reach the
        // dialog.
        if (shareIcons == null) {
            shareIcons = new LinkedHashMap<>();
            shareIcons.put("朋友圈", R.drawable.shared_wechat_friend);
            shareIcons.put("微信好友", R.drawable.shared_wechat);
        }
        DialogSharedMulti dialogSharedMulti = new DialogSharedMulti(this);
        dialogSharedMulti.build();
        dialogSharedMulti.dialog.setCancelable(false);
        // The cancel view runs this through SharedMultiClickListener, calling the presenter's
        // deleteVideo for this video and then dismissing the dialog.
        DialogSharedMulti.OnShareClickListener shareClickListener = (v, dialog) -> {
            ((VideoDetailsPresenter) presenter).deleteVideo(2, videoId);
            dialog.dismiss();
        };
        dialogSharedMulti.cancelTv.setOnClickListener(new SharedMultiClickListener(dialogSharedMulti, shareClickListener));
        // Each picked item goes with its position to doShare, and the dialog closes afterwards.
        dialogSharedMulti.addItems(shareIcons, (position, v, dialog) -> {
            doShare(this, position, v, dialog);
            dialog.dismiss();
        });
        dialogSharedMulti.show();
    }

    /**
     * 分享回调
     */
    public class ShareCallback implements PlatformActionListener {

        /**
         * Index of the platform the share went to, numbered as in doShare and showVideoStatus.
         */
        public int platformIndex;

        public ShareCallback(int platformIndex) {
            this.platformIndex = platformIndex;
        }

        /**
         * On success the shared record's id and type are set again and the branch for the index
         * runs; indices 0 and 3 also show a long toast. onError and onCancel do nothing.
         */
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            shareRecord.setContentId(videoId);
            shareRecord.setType(2);
            if (platformIndex == 0) {
                shareRecord.setShareType("");
                ToastUtils.showLongToast("");
            } else if (platformIndex == 1) {
                shareRecord.setShareType("");
            } else if (platformIndex == 2) {
                shareRecord.setShareType("");
            } else if (platformIndex == 3) {
                shareRecord.setShareType("");
                ToastUtils.showLongToast("");
            } else if (platformIndex == 4) {
                shareRecord.setShareType("");
            }
        }

        @Override public void onError(Platform platform, int i, Throwable throwable) { }
        @Override public void onCancel(Platform platform, int i) { }

    }

    /*分享*/
    public static void doShare(VideoDetailsActivity activity, int platform, View item, Dialog dialog) {
        // The link has the same form as in showVideoStatus.
        String url = RecyclerViewHelper.newBuilder("").append(activity.videoId).append("/")
                .append(AppPrefs.getAppInt("user_id", 0)).toString();
        // With no stored phone number, indices 0 to 4 share directly, with no limit check and no
        // share record, and index 5 copies the link.
        if ("".equals(AppPrefs.getAppString("user_phoneNumber", ""))) {
            if (platform == 0) {
                AppUtils.shareToWechatMoments(activity,
                        TextUtils.isEmpty(activity.imageUrl) ? "" : RecyclerViewHelper.newBuilder("").append(activity.imageUrl).toString(),
                        activity.videoTitle, url, url, activity.new ShareCallback(platform));
            } else if (platform == 1) {
                AppUtils.shareToWechat(activity,
                        TextUtils.isEmpty(activity.imageUrl) ? "" : RecyclerViewHelper.newBuilder("").append(activity.imageUrl).toString(),
                        activity.videoTitle, url, url, activity.new ShareCallback(platform));
            } else if (platform == 2) {
                AppUtils.shareToQq(activity.videoTitle, url, "",
                        TextUtils.isEmpty(activity.imageUrl) ? "" : RecyclerViewHelper.newBuilder("").append(activity.imageUrl).toString(),
                        activity.videoTitle, url, activity.new ShareCallback(platform));
            } else if (platform == 3) {
                AppUtils.shareToQzone(activity.videoTitle, url, "",
                        TextUtils.isEmpty(activity.imageUrl) ? "" : RecyclerViewHelper.newBuilder("").append(activity.imageUrl).toString(),
                        activity.videoTitle, url, activity.new ShareCallback(platform));
            } else if (platform == 4) {
                AppUtils.shareToSinaWeibo(activity.videoTitle, url, activity.new ShareCallback(platform));
            }   else if (platform == 5) {
                AppUtils.copyToClipboard(url);
                ToastUtils.showToast("已复制到剪贴板");
            }
        } else {
            // With a phone number stored, index 5 copies the link at once, while every other index
            // goes to the presenter's checkShareLimit together with that index.
            if (platform == 5) {
                AppUtils.copyToClipboard(url);
                ToastUtils.showToast("已复制到剪贴板");
            } else {
                String content = "";
                if (platform == 0) {
                    content  = "";
                } else if (platform == 1) {
                    content  = "";
                } else if (platform == 2) {
                    content  = "";
                } else if (platform == 3) {
                    content  = "";
                } else if (platform == 4) {
                    content  = "";
                }
                ((VideoDetailsPresenter) activity.presenter).checkShareLimit("", content, platform);
            }
        }
    }

}
