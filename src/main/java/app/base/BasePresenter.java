/*
 * Base presenter that keeps its view in a weak reference set by attachView and cleared by
 * onDestroy, so a presenter that outlives its screen does not keep that screen alive. Every other
 * lifecycle hook does nothing here.
 */
package app.base;

import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.mvp.base.LoadingView;
import app.mvp.base.Presenter;

/**
 * Holds the attached view weakly; callbacks check isViewAttached() before using getView().
 */
public abstract class BasePresenter<V extends LoadingView> implements Presenter<V> {

    public WeakReference<V> viewRef;

    protected V getView() {
        // Returns null before attachView, after onDestroy, or once the view has been garbage
        // collected.
        return viewRef == null ? null : viewRef.get();
    }

    protected boolean isViewAttached() {
        return getView() != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void attachView(V view, Bundle savedInstanceState) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void setUserVisible(boolean isVisibleToUser) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
