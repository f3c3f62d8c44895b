/*
 * Screen that explains one-touch upload. On start it asks the presenter for an info text and shows
 * the reply as HTML. The toolbar swaps the back arrow for a text cancel button. The paste button
 * only shows a toast saying upload is not supported, and the video view opens a teaching video
 * with argument 2.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;

import app.mvp.base.Presenter;
import app.mvp.contract.GeneralInfoPresenter;
import app.mvp.contract.GeneralInfoView;
import app.presenter.FeedbackPresenter;
import app.util2.ToastUtils;
import app.util.AppUtils;

public class OneTouchUploadActivity extends BaseMvpActivity implements GeneralInfoView {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarBackTv)
    public AppCompatTextView toolbarBackTv;
    @BindView(R.id.toolbarBack)
    public AppCompatImageView toolbarBack;
    @BindView(R.id.tv_info)
    public AppCompatTextView tv_info;


    /**
     * Left empty; tv_info is filled only by showInfoMessage.
     */
    @Override
    public void showInfoError(String error) {

    }

    @Override
    public void showInfoMessage(String info) {
        // Html.fromHtml renders tags in the reply as styled text instead of showing them
        // literally.
        tv_info.setText(Html.fromHtml(info));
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
    public int getLayoutId() {
        return R.layout.activity_one_touch_upload;
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_one_touch_upload);
        toolbarBackTv.setText(R.string.toolbar_cancel);
        toolbarBackTv.setVisibility(View.VISIBLE);
        // Hides the image back arrow so the text cancel is the only way back, and that text view
        // is the one bound to the click handler.
        toolbarBack.setVisibility(View.GONE);
    }

    /**
     * Requests the info text once per screen start; the reply arrives in showInfoMessage or
     * showInfoError.
     */
    @Override
    public void initData() {
        ((GeneralInfoPresenter) presenter).updateInfo("一键上传的说明");
    }

    /**
     * initData casts presenter to GeneralInfoPresenter, so the object returned here must implement
     * that contract.
     */
    @Override
    public Presenter createPresenter2() {
        return new FeedbackPresenter();
    }

    @OnClick({R.id.toolbarBackTv,R.id.pasteBtn, R.id.teachVideoView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackTv:
                finish();
                break;
            case R.id.pasteBtn:
                // Only a toast is shown; nothing is read from the clipboard or uploaded.
                ToastUtils.showToast("暂不支持上传");

                break;
            case R.id.teachVideoView:
                // The value 2 is passed unchanged to AppUtils.openTeachVideo.
                AppUtils.openTeachVideo(this, 2);
                break;
            default:
                break;
        }
    }
}
