/*
 * Collects a feedback report: problem categories ticked in seven check boxes, free text, and up to
 * three gallery images shown in a three-column grid. Picking images replaces the current selection
 * and sends every picked image to the presenter for upload. The presenter hands back URLs through
 * showFeedbackImages, which replaces imageUrlList. On submit, the ticked labels and the URLs are
 * each joined with commas, packed with the text into feedbackJson and passed to the presenter. A
 * success callback shows a toast and closes the screen; initData must run before submit, since it
 * creates feedbackJson and the adapter.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.json.FeedbackJson;
import com.nordetia.youguangtong.ui.adapter.ImageMultileAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.remote.upload.MultipartUtils;
import app.widget.drag.DragCallback;
import app.mvp.base.Presenter;
import app.mvp.contract.FeedbackPresenter;
import app.mvp.contract.FeedbackView;
import app.presenter.FeedbackPresenter2;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class FeedbackActivity extends BaseMvpActivity implements FeedbackView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.cb1)
    public AppCompatCheckBox cb1;
    @BindView(R.id.cb2)
    public AppCompatCheckBox cb2;
    @BindView(R.id.cb3)
    public AppCompatCheckBox cb3;
    @BindView(R.id.cb4)
    public AppCompatCheckBox cb4;
    @BindView(R.id.cb5)
    public AppCompatCheckBox cb5;
    @BindView(R.id.cb6)
    public AppCompatCheckBox cb6;
    @BindView(R.id.cb7)
    public AppCompatCheckBox cb7;
    @BindView(R.id.feedbackContentTv)
    public AppCompatEditText feedbackContentTv;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    public ImageMultileAdapter adapter;
    /**
     * Local images shown in the grid; each picker result replaces this list as a whole, and it is
     * handed to the adapter as adapter.medias.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();//上传的图片

    /**
     * Server URLs of uploaded images, kept in step with the grid by index so that deleting grid
     * item n also drops URL n when it exists.
     */
    public List<String> imageUrlList = new ArrayList<>();
    public FeedbackJson feedbackJson;

    public String feedbackType;
    public String content;
    public String imageUrls;

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    @Override
    public void showFeedbackError(String msg) {

    }

    @Override
    public void showFeedbackImages(List<String> imgUrls) {
        // Replaces rather than appends because each upload sends the whole current selection, so
        // the returned list covers every image.
        imageUrlList.clear();
        imageUrlList.addAll(imgUrls);
    }

    @Override
    public void showUploadError(String msg) {

    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_feedback);
    }

    @Override
    public void initData() {
        feedbackJson = new FeedbackJson();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is built once and wired to itemClickListener; a repeat initData only
        // refreshes it.
        if (adapter == null) {
            adapter = new ImageMultileAdapter(this, selectedMedia, 3, true);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public Presenter createPresenter2() {
        return new FeedbackPresenter2();
    }

    public DragCallback itemClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int position) {

        }

        @Override
        public void onItemReleased(View view, int position) {
            // The callback reports which child view of a grid cell was released, and its id picks
            // between add, preview and delete.
            switch (view.getId()) {
                case R.id.addLayout:
                    // Opens the gallery for one to three images with the current selection
                    // preselected; the chosen set arrives in onActivityResult under
                    // CHOOSE_REQUEST.
                    PictureSelector.create(FeedbackActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.pictureBlueStyle)
                            .maxSelectNum(3)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .isCamera(true)
                            .glideOverride(160, 160)// glide 加载宽高
                            .isGif(true)// 是否显示gif图片
                            .selectionMedia(selectedMedia)// 传入已选图片
                            .compress(true)
                            .minimumCompressSize(500)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    break;
                case R.id.imageView:
                    //预览图片
                    PictureSelector.create(FeedbackActivity.this)
                            .themeStyle(R.style.pictureBlueStyle)
                            .openExternalPreview(position, selectedMedia);
                    break;
                case R.id.deleteImage:
                    // After a picker result, adapter.medias is the same list object as
                    // selectedMedia, so this also shrinks the selection.
                    adapter.medias.remove(position);
                    // The guard covers images whose upload has not returned yet: with three images
                    // shown but two URLs held, deleting position 2 leaves imageUrlList as it is.
                    if (position < imageUrlList.size()) imageUrlList.remove(position);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST is handled; a cancelled pick leaves the grid and the
        // URLs unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        selectedMedia = PictureSelector.obtainMultipleResult(data);
                        adapter.medias = selectedMedia;
                        adapter.notifyDataSetChanged();
                        // Every selected image, including ones uploaded before, becomes a
                        // multipart part built from its local path, and all of them go up again as
                        // one batch.
                        ArrayList<MultipartBody.Part> images = new ArrayList<>();
                        for (LocalMedia localMedia : selectedMedia) {
                            MultipartBody.Part part = MultipartUtils.createPart(localMedia.getPath());
                            images.add(part);
                        }
                        ((FeedbackPresenter) presenter).uploadFeedbackImages(images);
                        break;
                }
                break;
        }
    }

    @Override
    public void showSubmitSuccess(String message) {
        // The server message is not shown; a fixed text is displayed and the screen closes.
        ToastUtils.showToast("提交成功");
        finish();
    }

    @OnClick({R.id.submitBtn, R.id.toolbarBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submitBtn:
                StringBuilder builder = new StringBuilder();
                if (cb1.isChecked()) {
                    builder.append("闪退");
                    builder.append(",");
                }
                if (cb2.isChecked()) {
                    builder.append("卡顿");
                    builder.append(",");
                }
                if (cb3.isChecked()) {
                    builder.append("黑屏");
                    builder.append(",");
                }
                if (cb4.isChecked()) {
                    builder.append("死机");
                    builder.append(",");
                }
                if (cb5.isChecked()) {
                    builder.append("界面错位");
                    builder.append(",");
                }
                if (cb6.isChecked()) {
                    builder.append("其他问题");
                    builder.append(",");
                }
                if (cb7.isChecked()) {
                    builder.append("产品建议");
                    builder.append(",");
                }
                // Drops the trailing comma: with cb1 and cb3 ticked the builder holds "闪退,黑屏," and
                // feedbackType becomes "闪退,黑屏". With nothing ticked the type is an empty string.
                if (builder.toString().length() > 1) {
                    feedbackType = builder.substring(0, builder.toString().length() - 1);
                } else {
                    feedbackType = "";
                }
                content = feedbackContentTv.getText().toString();
                // URLs are joined the same way, so [a, b] gives "a,b"; with no uploaded images the
                // field is sent as an empty string.
                if (!imageUrlList.isEmpty()) {
                    StringBuilder imgBuilder = new StringBuilder();
                    for (String imageUrl : imageUrlList) {
                        imgBuilder.append(imageUrl);
                        imgBuilder.append(",");
                    }
                    imageUrls = imgBuilder.substring(0, imgBuilder.length() - 1);
                } else {
                    imageUrls = "";
                }
                feedbackJson.setType(feedbackType);
                feedbackJson.setContent(content);
                feedbackJson.setImgUrl(imageUrls);
                ((FeedbackPresenter) presenter).submitFeedback(feedbackJson);
                break;
            case R.id.toolbarBack:
                finish();
                break;
        }
    }
}
