/*
 * Settings screen: it shows any pending upgrade version and the size of the image disk cache, and
 * routes each row click to another screen or action. The presenter is cast to SettingsPresenter
 * for the service row and answers through showSwitchState. Clearing the cache asks for
 * confirmation, then clears Glide's disk and memory caches and deletes a cache folder. Signing out
 * posts an IndexedValue event on the default EventBus after confirmation.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nordetia.youguangtong.MyApplication;
import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import app.util.AppUtils;

import app.mvp.base.Presenter;
import app.mvp.contract.SettingsPresenter;
import app.mvp.contract.SettingsView;
import app.presenter.StatusPresenter;
import app.util2.IndexedValue;
import app.util2.StartupTask;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 设置 界面
 * 用户退出界面
 */
public class SettingActivity extends BaseMvpActivity implements SettingsView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.nextVersionCodeTv)
    public AppCompatTextView nextVersionCodeTv;
    @BindView(R.id.cacheSizeTv)
    public AppCompatTextView cacheSizeTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        // A null result means no upgrade is known, so the version label is hidden instead of
        // showing stale or empty text.
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            nextVersionCodeTv.setVisibility(View.GONE);
        } else {
            nextVersionCodeTv.setVisibility(View.VISIBLE);
            nextVersionCodeTv.setText(upgradeInfo.versionName);
        }
        // The application context is used, not this activity, so the cache directory does not
        // depend on the screen's lifetime.
        Context mContext = MyApplication.getInstance();
        String cacheSize;
        // Measures the image_manager_disk_cache folder under the internal cache directory and
        // formats the byte count; any failure, such as a missing folder, leaves the label blank.
        try {
            cacheSize = AppUtils.byteFormat(AppUtils.getDirectorySize(
                    new File(mContext.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
            cacheSize = "";
        }
        cacheSizeTv.setText(cacheSize);
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_setting);
    }

    @Override
    public Presenter createPresenter2() {
        return new StatusPresenter();
    }

    @OnClick({R.id.toolbarBack, R.id.videoLayout, R.id.problemLayout,
            R.id.modifyPsdLayout, R.id.serviceLayout, R.id.contactUsLayout,
            R.id.feedBackLayout, R.id.reportLayout, R.id.checkUpdateLayout,
            R.id.clearCacheLayout, R.id.exitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.videoLayout:
                AppUtils.openTeachVideo(this, 0);
                break;
            case R.id.problemLayout:
                AppUtils.startActivityOf(this, ProblemListActivity.class);
                break;
            case R.id.modifyPsdLayout:
                AppUtils.startActivityOf(this, ModifyPasswordActivity.class);
                break;
            case R.id.serviceLayout:
                ((SettingsPresenter) presenter).checkHasPutIn();
                break;
            case R.id.contactUsLayout:
                AppUtils.startActivityOf(this, ContactUsActivity.class);
                break;
            case R.id.feedBackLayout:
                AppUtils.startActivityOf(this, FeedbackActivity.class);
                break;
            case R.id.reportLayout:
                // Sends an empty type and id 0, the same value ReportActivity's getIntExtra falls
                // back to when the extra is missing.
                Intent intent = new Intent(this, ReportActivity.class);
                intent.putExtra("extra_type", "");
                intent.putExtra("extra_id", 0);
                startActivity(intent);
                break;
            case R.id.checkUpdateLayout:
                Beta.checkUpgrade(true, false);
                break;
            case R.id.clearCacheLayout:
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定要清除图片缓存吗?")
                        .setPositiveButton("确定", (dialog, which) -> {
                            Context mContext = MyApplication.getInstance();
                            try {
                                // Glide requires clearDiskCache off the main thread, so a call
                                // from the main thread hands the work to a new thread running
                                // StartupTask; otherwise the disk cache is cleared directly.
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    new Thread(new StartupTask(mContext)).start();
                                } else {
                                    Glide.get(mContext).clearDiskCache();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // Glide's clearMemory must run on the main thread, so it is
                                // skipped when this callback runs on any other thread.
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    Glide.get(mContext).clearMemory();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // 第三方框架缓存
                            AppUtils.deleteRecursively(mContext.getExternalCacheDir()
                                    + "/image_manager_disk_cache", true);
                            // The label is blanked rather than measured again after clearing.
                            cacheSizeTv.setText("");
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.exitBtn:
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("退出当前账户?")
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确定", (dialog, which) ->
                                EventBus.getDefault().post(new IndexedValue(-2, "")))
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void showSaveMessage(String result) {
    }

    @Override
    public void showSwitchState(boolean isOn) {
        if (isOn) {
            AppUtils.startActivityOf(this, PutInRecordActivity.class);
        } else {
            ToastUtils.showToast("无查询内容");
        }
    }
}
