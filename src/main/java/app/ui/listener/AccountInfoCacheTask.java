package app.ui.listener;

import com.nordetia.youguangtong.ui.activity.AccountInfoNewActivity;

import f.a.m;
import f.a.n;

/**
 * 个人信息数据加载任务
 */
public class AccountInfoCacheTask implements n<String> {
    public final AccountInfoNewActivity activity;

    public AccountInfoCacheTask(AccountInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m<String> e) throws Exception {
        AccountInfoNewActivity.loadProvinceCities(activity);
        e.onComplete();
    }
}
