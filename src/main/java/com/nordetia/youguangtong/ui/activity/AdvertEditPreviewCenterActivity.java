/*
 * Loads an article's paragraphs through the presenter, shows them in a list, lets the user attach
 * adverts to at most two paragraphs, and saves the result. initData requests the details for
 * articleId, and showInfoPreview turns the returned contents into centerModels and creates or
 * refreshes the adapter. The drag callback records selectedPosition or clears an advert.
 * onActivityResult writes a picked advert into the paragraph at selectedPosition. A click on the
 * toolbar image converts every adapter model into saveJson and submits it. Sharing runs through
 * handleShareClick, showInfoStatus and ShareListener, which reports completed shares back to the
 * presenter.
 */
package com.nordetia.youguangtong.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.AddAdvertEditTypeModel;
import com.nordetia.youguangtong.model.AdvertEditCenterModel;
import com.nordetia.youguangtong.model.InfoDetailsTopOrBottomPreviewModel;
import com.nordetia.youguangtong.model.json.AddShareRecordJson;
import com.nordetia.youguangtong.model.json.InfoAdvertEditSaveJson;
import com.nordetia.youguangtong.ui.adapter.AdvertEditCenterAdapter;
import com.nordetia.youguangtong.widget.DialogSharedMulti;

import app.mvp.base.Presenter;
import app.mvp.contract.InfoDetailsPresenter;
import app.mvp.contract.InfoDetailsView;
import app.presenter.AdvertPresenter;
import app.widget.recycler.helper.RecyclerViewHelper;
import app.ui.listener.AdvertEditPreviewCenterActionListener;
import app.ui.listener.AdvertEditPreviewCenterShareListener;
import app.util.AppUtils;
import app.util2.AppPrefs;
import app.util2.ToastUtils;
import app.dialog.SharedMultiClickListener;
import app.widget.drag.DragCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class AdvertEditPreviewCenterActivity extends BaseMvpActivity implements InfoDetailsView {

  @BindView(R.id.toolbarTitle)
  public AppCompatTextView toolbarTitle;
  @BindView(R.id.toolbarRightImg)
  public AppCompatImageView toolbarRightImg;
  @BindView(R.id.titleTv)
  public AppCompatTextView titleTv;
  @BindView(R.id.authorTv)
  public AppCompatTextView authorTv;
  @BindView(R.id.mRecyclerView)
  public RecyclerView mRecyclerView;

  //记录按钮的状态和内容的新增和删除-------
  public List<AdvertEditCenterModel> centerModels = new ArrayList<>();
  /**
   * Index into adapter.models of the paragraph that will receive the next picked advert. It is
   * written by the drag callback and read in onActivityResult, and it starts at 0.
   */
  public int selectedPosition;
  /**
   * Null until the first showInfoPreview. The save click and the delete path return early while it
   * is null.
   */
  public AdvertEditCenterAdapter adapter;
  /**
   * Built lazily on the first showInfoTip and reused afterwards. LinkedHashMap keeps insertion
   * order, which is the order the items are passed to the dialog.
   */
  public LinkedHashMap<String, Integer> shareTypeMap;

  /**
   * articleTitle comes from the preview model. The image URL and description come from the
   * launching intent.
   */
  public String articleTitle, articleImageUrl, articleDescript;
  /**
   * Read from the intent, and 0 when the extra is absent. It serves as the details request key,
   * the save directId, the share record content id and the first part of every share link.
   */
  public int articleId;
  public int screenWidth;
  //保存-----
  public InfoAdvertEditSaveJson saveJson;
  //分享------
  public AddShareRecordJson shareRecord;

  @Override public int getLayoutId() {
    return R.layout.activity_advert_edit_preview_center;
  }

  @Override public void initListener() {
    toolbarTitle.setText(R.string.toolbar_edit_advert);
    toolbarRightImg.setImageResource(R.drawable.video_shared_normal);
    toolbarRightImg.setVisibility(View.VISIBLE);
  }

  /**
   * Creates the save and share request bodies once so later handlers can fill and reuse them. The
   * list is fully configured before loadInfoDetails, so the preview callback finds a RecyclerView
   * ready for its adapter.
   */
  @Override public void initData() {
    saveJson = new InfoAdvertEditSaveJson();
    shareRecord = new AddShareRecordJson();
    articleId = getIntent().getIntExtra("extra_articleId", 0);
    articleImageUrl = getIntent().getStringExtra("extra_articleImageUrl");
    getIntent().getStringExtra("extra_articleUrl");
    articleDescript =
        getIntent().getStringExtra("extra_articleDescript");
    screenWidth = AppUtils.getScreenWidth(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    layoutManager.setSmoothScrollbarEnabled(true);
    mRecyclerView.setLayoutManager(layoutManager);
    // Tells RecyclerView that adapter changes never change its own size, so notifyDataSetChanged
    // does not re-measure the parent.
    mRecyclerView.setHasFixedSize(true);
    RecyclerViewHelper.setUp(mRecyclerView);
    ((InfoDetailsPresenter) presenter).loadInfoDetails(articleId);
  }

  @Override public void showLoading() {
    dismissDialog();
  }

  @Override public void hideLoading() {
    showDialog();
  }

  @Override public void showInfoTitle(String title) {

  }

  @Override public void showInfoCover(String cover) {

  }

  @Override public void showInfoDate(String handleDate) {
  }

  @Override public void showInfoAuthor(String author) {

    articleTitle = "";
  }

  @Override public void showInfoUrl(String contentUrl) {

  }

  /**
   * Builds a new share dialog on every call, with a fresh listener pair bound to this activity.
   * setCancelable(false) means a back press or outside tap does not dismiss it, so cancelTv is the
   * way out.
   */
  @Override public void showInfoTip(String tip) {
    if (shareTypeMap == null) {
      shareTypeMap = new LinkedHashMap<>();
      shareTypeMap.put("", R.drawable.shared_wechat_friend);
      shareTypeMap.put("", R.drawable.shared_wechat);
    }
    DialogSharedMulti dialogSharedMulti = new DialogSharedMulti(this);
    dialogSharedMulti.build();
    dialogSharedMulti.dialog.setCancelable(false);
    AdvertEditPreviewCenterActionListener actionListener =
        new AdvertEditPreviewCenterActionListener(this);
    dialogSharedMulti.cancelTv.setOnClickListener(
        new SharedMultiClickListener(dialogSharedMulti, actionListener));
    AdvertEditPreviewCenterShareListener normalListener =
        new AdvertEditPreviewCenterShareListener(this);
    dialogSharedMulti.addItems(shareTypeMap, normalListener);
    dialogSharedMulti.show();
  }

  @Override public void showInfoError(String error) {
    //空实现
  }

  /**
   * The link is articleId, a slash, then the stored user id, which is 0 when unset. For articleId
   * 42 and user_id 7, url is "42/7". Action codes 0 to 4 map to Moments, WeChat, QQ, Qzone and
   * Sina Weibo, and any other code does nothing. Each branch substitutes a fixed image argument
   * when articleImageUrl is null or empty.
   */
  @Override public void showInfoStatus(boolean status, int shareAction) {
    String url = "" + articleId + "/" + AppPrefs.getAppInt("user_id", 0);
    if (status) {
      if (shareAction == 0) {
        AppUtils.shareToWechatMoments(this,
            TextUtils.isEmpty(articleImageUrl) ? "" : "" + articleImageUrl,
            articleTitle,
            articleDescript,
            url,
            new ShareListener(shareAction));
      } else if (shareAction == 1) {
        AppUtils.shareToWechat(this,
            TextUtils.isEmpty(articleImageUrl) ? "" : "" + articleImageUrl,
            articleTitle,
            articleDescript,
            url,
            new ShareListener(shareAction));
      } else if (shareAction == 2) {
        AppUtils.shareToQq(articleTitle,
            url,
            articleDescript,
            TextUtils.isEmpty(articleImageUrl) ? "" : "" + articleImageUrl,
            articleTitle,
            url,
            new ShareListener(shareAction));
      } else if (shareAction == 3) {
        AppUtils.shareToQzone(articleTitle,
            url,
            articleDescript,
            TextUtils.isEmpty(articleImageUrl) ? "" : "" + articleImageUrl,
            articleTitle,
            url,
            new ShareListener(shareAction));
      } else if (shareAction == 4) {
        AppUtils.shareToSinaWeibo(articleTitle, url, new ShareListener(shareAction));
      }
    } else {
      // When status is false nothing is shared, and the user sees the daily-limit toast instead.
      ToastUtils.showCenteredToast("分享次数超出限制,请明天再试");
    }
  }

  /**
   * Supplies the presenter object for the base class. Call sites here cast presenter to
   * InfoDetailsPresenter, so it must implement that interface or those casts throw
   * ClassCastException.
   */
  @Override public Presenter createPresenter2() {
    return new AdvertPresenter();
  }

  @Override public void onActivityResult(int requestCode, int resultCode,
      @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 1234 is the request code this handler accepts. Other codes, and cancelled results, fall
    // through untouched.
    if (resultCode == RESULT_OK && requestCode == 1234) {
      // Guards against a picker that returns OK without a model, which would otherwise raise a
      // NullPointerException on model.
      if (data != null && data.getParcelableExtra("centerModel") != null) {
        AddAdvertEditTypeModel model = data.getParcelableExtra("centerModel");
        // 把选中的段落标记为插入的广告
        AdvertEditCenterModel centerModel = adapter.models.get(selectedPosition);
        centerModel.setLinkUrl(model.getLinkUrl());
        centerModel.setAdverType(model.getType());
        centerModel.setDirectUrl(model.getDirectUrl());
        centerModel.setPhone(model.getPhone());
        centerModel.setExtraUrl(model.getExtraUrl());
        centerModel.setInsert(true);
        adapter.notifyDataSetChanged();
      }
    }
  }

  @OnClick({
      R.id.toolbarRightImg, R.id.toolbarBack
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.toolbarRightImg:
        // Before the details load, adapter is null and a save click does nothing.
        if (adapter == null) return;
        saveJson.setInsertType(2);
        saveJson.setType(1);
        saveJson.setDirectId(articleId);
        // Builds a new list on each click, and setContents replaces the previous one, so repeated
        // saves never accumulate entries. A paragraph flagged as inserted is sent with type 3
        // whatever its original type. For example, paragraphs of type 1, inserted and 2 go out as
        // 1, 3 and 2. Every bean also carries the advert fields, including the reset values left
        // by a delete.
        List<InfoAdvertEditSaveJson.ContentsBean> beanList = new ArrayList<>();
        for (AdvertEditCenterModel model : adapter.models) {
          InfoAdvertEditSaveJson.ContentsBean bean = new InfoAdvertEditSaveJson.ContentsBean();
          if (model.isInsert()) {
            bean.setType(3);
          } else {
            bean.setType(model.getType());
          }
          bean.setContent(model.getArticleText());
          bean.setLinkUrl(model.getLinkUrl());
          bean.setAdverType(model.getAdverType());
          bean.setDirectUrl(model.getDirectUrl());
          bean.setPhone(model.getPhone());
          bean.setExtraUrl(model.getExtraUrl());
          beanList.add(bean);
        }
        saveJson.setContents(beanList);
        ((InfoDetailsPresenter) presenter).saveInfoAdvert(saveJson);
        break;
      case R.id.toolbarBack:
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Sets the header from the model, then rebuilds centerModels with new objects. Any advert marks
   * from before a reload are therefore lost. The adapter is created once with centerModels. Later
   * calls only refill that list and notify.
   */
  @Override public void showInfoPreview(InfoDetailsTopOrBottomPreviewModel model) {
    articleTitle = model.getTitle();

    //显示头部标题
    titleTv.setText(model.getTitle());
    String createTime = AppUtils.formatDateTime(model.getCreateTime());
    authorTv.setText(String.format("", createTime, model.getViewCount()));
    //初始化一下---
    centerModels.clear();
    // Each content entry becomes one paragraph model with only its type and text set. The advert
    // fields stay at their defaults until an insert.
    if (model.getContents().size() > 0) {
      for (InfoDetailsTopOrBottomPreviewModel.ContentsBean bean : model.getContents()) {
        AdvertEditCenterModel centerModel = new AdvertEditCenterModel();
        centerModel.setType(bean.getType());
        centerModel.setArticleText(bean.getContent());
        centerModels.add(centerModel);
      }
    }
    if (adapter == null) {
      adapter = new AdvertEditCenterAdapter(this, centerModels, screenWidth);
      mRecyclerView.setAdapter(adapter);
      adapter.setOnItemClickListener(itemClickListener);
    } else {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * position holds the share action code, 0 to 4, that this listener was created for. Only
   * onComplete reports anything. Errors and cancels are dropped, so just completed shares reach
   * addInfoShareRecord.
   */
  public class ShareListener implements PlatformActionListener {
    public int position;

    public ShareListener(int position) {
      this.position = position;
    }

    @Override public void onComplete(Platform platform, int i,
        HashMap<String, Object> hashMap) {
      // The activity's single shareRecord is overwritten on every completion before it is handed
      // to the presenter.
      shareRecord.setContentId(articleId);
      shareRecord.setType(1);
      if (position == 0) {
        shareRecord.setShareType("");
        ToastUtils.showLongToast("");
      } else if (position == 1) {
        shareRecord.setShareType("");
      } else if (position == 2) {
        shareRecord.setShareType("");
      } else if (position == 3) {
        shareRecord.setShareType("");
        ToastUtils.showLongToast("");
      } else if (position == 4) {
        shareRecord.setShareType("");
      }
      ((InfoDetailsPresenter) presenter).addInfoShareRecord(shareRecord);
    }

    @Override public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override public void onCancel(Platform platform, int i) {
    }
  }

  /**
   * When no phone number is stored, the share goes out immediately with no limit check. Otherwise
   * every action except 5 is passed to checkShareLimit, and the actual share is left to
   * showInfoStatus, which takes the same action codes. Action 5 copies the link to the clipboard
   * in both branches. The view and dialog parameters are not read.
   */
  public void handleShareClick(int shareAction, View view, Dialog dialog) {
    String url = "" + articleId + "/" + AppPrefs.getAppInt("user_id", 0);
    if ("".equals(AppPrefs.getAppString("user_phoneNumber", ""))) {
      if (shareAction == 0) {
        AppUtils.shareToWechatMoments(this,
            TextUtils.isEmpty(articleImageUrl) ? "" : "" + articleImageUrl,
            articleTitle,
            articleDescript,
            url,
            new ShareListener(shareAction));
      } else if (shareAction == 1) {
        AppUtils.shareToWechat(this,
            TextUtils.isEmpty(articleImageUrl) ? "" : "" + articleImageUrl,
            articleTitle,
            articleDescript,
            url,
            new ShareListener(shareAction));
      } else if (shareAction == 2) {
        AppUtils.shareToQq(articleTitle,
            url,
            articleDescript,
            TextUtils.isEmpty(articleImageUrl) ? "" : "" + articleImageUrl,
            articleTitle,
            url,
            new ShareListener(shareAction));
      } else if (shareAction == 3) {
        AppUtils.shareToQzone(articleTitle,
            url,
            articleDescript,
            TextUtils.isEmpty(articleImageUrl) ? "" : "" + articleImageUrl,
            articleTitle,
            url,
            new ShareListener(shareAction));
      } else if (shareAction == 4) {
        AppUtils.shareToSinaWeibo(articleTitle, url, new ShareListener(shareAction));
      } else if (shareAction == 5) {
        AppUtils.copyToClipboard(url);
        ToastUtils.showToast("已复制到剪贴板");
      }
    } else {
      if (shareAction == 5) {
        AppUtils.copyToClipboard(url);
        ToastUtils.showToast("已复制到剪贴板");
      } else {
        String shareType = "";
        if (shareAction == 0) {
          shareType = "";
        } else if (shareAction == 1) {
          shareType = "";
        } else if (shareAction == 2) {
          shareType = "";
        } else if (shareAction == 3) {
          shareType = "";
        } else if (shareAction == 4) {
          shareType = "";
        }
        ((InfoDetailsPresenter) presenter).checkShareLimit("", shareType, shareAction);
      }
    }
  }

  /**
   * Both the select callback and the release on addImage record a position only while fewer than
   * two inserts exist. For example, with countInserts of 1 the position is stored; with 2 a toast
   * states the two-advert limit and selectedPosition keeps its old value.
   */
  public DragCallback itemClickListener = new DragCallback() {
    @Override public void onItemSelected(View view, int position) {
      if (adapter.countInserts() < 2) {
        selectedPosition = position;
      } else {
        ToastUtils.showToast("文中广告最多插入2个");
      }
    }

    @Override public void onItemReleased(View view, int position) {
      switch (view.getId()) {
        case R.id.addImage:
          if (adapter.countInserts() < 2) {
            selectedPosition = position;
          } else {
            ToastUtils.showToast("文中广告最多插入2个");
          }
          break;
        // Resets the paragraph's advert fields and insert flag, leaving its text and type as they
        // were. adverType 1 is the value used for a paragraph with no advert.
        case R.id.deleteImage:
          if (adapter == null) return;
          // 清除该段落插入的广告
          AdvertEditCenterModel centerModel = adapter.models.get(position);
          centerModel.setLinkUrl("");
          centerModel.setAdverType(1);
          centerModel.setDirectUrl("");
          centerModel.setPhone("");
          centerModel.setExtraUrl("");
          centerModel.setInsert(false);
          adapter.notifyDataSetChanged();
          break;
        default:
          break;
      }
    }
  };
}
