/*
 * Shows one article in an embedded AgentWeb view and runs the share flow for it. initData reads
 * the article fields from the launching Intent, loads articleUrl and sends a view record through
 * the presenter. The advert and right-image buttons check login first, then ask the presenter
 * whether the user has an advert. showHaveAdvResult either opens the share dialog at once or shows
 * a confirmation dialog first. A picked share item is either shared directly or sent through
 * checkShareLimit, and the reply in showHaveAdvStatus does the share and saves shareRecord. Every
 * presenter call casts to ShareRecordPresenter, so createPresenter2 must return an object
 * implementing it, or the casts throw ClassCastException.
 */
package com.nordetia.youguangtong.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.IshaveadvModel;
import com.nordetia.youguangtong.model.json.AddShareRecordJson;
import com.nordetia.youguangtong.widget.DialogSharedMulti;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;

import app.mvp.base.Presenter;
import app.mvp.contract.IsHaveAdvView;
import app.mvp.contract.ShareRecordPresenter;
import app.presenter.ShareAdvertPresenter;
import app.util.AppUtils;
import app.util2.AppPrefs;
import app.util2.IndexedValue;
import app.util2.ToastUtils;
import app.dialog.IosAlertDialog;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Gets the presenter's advert and share-limit replies through the IsHaveAdvView callbacks below.
 */
public class InfoDetailsActivity extends BaseMvpActivity implements IsHaveAdvView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightLabelTv)
    public AppCompatTextView toolbarRightLabelTv;
    @BindView(R.id.advertFloatTv)
    public AppCompatTextView advertFloatTv;
    @BindView(R.id.webViewLayout)
    public FrameLayout webViewLayout;

    /**
     * Built in initData. onKeyDown uses it for key handling and onDestroy tears it down.
     */
    public AgentWeb agentWeb;

    /**
     * Built on first use in showShareDialog and reused after that. LinkedHashMap keeps insertion
     * order, so the entries are listed in the order they are put.
     */
    public LinkedHashMap<String, Integer> shareIcons;
    /**
     * One object is reused for every share. Each share writes content id, type 1 and share type
     * into it before it is sent in showHaveAdvStatus.
     */
    public AddShareRecordJson shareRecord;
    /**
     * Sent once per initData with type 3, recording that the article was opened.
     */
    public AddShareRecordJson viewRecord;

    /**
     * Comes from the "extra_articleId" extra and falls back to 0 when the extra is missing.
     */
    public int articleId;
    public String articleImageUrl;
    public String articleTitle;
    public String articleDescript;
    public String articleUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_info;
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_info_details);
        // The title text is set but hidden, and the right label (comments) is shown instead.
        toolbarTitle.setVisibility(View.GONE);
        toolbarRightLabelTv.setVisibility(View.VISIBLE);
    }

    @Override
    public Presenter createPresenter2() {
        return new ShareAdvertPresenter();
    }

    @Override
    public void initData() {
        advertFloatTv.setVisibility(View.GONE);
        viewRecord = new AddShareRecordJson();
        shareRecord = new AddShareRecordJson();
        articleId = getIntent().getIntExtra("extra_articleId", 0);
        articleImageUrl = getIntent().getStringExtra("extra_articleImageUrl");
        articleTitle = getIntent().getStringExtra("extra_articleTitle");
        articleDescript = getIntent().getStringExtra("extra_articleDescript");
        articleUrl = getIntent().getStringExtra("extra_articleUrl");
        getIntent().getBooleanExtra("extra_is_paste", false);
        // 加载网络
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webViewLayout, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(R.color.colorBlue)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .setWebViewClient(new ArticleWebClient())
                .createAgentWeb()
                .ready()
                .go(articleUrl);
        // setMixedContentMode exists only from API 21. Compatibility mode lets an https page load
        // some http subresources instead of blocking all of them.
        if (Build.VERSION.SDK_INT >= 21) {
            agentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Runs after the load has started. The view record carries only the article id and type 3.
        viewRecord.setContentId(articleId);
        viewRecord.setType(3);
        ((ShareRecordPresenter) presenter).addShareRecord(viewRecord);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            // Stops the current load before the lifecycle destroy, so no pending load keeps
            // running against a web view that is being destroyed.
            agentWeb.getUrlLoader().stopLoading();
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb returns true when it used the key, for example going back in web history.
        // Otherwise the default handling runs, which can finish the activity.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.toolbarBack, R.id.advertFloatTv, R.id.toolbarRightImg, R.id.toolbarRightLabelTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.advertFloatTv:
            case R.id.toolbarRightImg:
                // The login state comes from the "isLogin" preference, which defaults to false. A
                // user who is not logged in is sent to LoginActivity and no advert check is made.
                if (!AppPrefs.getAppBoolean("isLogin", false)) {
                    AppUtils.startActivityOf(this, LoginActivity.class);
                } else {
                    ((ShareRecordPresenter) presenter).checkHasAdvert(1);
                }
                break;
            // The right label asks the presenter for this article's comments, using articleId.
            case R.id.toolbarRightLabelTv:
                ((ShareRecordPresenter) presenter).loadInfoComment(articleId);
                break;
            default:
                break;

        }
    }

    @Override
    public void showAdvCategory(String url) {
        // A non-null url is copied to the clipboard along with a toast. A null url only shows the
        // toast.
        if (url == null) {
            ToastUtils.showToast("");
        } else {
            ToastUtils.showToast("");
            AppUtils.copyToClipboard(url);
        }
    }

    @Override
    public void showAdvPlacement(String url) {

    }

    @Override
    public void showAdvOwner(String url) {

    }

    @Override
    public void showAdvStatusText(String url) {

    }

    public final void showShareDialog() {
        if (shareIcons == null) {
            LinkedHashMap<String, Integer> iconMap = new LinkedHashMap<>();
            iconMap.put("朋友圈", R.drawable.shared_wechat_friend);
            iconMap.put("微信好友", R.drawable.shared_wechat);
            shareIcons = iconMap;
        }
        DialogSharedMulti shareMultiDialog = new DialogSharedMulti(this);
        shareMultiDialog.build();
        // Not cancelable, so back or an outside tap does not close it. Only the cancel button or
        // picking an item does.
        shareMultiDialog.dialog.setCancelable(false);
        DialogSharedMulti.OnCancelClickListener cancelListener = (view, dialog) -> {
            dialog.dismiss();
        };
        shareMultiDialog.cancelTv.setOnClickListener(view -> cancelListener.onClick(view, shareMultiDialog.dialog));
        // The dialog is dismissed after onShareItemSelected returns, whatever branch that call
        // takes.
        shareMultiDialog.addItems(shareIcons, (position, view, dialog) -> {
            onShareItemSelected(position, view, dialog);
            dialog.dismiss();
        });
        shareMultiDialog.show();
    }

    /**
     * shareUrl ends in articleId/user_id, so article 42 and user 7 give a url ending in "42/7".
     * The phone-number check compares against the same literal as the preference default, so a
     * missing number takes the first branch. That branch shares directly through AppUtils for
     * positions 0-4 and copies the url for position 5. Otherwise, position 5 still copies locally
     * and positions 0-4 go through checkShareLimit.
     */
    public void onShareItemSelected(int position, View view, Dialog dialog) {
        String shareUrl = "" + articleId + "/" + AppPrefs.getAppInt("user_id", 0);
        if ("".equals(AppPrefs.getAppString("user_phoneNumber", ""))) {
            if (position == 0) {
                AppUtils.shareToWechatMoments(this,
                        !TextUtils.isEmpty(articleImageUrl) ? "" + articleImageUrl : "",
                        articleTitle,
                        articleDescript,
                        shareUrl, new ShareActionListener(position));
            } else if (position == 1) {
                AppUtils.shareToWechat(this,
                        !TextUtils.isEmpty(articleImageUrl) ? "" + articleImageUrl : "",
                        articleTitle,
                        articleDescript,
                        shareUrl, new ShareActionListener(position));
            } else if (position == 2) {
                AppUtils.shareToQq(articleTitle,
                        shareUrl,
                        articleDescript,
                        !TextUtils.isEmpty(articleImageUrl) ? "" + articleImageUrl : "",
                        articleTitle,
                        shareUrl, new ShareActionListener(position));
            } else if (position == 3) {
                AppUtils.shareToQzone(articleTitle,
                        shareUrl,
                        articleDescript,
                        !TextUtils.isEmpty(articleImageUrl) ? "" + articleImageUrl : "",
                        articleTitle,
                        shareUrl, new ShareActionListener(position));
            } else if (position == 4) {
                AppUtils.shareToSinaWeibo(articleTitle,
                        shareUrl, new ShareActionListener(position));
            } else if (position == 5) {
                AppUtils.copyToClipboard(shareUrl);
                ToastUtils.showToast("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f");
            }
        } else {
            if (position == 5) {
                AppUtils.copyToClipboard(shareUrl);
                ToastUtils.showToast("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f");
            } else {
                String shareChannel = "";
                if (position == 0) {
                    shareChannel = "";
                } else if (position == 1) {
                    shareChannel = "";
                } else if (position == 2) {
                    shareChannel = "";
                } else if (position == 3) {
                    shareChannel = "";
                } else if (position == 4) {
                    shareChannel = "";
                }
                ((ShareRecordPresenter) presenter).checkShareLimit("", shareChannel, position);
            }
        }
    }

    /**
     * Share-result callback. shareType holds the dialog position it was created for. onComplete
     * only fills in shareRecord fields and sends nothing. onError and onCancel do nothing.
     */
    public class ShareActionListener implements PlatformActionListener {

        public int shareType;

        public ShareActionListener(int shareType) {
            this.shareType = shareType;
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            shareRecord.setContentId(articleId);
            shareRecord.setType(1);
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

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    }

    /**
     * Set as the web client in initData. It overrides only SSL error handling, so a page whose
     * certificate fails is cancelled rather than shown.
     */
    public class ArticleWebClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不加载页面
            handler.cancel();
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * The msg argument is ignored. The only effect is posting an IndexedValue(6, true) event
     * through AppPrefs.
     */
    @Override
    public void showHaveAdvMessage(String msg) {
        AppPrefs.postEvent(new IndexedValue(6, true));
    }

    /**
     * The share dialog opens directly only when an advert exists and the user level is not 1.
     * Level 1 always gets the first alert, even when an advert exists. Any other level without an
     * advert gets the second alert. In both alerts the negative button opens the share dialog and
     * the positive button's listener does nothing. For example, haveAdv=true with level 2 opens
     * the dialog at once.
     */
    @Override
    public void showHaveAdvResult(IshaveadvModel model) {
        if (!(model.isHaveAdv() && model.getUserLevel() != 1)) {
            boolean haveAdv = model.isHaveAdv();
            if (model.getUserLevel() == 1) {
                IosAlertDialog alertDialog = new IosAlertDialog(this);
                alertDialog.build();
                alertDialog.dialog.setCancelable(false);
                alertDialog.hasMessage = true;
                alertDialog.messageTv.setText("\u60a8\u4e3a\u666e\u901a\u7528\u6237\uff0c\u7cfb\u7edf\u5c06\u65e0\u6cd5\u63a8\u9001\u60a8\u7684\u5e7f\u544a\uff0c\u662f\u5426\u7ee7\u7eed\u5206\u4eab");
                alertDialog.setNegativeButtonWithColorAndListener("",
                        Color.parseColor("#FF111111"),
                        (view -> showShareDialog()));
                alertDialog.setPositiveButtonWithColor("",
                        Color.parseColor("#FFDA0E36"),
                        (view -> {
                        }));
                alertDialog.builder();
            } else if (!haveAdv) {
                IosAlertDialog alertDialog = new IosAlertDialog(this);
                alertDialog.build();
                alertDialog.dialog.setCancelable(false);
                alertDialog.hasMessage = true;
                alertDialog.messageTv.setText("\u60a8\u8fd8\u672a\u7f16\u8f91\u5e7f\u544a\uff0c\u7cfb\u7edf\u5c06\u65e0\u6cd5\u63a8\u9001\u60a8\u7684\u5e7f\u544a\uff0c\u662f\u5426\u7ee7\u7eed\u5206\u4eab");
                alertDialog.setNegativeButtonWithColorAndListener("",
                        Color.parseColor("#FF111111"),
                        (view -> showShareDialog()));
                alertDialog.setPositiveButtonWithColor("",
                        Color.parseColor("#FFDA0E36"),
                        (view -> {
                        }));
                alertDialog.builder();
            }
        } else {
            showShareDialog();
        }
    }

    /**
     * The record's id and type are set before the result is checked. When result is true, the
     * share for the chosen type starts, and addShareRecord is called right after it starts,
     * without waiting for the ShareActionListener callback. A type outside 0-4 shares nothing but
     * still sends the record with whatever share type it held before. When result is false, a
     * centered toast is shown and nothing is recorded.
     */
    @Override
    public void showHaveAdvStatus(boolean result, int type) {
        String shareUrl = "" + articleId + "/" + AppPrefs.getAppInt("user_id", 0);
        shareRecord.setContentId(articleId);
        shareRecord.setType(1);
        if (result) {
            // 开始分享
            if (type == 0) {
                shareRecord.setShareType("");
                AppUtils.shareToWechatMoments(this,
                        !TextUtils.isEmpty(articleImageUrl) ? "" + articleImageUrl : "",
                        articleTitle,
                        articleDescript,
                        shareUrl, new ShareActionListener(type));
            } else if (type == 1 ) {
                shareRecord.setShareType("");
                AppUtils.shareToWechat(this,
                        !TextUtils.isEmpty(articleImageUrl) ? "" + articleImageUrl : "",
                        articleTitle,
                        articleDescript,
                        shareUrl, new ShareActionListener(type));
            } else if (type == 2) {
                shareRecord.setShareType("");
                AppUtils.shareToQq(articleTitle,
                        shareUrl,
                        articleDescript,
                        !TextUtils.isEmpty(articleImageUrl) ? "" + articleImageUrl : "",
                        articleTitle,
                        shareUrl, new ShareActionListener(type));
            } else if (type == 3) {
                shareRecord.setShareType("");
                AppUtils.shareToQzone(articleTitle,
                        shareUrl,
                        articleDescript,
                        !TextUtils.isEmpty(articleImageUrl) ? "" + articleImageUrl : "",
                        articleTitle,
                        shareUrl, new ShareActionListener(type));
            } else if (type == 4) {
                shareRecord.setShareType("");
                AppUtils.shareToSinaWeibo(articleTitle,
                        shareUrl, new ShareActionListener(type));
            }
            // 保存分享记录
            ((ShareRecordPresenter) presenter).addShareRecord(shareRecord);
        } else {
            ToastUtils.showCenteredToast("\u5206\u4eab\u6b21\u6570\u8d85\u51fa\u9650\u5236,\u8bf7\u660e\u5929\u518d\u8bd5");
        }
    }

    @Override
    public void showHaveAdvFailure(String msg) {

    }


}
