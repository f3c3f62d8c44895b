/*
 * Screen where the user uploads images and short videos as material for a video advert, fills in
 * voice-over text, gender and remarks, and then pays. Picks go from the gallery picker to
 * onActivityResult, which drops large videos, refreshes the grid and uploads the rest through the
 * presenter. The view callback showDesignEditImages then replaces images with the returned
 * strings. Submitting opens a payment dialog that fills materialJson and calls addDesignMaterial;
 * showDesignEditResult starts the WeChat or Alipay task, and payHandler or handleEvent leads to
 * the success screen. materialJson and imageAdapter exist only after initData has run.
 */
package com.nordetia.youguangtong.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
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

import app.mvp.base.Presenter;
import app.mvp.contract.AdvertDesignEditPresenter;
import app.mvp.contract.AdvertDesignEditView;
import app.presenter.DesignPresenter;
import app.dialog.PaymentDialog;
import app.remote.upload.MultipartUtils;
import app.ui.listener.AdvertDesignVideoAlipayTask;
import app.ui.listener.WechatPayVideoRequestTask;
import app.util.AppUtils;
import app.util2.AppPrefs;
import app.util2.IndexedValue;
import app.util2.ToastUtils;
import app.widget.drag.DragCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MultipartBody;

/** 视频编辑上传素材 */
public class MyAdvertDesignEditVideoActivity
    extends BaseMvpActivity implements AdvertDesignEditView {

  public double payMoney;                     // 支付金额
  public int designTypeId;                    // 大类型
  public AddDesignMaterialJson materialJson;  // 提交素材

  /**
   * Media picked in the gallery. After a pick it is the same list object as imageAdapter.medias,
   * so removals made through the adapter change it too.
   */
  public List<LocalMedia> selectedMedia = new ArrayList<>();
  /**
   * Strings delivered by showDesignEditImages. They are submitted as the material's images and
   * trimmed by position when an item is deleted.
   */
  public List<String> images = new ArrayList<>();

  public String title;
  public String introduce;
  /**
   * Starts empty and becomes the selectedDesign extra returned by the style picker, which is null
   * if that extra is absent.
   */
  public String referenceDesign = "";         // 参考设计样式
  /**
   * Alipay order string from the server result. It is stored before the Alipay task starts because
   * that task is given only this activity.
   */
  public String aliResult = "";

  @BindView(R.id.toolbarTitle) public AppCompatTextView toolbarTitle;
  @BindView(R.id.explainTv) public AppCompatTextView explainTv; //说明
  @BindView(R.id.mRecyclerView) public RecyclerView mRecyclerView; //图片列表
  @BindView(R.id.picturesDescribeTv) public AppCompatEditText picturesDescribeTv; //图片说明

  @BindView(R.id.selectedStyleBtn) public MaterialButton selectedStyleBtn; //选择参考设计样式

  @BindView(R.id.maleRb) public AppCompatRadioButton maleRb; //男
  @BindView(R.id.feMaleRb) public AppCompatRadioButton feMaleRb;//女

  @BindView(R.id.advertLanguageEt) public AppCompatEditText advertLanguageEt; //广告语言文字
  @BindView(R.id.advertRemarkEt) public AppCompatEditText advertRemarkEt;   //要求及说明

  public ImageMultileAdapter imageAdapter;


  @Override
  public boolean useWxApi() {
    return true;
  }

  @Override
  public boolean useEventBus() {
    return true;
  }

  @Override
  public void handleEvent(IndexedValue event) {
    // Only an event with index 3 reacts: it opens the payment success screen and closes this one.
    // Other indices are ignored.
    if (event.index == 3) {
      AppUtils.startActivityOf(MyAdvertDesignEditVideoActivity.this, PaymentSuccessActivity.class);
      finish();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_advert_design_edit_video;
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
  public void showDesignEditResult(MyAdvertDesignEditPicturesCommitModel model, int payType) {
    //1.微信 2支付宝
    if (payType == 1) {
      AppPrefs.setCommonInt("weChatPayType", 3);   //设置微信支付状态
      MyAdvertDesignEditPicturesCommitModel.WxResultBean wx_result = model.getWx_result();
      String appId = wx_result.getAppid();
      String partnerId = wx_result.getPartnerid();
      String prepayId = wx_result.getPrepayid();
      String packageValue = wx_result.getPackageX();
      String nonceStr = wx_result.getNoncestr();
      String timeStamp = wx_result.getTimestamp();
      String sign = wx_result.getSign();
      // Every field of wx_result is copied into the request task, which runs on its own thread so
      // the UI thread is not blocked.
      WechatPayVideoRequestTask requestTask = new WechatPayVideoRequestTask(this, appId,
          partnerId, prepayId, packageValue, nonceStr, timeStamp, sign);
      new Thread(requestTask).start();
    } else if (payType == 2) {
      // Alipay path. A payType other than 1 or 2 starts no payment at all.
      aliResult = model.getAli_result();
      new Thread(new AdvertDesignVideoAlipayTask(MyAdvertDesignEditVideoActivity.this)).start();
    }
  }

  @Override
  public void showDesignEditMessage(String message) {
    ToastUtils.showToast(message);
  }

  @Override
  public void showDesignEditError(String msg) {
    ToastUtils.showToast(msg);
  }

  @Override
  public void showDesignEditImages(List<String> imageList) {
    // Replaces rather than appends, so images holds only the latest upload result after each call.
    images.clear();
    images.addAll(imageList);
  }

  @Override
  public void initListener() {
    Intent intent = getIntent();
    // Extras fall back to 0 and 0.0 when absent. A missing title is formatted as the text null in
    // the toolbar.
    designTypeId = intent.getIntExtra("extra_designTypeId", 0);
    title = intent.getStringExtra("extra_title");
    introduce = intent.getStringExtra("extra_introduce");
    payMoney = intent.getDoubleExtra("extra_payMoney", 0.0);
    toolbarTitle.setText(String.format("提交%s设计素材", title));
    explainTv.setText(introduce);
  }

  @Override
  public void initData() {
    materialJson = new AddDesignMaterialJson();
    // Three-column grid. The adapter is created only once, on the selectedMedia list with the drag
    // callback as its click listener; a repeated initData only refreshes it. materialJson,
    // however, is replaced on every call.
    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    if (imageAdapter == null) {
      imageAdapter = new ImageMultileAdapter(this, selectedMedia, 8, false);
      mRecyclerView.setAdapter(imageAdapter);
      imageAdapter.setOnItemClickListener(itemClickListener);
    } else {
      imageAdapter.notifyDataSetChanged();
    }
  }

  public DragCallback itemClickListener = new DragCallback() {
    @Override
    public void onItemSelected(View view, int position) {
    }

    @Override
    public void onItemReleased(View view, int position) {
      // Dispatches on the id of the tapped child view inside an item, not on the item itself.
      switch (view.getId()) {
        case R.id.addLayout:
          // Opens the gallery for images and videos, 1 to 8 items, with camera, GIF and
          // compression allowed. Passing selectedMedia keeps earlier picks checked, and the result
          // arrives in onActivityResult under CHOOSE_REQUEST.
          PictureSelector.create(MyAdvertDesignEditVideoActivity.this)
              .openGallery(PictureMimeType.ofAll())
              .theme(R.style.pictureBlueStyle)
              .maxSelectNum(8)
              .minSelectNum(1)
              .imageSpanCount(4)
              .selectionMode(PictureConfig.MULTIPLE)
              .previewImage(true)
              .isCamera(true)
              .glideOverride(160, 160)
              .isGif(true)
              .compress(true)
              .selectionMedia(selectedMedia)
              .videoMaxSecond(16)
              .minimumCompressSize(500)
              .forResult(PictureConfig.CHOOSE_REQUEST);
          break;
        case R.id.imageView:
          // Full-screen preview that starts at the tapped item.
          PictureSelector.create(MyAdvertDesignEditVideoActivity.this).themeStyle(R.style.pictureBlueStyle)
              .openExternalPreview(position, selectedMedia);
          break;
        case R.id.deleteImage:
          // images can be shorter than the media list, for example before the upload callback has
          // filled it, so it is trimmed only when the index exists. The media entry is removed in
          // every case.
          if (position < images.size()) {
            images.remove(position);
          }
          imageAdapter.medias.remove(position);
          imageAdapter.notifyDataSetChanged();
          break;
      }
    }
  };

  @Override
  public Presenter createPresenter2() {
    // onActivityResult and onViewClicked cast the presenter to AdvertDesignEditPresenter, so the
    // object returned here has to implement it.
    return new DesignPresenter();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results are ignored, so backing out of the picker keeps the previous selection.
    if (resultCode == RESULT_OK) {
      // 图片、视屏选择结果回调
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          // 图片选择结果回调
          selectedMedia = PictureSelector.obtainMultipleResult(data);
          for (int i = 0; i < selectedMedia.size(); i++) {
            String path = selectedMedia.get(i).getPath();
            // Only these lowercase video extensions are matched; every other file skips the size
            // check.
            if (selectedMedia.get(i).getPath().endsWith(".mp4") ||
                selectedMedia.get(i).getPath().endsWith(".avi") ||
                selectedMedia.get(i).getPath().endsWith(".mpeg") ||
                selectedMedia.get(i).getPath().endsWith(".3gp") ||
                selectedMedia.get(i).getPath().endsWith(".webm")
                ) {
              double v = AppUtils.getFileSizeFormatted(selectedMedia.get(i).getPath(), 2);
              // The formatted size is compared with 3 * 1024 = 3072. An oversized video is removed
              // and i is stepped back so the element that slid into its slot is checked next. For
              // example, removing index 0 of [big.mp4, a.jpg] leaves i at -1, and the loop's i++
              // brings it back to a.jpg at 0.
              if (v > 3 * 1024) {
                selectedMedia.remove(i);
                i--;
                ToastUtils.showLongToast("视频已超过3M.请压缩后上传");
              }
            }
          }
          // If every pick was dropped, the grid and the upload are left untouched.
          if (!selectedMedia.isEmpty()) {
            imageAdapter.medias = selectedMedia;
            imageAdapter.notifyDataSetChanged();
            // 发起视频网络请求
            ArrayList<MultipartBody.Part> parts = new ArrayList<>();
            for (LocalMedia media : selectedMedia) {
              parts.add(MultipartUtils.createPart(media.getPath()));
            }
            ((AdvertDesignEditPresenter) presenter).uploadDesignMaterial(parts);
          }
          break;
        // Request code shared with the style button in onViewClicked.
        case 10086:
          // A null intent leaves referenceDesign unchanged.
          if (data == null) return;
          String selectedDesign = data.getStringExtra("selectedDesign");
          referenceDesign = selectedDesign;
          selectedStyleBtn.setText("已选择广告设计样式");
          break;
      }
    }
  }

  @SuppressLint("HandlerLeak")
  public Handler payHandler = new Handler() {
    @SuppressWarnings("unused")
    public void handleMessage(Message msg) {
      String resultInfo;
      String resultStatus;
      // Only messages with what 3 are handled, and their obj is cast to a string map.
      switch (msg.what) {
        case 3:
          Map<String, String> map;
          map = (Map<String, String>) msg.obj;
          // 判断resultStatus 为9000则代表支付成功
          resultStatus = null;
          resultInfo = "";

          // A null map, or one without resultStatus, leaves the status null. A null status matches
          // none of the codes and ends in the failure toast.
          if (map != null) {
            Set<String> keys = map.keySet();
            Iterator<String> iterator = keys.iterator();

            while (iterator.hasNext()) {
              Object next = iterator.next();
              String key = (String) next;

              if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = map.get(key);
              } else if (TextUtils.equals(key, "result")) {
                resultInfo = map.get(key);
              } else if (TextUtils.equals(key, "memo")) {
                String memo = map.get(key);
              }
            }
          }
          // Success opens the payment success screen and finishes, as handleEvent does for index
          // 3. 6001 and 6002 get their own toasts and leave the screen open.
          if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.showToast("支付完成");
            AppUtils.startActivityOf(MyAdvertDesignEditVideoActivity.this, PaymentSuccessActivity.class);
            finish();
          } else if (TextUtils.equals(resultStatus, "6001")) {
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


  @OnClick({R.id.toolbarBack, R.id.selectedStyleBtn, R.id.submitBtn, R.id.cancelBtn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Back and cancel both just close the screen without saving anything.
      case R.id.toolbarBack:
      case R.id.cancelBtn:
        finish();
        break;
      case R.id.selectedStyleBtn:
        // The chosen style comes back through onActivityResult under request code 10086.
        Intent intent = new Intent(this, DesignStyleReferenceActivity.class);
        intent.putExtra("extra_type", 2);
        startActivityForResult(intent, 10086);
        break;
      case R.id.submitBtn:
        // The voice-over text is the only required input. When it is empty, the field gets focus
        // and an inline error instead of the dialog opening.
        boolean result = true;
        if (TextUtils.isEmpty(advertLanguageEt.getText())) {
          advertLanguageEt.requestFocus();
          advertLanguageEt.setError("请输入视频配音内容");
          result = false;
        }
        if (result) {
          PaymentDialog paymentDialog = new PaymentDialog(MyAdvertDesignEditVideoActivity.this);
          paymentDialog.build();
          // Not cancelable, so the back key does not dismiss the dialog.
          paymentDialog.dialog.setCancelable(false);
          paymentDialog.setAmount(payMoney);
          paymentDialog.selectListener = new PaymentDialog.PaymentSelectListener() {
            @Override
            public void onPaymentSelected(View view, int position) {
              //1.微信 2支付宝
              if (view.getId() == R.id.paymentBtn) {
                // Position 0 means no payment method was chosen: a toast asks for one and nothing
                // is submitted.
                if (position == 0) {
                  ToastUtils.showToast("请选择付款方式!");
                  return;
                }

                materialJson.setDesignTypeId(designTypeId);
                // images is never sent as null; an empty list is sent when nothing was uploaded.
                if (!images.isEmpty()) {
                  materialJson.setImages(images);
                } else {
                  materialJson.setImages(new ArrayList<String>());
                }

                materialJson.setImageIntro(picturesDescribeTv.getText().toString());       //图片描述
                materialJson.setReferenceDesign(referenceDesign);   //参考的设计样式

                // If neither radio button is checked, dubbingSex keeps whatever materialJson
                // already holds.
                if (maleRb.isChecked()) {
                  materialJson.setDubbingSex(1);
                } else if (feMaleRb.isChecked()) {
                  materialJson.setDubbingSex(2);
                }

                materialJson.setContent(advertLanguageEt.getText().toString());              //广告语
                materialJson.setRemark(advertRemarkEt.getText().toString());                  //要求及说明
                materialJson.setPayType(position);                //支付方式：1.微信 2支付宝
                materialJson.setPayMoney(payMoney);                 //支付金额
                // The trade number is sent empty at this point.
                materialJson.setTradeNo("");               //三方交易号

                //向后台服务器提交服务记录
                ((AdvertDesignEditPresenter) presenter).addDesignMaterial(materialJson, position);
              }
            }
          };
          // Shown only after the listener is set, so no tap can arrive before it exists.
          paymentDialog.dialog.show();
        }
        break;
    }
  }
}
