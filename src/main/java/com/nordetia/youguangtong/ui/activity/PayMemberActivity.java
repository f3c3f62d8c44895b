/*
 * Runs the membership purchase screen. The head image and phone number come from AppPrefs, and
 * initData asks the presenter for member info, which arrives in showMemberInfo with the yearly and
 * permanent prices and the user's level. Tapping a plan layout sets selectedPrice and relabels the
 * pay button; tapping pay opens a PaymentDialog whose chosen method goes to submitPayment, and
 * showPayResult then starts a WeChat or Alipay task on a new thread. resultHandler reads a result
 * map sent as message 2, and an event-bus event with index 1 also closes the screen with
 * RESULT_OK.
 */
package com.nordetia.youguangtong.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.MemberInfoModel;
import com.nordetia.youguangtong.model.PayResultModel;
import com.nordetia.youguangtong.model.json.PayJson;
import com.nordetia.youguangtong.widget.CircleImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.dialog.PaymentDialog;
import app.mvp.base.Presenter;
import app.mvp.contract.PayPresenter2;
import app.mvp.contract.PayView2;
import app.presenter.MemberPayPresenter;
import app.ui.listener.PayMemberAlipayTask;
import app.ui.listener.PayMemberWechatPayTask;
import app.util2.AppPrefs;
import app.util2.IndexedValue;
import app.util2.ToastUtils;
import app.util.AppUtils;

import java.util.Map;

public class PayMemberActivity extends BaseMvpActivity
  implements PayView2
{

  @BindView(R.id.toolbarBack)
  public AppCompatImageView toolbarBack;

  @BindView(R.id.headImage)
  public CircleImageView headImage;

  @BindView(R.id.phoneTv)
  public AppCompatTextView phoneTv;

  @BindView(R.id.descriptTv)
  public AppCompatTextView descriptTv;

  @BindView(R.id.vip1Layout)
  public RelativeLayout vip1Layout;

  @BindView(R.id.vip1NameTv)
  public AppCompatTextView vip1NameTv;

  @BindView(R.id.vip1MoneyTv)
  public AppCompatTextView vip1MoneyTv;

  @BindView(R.id.vip2Layout)
  public RelativeLayout vip2Layout;

  @BindView(R.id.vip2NameTv)
  public AppCompatTextView vip2NameTv;

  @BindView(R.id.vip2MoneyTv)
  public AppCompatTextView vip2MoneyTv;

  @BindView(R.id.payBtn)
  public MaterialButton payBtn;

  /**
   * Set only when the member info reports level 3; once true, the pay button shows a toast instead
   * of opening the dialog.
   */
  public boolean isPermanentMember;
  public double oneYearMoney;
  public double perpetualMoney;
  /**
   * Price used by the button label and the dialog; it stays 0.00 until showMemberInfo sets it to
   * the yearly price.
   */
  public double selectedPrice = 0.00;
  /**
   * Created once in initData and reused, so each submit overwrites the amount, type, consume type
   * and pay type set before.
   */
  public PayJson payJson;

  @Override
  public void showPayTip(String tip) {

  }
  @Override
  public void showPayError(String errorMsg) {
    vip1MoneyTv.setText(AppUtils.formatTwoDecimals(999.99));
    vip2MoneyTv.setText(AppUtils.formatTwoDecimals(999.99));
  }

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
    // Only index 1 sets RESULT_OK and finishes; every other index is ignored.
    if (event.index == 1) {
      setResult(RESULT_OK);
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
  public int getLayoutId() {
    return R.layout.activity_pay_member;
  }

  @Override
  public void initData() {

    payJson= new PayJson();
    //图片
    String imgUrl = "" + AppPrefs.getAppString("user_headPortrait", "");
    AppUtils.loadBannerImage(this,imgUrl,headImage);

    //手机号
    phoneTv.setText(AppPrefs.getAppString("user_phoneNumber", ""));

    ((PayPresenter2) presenter).checkPayment();
    // Both plan names are cleared here, and showMemberInfo does not set them again.
    vip1NameTv.setText("");
    vip2NameTv.setText("");
  }


  @SuppressLint("HandlerLeak")
  public Handler resultHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // Only messages with what equal to 2 are handled; all others fall through to the default
      // branch and do nothing.
      switch (msg.what) {
        case 2: {
          @SuppressWarnings("unchecked")
          Map<String, String> map = (Map<String, String>) msg.obj;
          String resultStatus = null;
          String memo = "";
          String result = "";
          // A null map leaves resultStatus null, which matches none of the codes and reaches the
          // final else branch.
          if (map != null) {
            // Scans every key and keeps only resultStatus, result and memo; any other key is
            // skipped.
            for (String key : map.keySet()) {
              if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = map.get(key);
              } else if (TextUtils.equals(key, "result")) {
                result = map.get(key);
              } else if (TextUtils.equals(key, "memo")) {
                memo = map.get(key);
              }
            }
          }
          // Only status 9000 sets RESULT_OK and finishes; every other status shows a toast and
          // leaves the screen open.
          if (TextUtils.equals(resultStatus, "9000")) {
            /**
             *  9000 ：支付成功,订单已支付
             */
            ToastUtils.showToast("");
            PayMemberActivity.this.setResult(RESULT_OK);
            finish();
          } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtils.showToast("");
          } else if (TextUtils.equals(resultStatus, "6002")) {
            ToastUtils.showToast("网络连接出错");
          } else {
            ToastUtils.showToast("");
          }
          break;
        }
        default:
          break;
      }
    }
  };

  @Override
  public void initStatusBar() {
    AppUtils.setStatusBarTranslucentFor(this, 0, null);
  }

  @Override
  public Presenter createPresenter2() {
    return new MemberPayPresenter();
  }

  @OnClick({R.id.toolbarBack, R.id.vip1Layout, R.id.vip2Layout, R.id.payBtn})
  public void onViewClicked(View view) {

    switch (view.getId()) {
      case R.id.toolbarBack: { //返回
        finish();
        break;
      }
      case R.id.vip1Layout: { //包年
        // selectedPrice follows the last plan tapped, so tapping vip1 and then vip2 makes the
        // dialog use perpetualMoney.
        selectedPrice = oneYearMoney;
        vip1Layout.setBackgroundResource(R.drawable.member_selected);
        vip2Layout.setBackgroundResource(R.drawable.member_unselected);
        String tips = String.format(getString(R.string.member_8),
          AppUtils.formatTwoDecimals(selectedPrice));
        payBtn.setText(tips);
        break;
      }

      case R.id.vip2Layout: { //永久
        selectedPrice = perpetualMoney;
        vip1Layout.setBackgroundResource(R.drawable.member_unselected);
        vip2Layout.setBackgroundResource(R.drawable.member_selected);
        String tips = String.format(getString(R.string.member_8),
          AppUtils.formatTwoDecimals(selectedPrice));
        payBtn.setText(tips);
        break;
      }
      case R.id.payBtn: {
        // Permanent members never get the dialog; they only see the toast in the else branch.
        if(!isPermanentMember) {
          PaymentDialog builder = new PaymentDialog(this);
          builder.build();
          builder.dialog.setCancelable(false);
          builder.setAmount(selectedPrice);
          // The listener receives the clicked view and the chosen method id; only paymentBtn
          // clicks are handled, id 0 means no method was picked, and any other id becomes payType
          // and is passed to submitPayment.
          builder.selectListener = (v, id) -> {
            if (v.getId() == R.id.paymentBtn) {
              if (id == 0) { //未选择支付方式
                ToastUtils.showToast("请选择付款方式!");

              } else {

                //支付金额
                payJson.setPayMoney(selectedPrice);
                payJson.setType(2);
                payJson.setConsumeType(3);
                payJson.setPayType(id);
                ((PayPresenter2) presenter).submitPayment(payJson,id);
              }
            }
          };
          builder.dialog.show();
        }
        else
        {
          ToastUtils.showToast("您已是永久会员,无需再次购买");
        }
        break;
      }
    }
  }


  @Override
  public void showMemberInfo(MemberInfoModel model) {
    if(model!=null)
    {
      // Level and remaining days are written to AppPrefs before the text is built. Levels 2 and 4
      // format the day count into the tip, levels 1 and 3 use fixed text, and any other level
      // leaves descriptTv unchanged.
      AppPrefs.setAppInt("user_membershipType",model.getUserLevel());
      AppPrefs.setAppInt("user_daysRemaining",model.getRestDay());
      if(model.getUserLevel() == 1) {
        descriptTv.setText(getString(R.string.vip_tip_1));
      }
      else if(model.getUserLevel() == 2) {
        String tips = String.format(getString(R.string.vip_tip_2),
          AppPrefs.getAppInt("user_daysRemaining",model.getRestDay()));
        descriptTv.setText(tips);
      }
      else if(model.getUserLevel() == 3) {
        descriptTv.setText(getString(R.string.vip_tip_4));
      }
      else if(model.getUserLevel() == 4) {
        String tips = String.format(getString(R.string.vip_tip_3),
          AppPrefs.getAppInt("user_daysRemaining",model.getRestDay()));
        descriptTv.setText(tips);
      }

      // The yearly plan becomes the default selection, so pay uses oneYearMoney until a plan
      // layout is tapped.
      selectedPrice = oneYearMoney = model.getOneYearMoney();
      perpetualMoney = model.getPerpetualMoney();

      vip1MoneyTv.setText(AppUtils.formatTwoDecimals(model.getOneYearMoney()));
      vip2MoneyTv.setText(AppUtils.formatTwoDecimals(model.getPerpetualMoney()));

      String tips = String.format(getString(R.string.member_8),
        AppUtils.formatTwoDecimals(selectedPrice));
      payBtn.setText(tips);


      // Only level 3 sets the flag, and nothing clears it, so a later call with another level
      // leaves it true.
      if(model.getUserLevel() == 3) {
        isPermanentMember = true;
      }
    }
  }


  /**
   * Static accessor that hands the inherited wxApi to code outside the activity.
   */
  public static IWXAPI getWxApi(PayMemberActivity activity) {
    return activity.wxApi;
  }

  /**
   * Holds the Alipay order string from the last showPayResult; it is set before the task thread
   * starts, and the task is given only the activity reference.
   */
  public String aliPayResult = "";
  @Override
  public void showPayResult(PayResultModel model, int payType) {
    // payType 1 builds a WeChat task from the wx_result fields, payType 2 starts an Alipay task,
    // and any other value does nothing. Both tasks run on new threads, off the UI thread.
    if(payType == 1) {
      //微信
      AppPrefs.setCommonInt("weChatPayType",1);
      // Precondition: when payType is 1, model and its wx_result must be non-null, because they
      // are read here without checks.
      PayResultModel.WxResultBean wxResultBean = model.getWx_result();
      String appId = wxResultBean.getAppid();
      String partnerId = wxResultBean.getPartnerid();
      String prepayId = wxResultBean.getPrepayid();
      String packageValue = wxResultBean.getPackageX();
      String nonceStr = wxResultBean.getNoncestr();
      String timeStamp = wxResultBean.getTimestamp();
      String sign = wxResultBean.getSign();

      PayMemberWechatPayTask wechatPayTask = new PayMemberWechatPayTask(this, appId, partnerId,
        prepayId, packageValue, nonceStr, timeStamp, sign);
      new Thread(wechatPayTask).start();
    }
    else if(payType == 2)
    {
      //支付宝
      aliPayResult = model.getAli_result();
      PayMemberAlipayTask payTask = new PayMemberAlipayTask(PayMemberActivity.this);
      new Thread(payTask).start();
    }
  }
}
