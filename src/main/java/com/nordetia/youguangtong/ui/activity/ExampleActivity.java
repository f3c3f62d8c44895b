/*
 * Fetches a sample text through the presenter and renders it as rich text into tv_example.
 * initData prepares RichText's cache directory and then sends the request. The reply arrives in
 * showInfoMessage. onDestroy clears RichText's state for this activity.
 */
package com.nordetia.youguangtong.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;

import app.mvp.base.Presenter;
import app.mvp.contract.GeneralInfoPresenter;
import app.mvp.contract.GeneralInfoView;
import app.presenter.FeedbackPresenter;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

public class ExampleActivity extends BaseMvpActivity implements GeneralInfoView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.tv_info)
    public AppCompatTextView tv_example;

    @Override
    public void showInfoMessage(String info) {
        //富文本
        RichText.from(info).bind(this).showBorder(false).size(ImageHolder.MATCH_PARENT, ImageHolder.WRAP_CONTENT).into(tv_example);
    }

    @Override
    public void showInfoError(String errorMsg) {
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void initListener() {
        toolbarTitle.setText("样例");
    }

    @Override
    public void initData() {
        // Paired with RichText.clear(this) in onDestroy.
        RichText.initCacheDir(this);
        ((GeneralInfoPresenter) presenter).updateInfo("编辑广告样例");
    }

    @Override
    public Presenter createPresenter2() {
        // initData casts this presenter to GeneralInfoPresenter, so the two types must stay
        // compatible.
        return new FeedbackPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_example;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the @BindView fields in the whole window, after super.onCreate has run.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases what RichText holds for this activity.
        RichText.clear(this);
    }
}
