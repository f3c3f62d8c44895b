/*
 * Base page. onAttach keeps the host activity, and onCreateView takes the view from createView and
 * binds it. onViewCreated then calls loadData, and onDestroyView closes the progress dialog and
 * unbinds. The page also owns one lazily created progress dialog built on the host activity.
 */
package com.nordetia.youguangtong.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every page: createView builds the view, which is then bound, and loadData runs once it
 * exists.
 */
public abstract class BaseFragment extends Fragment {

    public Activity activity;
    public Unbinder unbinder;
    public ProgressDialog loadingDialog;

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void loadData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; showDialog builds its dialog on
        // it.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views, since a fragment can
        // outlive its view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a page whose view is rebuilt, for example on return from
        // the back stack, loads again.
        loadData();
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        // Unbinds after closing the dialog and before the view goes away.
        unbinder.unbind();
        super.onDestroyView();
    }

    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(activity);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!activity.isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void finishRefreshOrLoad(SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
