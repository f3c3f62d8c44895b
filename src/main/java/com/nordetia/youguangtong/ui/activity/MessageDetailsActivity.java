/*
 * Shows one message's title, creation time and content, and tells the caller which list position
 * was opened. initData reads the "position" and "msgId" extras and asks the presenter to mark that
 * message read. showMessageDetails fills the three text views when the presenter calls back
 * through the view contract. Both ways out, the system back key and the toolbar back button, set
 * RESULT_OK with the same "position" extra before the activity closes.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.MessageDetailsModel;

import app.util.AppUtils;

import app.mvp.base.Presenter;
import app.mvp.contract.MessageDetailsPresenter;
import app.mvp.contract.MessageDetailsView;
import app.presenter.MessageDetailPresenter;

public class MessageDetailsActivity extends BaseMvpActivity implements MessageDetailsView {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.titleTv)
    public AppCompatTextView titleTv;
    @BindView(R.id.timeTv)
    public AppCompatTextView timeTv;
    @BindView(R.id.contentTv)
    public AppCompatTextView contentTv;
    // 角标
    public int messagePosition;
    /**
     * Id passed to markDetailsRead, or 0 when the launching intent carried no "msgId" extra.
     */
    public int messageId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_mine_message_details);
    }

    @Override
    public void initData() {
        // getIntExtra falls back to 0 for a missing key, so a launch without extras reports
        // position 0 and marks message id 0.
        messagePosition = getIntent().getIntExtra("position", 0);
        // The cast on the next call relies on createPresenter2 having supplied the presenter
        // stored in the base class.
        messageId = getIntent().getIntExtra("msgId", 0);
        ((MessageDetailsPresenter) presenter).markDetailsRead(messageId);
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
    public void showMessageDetails(MessageDetailsModel message) {
        titleTv.setText(message.getTitle());
        timeTv.setText(AppUtils.formatDateTime(message.getCreateTime()));
        contentTv.setText(message.getContent());
    }

    @Override
    public void showDetailsError(String msg) {

    }

    @Override
    public Presenter createPresenter2() {
        return new MessageDetailPresenter();
    }

    @Override
    public void onBackPressed() {
        // Without this result intent, the caller's onActivityResult would not receive the opened
        // message's position.
        Intent intent = new Intent();
        intent.putExtra("position", messagePosition);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @OnClick(R.id.toolbarBack)
    public void onViewClicked(View view) {
        // Only toolbarBack is bound to this method, but the id check keeps other views from
        // closing the screen if they are bound to it later.
        if (view.getId() == R.id.toolbarBack) {
            Intent intent = new Intent();
            intent.putExtra("position", messagePosition);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
