/*
 * Collects a satisfied or dissatisfied rating plus free text and hands it to the presenter,
 * closing the screen with RESULT_OK once showTemplateSaved is called back. initData reads the type
 * and id extras and wires the radio group so the text card shows only for a dissatisfied choice.
 * On submit the stored type picks the presenter call: 0 or 1 go to saveAdvertTemplate, 2 goes to
 * loadAdvertTemplate, each with the same id, score and text, and any other type sends nothing.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;

import app.mvp.base.Presenter;
import app.mvp.contract.AdvertTemplatePresenter;
import app.mvp.contract.AdvertTemplateView;
import app.presenter.OrderPresenter;

public class MyAdvertDesignCommentActivity extends BaseMvpActivity implements AdvertTemplateView {

    @BindView(R.id.toolbarTitle) public AppCompatTextView toolbarTitle;
    @BindView(R.id.scoringRg) public RadioGroup scoringRg;
    @BindView(R.id.satisfiedRb) public AppCompatRadioButton satisfiedRb;
    @BindView(R.id.contentTv) public AppCompatEditText contentTv;
    @BindView(R.id.contentLayout) public CardView contentLayout;

    /**
     * Chooses the presenter call made on submit; it is 0 when the extra is absent, which takes the
     * save path.
     */
    public int contentType;
    public int contentId;

    @Override public int getLayoutId() {
        return R.layout.activity_my_advert_design_comment;
    }

    @Override public void showLoading() {
        showDialog();
    }

    @Override public void hideLoading() {
        dismissDialog();
    }

    /**
     * The message is not shown; the caller learns of success only through the RESULT_OK result
     * code.
     */
    @Override public void showTemplateSaved(String message) {
        setResult(RESULT_OK);
        finish();
    }

    @Override public void showTemplateError(String message) {

    }

    @Override public void initListener() {
        toolbarTitle.setText(R.string.toolbar_comment);
    }

    @Override public void initData() {
        contentType = getIntent().getIntExtra("extra_type", 0);
        contentId = getIntent().getIntExtra("extra_id", 0);
        // Only the card's visibility changes, so text typed while dissatisfied is kept and still
        // sent if the user then picks satisfied.
        scoringRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.disSatisfiedRb:
                        contentLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.satisfiedRb:
                        contentLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override public Presenter createPresenter2() {
        return new OrderPresenter();
    }

    @OnClick({ R.id.submitBtn, R.id.toolbarBack }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submitBtn:
                switch (contentType) {
                    case 0:
                    // Score is 1 when satisfiedRb is checked and 2 otherwise, which includes the
                    // case where no button is checked yet.
                    case 1:
                        ((AdvertTemplatePresenter) presenter).saveAdvertTemplate(contentId,
                                satisfiedRb.isChecked() ? 1 : 2, contentTv.getText().toString());
                        break;
                    case 2:
                        ((AdvertTemplatePresenter) presenter).loadAdvertTemplate(contentId,
                                satisfiedRb.isChecked() ? 1 : 2, contentTv.getText().toString());
                        break;
                }
                break;
            case R.id.toolbarBack:
                finish();
                break;
        }
    }
}
