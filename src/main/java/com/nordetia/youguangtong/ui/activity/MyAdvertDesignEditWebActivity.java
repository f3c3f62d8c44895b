/*
 * Lets a user fill in a paid order made of up to six picture-and-text sections and pay for it.
 * initData reads the price and the h5Type mode from the Intent, shows and labels the sections that
 * mode uses, and attaches a three-column picture grid to each section. Picked pictures go from the
 * gallery to onActivityResult, then to the presenter's uploadAdvertWeb. The server's picture
 * references come back through showAdvertWebImages into the matching styleNImages list. Submitting
 * opens PaymentDialog, builds an AdvertDesignWebCommitJson from the shown sections and calls
 * submitAdvertWeb. showAdvertWebResult then starts a WeChat or Alipay task on a new thread, and
 * success returns either as bus event index 4 or as a Handler message, both opening
 * PaymentSuccessActivity.
 */
package com.nordetia.youguangtong.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.MyAdvertDesignEditPicturesCommitModel;
import com.nordetia.youguangtong.model.json.AdvertDesignWebCommitJson;
import com.nordetia.youguangtong.ui.adapter.ImageMultileAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.util.AppUtils;

import app.widget.drag.DragCallback;
import app.base.BasePresenter;
import app.mvp.contract.AdvertWebPresenter;
import app.mvp.contract.AdvertWebView;
import app.presenter.AdvertDesignPresenter;
import app.ui.listener.AdvertDesignWebWechatPayTask;
import app.ui.listener.AdvertDesignWebAlipayTask;
import app.util2.IndexedValue;
import app.util2.ToastUtils;
import app.util2.AppPrefs;
import app.dialog.PaymentDialog;
import app.remote.upload.MultipartUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/*
 * 网站设计
 */
public class MyAdvertDesignEditWebActivity extends BaseMvpActivity implements AdvertWebView {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.style1Layout)
    public LinearLayout style1Layout;
    @BindView(R.id.style2Layout)
    public LinearLayout style2Layout;
    @BindView(R.id.style3Layout)
    public LinearLayout style3Layout;
    @BindView(R.id.style4Layout)
    public LinearLayout style4Layout;
    @BindView(R.id.style5Layout)
    public LinearLayout style5Layout;
    @BindView(R.id.style6Layout)
    public LinearLayout style6Layout;
    @BindView(R.id.style7Layout)
    public LinearLayout style7Layout;
    /**
     * Only the first six sections have a picture grid. initData gives each one a three-column
     * GridLayoutManager and its own ImageMultileAdapter, whether the section is visible or not.
     */
    @BindView(R.id.style1RecyclerView)
    public RecyclerView style1RecyclerView;
    @BindView(R.id.style2RecyclerView)
    public RecyclerView style2RecyclerView;
    @BindView(R.id.style3RecyclerView)
    public RecyclerView style3RecyclerView;
    @BindView(R.id.style4RecyclerView)
    public RecyclerView style4RecyclerView;
    @BindView(R.id.style5RecyclerView)
    public RecyclerView style5RecyclerView;
    @BindView(R.id.style6RecyclerView)
    public RecyclerView style6RecyclerView;
    /**
     * Section headings. initData sets only the ones the current h5Type uses, so headings of hidden
     * sections keep whatever the layout gives them.
     */
    @BindView(R.id.title1Tv)
    public AppCompatTextView title1Tv;
    @BindView(R.id.title2Tv)
    public AppCompatTextView title2Tv;
    @BindView(R.id.title3Tv)
    public AppCompatTextView title3Tv;
    @BindView(R.id.title4Tv)
    public AppCompatTextView title4Tv;
    @BindView(R.id.title5Tv)
    public AppCompatTextView title5Tv;
    @BindView(R.id.title6Tv)
    public AppCompatTextView title6Tv;
    /**
     * Per-section description inputs. Each hint is built from the shared _1_input template with
     * the section's heading, and the typed text becomes that section's introduction on submit.
     */
    @BindView(R.id.style1DescribeTv)
    public AppCompatEditText style1DescribeTv;
    @BindView(R.id.style2DescribeTv)
    public AppCompatEditText style2DescribeTv;
    @BindView(R.id.style3DescribeTv)
    public AppCompatEditText style3DescribeTv;
    @BindView(R.id.style4DescribeTv)
    public AppCompatEditText style4DescribeTv;
    @BindView(R.id.style5DescribeTv)
    public AppCompatEditText style5DescribeTv;
    @BindView(R.id.style6DescribeTv)
    public AppCompatEditText style6DescribeTv;
    /**
     * style8Layout is shown for every h5Type from 1 to 6, while style7Layout is hidden for types 2
     * and 6.
     */
    @BindView(R.id.style8Layout)
    public LinearLayout style8Layout;
    /**
     * Read once on submit into commitJson's contactUs field, for the whole order rather than per
     * section.
     */
    @BindView(R.id.contactUsDescribeTv)
    public AppCompatEditText contactUsDescribeTv;
    /**
     * Free-text remark, copied into commitJson's remark on submit.
     */
    @BindView(R.id.advertRemarkEt)
    public AppCompatEditText advertRemarkEt;

    // 支付金额
    public double payMoney;

    /**
     * Created fresh in initData and filled only when a payment method is confirmed in the dialog.
     * A second confirm reuses the same object and overwrites every field it sets.
     */
    public AdvertDesignWebCommitJson commitJson;
    /**
     * Page mode from the Intent. Values 1 to 6 each pick a visibility set and headings. Any other
     * value, including the default 0, changes no visibility and submits an empty section list.
     */
    public int h5Type;

    /**
     * For each section N, styleNMedias holds the locally picked pictures shown in the grid, and
     * styleNAdapter draws them. After a gallery result the list object is replaced and the
     * adapter's medias field is pointed at the new one, so from then on both name the same list.
     */
    public List<LocalMedia> style1Medias = new ArrayList<>();
    public ImageMultileAdapter style1Adapter;
    public List<LocalMedia> style2Medias = new ArrayList<>();
    public ImageMultileAdapter style2Adapter;
    public List<LocalMedia> style3Medias = new ArrayList<>();
    public ImageMultileAdapter style3Adapter;
    public List<LocalMedia> style4Medias = new ArrayList<>();
    public ImageMultileAdapter style4Adapter;
    public List<LocalMedia> style5Medias = new ArrayList<>();
    public ImageMultileAdapter style5Adapter;
    public List<LocalMedia> style6Medias = new ArrayList<>();
    public ImageMultileAdapter style6Adapter;

    /**
     * Server-side picture references per section, filled by showAdvertWebImages after an upload.
     * The delete handlers remove the same position here and from the adapter's medias, so index i
     * stays paired with picture i in the grid.
     */
    public List<String> style1Images = new ArrayList<>();
    public List<String> style2Images = new ArrayList<>();
    public List<String> style3Images = new ArrayList<>();
    public List<String> style4Images = new ArrayList<>();
    public List<String> style5Images = new ArrayList<>();
    public List<String> style6Images = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_advert_design_edit_web;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void handleEvent(IndexedValue event) {
        if (event.index == 4) {
            // 关闭当前页面
            AppUtils.startActivityOf(MyAdvertDesignEditWebActivity.this, PaymentSuccessActivity.class);
            finish();
        }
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
    public void initListener() {
        toolbarTitle.setText("");
    }

    @Override
    public void initData() {
        commitJson = new AdvertDesignWebCommitJson();
        // 获取参数
        payMoney = getIntent().getDoubleExtra("extra_payMoney", 0.0);
        // The extra key is the literal shown here. A caller using any other key leaves h5Type at
        // 0, so no section is labelled and the submit list stays empty.
        h5Type = getIntent().getIntExtra("模式类型", 0);

        // 根据样式显示对应的布局
        if (h5Type == 1) {
            // Mode 1 shows all eight blocks and labels all six sections, so its submit list has
            // six entries.
            setStyleVisibility(true, true, true, true, true, true, true, true);

            // Headings come from string resources named by mode and section. For example, mode 1
            // section 3 uses advert_my_design_edit_web_1_3, and mode 4 section 2 uses
            // advert_my_design_edit_web_4_2.
            title1Tv.setText(R.string.advert_my_design_edit_web_1_1);
            title2Tv.setText(R.string.advert_my_design_edit_web_1_2);
            title3Tv.setText(R.string.advert_my_design_edit_web_1_3);
            title4Tv.setText(R.string.advert_my_design_edit_web_1_4);
            title5Tv.setText(R.string.advert_my_design_edit_web_1_5);
            title6Tv.setText(R.string.advert_my_design_edit_web_1_6);

            // Each hint is String.format(template, heading), with the heading as the only
            // argument. The hint therefore repeats the heading shown above the same input.
            style1DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_1_1)));
            style2DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_1_2)));
            style3DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_1_3)));
            style4DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_1_4)));
            style5DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_1_5)));
            style6DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_1_6)));
        } else if (h5Type == 2) {
            // Mode 2 shows sections 1 to 4 plus block 8. Blocks 5, 6 and 7 are GONE and take no
            // space.
            setStyleVisibility(true, true, true, true, false, false, false, true);

            title1Tv.setText(R.string.advert_my_design_edit_web_2_1);
            title2Tv.setText(R.string.advert_my_design_edit_web_2_2);
            title3Tv.setText(R.string.advert_my_design_edit_web_2_3);
            title4Tv.setText(R.string.advert_my_design_edit_web_2_4);
            style1DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_2_1)));
            style2DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_2_2)));
            style3DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_2_3)));
            style4DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_2_4)));

        } else if (h5Type == 3) {
            // Mode 3 shows sections 1 to 4 plus blocks 7 and 8, so it differs from mode 2 only in
            // block 7.
            setStyleVisibility(true, true, true, true, false, false, true, true);

            title1Tv.setText(R.string.advert_my_design_edit_web_3_1);
            title2Tv.setText(R.string.advert_my_design_edit_web_3_2);
            title3Tv.setText(R.string.advert_my_design_edit_web_3_3);
            title4Tv.setText(R.string.advert_my_design_edit_web_3_4);
            style1DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_3_1)));
            style2DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_3_2)));
            style3DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_3_3)));
            style4DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_3_4)));

        } else if (h5Type == 4) {
            // Mode 4 shows sections 1 to 5 plus blocks 7 and 8, and labels five headings and
            // hints.
            setStyleVisibility(true, true, true, true, true, false, true, true);

            title1Tv.setText(R.string.advert_my_design_edit_web_4_1);
            title2Tv.setText(R.string.advert_my_design_edit_web_4_2);
            title3Tv.setText(R.string.advert_my_design_edit_web_4_3);
            title4Tv.setText(R.string.advert_my_design_edit_web_4_4);
            title5Tv.setText(R.string.advert_my_design_edit_web_4_5);

            style1DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_4_1)));
            style2DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_4_2)));
            style3DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_4_3)));
            style4DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_4_4)));
            style5DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_4_5)));

        } else if (h5Type == 5) {
            // Mode 5 uses exactly the same visibility as mode 4 but its own _5_ headings and
            // hints.
            setStyleVisibility(true, true, true, true, true, false, true, true);

            title1Tv.setText(R.string.advert_my_design_edit_web_5_1);
            title2Tv.setText(R.string.advert_my_design_edit_web_5_2);
            title3Tv.setText(R.string.advert_my_design_edit_web_5_3);
            title4Tv.setText(R.string.advert_my_design_edit_web_5_4);
            title5Tv.setText(R.string.advert_my_design_edit_web_5_5);

            style1DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_5_1)));
            style2DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_5_2)));
            style3DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_5_3)));
            style4DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_5_4)));
            style5DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_5_5)));

        } else if (h5Type == 6) {
            // Mode 6 shows all six sections and block 8 but hides block 7, unlike mode 1, which
            // also shows block 7.
            setStyleVisibility(true, true, true, true, true, true, false, true);

            title1Tv.setText(R.string.advert_my_design_edit_web_6_1);
            title2Tv.setText(R.string.advert_my_design_edit_web_6_2);
            title3Tv.setText(R.string.advert_my_design_edit_web_6_3);
            title4Tv.setText(R.string.advert_my_design_edit_web_6_4);
            title5Tv.setText(R.string.advert_my_design_edit_web_6_5);
            title6Tv.setText(R.string.advert_my_design_edit_web_6_6);

            style1DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_6_1)));
            style2DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_6_2)));
            style3DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_6_3)));
            style4DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_6_4)));
            style5DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_6_5)));
            style6DescribeTv.setHint(String.format(getString(R.string.advert_my_design_edit_web_1_input), getString(R.string.advert_my_design_edit_web_6_6)));

        }

        // 设置图片列表
        style1RecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Every grid is three columns wide, including grids inside hidden sections.
        style2RecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        style3RecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        style4RecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        style5RecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        style6RecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The null check means a repeated initData call keeps the existing adapter and only
        // refreshes it, so each click listener is attached once.
        if (style1Adapter == null) {
            style1Adapter = new ImageMultileAdapter(this, style1Medias, 2, true);
            style1RecyclerView.setAdapter(style1Adapter);
            // Each adapter reports taps to its own DragCallback, so the handler knows which
            // section's media list, image list and request code to use.
            style1Adapter.setOnItemClickListener(style1Listener);
        } else {
            // Reached only when initData runs again with the adapter already built. It redraws
            // from whatever list the adapter's medias field currently holds.
            style1Adapter.notifyDataSetChanged();
        }

        if (style2Adapter == null) {
            style2Adapter = new ImageMultileAdapter(this, style2Medias, 2, true);
            style2RecyclerView.setAdapter(style2Adapter);
            style2Adapter.setOnItemClickListener(style2Listener);
        } else {
            style2Adapter.notifyDataSetChanged();
        }

        if (style3Adapter == null) {
            style3Adapter = new ImageMultileAdapter(this, style3Medias, 2, true);
            style3RecyclerView.setAdapter(style3Adapter);
            style3Adapter.setOnItemClickListener(style3Listener);
        } else {
            style3Adapter.notifyDataSetChanged();
        }

        if (style4Adapter == null) {
            style4Adapter = new ImageMultileAdapter(this, style4Medias, 2, true);
            style4RecyclerView.setAdapter(style4Adapter);
            style4Adapter.setOnItemClickListener(style4Listener);
        } else {
            style4Adapter.notifyDataSetChanged();
        }

        if (style5Adapter == null) {
            style5Adapter = new ImageMultileAdapter(this, style5Medias, 2, true);
            style5RecyclerView.setAdapter(style5Adapter);
            style5Adapter.setOnItemClickListener(style5Listener);
        } else {
            style5Adapter.notifyDataSetChanged();
        }

        if (style6Adapter == null) {
            style6Adapter = new ImageMultileAdapter(this, style6Medias, 2, true);
            style6RecyclerView.setAdapter(style6Adapter);
            style6Adapter.setOnItemClickListener(style6Listener);
        } else {
            style6Adapter.notifyDataSetChanged();
        }

    }

    @Override
    public BasePresenter createPresenter2() {
        // uploadAdvertWeb and submitAdvertWeb are called after casting presenter to
        // AdvertWebPresenter, so the object returned here has to implement that contract or those
        // calls throw ClassCastException.
        return new AdvertDesignPresenter();
    }

    @Override
    public void showAdvertWebMessage(String message) {

    }

    @Override
    public void showAdvertWebError(String message) {

    }

    @Override
    public void showAdvertWebImages(List<String> list, int type) {
        switch (type) {
            case 1:
                // Clearing first makes each answer the full picture set for section 1, matching
                // onActivityResult, which re-uploads the whole selection.
                style1Images.clear();
                style1Images.addAll(list);
                break;
            case 2:
                style2Images.clear();
                style2Images.addAll(list);
                break;
            case 3:
                style3Images.clear();
                style3Images.addAll(list);
                break;
            case 4:
                style4Images.clear();
                style4Images.addAll(list);
                break;
            case 5:
                style5Images.clear();
                style5Images.addAll(list);
                break;
            case 6:
                style6Images.clear();
                style6Images.addAll(list);
                break;
        }
    }

    @Override
    public void showAdvertWebResult(MyAdvertDesignEditPicturesCommitModel result, int payType) {
        if (payType == 1) {
            // 微信支付
            AppPrefs.setCommonInt("weChatPayType", 4);
            // For payType 1 the answer must carry wx_result, because its getters are called on it
            // directly with no null check.
            MyAdvertDesignEditPicturesCommitModel.WxResultBean wxResult = result.getWx_result();
            String appId = wxResult.getAppid();  // appid
            String partnerId = wxResult.getPartnerid(); // 商户号
            String prepayId = wxResult.getPrepayid();   // 预支付交易会话ID
            String packageValue = wxResult.getPackageX();    // 扩展字段
            String nonceStr = wxResult.getNoncestr();   // 随机字符串
            String timeStamp = wxResult.getTimestamp();   // 时间戳
            String sign = wxResult.getSign();   // 签名

            // The seven order fields are passed in this fixed order to the task's constructor.
            // Keep this call in step with that constructor's parameter order.
            AdvertDesignWebWechatPayTask wechatPayTask = new AdvertDesignWebWechatPayTask(this, appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign);
            Thread thread = new Thread(wechatPayTask);
            // The task's work runs off the main thread. Any view update it causes has to be posted
            // back to the main thread, for example through handler.
            thread.start();
        } else if (payType == 2) {
            // 支付宝支付
            aliResult = result.getAli_result();

            // The task receives only the activity. aliResult is assigned before Thread.start, and
            // start makes that write visible to the new thread.
            AdvertDesignWebAlipayTask alipayTask = new AdvertDesignWebAlipayTask(this);
            Thread thread = new Thread(alipayTask);
            thread.start();
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == 4) {
                // Unchecked cast. If obj is not a Map, a ClassCastException is thrown here on the
                // main thread.
                Map<String, String> result = (Map<String, String>) msg.obj;
                String status = null;
                // A null map leaves status null, which matches no branch below and ends in the
                // final toast.
                if (result != null) {
                    for (String key : result.keySet()) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            // status ends up as the value stored under resultStatus. The other
                            // keys never change it.
                            status = result.get(key);
                        } else if (TextUtils.equals(key, "")) {
                            String value = result.get(key);
                        } else if (TextUtils.equals(key, "")) {
                            String value = result.get(key);
                        }
                    }
                }
                // Only status "9000" leads to PaymentSuccessActivity and finish. Every other
                // status, including null, only shows a toast and leaves the page open so the user
                // can try again.
                if (TextUtils.equals(status, "9000")) {
                    ToastUtils.showToast("");
                    AppUtils.startActivityOf(MyAdvertDesignEditWebActivity.this, PaymentSuccessActivity.class);
                    finish();
                } else if (TextUtils.equals(status, "")) {
                    ToastUtils.showToast("");
                } else if (TextUtils.equals(status, "")) {
                    ToastUtils.showToast("");
                } else {
                    ToastUtils.showToast("");
                }
            }
        }
    };

    @Override
    public boolean useWxApi() {
        return true;
    }

    // 供微信支付任务读取当前页面的 IWXAPI
    public static IWXAPI getWxApi(MyAdvertDesignEditWebActivity activity) {
        // Static accessor for wxApi, a field this class inherits rather than declares. It gives
        // the WeChat pay task the instance belonging to this activity.
        return activity.wxApi;
    }

    @OnClick({R.id.toolbarBack, R.id.cancelBtn, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
            // Falls through to the same finish as toolbarBack, with no confirmation and no save of
            // entered text or pictures.
            case R.id.cancelBtn:    // 取消
                finish();
                break;
            case R.id.submitBtn:    // 提交
                // 显示支付方式对话框
                PaymentDialog dialog = new PaymentDialog(this);
                // dialog.dialog is used only after build(). setCancelable(false) stops back-key
                // and outside-tap dismissal, so the dialog closes only through its own controls.
                dialog.build();
                dialog.dialog.setCancelable(false);
                // The amount shown is the payMoney read from the Intent, the same value later
                // written into commitJson.
                dialog.setAmount(payMoney);
                // The listener is set before show(), so the first confirm already reaches it.
                dialog.selectListener = new PaymentDialog.PaymentSelectListener() {
                    @Override
                    public void onPaymentSelected(View rootView, int payType) {
                        // Only the paymentBtn view triggers anything. Taps on other views passed
                        // to this callback are ignored.
                        if (rootView.getId() == R.id.paymentBtn) {
                            // payType 0 stops here with a toast. commitJson is not touched and
                            // nothing is sent.
                            if (payType == 0) {
                                ToastUtils.showToast("");
                            } else {
                                // Values are read at the moment the user confirms, not when the
                                // dialog opened. The section list is built next and attached last
                                // with setTempList.
                                commitJson.setH5Type(h5Type);
                                commitJson.setContactUs(contactUsDescribeTv.getText().toString());
                                commitJson.setRemark(advertRemarkEt.getText().toString());
                                // The chosen payType is stored in the JSON and is also passed
                                // separately to submitAdvertWeb.
                                commitJson.setPayType(payType);
                                commitJson.setPayMoney(payMoney);
                                commitJson.setTradeNo("");
                                // Sections are added in order 1, 2, 3 and so on, one TempModel per
                                // section the mode shows. Modes 1 and 6 give six entries, modes 2
                                // and 3 give four, and modes 4 and 5 give five. Any other h5Type
                                // gives an empty list.
                                List<AdvertDesignWebCommitJson.TempModel> list = new ArrayList<>();
                                if (h5Type == 1) {
                                    AdvertDesignWebCommitJson.TempModel temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    // An empty styleNImages is replaced by a new empty list. A
                                    // non-empty one is handed over as the activity's own list
                                    // object, with no copy made here.
                                    if (!style1Images.isEmpty()) {
                                        temp.setImageList(style1Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    // The introduction is the raw EditText text, which is empty if
                                    // nothing was typed. Hidden sections are not read in the
                                    // shorter modes.
                                    temp.setIntroduction(style1DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style2Images.isEmpty()) {
                                        temp.setImageList(style2Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style2DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style3Images.isEmpty()) {
                                        temp.setImageList(style3Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style3DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style4Images.isEmpty()) {
                                        temp.setImageList(style4Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style4DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style5Images.isEmpty()) {
                                        temp.setImageList(style5Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style5DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style6Images.isEmpty()) {
                                        temp.setImageList(style6Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style6DescribeTv.getText().toString());
                                    list.add(temp);
                                } else if (h5Type == 2) {
                                    AdvertDesignWebCommitJson.TempModel temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style1Images.isEmpty()) {
                                        temp.setImageList(style1Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style1DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style2Images.isEmpty()) {
                                        temp.setImageList(style2Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style2DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style3Images.isEmpty()) {
                                        temp.setImageList(style3Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style3DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style4Images.isEmpty()) {
                                        temp.setImageList(style4Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style4DescribeTv.getText().toString());
                                    list.add(temp);
                                } else if (h5Type == 3) {
                                    AdvertDesignWebCommitJson.TempModel temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style1Images.isEmpty()) {
                                        temp.setImageList(style1Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style1DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style2Images.isEmpty()) {
                                        temp.setImageList(style2Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style2DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style3Images.isEmpty()) {
                                        temp.setImageList(style3Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style3DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style4Images.isEmpty()) {
                                        temp.setImageList(style4Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style4DescribeTv.getText().toString());
                                    list.add(temp);
                                } else if (h5Type == 4) {
                                    AdvertDesignWebCommitJson.TempModel temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style1Images.isEmpty()) {
                                        temp.setImageList(style1Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style1DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style2Images.isEmpty()) {
                                        temp.setImageList(style2Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style2DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style3Images.isEmpty()) {
                                        temp.setImageList(style3Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style3DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style4Images.isEmpty()) {
                                        temp.setImageList(style4Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style4DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style5Images.isEmpty()) {
                                        temp.setImageList(style5Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style5DescribeTv.getText().toString());
                                    list.add(temp);
                                } else if (h5Type == 5) {
                                    AdvertDesignWebCommitJson.TempModel temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style1Images.isEmpty()) {
                                        temp.setImageList(style1Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style1DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style2Images.isEmpty()) {
                                        temp.setImageList(style2Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style2DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style3Images.isEmpty()) {
                                        temp.setImageList(style3Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style3DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style4Images.isEmpty()) {
                                        temp.setImageList(style4Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style4DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style5Images.isEmpty()) {
                                        temp.setImageList(style5Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style5DescribeTv.getText().toString());
                                    list.add(temp);
                                } else if (h5Type == 6) {
                                    AdvertDesignWebCommitJson.TempModel temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style1Images.isEmpty()) {
                                        temp.setImageList(style1Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style1DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style2Images.isEmpty()) {
                                        temp.setImageList(style2Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style2DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style3Images.isEmpty()) {
                                        temp.setImageList(style3Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style3DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style4Images.isEmpty()) {
                                        temp.setImageList(style4Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style4DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style5Images.isEmpty()) {
                                        temp.setImageList(style5Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style5DescribeTv.getText().toString());
                                    list.add(temp);
                                    temp = new AdvertDesignWebCommitJson.TempModel();
                                    temp.setH5Name("");
                                    if (!style6Images.isEmpty()) {
                                        temp.setImageList(style6Images);
                                    } else {
                                        temp.setImageList(new ArrayList<String>());
                                    }
                                    temp.setIntroduction(style6DescribeTv.getText().toString());
                                    list.add(temp);
                                }
                                // Replaces any list from an earlier confirm, so a second submit
                                // rebuilds the sections from the current texts and image lists.
                                commitJson.setTempList(list);

                                ((AdvertWebPresenter) presenter).submitAdvertWeb(commitJson, payType);
                            }
                        }
                    }
                };
                // Showing the dialog ends the submit click. Nothing more happens until the user
                // confirms a method in it.
                dialog.dialog.show();
                break;
        }
    }

    // 设置布局显示
    public final void setStyleVisibility(boolean show1,
                                         boolean show2,
                                         boolean show3,
                                         boolean show4,
                                         boolean show5,
                                         boolean show6,
                                         boolean show7,
                                         boolean show8) {
        // Hidden blocks use GONE, so they take no layout space. Flag N controls styleNLayout; for
        // example, (true,true,true,true,false,false,false,true) leaves blocks 1 to 4 and 8.
        style1Layout.setVisibility(show1 ? View.VISIBLE : View.GONE);
        style2Layout.setVisibility(show2 ? View.VISIBLE : View.GONE);
        style3Layout.setVisibility(show3 ? View.VISIBLE : View.GONE);
        style4Layout.setVisibility(show4 ? View.VISIBLE : View.GONE);
        style5Layout.setVisibility(show5 ? View.VISIBLE : View.GONE);
        style6Layout.setVisibility(show6 ? View.VISIBLE : View.GONE);
        style7Layout.setVisibility(show7 ? View.VISIBLE : View.GONE);
        style8Layout.setVisibility(show8 ? View.VISIBLE : View.GONE);
    }

    // 打开相册选择图片，结果在 onActivityResult 中按 requestCode 处理
    public static void openGalleryForResult(MyAdvertDesignEditWebActivity activity, int requestCode, List<LocalMedia> selectedMedias) {
        // Opens an image-only gallery with camera and GIFs allowed, 1 to 2 picks, four thumbnails
        // per row and 160 by 160 thumbnails. Compression is on, and onActivityResult uploads each
        // pick's getCompressPath. The section's current list is passed as the preselection, so the
        // returned list is that section's whole new selection.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.pictureBlueStyle)
                .maxSelectNum(2)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .glideOverride(160, 160)
                .isGif(true)
                .compress(true)
                .selectionMedia(selectedMedias)
                .minimumCompressSize(500)
                .forResult(requestCode);
    }

    /*
     * 设置监听器
     */
    public DragCallback style1Listener = new DragCallback() {
        // Acts on the child view that was tapped inside one grid item. imageView opens the library
        // preview at that position over style1Medias. addLayout opens the gallery with request
        // 10010. deleteImage removes the item from both lists.
        @Override
        public void onItemReleased(View rootView, final int position) {
            switch (rootView.getId()) {
                case R.id.imageView:    // 图片预览
                    PictureSelector.create(MyAdvertDesignEditWebActivity.this)
                            .themeStyle(R.style.pictureBlueStyle)
                            .openExternalPreview(position, style1Medias);
                    break;
                case R.id.addLayout:    // 上传图片
                    // onActivityResult matches 10010 to send the result back to section 1.
                    // Sections 2 to 6 use 10011 to 10015 in the same way.
                    openGalleryForResult(MyAdvertDesignEditWebActivity.this, 10010, style1Medias);
                    break;
                case R.id.deleteImage:  // 移除图片
                    // The size guard covers a picture whose upload answer has not yet filled
                    // style1Images. In that case the image list is shorter than the grid, and only
                    // the grid item is removed.
                    if (position < style1Images.size()) style1Images.remove(position);

                    // Removes through the adapter's medias. After a gallery result this is the
                    // same list as style1Medias, so the next gallery opening preselects the
                    // shortened list.
                    style1Adapter.medias.remove(position);
                    style1Adapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void onItemSelected(View rootView, final int position) {
        }
    };

    /*
     * 设置监听器
     */
    public DragCallback style2Listener = new DragCallback() {
        // Section 2 version of the same handling, using style2Medias, style2Images and request
        // 10011.
        @Override
        public void onItemReleased(View rootView, final int position) {
            switch (rootView.getId()) {
                case R.id.imageView:    // 图片预览
                    PictureSelector.create(MyAdvertDesignEditWebActivity.this)
                            .themeStyle(R.style.pictureBlueStyle)
                            .openExternalPreview(position, style2Medias);
                    break;
                case R.id.addLayout:    // 上传图片
                    openGalleryForResult(MyAdvertDesignEditWebActivity.this, 10011, style2Medias);
                    break;
                case R.id.deleteImage:  // 移除图片
                    // Removes the server reference only if that index exists, so a picture picked
                    // but not yet answered for can still be deleted from the grid.
                    if (position < style2Images.size()) style2Images.remove(position);

                    style2Adapter.medias.remove(position);
                    style2Adapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void onItemSelected(View rootView, final int position) {
        }
    };

    /*
     * 设置监听器
     */
    public DragCallback style3Listener = new DragCallback() {
        // Section 3 version, using style3Medias, style3Images and request 10012.
        @Override
        public void onItemReleased(View rootView, final int position) {
            switch (rootView.getId()) {
                case R.id.imageView:    // 图片预览
                    PictureSelector.create(MyAdvertDesignEditWebActivity.this)
                            .themeStyle(R.style.pictureBlueStyle)
                            .openExternalPreview(position, style3Medias);
                    break;
                case R.id.addLayout:    // 上传图片
                    openGalleryForResult(MyAdvertDesignEditWebActivity.this, 10012, style3Medias);
                    break;
                case R.id.deleteImage:  // 移除图片
                    // As in section 1, style3Images and the adapter's medias drop the same
                    // position so the two stay index-aligned.
                    if (position < style3Images.size()) style3Images.remove(position);

                    style3Adapter.medias.remove(position);
                    style3Adapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void onItemSelected(View rootView, final int position) {
        }
    };

    /*
     * 设置监听器
     */
    public DragCallback style4Listener = new DragCallback() {
        // Section 4 version, using style4Medias, style4Images and request 10013.
        @Override
        public void onItemReleased(View rootView, final int position) {
            switch (rootView.getId()) {
                case R.id.imageView:    // 图片预览
                    PictureSelector.create(MyAdvertDesignEditWebActivity.this)
                            .themeStyle(R.style.pictureBlueStyle)
                            .openExternalPreview(position, style4Medias);
                    break;
                case R.id.addLayout:    // 上传图片
                    openGalleryForResult(MyAdvertDesignEditWebActivity.this, 10013, style4Medias);
                    break;
                case R.id.deleteImage:  // 移除图片
                    if (position < style4Images.size()) style4Images.remove(position);

                    style4Adapter.medias.remove(position);
                    style4Adapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void onItemSelected(View rootView, final int position) {
        }
    };

    /*
     * 设置监听器
     */
    public DragCallback style5Listener = new DragCallback() {
        // Section 5 version, using style5Medias, style5Images and request 10014.
        @Override
        public void onItemReleased(View rootView, final int position) {
            switch (rootView.getId()) {
                case R.id.imageView:    // 图片预览
                    PictureSelector.create(MyAdvertDesignEditWebActivity.this)
                            .themeStyle(R.style.pictureBlueStyle)
                            .openExternalPreview(position, style5Medias);
                    break;
                case R.id.addLayout:    // 上传图片
                    openGalleryForResult(MyAdvertDesignEditWebActivity.this, 10014, style5Medias);
                    break;
                case R.id.deleteImage:  // 移除图片
                    if (position < style5Images.size()) style5Images.remove(position);

                    style5Adapter.medias.remove(position);
                    style5Adapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void onItemSelected(View rootView, final int position) {
        }
    };

    /*
     * 设置监听器
     */
    public DragCallback style6Listener = new DragCallback() {
        // Section 6 version, using style6Medias, style6Images and request 10015.
        @Override
        public void onItemReleased(View rootView, final int position) {
            switch (rootView.getId()) {
                case R.id.imageView:    // 图片预览
                    PictureSelector.create(MyAdvertDesignEditWebActivity.this)
                            .themeStyle(R.style.pictureBlueStyle)
                            .openExternalPreview(position, style6Medias);
                    break;
                case R.id.addLayout:    // 上传图片
                    openGalleryForResult(MyAdvertDesignEditWebActivity.this, 10015, style6Medias);
                    break;
                case R.id.deleteImage:  // 移除图片
                    if (position < style6Images.size()) style6Images.remove(position);

                    // notifyDataSetChanged redraws the whole grid after the removal, which also
                    // shifts the positions reported for later taps.
                    style6Adapter.medias.remove(position);
                    style6Adapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void onItemSelected(View rootView, final int position) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10010:
                    // 图片、视频选择结果回调
                    style1Medias = PictureSelector.obtainMultipleResult(data);
                    // 多图选择回调
                    for (LocalMedia media : style1Medias) {
                        String pictureScource = media.getCompressPath();
                    }

                    // Repointing makes the adapter's medias and style1Medias one list again, which
                    // the delete handler relies on.
                    style1Adapter.medias = style1Medias;
                    style1Adapter.notifyDataSetChanged();

                    // Every picture in the selection is uploaded again, not only the new ones. For
                    // example, keeping one picture and adding one sends two parts, and the answer
                    // then replaces style1Images as a whole.
                    List<MultipartBody.Part> parts = new ArrayList<>();
                    for (LocalMedia media : style1Medias) {
                        // createPart is given the compressed path, which exists because
                        // compress(true) is set in openGalleryForResult.
                        parts.add(MultipartUtils.createPart(media.getCompressPath()));
                    }
                    ((AdvertWebPresenter) presenter).uploadAdvertWeb(parts, 1);
                    break;
                // Section 2 follows the same steps, uploading with type 2 so the answer fills
                // style2Images.
                case 10011:
                    // 图片、视频选择结果回调
                    style2Medias = PictureSelector.obtainMultipleResult(data);

                    style2Adapter.medias = style2Medias;
                    style2Adapter.notifyDataSetChanged();

                    List<MultipartBody.Part> parts2 = new ArrayList<>();
                    for (LocalMedia media : style2Medias) {
                        parts2.add(MultipartUtils.createPart(media.getCompressPath()));
                    }
                    ((AdvertWebPresenter) presenter).uploadAdvertWeb(parts2, 2);
                    break;
                // Section 3, uploading with type 3 so the answer fills style3Images.
                case 10012:
                    // 图片、视频选择结果回调
                    style3Medias = PictureSelector.obtainMultipleResult(data);

                    style3Adapter.medias = style3Medias;
                    style3Adapter.notifyDataSetChanged();

                    List<MultipartBody.Part> parts3 = new ArrayList<>();
                    for (LocalMedia media : style3Medias) {
                        parts3.add(MultipartUtils.createPart(media.getCompressPath()));
                    }
                    ((AdvertWebPresenter) presenter).uploadAdvertWeb(parts3, 3);
                    break;
                // Section 4, uploading with type 4 so the answer fills style4Images.
                case 10013:
                    // 图片、视频选择结果回调
                    style4Medias = PictureSelector.obtainMultipleResult(data);

                    style4Adapter.medias = style4Medias;
                    style4Adapter.notifyDataSetChanged();

                    List<MultipartBody.Part> parts4 = new ArrayList<>();
                    for (LocalMedia media : style4Medias) {
                        parts4.add(MultipartUtils.createPart(media.getCompressPath()));
                    }
                    ((AdvertWebPresenter) presenter).uploadAdvertWeb(parts4, 4);
                    break;
                // Section 5, uploading with type 5 so the answer fills style5Images.
                case 10014:
                    // 图片、视频选择结果回调
                    style5Medias = PictureSelector.obtainMultipleResult(data);

                    style5Adapter.medias = style5Medias;
                    style5Adapter.notifyDataSetChanged();

                    List<MultipartBody.Part> parts5 = new ArrayList<>();
                    for (LocalMedia media : style5Medias) {
                        parts5.add(MultipartUtils.createPart(media.getCompressPath()));
                    }
                    ((AdvertWebPresenter) presenter).uploadAdvertWeb(parts5, 5);
                    break;
                // Section 6, uploading with type 6 so the answer fills style6Images.
                case 10015:
                    // 图片、视频选择结果回调
                    style6Medias = PictureSelector.obtainMultipleResult(data);

                    style6Adapter.medias = style6Medias;
                    style6Adapter.notifyDataSetChanged();

                    List<MultipartBody.Part> parts6 = new ArrayList<>();
                    for (LocalMedia media : style6Medias) {
                        parts6.add(MultipartUtils.createPart(media.getCompressPath()));
                    }
                    ((AdvertWebPresenter) presenter).uploadAdvertWeb(parts6, 6);
                    break;
            }
        }
    }

    /**
     * Holds ali_result from the latest Alipay order answer. It starts empty and is overwritten by
     * each payType 2 result before the Alipay task's thread starts.
     */
    public String aliResult = "";

}
