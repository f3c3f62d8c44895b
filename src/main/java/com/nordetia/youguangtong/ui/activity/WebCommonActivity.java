/*
 * Opens a page in an AgentWeb view placed inside webViewLayout, using the "wab-title" and
 * "wab-url" intent extras. The title is shown only for two fixed title strings. An empty URL falls
 * back to a default page. WebSettings are changed after loading starts. Key presses go to AgentWeb
 * first, an SSL error cancels the load, and onDestroy stops loading and ends the web view's
 * lifecycle.
 */
package com.nordetia.youguangtong.ui.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

@SuppressLint("SetJavaScriptEnabled")
public class WebCommonActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.webViewLayout)
    public FrameLayout webViewLayout;

    public String title;
    public String url;
    public AgentWeb agentWeb;

    @Override
    public void initData() {
        // 获取数据
        title = getIntent().getStringExtra("wab-title");
        url = getIntent().getStringExtra("wab-url");

        // 设置标题
        toolbarTitle.setText(title);
        // Calls equals on the extra, so the title extra must not be null. Any title other than
        // these two hides the toolbar title.
        if (title.equals("分享资讯详情") || title.equals("注册协议")) {
            toolbarTitle.setVisibility(View.VISIBLE);
        } else {
            toolbarTitle.setVisibility(View.GONE);
        }

        // The chrome and view clients used here are field initializers, so they already exist when
        // initData builds the web view.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webViewLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(R.color.colorBlue)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(TextUtils.isEmpty(url) ? "https://www.baidu.com" : url);
        // These settings are applied to the WebView that AgentWeb created, after go() has already
        // started the load.
        WebSettings settings = agentWeb.getWebCreator().getWebView().getSettings();
        // WebSettings设置
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Wide viewport with overview mode fits the page to the screen width, and the
        // single-column layout sets how text is arranged.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_common;
    }

    @OnClick(R.id.toolbarBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbarBack) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (agentWeb != null) {
            agentWeb.getUrlLoader().stopLoading();
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb handles the key, the event ends here. Otherwise the default handling runs,
        // which for back finishes the screen.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passes titles straight to the base client. The page title is not copied to the toolbar.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * Each override except the SSL one defers to the AgentWeb base client.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时取消加载
            handler.cancel();
        }
    };

}
