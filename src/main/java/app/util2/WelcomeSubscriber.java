/*
 * Observes a stream for the welcome screen and routes the welcome activity on each value. On first
 * launch it opens the guide screen; when a login flag is stored it starts account loading;
 * otherwise it opens the main screen. The subscription's disposable is kept in the shared
 * AppUtils.subscription field and disposed on error or completion.
 */
package app.util2;

import android.content.Intent;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.ui.MainActivity;
import com.nordetia.youguangtong.ui.activity.GuideActivity;
import com.nordetia.youguangtong.ui.activity.WelcomeActivity;
import com.nordetia.youguangtong.ui.activity.WelcomeActivity.WelcomeNavigatorImpl;

import app.util.AppUtils;
import app.mvp.contract.AccountInfoPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class WelcomeSubscriber implements Observer<Object> {

    public final WelcomeNavigator navigator;

    public WelcomeSubscriber(WelcomeNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Overwrites the shared static field, so the handlers below dispose only the latest
        // subscription.
        AppUtils.subscription = disposable;
    }

    @Override
    public void onNext(Object object) {
        // Each value must be a Long and the navigator a WelcomeNavigatorImpl, or the casts throw
        // ClassCastException.
        Long tick = (Long) object;
        if (null != navigator) {
            WelcomeNavigatorImpl nav = (WelcomeNavigatorImpl) navigator;
            // The flag defaults to true, so a fresh install with no stored flag goes to the guide
            // screen.
            if (AppPrefs.getCommonBoolean("是否显示引导页/请求权限/第一次进入", true)) {
                // 首次进入
                nav.activity.startActivity(new Intent(nav.activity, GuideActivity.class));
                nav.activity.finish();
            } else {
                // The flag defaults to false; in this branch the welcome activity is not finished
                // here.
                if (AppPrefs.getAppBoolean("isLogin", false)) {
                    // 自动登录
                    ((AccountInfoPresenter) WelcomeActivity.getPresenter(nav.activity)).loadAccountInfo();
                } else {
                    // 普通状态
                    AppUtils.startActivityOf(nav.activity, MainActivity.class);
                    // The transition override is applied right after starting MainActivity, so the
                    // zoom animations replace the default transition.
                    nav.activity.overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
                    nav.activity.finish();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // The disposable is disposed only when it is still active, which avoids a repeat dispose
        // on the shared field.
        if (null != AppUtils.subscription && !AppUtils.subscription.isDisposed()) {
            AppUtils.subscription.dispose();
        }
    }

    @Override
    public void onComplete() {
        if (null != AppUtils.subscription && !AppUtils.subscription.isDisposed()) {
            AppUtils.subscription.dispose();
        }
    }
}
