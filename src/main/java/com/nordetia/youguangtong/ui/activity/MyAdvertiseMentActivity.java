/*
 * Entry screen for the user's adverts. It sets the toolbar title and sends taps to
 * MyAdvertDesignActivity or MyAdvertEditNewActivity, with back closing it.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseActivity;

import app.util.AppUtils;

/**
 * 我的广告（编辑/设计）入口
 * */
public class MyAdvertiseMentActivity extends BaseActivity {
    @BindView(R.id.toolbarTitle) public AppCompatTextView toolbarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_advertisement;
    }

    /**
     * There is no data to load; the screen only routes taps.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_advert_my);
    }

    /**
     * All three ids share this handler. The binding calls it with the tapped view, and the view's
     * id picks the action.
     */
    @OnClick({R.id.toolbarBack, R.id.designMyAdvertLayout, R.id.editMyAdvertLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;

            case R.id.designMyAdvertLayout:
                AppUtils.startActivityOf(this, MyAdvertDesignActivity.class);
                break;

            case R.id.editMyAdvertLayout:
                AppUtils.startActivityOf(this, MyAdvertEditNewActivity.class);
                break;
        }
    }
}
