/*
 * Page backed by a presenter. onCreate builds the presenter with createPresenter3 and attaches
 * this page as its view. Later lifecycle steps are forwarded to it, and visibility hints reach it
 * once it exists.
 */
package com.nordetia.youguangtong.base;

import android.os.Bundle;

import app.mvp.base.LoadingView;
import app.mvp.base.Presenter;

/**
 * Page with a presenter: created by createPresenter3() and attached in onCreate, then told about
 * each lifecycle step and about visibility changes.
 */
public abstract class BaseMvpFragment<P extends Presenter> extends BaseFragment {

    public P presenter;

    public abstract Presenter createPresenter3();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = (P) createPresenter3();
        // The subclass must implement LoadingView or this cast fails.
        presenter.attachView((LoadingView) this, savedInstanceState);
        presenter.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // a pager may call this before onCreate
        if (presenter != null) {
            // Hints that arrive before onCreate are dropped, not replayed later.
            presenter.setUserVisible(isVisibleToUser);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // When the page is pausing or stopping, the presenter hears first; when it is starting or
        // resuming, the presenter hears after the fragment.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
