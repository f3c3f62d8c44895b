/*
 * Base screen. onCreate records the activity in ActivityStack, runs preInit, optionally goes full
 * screen, sets the layout and binds views, and runs the status bar and title hooks. It registers
 * with EventBus and WeChat when the subclass opts in, and finally calls initData and initListener.
 * onDestroy closes the dialog, unregisters from EventBus and removes the activity from the stack.
 * The class also owns one lazily created progress dialog and writes the signed-in user to
 * AppPrefs.
 */
package com.nordetia.youguangtong.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.nordetia.youguangtong.model.UserInfoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util2.ActivityStack;
import app.util2.AppPrefs;
import app.util2.IndexedValue;
import butterknife.ButterKnife;

/**
 * Base of every screen: preInit, layout, view binding, status bar and title, EventBus and WeChat
 * when asked for, then initData and initListener.
 */
public abstract class BaseActivity extends AppCompatActivity {

    // WeChat app id placeholder, like the Bugly one in MyApplication; pay requests carry the server's appid
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public Context context;
    /**
     * Null unless useWxApi returns true; getWxApi returns this field as it is.
     */
    public IWXAPI wxApi;
    public ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initData();

    public void initListener() {
    }

    public void preInit() {
    }

    public void initStatusBar() {
    }

    public void initTitle() {
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isOptionEnabled() {
        return false;
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean useWxApi() {
        return false;
    }

    /**
     * Screens that return true from useEventBus override this without the annotation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(IndexedValue event) {
    }

    public static IWXAPI getWxApi(BaseActivity activity) {
        return activity.wxApi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityStack.activities.add(this);
        // preInit runs before setContentView, so a subclass can prepare state there, but no views
        // are bound yet.
        preInit();
        if (isFullScreen()) {
            // Window flags are set before setContentView so the layout is created with them.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayoutId());
        // Binding right after setContentView fills the annotated view fields before initStatusBar,
        // initTitle and initData use them.
        ButterKnife.bind(this);
        initStatusBar();
        initTitle();
        if (useEventBus()) {
            // onDestroy unregisters only when useEventBus returns true, so that method must give
            // the same answer both times.
            EventBus.getDefault().register(this);
        }
        if (useWxApi()) {
            wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
            wxApi.registerApp(WX_APP_ID);
        }
        // initData runs after binding and after EventBus and WeChat setup, so it may rely on all
        // of them.
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Closed first, because a dialog still showing when the activity is destroyed leaks its
        // window.
        dismissDialog();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        ActivityStack.activities.remove(this);
        super.onDestroy();
    }

    public void showDialog() {
        if (loadingDialog == null) {
            // Created once and reused; a touch outside does not close it, though the back key
            // still can.
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // The show is skipped while the activity is finishing, because showing a dialog on a
        // closing window can fail.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Stores the signed-in user under the keys the screens read.
     */
    public void saveUserInfo(UserInfoModel userInfo) {
        // Marks the session as logged in, then writes each profile field under its user_ key; the
        // recommendation code is stored as user_invite_code.
        AppPrefs.getAppPrefs().edit().putBoolean("isLogin", true).apply();
        AppPrefs.setAppInt("user_id", userInfo.getId());
        AppPrefs.setAppString("user_name", userInfo.getName());
        AppPrefs.setAppString("user_phoneNumber", userInfo.getPhone());
        AppPrefs.setAppString("user_headPortrait", userInfo.getHeadPortrait());
        AppPrefs.setAppInt("user_enterpriseId", userInfo.getEnterpriseId());
        AppPrefs.setAppString("user_invite_code", userInfo.getRecommendationCode());
        AppPrefs.setAppString("user_enterpriseName", userInfo.getEnterpriseName());
        AppPrefs.setAppInt("user_membershipType", userInfo.getMembershipType());
        AppPrefs.setAppInt("user_daysRemaining", userInfo.getDaysRemaining());
    }

    public void finishRefreshOrLoad(SmartRefreshLayout refreshLayout) {
        // Ends both the refresh and the load-more animation, whichever one was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
