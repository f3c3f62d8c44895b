/*
 * Collects design material for a paid advert design order and takes payment for it. Picked images
 * are uploaded as soon as the picker returns, and image paths are delivered back through
 * showDesignEditImages; a reference style comes back from DesignStyleReferenceActivity. Submit
 * requires an advert slogan, then opens a payment dialog whose choice goes to onPayMethodClicked,
 * which fills materialJson from the form and sends it with the pay type. showDesignEditResult then
 * starts a WeChat or Alipay task on a background thread; the flow ends on PaymentSuccessActivity
 * after an event with index 2 or Alipay status 9000 in payHandler.
 */
package com.nordetia.youguangtong.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.MyAdvertDesignEditPicturesCommitModel;
import com.nordetia.youguangtong.model.json.AddDesignMaterialJson;
import com.nordetia.youguangtong.ui.adapter.ImageMultileAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.util.AppUtils;

import app.widget.drag.DragCallback;
import app.mvp.base.Presenter;
import app.mvp.contract.AdvertDesignEditPresenter;
import app.mvp.contract.AdvertDesignEditView;
import app.presenter.DesignPresenter;
import app.ui.listener.WechatPayRequestTask;
import app.ui.listener.AlipayPayTask;
import app.util2.AppPrefs;
import app.util2.IndexedValue;
import app.util2.ToastUtils;
import app.dialog.PaymentDialog;
import app.remote.upload.MultipartUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MultipartBody;

public class MyAdvertDesignEditPicturesActivity extends BaseMvpActivity
        implements AdvertDesignEditView {

    @BindView(R.id.toolbarTitle) public AppCompatTextView toolbarTitle;
    @BindView(R.id.explainTv) public AppCompatTextView explainTv;
    @BindView(R.id.mRecyclerView) public RecyclerView mRecyclerView;
    public ImageMultileAdapter imageAdapter;
    @BindView(R.id.picturesDescribeTv) public AppCompatEditText picturesDescribeTv;
    @BindView(R.id.selectedStyleBtn) public MaterialButton selectedStyleBtn;
    @BindView(R.id.advertLanguageEt) public AppCompatEditText advertLanguageEt;
    @BindView(R.id.advertRemarkEt) public AppCompatEditText advertRemarkEt;

    /**
     * Current picker selection; reassigned wholesale after each pick and passed back to the picker
     * so a new pick starts from it.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Paths for uploaded images, filled only by showDesignEditImages and sent as the order's image
     * list.
     */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Stays empty unless a style is returned under request code 10086; it is sent with the order
     * either way.
     */
    public String referenceDesign = "";
    /**
     * Set from the order result just before the Alipay task starts; the task is given only the
     * activity.
     */
    public String aliPayResult = "";
    public double payMoney;
    public String title;
    public String introduce;
    public int designTypeId;
    /**
     * Created in initData and filled in onPayMethodClicked, so payment can't be sent before
     * initData has run.
     */
    public AddDesignMaterialJson materialJson;

    /**
     * Event delivery is turned on by useEventBus; an event with index 2 ends the flow on the
     * success screen, and other indexes are ignored.
     */
    @Override public void handleEvent(IndexedValue t) {
        if (t.index == 2) {
            AppUtils.startActivityOf(this, PaymentSuccessActivity.class);
            finish();
        }
    }

    @Override public int getLayoutId() {
        return R.layout.activity_my_advert_design_edit_pictures;
    }

    @Override public boolean useEventBus() {
        return true;
    }

    @Override public boolean useWxApi() {
        return true;
    }

    @Override public void showLoading() {
        showDialog();
    }

    @Override public void hideLoading() {
        dismissDialog();
    }

    @Override public void showDesignEditResult(MyAdvertDesignEditPicturesCommitModel commitModel,
            int payType) {
        // payType 1 starts the WeChat request and 2 the Alipay request, each on its own new
        // thread; any other value starts nothing.
        if (payType == 1) {
            // Stores 2 under the key weChatPayType through AppPrefs before the WeChat request is
            // made.
            AppPrefs.setCommonInt("weChatPayType", 2);
            WechatPayRequestTask wechatPayTask = null;

            final String APP_ID = commitModel.getWx_result().getAppid();
            String partnerid = commitModel.getWx_result().getPartnerid();
            String prepayid = commitModel.getWx_result().getPrepayid();
            String packageValue = commitModel.getWx_result().getPackageX();
            String noncestr = commitModel.getWx_result().getNoncestr();
            String timestamp = commitModel.getWx_result().getTimestamp();
            String sign = commitModel.getWx_result().getSign();
            wechatPayTask =
                    new WechatPayRequestTask(this, APP_ID, partnerid, prepayid, packageValue,
                            noncestr, timestamp, sign);
            new Thread(wechatPayTask).start();
        } else if (payType == 2) {
            aliPayResult = commitModel.getAli_result();
            final AlipayPayTask alipayRequestTask = new AlipayPayTask(this);

            new Thread(alipayRequestTask).start();
        }
    }

    @Override public void showDesignEditMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override public void showDesignEditError(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Replaces rather than appends, so after a repeat pick imagePaths holds only the latest
     * delivered list.
     */
    @Override public void showDesignEditImages(List<String> images) {
        imagePaths.clear();
        imagePaths.addAll(images);
    }

    @Override public void initListener() {
        designTypeId = getIntent().getIntExtra("extra_designTypeId", 0);
        title = getIntent().getStringExtra("extra_title");
        introduce = getIntent().getStringExtra("extra_introduce");
        payMoney = getIntent().getDoubleExtra("extra_payMoney", 0);
        // If extra_title is missing, title is null and String.format inserts the text null into
        // the toolbar title.
        String text = String.format("提交%s设计素材", title);
        toolbarTitle.setText(text);
        explainTv.setText(introduce);
    }

    @Override public void initData() {
        materialJson = new AddDesignMaterialJson();

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // The adapter is built once with selectedMedia and hooked to itemClickListener; later
        // calls only refresh it.
        if (imageAdapter == null) {
            imageAdapter = new ImageMultileAdapter(this, selectedMedia, 3, true);
            mRecyclerView.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(itemClickListener);
        } else {
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override public Presenter createPresenter2() {
        return new DesignPresenter();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, including a cancelled picker, leave the selection and
        // style unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);

                    for (LocalMedia media : selectedMedia) {
                        String path = media.getCompressPath();
                    }
                    // The adapter is pointed at the new list so both it and selectedMedia refer to
                    // the same selection.
                    imageAdapter.medias = selectedMedia;
                    imageAdapter.notifyDataSetChanged();

                    // Every selected image is uploaded again, not only new ones, because the
                    // picker was preloaded with the previous selection; the compressed path is
                    // used since compress(true) is set on the picker.
                    List<MultipartBody.Part> materialParts = new ArrayList<>();
                    for (LocalMedia media : selectedMedia) {
                        MultipartBody.Part part =
                                MultipartUtils.createPart(media.getCompressPath());
                        materialParts.add(part);
                    }
                    ((AdvertDesignEditPresenter) presenter).uploadDesignMaterial(materialParts);
                    break;
                // Matches the request code used when opening DesignStyleReferenceActivity; a null
                // intent returns early without changing referenceDesign.
                case 10086:
                    if (data == null) return;
                    referenceDesign = data.getStringExtra("selectedDesign");
                    selectedStyleBtn.setText("已选择广告设计样式");
                    break;
            }
        }
    }

    @OnClick({
            R.id.cancelBtn, R.id.submitBtn, R.id.toolbarBack, R.id.selectedStyleBtn
    }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                finish();
                break;
            case R.id.selectedStyleBtn:
                Intent intent = new Intent(this, DesignStyleReferenceActivity.class);
                intent.putExtra("extra_type", 1);
                startActivityForResult(intent, 10086);
                break;
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.submitBtn:
                boolean cancel = false;
                View focusView = null;

                // Only the slogan field is required; picture description, remark, images and style
                // may all be empty.
                if (TextUtils.isEmpty(advertLanguageEt.getText())) {
                    focusView = advertLanguageEt;
                    focusView.requestFocus();
                    ((AppCompatEditText) focusView).setError("请输入设计广告语");
                    cancel = !cancel;
                }

                if (!cancel) {
                    PaymentDialog payDialog = new PaymentDialog(this);
                    payDialog.build();
                    // Back and outside touches can't dismiss the dialog; its amount is the
                    // payMoney extra, which is 0 when absent.
                    payDialog.dialog.setCancelable(false);
                    payDialog.setAmount(payMoney);
                    // The payment choice is forwarded to the static onPayMethodClicked together
                    // with this activity.
                    payDialog.selectListener = new PaymentDialog.PaymentSelectListener() {
                        @Override public void onPaymentSelected(View view, int payType) {
                            onPayMethodClicked(MyAdvertDesignEditPicturesActivity.this, view, payType);
                        }
                    };

                    payDialog.dialog.show();
                }
                break;
        }
    }

    public DragCallback itemClickListener = new DragCallback() {
        @Override public void onItemSelected(View view, int position) {

        }

        // Releases are where taps are handled: the image opens a preview at that position, and the
        // add tile opens the gallery.
        @Override public void onItemReleased(View view, int position) {
            switch (view.getId()) {
                case R.id.imageView:
                    PictureSelector.create(MyAdvertDesignEditPicturesActivity.this)
                            .themeStyle(R.style.pictureBlueStyle)
                            .openExternalPreview(position, selectedMedia);
                    break;
                case R.id.addLayout:
                    // Allows 1 to 3 images, with camera and GIF enabled and compression on; the
                    // current selection is preloaded so the result replaces it.
                    PictureSelector.create(MyAdvertDesignEditPicturesActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.pictureBlueStyle)
                            .maxSelectNum(3)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .isCamera(true)
                            .glideOverride(160, 160)
                            .isGif(true)
                            .compress(true)
                            .selectionMedia(selectedMedia)
                            .minimumCompressSize(500)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    break;
                case R.id.deleteImage:
                    // Removes the same position from both lists where present, to keep paths
                    // matched to the images shown.
                    if (position < imagePaths.size()) {
                        imagePaths.remove(position);
                    }
                    imageAdapter.medias.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Created with the looper of the thread constructing the activity, so results posted here are
     * handled on that thread; only what 2 is handled.
     */
    @SuppressLint("HandlerLeak") public Handler payHandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            switch (msg.what) {
                // Alipay result
                case 2:
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultInfo = "";
                    String resultStatus = "";
                    // A null result map leaves resultStatus matching none of the codes below, so
                    // it ends in the final else branch.
                    if (result != null) {
                        Set<String> keys = result.keySet();
                        for (String key : keys) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = result.get(key);
                            } else if (TextUtils.equals(key, "result")) {
                                resultInfo = result.get(key);
                            } else if (TextUtils.equals(key, "memo")) {
                                String memo = result.get(key);
                            }
                        }
                    }

                    // Only status 9000 moves to PaymentSuccessActivity and closes this screen;
                    // 6001 and 6002 show their own toasts and keep the screen open, as does any
                    // other status.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付完成");
                        AppUtils.startActivityOf(MyAdvertDesignEditPicturesActivity.this,
                                PaymentSuccessActivity.class);
                        finish();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 取消了无需跳转
                        ToastUtils.showToast("支付取消");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtils.showToast("网络连接出错");
                    } else {
                        ToastUtils.showToast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Gives outside callers the wxApi held by the activity; useWxApi returns true for this screen.
     */
    public static IWXAPI getWxApi(MyAdvertDesignEditPicturesActivity activity) {
        return activity.wxApi;
    }

    /**
     * Static so the dialog listener can call it with the activity passed in; only clicks on
     * paymentBtn do anything.
     */
    public static void onPayMethodClicked(MyAdvertDesignEditPicturesActivity activity, View v, int paymentType) {
        int id = v.getId();

        switch (id) {
            case R.id.paymentBtn:
                // paymentType 0 means no method was chosen, so nothing is filled or sent.
                if (paymentType == 0) {
                    ToastUtils.showToast("请选择付款方式!");
                } else {
                    activity.materialJson.setDesignTypeId(activity.designTypeId);
                    // An empty imagePaths still sends a fresh empty list, so the images field is
                    // set in both branches.
                    if (!activity.imagePaths.isEmpty()) {
                        activity.materialJson.setImages(activity.imagePaths);
                    } else {
                        activity.materialJson.setImages(new ArrayList<String>());
                    }
                    activity.materialJson.setImageIntro(activity.picturesDescribeTv.getText().toString());
                    activity.materialJson.setReferenceDesign(activity.referenceDesign);
                    activity.materialJson.setContent(activity.advertLanguageEt.getText().toString());
                    activity.materialJson.setRemark(activity.advertRemarkEt.getText().toString());
                    activity.materialJson.setPayType(paymentType);
                    activity.materialJson.setPayMoney(activity.payMoney);
                    activity.materialJson.setTradeNo("");
                    ((AdvertDesignEditPresenter) activity.presenter).addDesignMaterial(
                            activity.materialJson, paymentType);
                }
                break;
        }
    }
}
