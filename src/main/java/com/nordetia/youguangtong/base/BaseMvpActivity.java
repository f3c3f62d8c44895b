/*
 * Screen backed by a presenter. onCreate builds the presenter with createPresenter2, attaches this
 * screen as its view and calls its onCreate, then forwards each later lifecycle step to it.
 */
package com.nordetia.youguangtong.base;

import android.os.Bundle;

import app.mvp.base.LoadingView;
import app.mvp.base.Presenter;

/**
 * Screen with a presenter: created by createPresenter2() and attached before initData runs, then
 * told about each lifecycle step.
 */
public abstract class BaseMvpActivity<P extends Presenter> extends BaseActivity {

    public P presenter;

    public abstract Presenter createPresenter2();

    public static Presenter getPresenter(BaseMvpActivity activity) {
        return activity.presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate because BaseActivity.onCreate calls initData, which may use
        // the presenter. The subclass must implement LoadingView or the cast below fails.
        presenter = (P) createPresenter2();
        presenter.attachView((LoadingView) this, savedInstanceState);
        presenter.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        // When the screen is pausing or stopping, the presenter hears first; when it is starting
        // or resuming, the presenter hears after the activity.
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
