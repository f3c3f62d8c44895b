/*
 * Shows a video's page in an embedded web view, with an advert banner below it and a share flow in
 * several steps. initData reads the video fields from the launching intent, asks the presenter for
 * details, and loads the page through AgentWeb; the presenter answers through the VideoDetailsView
 * callbacks. For sharing, the toolbar icon asks the presenter about the user's advert, and
 * showVideoHaveAdv opens the share dialog either directly or after a confirm dialog. A chosen item
 * either shares at once or goes through the presenter's share-limit check, which is answered in
 * showVideoStatus. videoId, imageUrl, videoTitle and shareRecord are shared across these steps.
 */
package com.nordetia.youguangtong.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import app.util.AppUtils;

import app.widget.drag.DragCallback;

import app.mvp.base.Presenter;
import app.mvp.contract.VideoDetailsPresenter;
import app.mvp.contract.VideoDetailsView;
import app.presenter.AdvManagePresenter;
import app.util2.AppPrefs;
import app.util2.IndexedValue;
import app.util2.ToastUtils;
import app.dialog.IosAlertDialog;
import app.dialog.SharedMultiClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Every presenter call casts presenter to VideoDetailsPresenter. The base activity's presenter
 * must therefore implement that interface, or the first call throws ClassCastException.
 */
public class VideoDetailsWebActivity extends BaseMvpActivity implements VideoDetailsView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightImg)
    public AppCompatImageView toolbarRightImg;
    @BindView(R.id.webViewLayout)
    public FrameLayout webViewLayout;
    @BindView(R.id.advertLayout)
    public LinearLayout advertLayout;
    @BindView(R.id.bottomLayout)
    public RelativeLayout bottomLayout;
    @BindView(R.id.mBannerPager)
    public LoopViewPager mBannerPager;
    @BindView(R.id.mIndicator)
    public CircleIndicator mIndicator;

    /**
     * Created in initData. onDestroy allows it to be null, but onKeyDown uses it directly and
     * expects initData to have run.
     */
    public AgentWeb agentWeb;

    public String imageUrl;
    public String videoTitle;
    public String videoUrl;
    public int videoId;

    public int screenWidth;

    /**
     * shareRecord is refilled with type 2 for each outward share and is sent from showVideoStatus.
     * contentShareRecord is filled once in initData with type 4.
     */
    public AddShareRecordJson shareRecord;
    public AddShareRecordJson contentShareRecord;

    /**
     * Built lazily the first time the share dialog opens, then reused on later openings.
     * LinkedHashMap keeps insertion order, so the two entries are always iterated in the order
     * they were put.
     */
    public LinkedHashMap<String, Integer> shareItems;

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_video_web;
    }

    @Override
    public Presenter createPresenter2() {
        return new AdvManagePresenter();
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_video_details);
        toolbarRightImg.setImageResource(R.drawable.video_shared_normal);
        toolbarRightImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        contentShareRecord = new AddShareRecordJson();
        shareRecord = new AddShareRecordJson();
        new InfoAdvertEditSaveJson();

        // A missing id defaults to 0, and missing string extras come back null. Later code guards
        // only imageUrl with TextUtils.isEmpty.
        videoId = getIntent().getIntExtra("extra_videoId", 0);
        imageUrl = getIntent().getStringExtra("extra_videoImageUrl");
        videoTitle = getIntent().getStringExtra("extra_videoTitle");
        videoUrl = getIntent().getStringExtra("extra_videoUrl");
        getIntent().getStringExtra("extra_createdTime");

        ((VideoDetailsPresenter) presenter).loadVideoDetails(videoId);

        screenWidth = AppUtils.getScreenWidth(this);
        // The banner height works out to 200 * screenWidth / 750. For a 1500-pixel-wide screen the
        // ratio is 750 / 1500 = 0.5, so the height is 200 / 0.5 = 400.
        float aspect_ratio = 750f / (float) screenWidth;

        //Banner 控件大小按比例修改
        ViewGroup.LayoutParams params = bottomLayout.getLayoutParams();
        params.width = screenWidth;
        params.height = (int) (200 / aspect_ratio);
        bottomLayout.setLayoutParams(params);

        // -1 is MATCH_PARENT, so the web view fills webViewLayout in both directions. The page is
        // loaded from videoUrl as soon as the AgentWeb instance is ready.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webViewLayout, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(R.color.colorBlue)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .ready()
                .go(videoUrl);

        // This type 4 record for the content itself is sent once each time the screen is set up,
        // separately from the type 2 records used for outward shares.
        contentShareRecord.setContentId(videoId);
        contentShareRecord.setType(4);
        ((VideoDetailsPresenter) presenter).addVideoShareRecord(4, contentShareRecord);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 12307 together with RESULT_OK reloads the details. Any other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 12307) {
            ((VideoDetailsPresenter) presenter).loadVideoDetails(videoId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loading is stopped before the web lifecycle is destroyed. The null check covers an
        // activity that is destroyed before initData has created agentWeb.
        if (agentWeb != null) {
            agentWeb.getUrlLoader().stopLoading();
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets to consume the key first, for example to step back through its page
        // history. Only a key it leaves unhandled reaches the activity.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.toolbarBack, R.id.advertFloatTv, R.id.toolbarRightLabelTv, R.id.toolbarRightImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;

            case R.id.advertFloatTv:
                // A logged-out user is sent to login. A logged-in user with membership type 1,
                // which is also the default when the value is unset, gets a long toast; any other
                // type sees nothing.
                if (AppPrefs.getAppBoolean("isLogin", false)) {
                    int userLevel = AppPrefs.getAppInt("user_membershipType", 1);
                    if (userLevel == 1) {
                        Toast.makeText(ToastUtils.appContext, R.string.payment_used, Toast.LENGTH_LONG).show();
                    }
                } else {
                    AppUtils.startActivityOf(this, LoginActivity.class);
                }
                break;

            case R.id.toolbarRightImg:
                // Requires login. The presenter replies to checkHasAdvert through
                // showVideoHaveAdv, which decides whether the share dialog opens.
                if (AppPrefs.getAppBoolean("isLogin", false)) {
                    ((VideoDetailsPresenter) presenter).checkHasAdvert(2);
                } else {
                    AppUtils.startActivityOf(this, LoginActivity.class);
                }
                break;

            case R.id.toolbarRightLabelTv:
                ((VideoDetailsPresenter) presenter).loadVideoComment(videoId);
                break;

            default:
        }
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
    public void showVideoDetails(VideoDetailsModel detailsModel) {
        // A null model leaves the banner as it was. A non-null model must return a non-null advert
        // list, because size() is called on that list directly.
        if (detailsModel == null) return;

        if (detailsModel.getBottomAdver().size() > 0) {
            advertLayout.setVisibility(View.VISIBLE);

            ArrayList<String> stringList = new ArrayList<>();

            // Each advert adds its link URL as a string. The "" + concatenation turns a null link
            // into the text "null" instead of a null entry.
            for (VideoDetailsModel.BottomAdverBean bottomAdverBean : detailsModel.getBottomAdver()) {
                stringList.add("" + bottomAdverBean.getLinkUrl());
            }

            BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(this, stringList);
            mBannerPager.setAdapter(pagerAdapter);

            // The indicator follows the pager for its position and also observes the adapter, so
            // it updates its dots if the adapter's data changes.
            mIndicator.setViewPager(mBannerPager);
            pagerAdapter.registerDataSetObserver(mIndicator.getDataSetObserver());

            // Banner item selections go to itemClickListener, which does nothing with them.
            pagerAdapter.setmOnItemClickListener(itemClickListener);
        } else {
            advertLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVideoUrl(String contentVideoUrl) {
        // Both branches show a toast, but only a non-null address is copied to the clipboard.
        if (contentVideoUrl == null) {
            ToastUtils.showToast("");
        } else {
            ToastUtils.showToast("");
            AppUtils.copyToClipboard(contentVideoUrl);
        }
    }

    @Override
    public void showVideoError(String msg) {

    }

    public final void showShareDialog() {
        if (shareItems == null) {
            shareItems = new LinkedHashMap<>();
            shareItems.put("朋友圈", R.drawable.shared_wechat_friend);
            shareItems.put("微信好友", R.drawable.shared_wechat);
        }

        DialogSharedMulti dialog = new DialogSharedMulti(this);
        dialog.build();
        // The dialog is not cancellable, so it closes only through its cancel button or an item
        // click, and each of those dismisses it.
        dialog.dialog.setCancelable(false);
        DialogSharedMulti.OnShareClickListener cancelListener = new DialogSharedMulti.OnShareClickListener() {
            @Override
            public void onShareClick(View view, Dialog dialog) {
                ((VideoDetailsPresenter) presenter).deleteVideo(2, videoId);
                dialog.dismiss();
            }
        };
        dialog.cancelTv.setOnClickListener(new SharedMultiClickListener(dialog, cancelListener));

        dialog.addItems(shareItems, new DialogSharedMulti.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int position, View view, Dialog dialog) {
                // The link is the video id and the stored user id joined by a slash. For example,
                // video 15 and user 42 give "15/42", and an unset user id gives "15/0".
                String shareContentUrl = "" + videoId + "/" + AppPrefs.getAppInt("user_id", 0);
                String userPhoneNumber = AppPrefs.getAppString("user_phoneNumber", "");

                // A user with no stored phone number shares at once, without a limit check. A user
                // with one goes through checkShareLimit, except at position 5, which only copies
                // the link.
                if ("".equals(userPhoneNumber)) {
                    if (position == 0) {
                        AppUtils.shareToWechatMoments(VideoDetailsWebActivity.this, TextUtils.isEmpty(imageUrl) ? "" : "" + imageUrl, videoTitle, shareContentUrl, shareContentUrl, new ShareResultListener(position));
                    } else if (position == 1) {
                        AppUtils.shareToWechat(VideoDetailsWebActivity.this, TextUtils.isEmpty(imageUrl) ? "" : "" + imageUrl, videoTitle, shareContentUrl, shareContentUrl, new ShareResultListener(position));
                    } else if (position == 2) {
                        AppUtils.shareToQq(videoTitle, shareContentUrl, "", TextUtils.isEmpty(imageUrl) ? "" : "" + imageUrl, videoTitle, shareContentUrl, new ShareResultListener(position));
                    } else if (position == 3) {
                        AppUtils.shareToQzone(videoTitle, shareContentUrl, "", TextUtils.isEmpty(imageUrl) ? "" : "" + imageUrl, videoTitle, shareContentUrl, new ShareResultListener(position));
                    } else if (position == 4) {
                        AppUtils.shareToSinaWeibo(videoTitle, shareContentUrl, new ShareResultListener(position));
                    } else if (position == 5) {
                        AppUtils.copyToClipboard(shareContentUrl);
                        ToastUtils.showToast("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f");
                    }
                } else {
                    if (position == 5) {
                        AppUtils.copyToClipboard(shareContentUrl);
                        ToastUtils.showToast("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f");
                    } else {
                        String shareType;
                        if (position == 0) {
                            shareType = "";
                        } else if (position == 1) {
                            shareType = "";
                        } else if (position == 2) {
                            shareType = "";
                        } else if (position == 3) {
                            shareType = "";
                        } else if (position == 4) {
                            shareType = "";
                        } else {
                            shareType = "";
                        }
                        ((VideoDetailsPresenter) presenter).checkShareLimit("", shareType, position);
                    }
                }
                // The dialog is dismissed after every item click, including a position with no
                // matching branch.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showVideoTitle(String title) {

    }

    @Override
    public void showVideoCover(String cover) {

    }

    @Override
    public void showVideoDuration(String videoDuration) {

    }

    @Override
    public void showVideoAuthor(String author) {

    }

    @Override
    public void showVideoTip(String tips) {

    }

    @Override
    public void showVideoField(int field, String image) {
        AppPrefs.postEvent(new IndexedValue(7, true));
        if (field == 4) {
            AppPrefs.postEvent(new IndexedValue(7, true));
        }
    }

    @Override
    public void showVideoStatus(boolean status, int shareWays) {
        // Builds the same id/user link as the share dialog, so a direct share and a checked share
        // point to the same address.
        String shareContentUrl = "" + videoId + "/" + AppPrefs.getAppInt("user_id", 0);

        shareRecord.setContentId(videoId);
        shareRecord.setType(2);

        // A false status means the limit check failed: nothing is shared and a centred toast is
        // shown. A true status shares through the platform for shareWays 0 to 4, using the dialog
        // positions, and then sends shareRecord as type 2 without waiting for the share to finish.
        // A shareWays outside 0 to 4 shares nothing but still sends the record.
        if (status) {
            if (shareWays == 0) {
                shareRecord.setShareType("");
                AppUtils.shareToWechatMoments(this, TextUtils.isEmpty(imageUrl) ? "" : "" + imageUrl, videoTitle, shareContentUrl, shareContentUrl, new ShareResultListener(shareWays));
            } else if (shareWays == 1) {
                shareRecord.setShareType("");
                AppUtils.shareToWechat(this, TextUtils.isEmpty(imageUrl) ? "" : "" + imageUrl, videoTitle, shareContentUrl, shareContentUrl, new ShareResultListener(shareWays));
            } else if (shareWays == 2) {
                shareRecord.setShareType("");
                AppUtils.shareToQq(videoTitle, shareContentUrl, "", TextUtils.isEmpty(imageUrl) ? "" : "" + imageUrl, videoTitle, shareContentUrl, new ShareResultListener(shareWays));
            } else if (shareWays == 3) {
                shareRecord.setShareType("");
                AppUtils.shareToQzone(videoTitle, shareContentUrl, "", TextUtils.isEmpty(imageUrl) ? "" : "" + imageUrl, videoTitle, shareContentUrl, new ShareResultListener(shareWays));
            } else if (shareWays == 4) {
                shareRecord.setShareType("");
                AppUtils.shareToSinaWeibo(videoTitle, shareContentUrl, new ShareResultListener(shareWays));
            }

            ((VideoDetailsPresenter) presenter).addVideoShareRecord(2, shareRecord);
        } else {
            ToastUtils.showCenteredToast("\u5206\u4eab\u6b21\u6570\u8d85\u51fa\u9650\u5236,\u8bf7\u660e\u5929\u518d\u8bd5");
        }
    }

    @Override
    public void showVideoHaveAdv(IshaveadvModel model) {
        // There are three outcomes. An advert with a user level other than 1 opens the share
        // dialog directly. Level 1 gets a confirm dialog whether or not there is an advert. No
        // advert with any other level gets a different confirm dialog.
        if (model.isHaveAdv() && model.getUserLevel() != 1) {
            showShareDialog();
        } else {
            boolean isHaveAdv = model.isHaveAdv();
            if (model.getUserLevel() == 1) {
                final IosAlertDialog dialog1 = new IosAlertDialog(this);
                dialog1.build();
                dialog1.dialog.setCancelable(false);
                dialog1.hasMessage = true;
                dialog1.messageTv.setText("\u60a8\u4e3a\u666e\u901a\u7528\u6237\uff0c\u7cfb\u7edf\u5c06\u65e0\u6cd5\u63a8\u9001\u60a8\u7684\u5e7f\u544a\uff0c\u662f\u5426\u7ee7\u7eed\u5206\u4eab");
                // Continuing opens the share dialog, and the other button's action is empty. Both
                // dialogs use the same pair of buttons.
                dialog1.setNegativeButtonWithColor("继续分享", Color.parseColor("#FF111111"), v -> showShareDialog());
                dialog1.setPositiveButtonWithColor("取消", Color.parseColor("#FFDA0E36"), v -> {
                });
                dialog1.builder();
            } else if (!isHaveAdv) {
                final IosAlertDialog dialog1 = new IosAlertDialog(this);
                dialog1.build();
                dialog1.dialog.setCancelable(false);
                dialog1.hasMessage = true;
                dialog1.messageTv.setText("\u60a8\u8fd8\u672a\u7f16\u8f91\u5e7f\u544a\uff0c\u7cfb\u7edf\u5c06\u65e0\u6cd5\u63a8\u9001\u60a8\u7684\u5e7f\u544a\uff0c\u662f\u5426\u7ee7\u7eed\u5206\u4eab");
                dialog1.setNegativeButtonWithColor("继续分享", Color.parseColor("#FF111111"), v -> showShareDialog());
                dialog1.setPositiveButtonWithColor("取消", Color.parseColor("#FFDA0E36"), v -> {
                });
                dialog1.builder();
            }
        }
    }

    /**
     * A no-op handler for banner item selections.
     */
    public DragCallback itemClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View v, int position) {

        }
    };

    /**
     * Receives the platform's result for one share attempt. shareType holds the dialog position it
     * was created for, from 0 to 4.
     */
    public class ShareResultListener implements PlatformActionListener {
        public int shareType;

        public ShareResultListener(int type) {
            shareType = type;
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // onComplete only rewrites shareRecord's fields and, for positions 0 and 3, shows a
            // toast. It makes no presenter call, so the record is sent only where
            // addVideoShareRecord is called.
            shareRecord.setContentId(videoId);
            shareRecord.setType(2);

            if (shareType == 0) {
                shareRecord.setShareType("");
                ToastUtils.showLongToast("");
            } else if (shareType == 1) {
                shareRecord.setShareType("");
            } else if (shareType == 2) {
                shareRecord.setShareType("");
            } else if (shareType == 3) {
                shareRecord.setShareType("");
                ToastUtils.showLongToast("");
            } else if (shareType == 4) {
                shareRecord.setShareType("");
            }
        }

        /**
         * Share failures and cancellations are ignored, so nothing is shown or recorded.
         */
        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    }
}
