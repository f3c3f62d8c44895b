package com.nordetia.youguangtong.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;

import app.mvp.base.Presenter;
import app.mvp.contract.GeneralInfoPresenter;
import app.mvp.contract.GeneralInfoView;
import app.presenter.FeedbackPresenter;
import e.q.b.b_2;
import e.q.b.c_2;
import e.q.b.d_2;
import e.q.b.i.f_2;
import e.q.b.i.h_2;
import e.q.b.i.j_2;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * Shows the text from updateInfo as rich text in tv_example.
 */
public class ExampleActivity extends BaseMvpActivity implements GeneralInfoView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.tv_info)
    public AppCompatTextView tv_example;

    /**
     * Builds a config from the text and picks an image downloader. It then registers the result
     * under this activity and renders it now or in an AsyncTask.
     */
    @Override
    public void showInfoError(String errorMsg) {
        //富文本
        c_2.b_2 configBuild = b_2.c(errorMsg);
        // Held weakly so the registration below does not keep the activity alive. The reference is
        // cleared again once registration is done.
        configBuild.p = new WeakReference<>(this);
        configBuild.u.a = false;
        configBuild.s = Integer.MAX_VALUE;
        configBuild.t = Integer.MIN_VALUE;
        AppCompatTextView exampleView = this.tv_example;
        if (configBuild.n == null) {
            configBuild.n = new h_2();
        }
        // 优先使用 OkHttp 图片下载器，不可用时退回默认下载器
        if (configBuild.n instanceof h_2 && configBuild.x == null) {
            // Class.forName throws when the OkHttp downloader is not on the classpath, which falls
            // through to the default one. Either downloader is looked up by name first and stored
            // after creation, so later calls reuse one instance.
            try {
                Class<?> downloaderClass = Class.forName("com.zzhoujay.okhttpimagedownloader.OkHttpImageDownloader");
                j_2 downloader = (j_2) b_2.d("com.zzhoujay.okhttpimagedownloader.OkHttpImageDownloader");
                if (downloader == null) {
                    downloader = (j_2) downloaderClass.newInstance();
                    b_2.a("com.zzhoujay.okhttpimagedownloader.OkHttpImageDownloader", downloader);
                }
                configBuild.x = downloader;
            } catch (Exception ex) {
                f_2 defaultDownloader = (f_2) b_2.d(f_2.a);
                if (defaultDownloader == null) {
                    defaultDownloader = new f_2();
                    b_2.a(f_2.a, defaultDownloader);
                }
                configBuild.x = defaultDownloader;
            }
        }
        b_2 richText = new b_2(new c_2(configBuild, null), exampleView);
        WeakReference<Object> tag = configBuild.p;
        if (tag != null) {
            Object owner = tag.get();
            d_2 pool = d_2.b_2.a;
            // Entries are grouped per owner, and the set holds weak references so each rendered
            // text can still be collected.
            HashSet set = pool.b.get(owner);
            if (set == null) {
                set = new HashSet<>();
                pool.b.put(owner, set);
            }
            set.add(new WeakReference<>(richText));
        }
        configBuild.p = null;
        TextView textView = richText.d.get();
        if (textView != null) {
            // When v is set, the text is applied on this thread and the callback gets false.
            // Otherwise an AsyncTask renders it, using serial execute() when u is set and the
            // thread pool when not.
            if (richText.e_4.v) {
                textView.setText(richText.a());
                e.q.b.f.b_2 callback = richText.e_4.r;
                if (callback != null) {
                    callback.a(false);
                }
            } else {
                AsyncTask<Void, Void, CharSequence> task = new b_2.b_3(richText, textView);
                if (richText.e_4.u) {
                    task.execute(new Void[0]);
                } else {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
            }
        }

    }

    @Override
    public void showInfoMessage(String errorMsg) {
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
    public void initListener() {
        toolbarTitle.setText("样例");
    }

    @Override
    public void initData() {
        // Paired with b_2.b(this) in onDestroy.
        b_2.a(this);
        ((GeneralInfoPresenter) pre).updateInfo("编辑广告样例");
    }

    @Override
    public Presenter createPresenter2() {
        return new FeedbackPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_example;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        b_2.b(this);
    }
}
