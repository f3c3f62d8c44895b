/*
 * Shows the service contact details and turns taps on them into actions. initData asks the
 * presenter for the details. showContactUs caches the phone, weChat and qq values in fields and
 * fills the four text views. onViewClicked reads those cached fields to dial the number, copy the
 * weChat value and open its app, open a view intent built from the qq value, or offer an email
 * chooser.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.ContactUsModel;

import app.mvp.base.Presenter;
import app.mvp.contract.ContactUsPresenter;
import app.mvp.contract.ContactUsView;
import app.util2.ToastUtils;
import app.util.AppUtils;

public class ContactUsActivity extends BaseMvpActivity implements
		ContactUsView {

	@BindView(R.id.toolbarTitle)
	public AppCompatTextView toolbarTitle;
	@BindView(R.id.telTv)
	public AppCompatTextView telTv;
	@BindView(R.id.weChatTv)
	public AppCompatTextView weChatTv;
	@BindView(R.id.qqTv)
	public AppCompatTextView qqTv;
	@BindView(R.id.emailTv)
	public AppCompatTextView emailTv;

	/**
	 * Set only by showContactUs and read by the click handlers; still null if a row is tapped
	 * before the details arrive.
	 */
	public String telephone;
	public String weChat;
	public String qq;

	/**
	 * 检测是否安装应用程序
	 *
	 * @param packageName 包名（对应唯一的应用）
	 */
	public boolean isAppInstalled(Context context, String packageName) {
		// Null or empty package names report false without asking PackageManager.
		if (packageName == null || "".equals(packageName)) {
			return false;
		}
		try {
			// The lookup throws NameNotFoundException for an unknown package, and the catch turns
			// that into false. GET_UNINSTALLED_PACKAGES also matches packages removed while their
			// data was kept.
			context.getPackageManager().getApplicationInfo(
					packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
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
	public void initListener() {
		toolbarTitle.setText(R.string.toolbar_contact_us);
	}

	@Override
	public void initData() {
		((ContactUsPresenter) presenter).loadContactUs();
	}

	@Override
	public Presenter createPresenter2() {
		return new app.presenter.ContactUsPresenter();
	}

	@OnClick({R.id.telLayout, R.id.weChatLayout, R.id.qqLayout, R.id.emailLayout, R.id.toolbarBack})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.telLayout:
				// ACTION_DIAL only opens the dialer with the number filled in; it does not place
				// the call.
				Intent intent = new Intent(Intent.ACTION_DIAL);
				Uri data = Uri.parse("tel:" + telephone);
				intent.setData(data);
				startActivity(intent);
				break;

			case R.id.weChatLayout:
				// 复制微信号
				AppUtils.copyToClipboard(weChat);
				ToastUtils.showToast("已复制到剪贴板");
				// 打开微信客户端
				if (isAppInstalled(this, "com.tencent.mm")) {
					// Starts the installed app's launcher activity by explicit component, in a new
					// task.
					intent = new Intent(Intent.ACTION_MAIN);
					ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
					intent.addCategory(Intent.CATEGORY_LAUNCHER);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setComponent(cmp);
					startActivity(intent);
				} else {
					ToastUtils.showToast("未安装微信应用");
				}
				break;

			case R.id.qqLayout:
				if (isAppInstalled(this, "com.tencent.mobileqq")) {
					String url = "" + qq + "&version=1";
					intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivity(intent);
				} else {
					ToastUtils.showToast("");
				}
				break;

			case R.id.emailLayout:
				intent = new Intent(Intent.ACTION_SEND);
				// The message/rfc822 type limits the chooser to apps that handle mail.
				intent.setType("message/rfc822");
				intent.putExtra(Intent.EXTRA_EMAIL, "");
				intent.putExtra(Intent.EXTRA_SUBJECT, "");
				intent.putExtra(Intent.EXTRA_TEXT, "您可以在这里输入问题或其他内容");
				startActivity(Intent.createChooser(intent, ""));
				break;

			case R.id.toolbarBack:
				finish();
				break;
		}
	}

	@Override
	public void showContactUs(ContactUsModel model) {
		// Only these three values are kept; the email is shown but not stored for the click
		// handler.
		telephone = model.getTelePhone();
		weChat = model.getWeChat();
		qq = model.getQQ();
		String email = model.getEmail();

		telTv.setText(model.getTelePhone());
		weChatTv.setText(model.getWeChat());
		qqTv.setText(model.getQQ());
		emailTv.setText(model.getEmail());
	}

	@Override
	public void showContactError(String info) {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_contact_us;
	}
}
