/*
 * Drives the paste-to-advert flow on one screen. initData reads the article from the intent and
 * either registers a pasted article, whose returned id then loads the preview, or loads the
 * preview directly. The preview fills the title, time, top and bottom advert images and an
 * embedded web page. After the toolbar save, showPasteTip opens the share sheet; a share item
 * makes handleShareClick ask the presenter to check the limit, showPasteStatus then shares to
 * WeChat, and a completed share is recorded through the presenter.
 */
package com.nordetia.youguangtong.ui.activity;

import android.app.Dialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.InfoDetailsTopOrBottomPreviewModel;
import com.nordetia.youguangtong.model.json.AddPasteInfoJson;
import com.nordetia.youguangtong.model.json.AddShareRecordJson;
import com.nordetia.youguangtong.model.json.InfoAdvertEditSaveJson;
import com.nordetia.youguangtong.widget.DialogSharedMulti;
import com.just.agentweb.AgentWeb;

import app.mvp.base.Presenter;
import app.mvp.contract.InfoPastePresenter;
import app.mvp.contract.InfoPasteView;
import app.presenter.InfoPresenter;
import app.ui.listener.AdvertEditPreviewTopOrBottomActionListener;
import app.ui.listener.AdvertEditPreviewTopOrBottomShareListener;
import app.util.AppUtils;
import app.util2.AppPrefs;
import app.util2.ToastUtils;
import app.dialog.SharedMultiClickListener;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 一键粘贴: adds the pasted article, previews it between my top and bottom adverts, saves it as my
 * advert content, then shares it.
 */
public class AdvertEditPreviewTopOrBottomActivity extends BaseMvpActivity implements InfoPasteView {

  @BindView(R.id.toolbarTitle)
  public AppCompatTextView toolbarTitle;
  @BindView(R.id.titleTv)
  public AppCompatTextView titleTv;
  @BindView(R.id.authorTv)
  public AppCompatTextView authorTv;
  @BindView(R.id.topAdvertLayout)
  public LinearLayout topAdvertLayout;
  @BindView(R.id.webViewLayout)
  public FrameLayout webViewLayout;
  @BindView(R.id.bottomAdvertLayout)
  public LinearLayout bottomAdvertLayout;

  /**
   * Share sheet entries, label to icon, built on the first tip; LinkedHashMap keeps insertion
   * order, so iterating it yields moments before friends.
   */
  public LinkedHashMap<String, Integer> shareTypeMap;

  /**
   * Article fields from the intent; articleTitle is replaced by the preview's title, and all four
   * feed the share call.
   */
  public String articleTitle, articleImageUrl, articleDescript, articleUrl;
  /**
   * Starts from the intent (0 if absent) and is replaced by the id the server returns after a
   * paste; the later load, save, share and record calls all use it.
   */
  public int articleId;
  //分享------
  public AddShareRecordJson shareRecord = new AddShareRecordJson();

  @Override public int getLayoutId() {
    return R.layout.activity_advert_edit_preview_top_or_bottom;
  }

  @Override public void initListener() {
    toolbarTitle.setText(R.string.toolbar_edit_advert);
  }

  @Override public void initData() {
    // Extras missing from the intent give 0 for the id and null for each string.
    articleId = getIntent().getIntExtra("extra_articleId", 0);
    articleImageUrl = getIntent().getStringExtra("extra_articleImageUrl");
    articleTitle = getIntent().getStringExtra("extra_articleTitle");
    articleDescript = getIntent().getStringExtra("extra_articleDescript");
    articleUrl = getIntent().getStringExtra("extra_articleUrl");
    // A paste is registered first and its result arrives in showPasteResult, which loads the
    // preview with the server's id rather than the intent's.
    if (getIntent().getBooleanExtra("extra_isPaste", false)) {
      AddPasteInfoJson json = new AddPasteInfoJson();
      json.setOrginUrl(articleUrl);
      json.setTitle(articleTitle);
      json.setId(articleId);
      ((InfoPastePresenter) presenter).addPasteInfo(json);
    } else {
      ((InfoPastePresenter) presenter).loadInfoPaste(articleId);
    }
  }

  @Override public Presenter createPresenter2() {
    return new InfoPresenter();
  }

  @Override public void showLoading() {
    dismissDialog();
  }

  @Override public void hideLoading() {
    showDialog();
  }

  @Override public void showPasteResult(AddPasteInfoJson addPasteInfoJson) {
    // Takes the server-assigned id before loading, so the preview, save and share calls all refer
    // to the stored article.
    articleId = addPasteInfoJson.getId();
    ((InfoPastePresenter) presenter).loadInfoPaste(articleId);
  }

  @Override public void showPastePreview(InfoDetailsTopOrBottomPreviewModel model) {
    articleTitle = model.getTitle();
    titleTv.setText(model.getTitle());
    // The raw creation time is shown formatted in the author line.
    authorTv.setText(AppUtils.formatDateTime(model.getCreateTime()));
    // Each top advert becomes an image stacked in list order above the article; an empty list
    // leaves the layout empty.
    for (InfoDetailsTopOrBottomPreviewModel.TopAdverBean bean : model.getTopAdver()) {
      addAdvert(topAdvertLayout, bean.getLinkUrl());
    }
    for (InfoDetailsTopOrBottomPreviewModel.BottomAdverBean bean : model.getBottomAdver()) {
      addAdvert(bottomAdvertLayout, bean.getLinkUrl());
    }
    // The web page fills webViewLayout (-1 is MATCH_PARENT for width and height) and shows a blue
    // progress indicator while loading.
    AgentWeb.with(this)
        .setAgentWebParent(webViewLayout, new ViewGroup.LayoutParams(-1, -1))
        .useDefaultIndicator(R.color.colorBlue)
        .createAgentWeb()
        .ready()
        .go(model.getInformationUrl());
  }

  /**
   * Appends a full-width image (-1 match parent) whose height wraps the picture (-2 wrap content,
   * with adjusted bounds keeping its aspect), then starts loading the banner into it.
   */
  public void addAdvert(LinearLayout layout, String linkUrl) {
    AppCompatImageView imageView = new AppCompatImageView(this);
    imageView.setAdjustViewBounds(true);
    layout.addView(imageView, new LinearLayout.LayoutParams(-1, -2));
    AppUtils.loadBannerImage(this, linkUrl, imageView);
  }

  /**
   * Any paste error closes the screen without showing the message, since there is no article to
   * preview.
   */
  @Override public void showPasteError(String errorMessage) {
    finish();
  }

  @Override public void showPasteTitle(String title) {
  }

  @Override public void showPasteCover(String cover) {
  }

  @Override public void showPasteUrl(String url) {
    ToastUtils.showToast(url);
  }

  @Override public void showPasteAuthor(String owner) {
    ToastUtils.showToast(owner);
  }

  @Override public void showPasteDate(String date) {
  }

  @Override public void showPasteNote(String notes) {
  }

  /**
   * Saved: the share sheet opens; its cancel withdraws the saved content.
   */
  @Override public void showPasteTip(String tip) {
    // Built once and reused if the tip arrives again.
    if (shareTypeMap == null) {
      shareTypeMap = new LinkedHashMap<>();
      shareTypeMap.put("朋友圈", R.drawable.shared_wechat_friend);
      shareTypeMap.put("微信好友", R.drawable.shared_wechat);
    }
    DialogSharedMulti dialogSharedMulti = new DialogSharedMulti(this);
    dialogSharedMulti.build();
    // Not cancelable, so back and outside taps do not dismiss it; leaving goes through the cancel
    // button's listener or a share item.
    dialogSharedMulti.dialog.setCancelable(false);
    dialogSharedMulti.cancelTv.setOnClickListener(new SharedMultiClickListener(dialogSharedMulti,
        new AdvertEditPreviewTopOrBottomActionListener(this)));
    dialogSharedMulti.addItems(shareTypeMap, new AdvertEditPreviewTopOrBottomShareListener(this));
    dialogSharedMulti.show();
  }

  @Override public void showPasteStatus(boolean status, int shareAction) {
    if (status) {
      // The shared link is built from the article id and the stored user id, which is 0 when none
      // is stored.
      String url = "" + articleId + "/" + AppPrefs.getAppInt("user_id", 0);
      // The cover path is appended to a fixed host to form an absolute image address.
      String image = "http://user.service.example" + articleImageUrl;
      // shareAction 0 goes to WeChat Moments and any other value to a WeChat friend; both report
      // back to a new ShareListener.
      if (shareAction == 0) {
        AppUtils.shareToWechatMoments(this, image, articleTitle, articleDescript, url, new ShareListener());
      } else {
        AppUtils.shareToWechat(this, image, articleTitle, articleDescript, url, new ShareListener());
      }
    } else {
      // A false status shows the daily share-limit message and shares nothing.
      ToastUtils.showCenteredToast("分享次数超出限制,请明天再试");
    }
  }

  /**
   * Maps shareAction 0 to the WeChat Moments platform name and anything else to WeChat, and asks
   * the presenter to check the limit for type 1; shareAction is passed along so showPasteStatus
   * later shares to the same platform.
   */
  public static void handleShareClick(AdvertEditPreviewTopOrBottomActivity activity, int shareAction,
      View view, Dialog dialog) {
    ((InfoPastePresenter) activity.presenter).checkShareLimit("1",
        shareAction == 0 ? WechatMoments.NAME : Wechat.NAME, shareAction);
  }

  /**
   * Receives ShareSDK results; only a completed share is recorded, while errors and cancels do
   * nothing.
   */
  public class ShareListener implements PlatformActionListener {

    @Override public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
      // One shareRecord is reused per activity, overwriting the content id, type 1 and the
      // platform name before each send.
      shareRecord.setContentId(articleId);
      shareRecord.setType(1);
      shareRecord.setShareType(platform.getName());
      ((InfoPastePresenter) presenter).addInfoPasteShare(shareRecord);
    }

    @Override public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override public void onCancel(Platform platform, int i) {
    }
  }

  @OnClick({
      R.id.toolbarRightImg, R.id.toolbarBack
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.toolbarRightImg:
        // The save request names the article by articleId with insert type 1 and type 1; after the
        // save, showPasteTip opens the share sheet.
        InfoAdvertEditSaveJson saveJson = new InfoAdvertEditSaveJson();
        saveJson.setInsertType(1);
        saveJson.setType(1);
        saveJson.setDirectId(articleId);
        ((InfoPastePresenter) presenter).saveInfoPaste(saveJson);
        break;
      case R.id.toolbarBack:
        finish();
        break;
      default:
        break;
    }
  }
}
