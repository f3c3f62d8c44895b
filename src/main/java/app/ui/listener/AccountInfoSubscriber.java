/*
 * Observer for the area data loading stream. It ignores emitted items, sets the activity's
 * isLocationReady flag to true when loading completes and to false when loading fails.
 */
package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.AccountInfoNewActivity;

import io.reactivex.observers.DisposableObserver;

/**
 * 个人信息数据加载订阅者
 */
public class AccountInfoSubscriber extends DisposableObserver<String> {
    public final AccountInfoNewActivity activity;

    public AccountInfoSubscriber(AccountInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t) {
        activity.isLocationReady = false;
    }

    @Override
    public void onNext(String s) {
    }

    @Override
    public void onComplete() {
        activity.isLocationReady = true;
    }
}
