/*
 * Collects a report of type "illegal" or "infringement" with the report content, a contact phone
 * number and, for infringement only, the original link, and passes it to the presenter. initData
 * builds one ReportAddJson from the intent extras "extra_type" and "extra_id". The radio group's
 * change listener shows or hides the link row. A submit click checks the fields in a fixed order
 * and, if all pass, fills the JSON and calls submitReport on the presenter. On success the
 * presenter calls showReportSuccess, which shows a toast and closes the screen.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.json.ReportAddJson;

import app.util.AppUtils;

import app.mvp.base.Presenter;
import app.mvp.contract.ReportPresenter;
import app.mvp.contract.ReportView;
import app.presenter.ReportPresenter2;
import app.util2.ToastUtils;

/**
 * 举报界面
 */
public class ReportActivity extends BaseMvpActivity
        implements RadioGroup.OnCheckedChangeListener, ReportView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.illegalRb)
    public AppCompatRadioButton illegalRb;
    @BindView(R.id.tortRb)
    public AppCompatRadioButton tortRb;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.contentEt)
    public AppCompatEditText contentEt;
    @BindView(R.id.originalLinkEt)
    public AppCompatEditText originalLinkEt;
    @BindView(R.id.linkLayout)
    public LinearLayout linkLayout;
    @BindView(R.id.contactInfoEt)
    public AppCompatEditText contactInfoEt;

    /**
     * Created once in initData and reused for every submit, so a retry sends the same object with
     * its fields overwritten.
     */
    public ReportAddJson reportAddJson;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initData() {
        radioGroup.setOnCheckedChangeListener(this);
        reportAddJson = new ReportAddJson();
        // A missing "extra_id" yields 0; SettingActivity starts this screen with an empty type and
        // id 0.
        reportAddJson.setType(getIntent().getStringExtra("extra_type"));
        reportAddJson.setRelateId(getIntent().getIntExtra("extra_id", 0));
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_report);
    }

    @Override
    public Presenter createPresenter2() {
        return new ReportPresenter2();
    }

    @OnClick({R.id.toolbarBack, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.submitBtn:
                // Checks run in order and only the first failure is marked: with empty content and
                // a bad phone number, only contentEt gets an error.
                boolean canSubmit = true;
                if (TextUtils.isEmpty(contentEt.getText().toString())) {
                    contentEt.requestFocus();
                    contentEt.setError("请输入举报内容");
                    canSubmit = false;
                } else if (TextUtils.isEmpty(contactInfoEt.getText().toString())) {
                    contactInfoEt.requestFocus();
                    contactInfoEt.setError("请输入联系方式");
                    canSubmit = false;
                } else if (!AppUtils.isMobileNumber(contactInfoEt.getText().toString())) {
                    contactInfoEt.requestFocus();
                    contactInfoEt.setError("请输入正确的手机号");
                    canSubmit = false;
                } else if (tortRb.isChecked() && TextUtils.isEmpty(originalLinkEt.getText().toString())) {
                    originalLinkEt.requestFocus();
                    originalLinkEt.setError("请输入原文链接");
                    canSubmit = false;
                } else if (tortRb.isChecked() && !originalLinkEt.getText().toString()
                        .matches("[a-zA-z]+://[^\\s]*")) {
                    originalLinkEt.requestFocus();
                    originalLinkEt.setError("链接格式错误");
                    canSubmit = false;
                }
                if (canSubmit) {
                    reportAddJson.setContent(contentEt.getText().toString());
                    reportAddJson.setPhone(contactInfoEt.getText().toString());
                    // If neither button is checked, the reason and origin URL keep whatever values
                    // the object already held.
                    if (illegalRb.isChecked()) {
                        reportAddJson.setReason("违法");
                        // An empty origin URL is sent so that a link typed during an earlier
                        // infringement choice is not carried over.
                        reportAddJson.setOriginUrl("");
                    } else if (tortRb.isChecked()) {
                        reportAddJson.setReason("侵权");
                        reportAddJson.setOriginUrl(originalLinkEt.getText().toString());
                    }
                    ((ReportPresenter) presenter).submitReport(reportAddJson);
                }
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
    public void showReportSuccess(String result) {
        ToastUtils.showToast("提交成功");
        finish();
    }

    @Override
    public void showReportError(String message) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.illegalRb:
                // The link text is cleared when switching to "illegal", so the hidden field holds
                // no stale value or error.
                originalLinkEt.setText("");
                linkLayout.setVisibility(View.GONE);
                break;
            case R.id.tortRb:
                linkLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
