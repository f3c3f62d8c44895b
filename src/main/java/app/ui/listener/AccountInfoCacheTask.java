package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.AccountInfoNewActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 个人信息数据加载任务
 */
public class AccountInfoCacheTask implements ObservableOnSubscribe<String> {
    public final AccountInfoNewActivity activity;

    public AccountInfoCacheTask(AccountInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        AccountInfoNewActivity.loadAreaData(activity);
        e.onComplete();
    }
}
