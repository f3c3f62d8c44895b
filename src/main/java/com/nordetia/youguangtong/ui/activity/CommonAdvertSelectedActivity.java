/*
 * Lets the user set up one advert's media and its tap action, then hands the result back to the
 * calling screen as a CommonAdvertSelectedModel. initData reads the source type, advert type and
 * stored details from the intent, copies them into advertModel and shows the matching sections,
 * and initListener picks the picture or video section from the same advertType. Taps on the media
 * slots open action sheets that start the picture selector or a design-delivery screen under
 * request codes 10080 to 10083. onActivityResult turns the picked files into multipart parts for
 * the upload presenter, and showUploadedFiles and showAttachments write the returned URLs into
 * advertModel. advertType, selectedType, the aspect fields, localPath and advertModel are shared
 * across these steps, and the save button copies the visible text field into the model before
 * setResult and finish.
 */
package com.nordetia.youguangtong.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.AddAdvertEditTyeModel;
import com.nordetia.youguangtong.model.CommonAdvertSelectedModel;
import com.nordetia.youguangtong.model.json.AdvertEachPushOtherAddOrUpdateJson;
import com.nordetia.youguangtong.model.json.SparkWholeCityPutInJson;
import com.nordetia.youguangtong.widget.ActionSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.AppUtils;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.mvp.contract.UploadPresenter;
import app.mvp.contract.UploadView;
import app.presenter.FileUploadPresenter;
import app.ui.listener.AdvertSelectedClickListener;
import app.util2.ToastUtils;
import app.dialog.ActionSheetDialog2;
import app.dialog.IosAlertDialog;
import app.mvp.base.Presenter;
import app.remote.upload.MultipartUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Implements UploadView so upload results come back through the show methods below. Code further
 * down casts the inherited presenter field to UploadPresenter, so the presenter supplied here must
 * also support that interface.
 */
public class CommonAdvertSelectedActivity extends BaseMvpActivity implements UploadView {

    /**
     * Views are injected by ButterKnife from the layout in getLayoutId. Each bound id has to exist
     * in that layout, because ButterKnife's required bindings fail when a view is missing.
     */
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.advertTypeTv)
    public AppCompatTextView advertTypeTv;
    @BindView(R.id.topImageSizeTip)
    public AppCompatTextView topImageSizeTip;
    /**
     * Works as a pair with addTopImageLayout: the placeholder shows while no picture URL is set,
     * and this image replaces it once one is set. initData, onActivityResult and showUploadedFiles
     * flip both together.
     */
    @BindView(R.id.topAdvertImage)
    public AppCompatImageView topAdvertImage;
    @BindView(R.id.picOrPasterTitle)
    public AppCompatTextView picOrPasterTitle;
    /**
     * Paired with addTopVideoLayout in the same way as the picture slot. It displays the video's
     * image once advertModel has a link URL.
     */
    @BindView(R.id.videoImage)
    public AppCompatImageView videoImage;
    /**
     * Paired with posterCodeLayout: it shows the poster or QR code image once extraUrl is set, and
     * the layout stays as the empty placeholder until then.
     */
    @BindView(R.id.posterCodeImage)
    public AppCompatImageView posterCodeImage;
    @BindView(R.id.addTopImageLayout)
    public LinearLayout addTopImageLayout;
    @BindView(R.id.addTopVideoLayout)
    public LinearLayout addTopVideoLayout;
    @BindView(R.id.posterCodeLayout)
    public LinearLayout posterCodeLayout;
    /**
     * bigPicView and videoView are the two media sections. initListener shows exactly one of them
     * for advertType 1, 2 or 3.
     */
    @BindView(R.id.bigPicView)
    public LinearLayout bigPicView;
    @BindView(R.id.videoView)
    public LinearLayout videoView;
    /**
     * posterOrQrCodeLayout, linkLayout and callPhoneLayout are the three action sections. For
     * selectedType 1 to 4 the code makes exactly one of them visible.
     */
    @BindView(R.id.posterOrQrCodeLayout)
    public LinearLayout posterOrQrCodeLayout;
    @BindView(R.id.linkLayout)
    public LinearLayout linkLayout;
    @BindView(R.id.callPhoneLayout)
    public LinearLayout callPhoneLayout;
    @BindView(R.id.linkTextEt)
    public AppCompatEditText linkTextEt;
    @BindView(R.id.callPhoneNumEt)
    public AppCompatEditText callPhoneNumEt;

    /**
     * Created and configured at the end of initData with a spinner that a touch outside the dialog
     * does not dismiss.
     */
    public ProgressDialog progressDialog;

    /**
     * The order matters: picker position options1 becomes selectedType options1 + 1. The entries
     * filled in initData must therefore line up with codes 1 link, 2 phone, 3 poster and 4 QR
     * code.
     */
    public List<String> advertTypeNames = new ArrayList<>();
    /**
     * A new picker is built each time advertTypeTv is tapped, so this field holds only the most
     * recent one.
     */
    public OptionsPickerView optionsPicker;

    /**
     * Comes from the intent extra and defaults to 0 when the extra is absent. A value of 0 matches
     * none of the 1, 2 or 3 branches, so no media section or slot is configured.
     */
    public int advertType;      // 1-首页大图   2-内容页图帖   3-视频
    public int sourceType;      // 0-全城推广   1-多端推送页面
    /**
     * Only one of sparkJson and eachPushJson is read from the intent, chosen by sourceType. The
     * other stays null.
     */
    public SparkWholeCityPutInJson sparkJson;
    public AdvertEachPushOtherAddOrUpdateJson eachPushJson;

    /**
     * Crop ratio that openCamera3 and openGallery3 read at the moment they are called. The click
     * handler sets it before showing the sheet: 750:300 for type 1, 750:420 for type 2, 1:1 for
     * posters. The video slot does not set it, so it keeps whatever the last image tap left.
     */
    public int aspectX = 0, aspectY = 0;
    /**
     * Current action mode: 1 link, 2 phone, 3 poster, 4 QR code. It starts as 1, initData
     * overwrites it from the stored details, and the picker overwrites it again. Save writes it
     * into advertModel.
     */
    public int selectedType = 1;
    /**
     * Device path of the last picked video. showAttachments uses it to show the local file as the
     * thumbnail after the upload returns.
     */
    public String localPath;

    /**
     * The result handed back on save. linkUrl holds the main picture or video, extraUrl the poster
     * or QR image, directUrl the link target and phone the number.
     */
    public CommonAdvertSelectedModel advertModel;

    @Override
    public Presenter createPresenter2() {
        return new FileUploadPresenter();
    }

    @Override
    public void showAdvertTypes(final List<AddAdvertEditTyeModel> typeModels) {
        if (typeModels != null && typeModels.size() > 0) {
            ArrayList<String> typeNames = new ArrayList<>();
            for (AddAdvertEditTyeModel model : typeModels) {
               typeNames.add(model.getH5TypeName());
            }
            final ActionSheetDialog2 dialog = new ActionSheetDialog2(this);
            dialog.build();
            dialog.titleTv.setVisibility(View.VISIBLE);
            dialog.titleTv.setText("");
            dialog.addItems(typeNames, new AdvertSelectedClickListener(this, typeModels));
            dialog.show();
        } else {
            // setCancelable(false) stops back or an outside touch from dismissing the alert, so
            // the user has to choose one of its two buttons.
            final IosAlertDialog dialog = new IosAlertDialog(this);
            dialog.build();
            dialog.dialog.setCancelable(false);
            dialog.hasMessage = true;
            dialog.messageTv.setText("");
            dialog.setNegativeButtonWithColorAndListener(
                    "",
                    Color.parseColor("#FF111111"),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtils.showToast("");
                            // The negative button shows a toast and then opens
                            // MyAdvertDesignActivity from this screen.
                            AppUtils.startActivityOf(CommonAdvertSelectedActivity.this,
                                    MyAdvertDesignActivity.class);
                        }
                    });
            dialog.setPositiveButtonWithColor(
                    "", Color.parseColor("#FFDA0E36"), new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            dialog.builder();
        }
    }

    @Override
    public void initListener() {
        toolbarRightTv.setVisibility(View.VISIBLE);
        // Shows the save action. Taps on it are handled by the toolbarRightTv case in
        // onViewClicked.
        toolbarRightTv.setText(R.string.toolbar_save);

        if (advertType == 1) {
            toolbarTitle.setText("");
            picOrPasterTitle.setText("");
            bigPicView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            topImageSizeTip.setHint(R.string.advert_my_edit_5_datu);
        } else if (advertType == 2) {
            toolbarTitle.setText("");
            picOrPasterTitle.setText("");
            bigPicView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            topImageSizeTip.setHint(R.string.advert_my_edit_5_tiepian);
        } else if (advertType == 3) {
            toolbarTitle.setText("");
            picOrPasterTitle.setText("");
            bigPicView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        sourceType = getIntent().getIntExtra("extra_source_each_spake", 0);
        advertType = getIntent().getIntExtra("extra_advert_type", 0);
        advertTypeNames.add("链接");
        advertTypeNames.add("拨打电话");
        advertTypeNames.add("海报");
        advertTypeNames.add("二维码");

        // Seeding the type lets the returned model say which kind of advert it describes, even if
        // the user changes nothing else.
        advertModel = new CommonAdvertSelectedModel();
        advertModel.setType(advertType);

        // Maps the spark details into the model field by field: getAdvertisment to linkUrl,
        // getSubAdverTypeId to designType, getAdverUrl to directUrl, getAdverPhone to phone and
        // getAdverImage to extraUrl. The other branch mirrors this with differently named getters.
        if (sourceType == 0) { // 全城推广
            // The code dereferences this extra with no null check, so callers taking this path
            // must pass the details under this key.
            sparkJson = getIntent().getParcelableExtra("extra_advert_details");
            if (advertType == 1 || advertType == 2) {
                advertModel.setLinkUrl(sparkJson.getAdvertisment());
                // TextUtils.isEmpty is true for null as well as for an empty string. A details
                // object with no picture therefore leaves the add placeholder showing.
                if (TextUtils.isEmpty(advertModel.getLinkUrl())) {
                    addTopImageLayout.setVisibility(View.VISIBLE);
                    topAdvertImage.setVisibility(View.GONE);
                } else {
                    addTopImageLayout.setVisibility(View.GONE);
                    topAdvertImage.setVisibility(View.VISIBLE);
                    AppUtils.loadBannerImage(context, "" + advertModel.getLinkUrl(), topAdvertImage);
                }
            } else if (advertType == 3) {
                advertModel.setLinkUrl(sparkJson.getAdvertisment());
                if (TextUtils.isEmpty(advertModel.getLinkUrl())) {
                    addTopVideoLayout.setVisibility(View.VISIBLE);
                    videoImage.setVisibility(View.GONE);
                } else {
                    addTopVideoLayout.setVisibility(View.GONE);
                    videoImage.setVisibility(View.VISIBLE);
                    AppUtils.loadImageWithKey(context, "" +
                            advertModel.getLinkUrl(), videoImage, 1000 * 1000);
                }
            }
            // Restoring the stored mode lets the right action section and its value show up
            // straight away. A value outside 1 to 4 is still stored as the design type, but no
            // section changes visibility.
            selectedType = sparkJson.getSubAdverTypeId();
            advertModel.setDesignType(selectedType);
            if (selectedType == 1) { // 链接
                advertTypeTv.setText("");
                linkLayout.setVisibility(View.VISIBLE);
                callPhoneLayout.setVisibility(View.GONE);
                posterOrQrCodeLayout.setVisibility(View.GONE);
                advertModel.setDirectUrl(sparkJson.getAdverUrl());
                linkTextEt.setText(advertModel.getDirectUrl());
            } else if (selectedType == 2) { // 拨打电话
                advertTypeTv.setText("");
                linkLayout.setVisibility(View.GONE);
                callPhoneLayout.setVisibility(View.VISIBLE);
                posterOrQrCodeLayout.setVisibility(View.GONE);
                advertModel.setPhone(sparkJson.getAdverPhone());
                callPhoneNumEt.setText(advertModel.getPhone());
            } else if (selectedType == 3 || selectedType == 4) { // 海报、二维码
                advertTypeTv.setText(selectedType == 3 ? "" : "");
                linkLayout.setVisibility(View.GONE);
                callPhoneLayout.setVisibility(View.GONE);
                posterOrQrCodeLayout.setVisibility(View.VISIBLE);
                advertModel.setExtraUrl(sparkJson.getAdverImage());
                // Same placeholder-or-image switch as the main slot, but driven by extraUrl for
                // the poster or QR code image.
                if (TextUtils.isEmpty(advertModel.getExtraUrl())) {
                    posterCodeLayout.setVisibility(View.VISIBLE);
                    posterCodeImage.setVisibility(View.GONE);
                } else {
                    posterCodeLayout.setVisibility(View.GONE);
                    posterCodeImage.setVisibility(View.VISIBLE);
                    AppUtils.loadBannerImage(context, "" +
                            advertModel.getExtraUrl(), posterCodeImage);
                }
            }
        } else if (sourceType == 1) { // 多端推送
            eachPushJson = getIntent().getParcelableExtra("");
            // Mirrors the spark branch, but reads getLinkUrl, getDesignType, getDirectUrl,
            // getPhone and getExtraUrl from the multi-endpoint push details.
            if (advertType == 1 || advertType == 2) {
                advertModel.setLinkUrl(eachPushJson.getLinkUrl());
                if (TextUtils.isEmpty(advertModel.getLinkUrl())) {
                    addTopImageLayout.setVisibility(View.VISIBLE);
                    topAdvertImage.setVisibility(View.GONE);
                } else {
                    addTopImageLayout.setVisibility(View.GONE);
                    topAdvertImage.setVisibility(View.VISIBLE);
                    AppUtils.loadBannerImage(context, "" + advertModel.getLinkUrl(), topAdvertImage);
                }
            } else if (advertType == 3) {
                advertModel.setLinkUrl(eachPushJson.getLinkUrl());
                if (TextUtils.isEmpty(advertModel.getLinkUrl())) {
                    addTopVideoLayout.setVisibility(View.VISIBLE);
                    videoImage.setVisibility(View.GONE);
                } else {
                    addTopVideoLayout.setVisibility(View.GONE);
                    videoImage.setVisibility(View.VISIBLE);
                    AppUtils.loadImageWithKey(context, "" +
                            advertModel.getLinkUrl(), videoImage, 1000 * 1000);
                }
            }
            selectedType = eachPushJson.getDesignType();
            advertModel.setDesignType(selectedType);
            if (selectedType == 1) { // 链接
                advertTypeTv.setText("");
                linkLayout.setVisibility(View.VISIBLE);
                callPhoneLayout.setVisibility(View.GONE);
                posterOrQrCodeLayout.setVisibility(View.GONE);

                advertModel.setDirectUrl(eachPushJson.getDirectUrl());
                linkTextEt.setText(advertModel.getDirectUrl());
            } else if (selectedType == 2) { // 拨打电话
                advertTypeTv.setText("");
                linkLayout.setVisibility(View.GONE);
                callPhoneLayout.setVisibility(View.VISIBLE);
                posterOrQrCodeLayout.setVisibility(View.GONE);

                advertModel.setPhone(eachPushJson.getPhone());
                callPhoneNumEt.setText(advertModel.getPhone());
            } else if (selectedType == 3 || selectedType == 4) { // 海报、二维码
                advertTypeTv.setText(selectedType == 3 ? "" : "");
                linkLayout.setVisibility(View.GONE);
                callPhoneLayout.setVisibility(View.GONE);
                posterOrQrCodeLayout.setVisibility(View.VISIBLE);
                advertModel.setExtraUrl(eachPushJson.getExtraUrl());
                if (TextUtils.isEmpty(advertModel.getExtraUrl())) {
                    posterCodeLayout.setVisibility(View.VISIBLE);
                    posterCodeImage.setVisibility(View.GONE);
                } else {
                    posterCodeLayout.setVisibility(View.GONE);
                    posterCodeImage.setVisibility(View.VISIBLE);
                    AppUtils.loadBannerImage(context, "" +
                            advertModel.getExtraUrl(), posterCodeImage);
                }
            }
        }

        // Built after both branches, so it exists for either source type.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or selector returns a different result code, so nothing here runs and
        // the model stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10080: { // 上传首页大图及内部页帖片
                    // The pickers run in single mode with a maximum of one, so this list is
                    // expected to hold one item.
                    List<LocalMedia> imageResults = PictureSelector.obtainMultipleResult(data);
                    ArrayList<MultipartBody.Part> parts = new ArrayList<>();
                    for (LocalMedia media : imageResults) {
                        // Uses the compressed path because openCamera3 and openGallery3 turn
                        // compression on.
                        MultipartBody.Part part = MultipartUtils.createPart(media.getCompressPath());
                        parts.add(part);
                    }
                    ((UploadPresenter) presenter).uploadFiles(parts, 10080);
                    break;
                }
                case 10082: { // 上传首页视频
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                        // 注意：音视频除外
                        String path = media.getPath();
                    }
                    // 4.音视频，不压缩，使用原图
                    localPath = selectList.get(0).getPath();
                    // A result above 5120.0 from getFileSizeFormatted with argument 2 shows a
                    // toast and returns before any upload. advertModel then keeps its previous
                    // video URL.
                    double fileSize = AppUtils.getFileSizeFormatted(localPath, 2);
                    if (fileSize > 5120.0) {
                        ToastUtils.showToast("");
                        return;
                    }
                    ArrayList<MultipartBody.Part> parts = new ArrayList<>();
                    MultipartBody.Part part = MultipartUtils.createPart(localPath);
                    parts.add(part);
                    ((UploadPresenter) presenter).uploadAttachments(parts, 10082);
                    break;
                }
                case 10081: { // 上传海报或二维码
                    List<LocalMedia> posterOrQRCodeImageResults = PictureSelector.obtainMultipleResult(data);
                    ArrayList<MultipartBody.Part> parts = new ArrayList<>();
                    for (LocalMedia media : posterOrQRCodeImageResults) {
                        MultipartBody.Part part = MultipartUtils.createPart(media.getCompressPath());
                        parts.add(part);
                    }
                    ((UploadPresenter) presenter).uploadFiles(parts, 10081);
                    break;
                }
                // Result from the design-delivery screen. The chosen URL comes from the
                // selectedInfo extra and replaces linkUrl only, so the action mode, link, phone
                // and poster are left as they were.
                case 10083:  // 广告图
                    if (data != null) {
                        if (advertType == 1 || advertType == 2) {
                            String bannerId = data.getStringExtra("");
                            String pic = data.getStringExtra("selectedInfo");
                            advertModel.setLinkUrl(pic);
                            AppUtils.loadBannerImage(context, "" + pic, topAdvertImage);
                            addTopImageLayout.setVisibility(View.GONE);
                            topAdvertImage.setVisibility(View.VISIBLE);
                        } else if (advertType == 3) {
                            String pic = data.getStringExtra("selectedInfo");
                            advertModel.setLinkUrl(pic);
                            // The video branch uses loadImageWithKey, the same as initData for
                            // videos, while the picture branch uses loadBannerImage.
                            AppUtils.loadImageWithKey(this, "" + pic, videoImage, 1000 * 1000);
                            addTopVideoLayout.setVisibility(View.GONE);
                            videoImage.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.designDeliverView, R.id.linkUseDesignWebLinkTv, R.id.advertTypeTv,
            R.id.addTopImageLayout, R.id.topAdvertImage, R.id.addTopVideoLayout, R.id.videoImage,
            R.id.posterCodeImage, R.id.posterOrQrCodeLayout, R.id.toolbarBack, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The placeholder and the loaded image open the same menu, so the user can replace a
            // picture that is already set.
            case R.id.addTopImageLayout: // 首页大图、内容页图片
            case R.id.topAdvertImage:
                // The ratio has to be set before the sheet opens, because the picker helpers read
                // the fields when an item is tapped. For example, type 1 crops at 750:300, which
                // is 5:2. Type 3 never reaches this slot, since bigPicView is hidden for it.
                if (advertType == 1) {
                    aspectX = 750;
                    aspectY = 300;
                } else if (advertType == 2) {
                    aspectX = 750;
                    aspectY = 420;
                }
                ActionSheetDialog dialog2 = new ActionSheetDialog(this);
                dialog2.build();
                dialog2.dialog.setCanceledOnTouchOutside(true);
                dialog2.dialog.setCancelable(true);
                dialog2.addItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                openCamera3(CommonAdvertSelectedActivity.this, 10080,
                                        PictureMimeType.ofImage());
                            }
                        });
                dialog2.addItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                openGallery3(CommonAdvertSelectedActivity.this, 10080,
                                        PictureMimeType.ofImage());
                            }
                        });
                // Design delivery passes 3 for type 1 and 4 for type 2, the same arguments
                // designDeliverView uses. Its result comes back under 10083.
                dialog2.addItem("设计交付", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                if (advertType == 1) { // 首页大图
                                    AppUtils.openAdverSelected(CommonAdvertSelectedActivity.this,
                                            false, 0, 0,
                                            3,
                                            10083);
                                } else if (advertType == 2) { // 内容页图帖
                                    AppUtils.openAdverSelected(CommonAdvertSelectedActivity.this,
                                            false, 0, 0,
                                            4,
                                            10083);
                                }
                            }
                        });
                dialog2.show();
                break;
            case R.id.addTopVideoLayout: // 视频

            // The shooting item only shows a long, centred toast and does not launch a camera.
            // Picking from the gallery opens videos only, under request code 10082.
            case R.id.videoImage:
                ActionSheetDialog dialog3 = new ActionSheetDialog(this);
                dialog3.build();
                dialog3.dialog.setCanceledOnTouchOutside(true);
                dialog3.dialog.setCancelable(true);
                dialog3.addItem("拍摄", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                String message = CommonAdvertSelectedActivity.this.getString(R.string.advert_my_edit_9_2);
                                Toast toast = Toast.makeText(ToastUtils.appContext, message,
                                        Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        });
                dialog3.addItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                openGallery3(CommonAdvertSelectedActivity.this, 10082,
                                        PictureMimeType.ofVideo());
                            }
                        });
                dialog3.addItem("设计交付", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                AppUtils.openAdverSelected(CommonAdvertSelectedActivity.this,
                                        false, 0, 1,
                                        5,
                                        10083);
                            }
                        });
                // The preview item is added only when a video URL is already in the model, so
                // openVideoPreview is never handed an empty URL.
                if (!TextUtils.isEmpty(advertModel.getLinkUrl())) {
                    dialog3.addItem("预览", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(int which) {
                                    AppUtils.openVideoPreview(CommonAdvertSelectedActivity.this,
                                            "" + advertModel.getLinkUrl());
                                }
                            });
                }
                dialog3.show();
                break;
            // Posters and QR codes crop at 1:1 and come back under 10081. This sheet offers only
            // camera and gallery, with no design-delivery item.
            case R.id.posterCodeImage: // 海报／二维码
            case R.id.posterOrQrCodeLayout:
                aspectX = 1;
                aspectY = 1;
                ActionSheetDialog dialog5 = new ActionSheetDialog(this);
                dialog5.build();
                dialog5.dialog.setCanceledOnTouchOutside(true);
                dialog5.dialog.setCancelable(true);
                dialog5.addItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                openCamera3(CommonAdvertSelectedActivity.this, 10081,
                                        PictureMimeType.ofImage());
                            }
                        });
                dialog5.addItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                openGallery3(CommonAdvertSelectedActivity.this, 10081,
                                        PictureMimeType.ofImage());
                            }
                        });
                dialog5.show();
                break;
            case R.id.advertTypeTv: // 跳转链接方式
                // Hides the soft keyboard first, since one of the edit texts may still have focus
                // when the bottom picker appears.
                AppUtils.hideKeyboard(this);
                OnOptionsSelectListener pickerSelectListener = new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // 返回的分别是三个级别的选中位置
                        selectedType = options1 + 1;
                        // For example, choosing the fourth entry (index 3) gives selectedType 4
                        // and the QR wording. Only the visibility of the sections and selectedType
                        // change here; advertModel's design type is updated on save.
                        advertTypeTv.setText(advertTypeNames.get(options1));

                        if (options1 == 0) { // 链接
                            linkLayout.setVisibility(View.VISIBLE);
                            callPhoneLayout.setVisibility(View.GONE);
                            posterOrQrCodeLayout.setVisibility(View.GONE);
                        } else if (options1 == 1) { // 拨打电话
                            linkLayout.setVisibility(View.GONE);
                            callPhoneLayout.setVisibility(View.VISIBLE);
                            posterOrQrCodeLayout.setVisibility(View.GONE);
                        } else if (options1 == 2 || options1 == 3) { // 海报／二维码
                            linkLayout.setVisibility(View.GONE);
                            callPhoneLayout.setVisibility(View.GONE);
                            posterOrQrCodeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                };

                // Built on every tap with one column taken from advertTypeNames. The second and
                // third levels are passed as null.
                PickerOptions pv = new PickerOptions(1);
                pv.context = this;
                pv.optionsSelectListener = pickerSelectListener;
                optionsPicker = new OptionsPickerView<>(pv);
                optionsPicker.setPicker(advertTypeNames, null, null);
                optionsPicker.show();
                break;
            // A direct shortcut to design delivery. It uses the same type arguments as the sheet
            // items: 3, 4, or 5 with the flag 1 for video.
            case R.id.designDeliverView: // 设计交付
                if (advertType == 1) { // 首页大图
                    AppUtils.openAdverSelected(this, false, 0, 0,
                            3, 10083);
                } else if (advertType == 2) { // 内容页图帖
                    AppUtils.openAdverSelected(this, false, 0, 0,
                            4, 10083);
                } else if (advertType == 3) { // 视频
                    AppUtils.openAdverSelected(this, false, 0, 1,
                            5, 10083);
                }
                break;
            case R.id.linkUseDesignWebLinkTv:
                ((UploadPresenter) presenter).loadUserDesigns();
                break;
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightTv:  // save
                // Only the text field for the current mode is copied into the model. Values from
                // other modes stay in it: after switching from phone to link, the old phone number
                // is still returned next to the new URL. Poster and media URLs stay as the uploads
                // left them.
                advertModel.setDesignType(selectedType);
                if (selectedType == 1) { // 链接
                    advertModel.setDirectUrl(linkTextEt.getText().toString());
                } else if (selectedType == 2) { // 拨打电话
                    advertModel.setPhone(callPhoneNumEt.getText().toString());
                }
                Intent intent = new Intent();
                // The caller reads the edited model back from the selectedModel extra once this
                // screen finishes with RESULT_OK.
                intent.putExtra("selectedModel", advertModel);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        // Loading state uses the base class dialog helpers.
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showUploadMessage(String successMsg) {

    }

    @Override
    public void showUploadedFiles(List<String> filenames, int requestCode) {
        if (requestCode == 10080) { // 首页及帖片大图
            advertModel.setLinkUrl(filenames.get(0));
            AppUtils.loadBannerImage(context, "" + filenames.get(0), topAdvertImage);
            addTopImageLayout.setVisibility(View.GONE);
            topAdvertImage.setVisibility(View.VISIBLE);
        } else if (requestCode == 10081) { // 海报／二维码
            advertModel.setExtraUrl(filenames.get(0));
            AppUtils.loadBannerImage(context, "" + filenames.get(0), posterCodeImage);
            posterCodeLayout.setVisibility(View.GONE);
            posterCodeImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAttachments(List<String> filenames, int requestCode) {
        // Stores the uploaded URL in the model but shows the thumbnail from localPath, so the
        // preview is drawn from the copy on the device, not the server.
        if (requestCode == 10082) {
            advertModel.setLinkUrl(filenames.get(0));
            AppUtils.loadBannerImage(context, localPath, videoImage);
            addTopVideoLayout.setVisibility(View.GONE);
            videoImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWarning(String data) {

    }

    @Override
    public void showFailure(String data) {

    }

    /**
     * 选择从相机
     */
    public static void openCamera3(CommonAdvertSelectedActivity activity, int requestCode,
                                   int chooseMode) {
        // Static but takes the activity so it can read aspectX and aspectY at call time. It allows
        // a single selection with cropping and compression, and the result returns to
        // onActivityResult under the given request code.
        PictureSelector.create(activity)
                .openCamera(chooseMode)
                .theme(R.style.pictureBlueStyle)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(true)
                .videoMaxSecond(16)
                .recordVideoSecond(15)// 录视频大秒数
                .previewVideo(true)// 是否可预览视频
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(activity.aspectX, activity.aspectY)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .compress(true)// 是否压缩
                .showCropGrid(true)
                .minimumCompressSize(500)
                .isDragFrame(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(requestCode);// 结果回调onActivityResult code
    }

    /**
     * 选择从相册中选择
     */
    public static void openGallery3(CommonAdvertSelectedActivity activity, int requestCode,
                                    int chooseMode) {
        // Same settings as openCamera3, but opens the gallery. chooseMode selects images for the
        // picture and poster slots and videos for the video slot under 10082.
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .theme(R.style.pictureBlueStyle)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(true)
                .videoMaxSecond(16)
                .recordVideoSecond(15)// 录视频大秒数
                .previewVideo(true)// 是否可预览视频
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(activity.aspectX, activity.aspectY)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .compress(true)// 是否压缩
                .showCropGrid(true)
                .minimumCompressSize(500)// 小于该大小不压缩
                .isDragFrame(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(requestCode);// 结果回调onActivityResult code
    }

    @Override
    public int getLayoutId() {
        // Every id bound with @BindView or listed in @OnClick must exist in this layout.
        return R.layout.activity_common_advert_selected;
    }
}
