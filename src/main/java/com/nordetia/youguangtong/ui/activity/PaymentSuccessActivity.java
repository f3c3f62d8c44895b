/*
 * Shows the payment-success screen, with its toolbar title set in initListener. Both the back icon
 * and the return button close every activity on ActivityStack except MainActivity.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseActivity;
import com.nordetia.youguangtong.ui.MainActivity;

import app.util2.ActivityStack;

public class PaymentSuccessActivity extends BaseActivity {

  @BindView(R.id.toolbarTitle)
  public AppCompatTextView toolbarTitle;

  @Override
  public void initData() {

  }

  @Override
  public void initListener() {
    toolbarTitle.setText(R.string.toolbar_payment_success);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_payment_success;
  }

  /**
   * Back and return share one branch, so the back icon does not just finish this screen; it clears
   * every screen above MainActivity.
   */
  @OnClick({R.id.toolbarBack, R.id.returnMainBtn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      //返回首页
      case R.id.toolbarBack:
      case R.id.returnMainBtn:
        ActivityStack.finishActivitiesExcept(MainActivity.class);
        break;
    }
  }

}
