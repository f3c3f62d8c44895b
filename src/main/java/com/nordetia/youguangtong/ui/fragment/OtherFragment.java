package com.nordetia.youguangtong.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpFragment;
import com.nordetia.youguangtong.model.UserInfoModel;
import com.nordetia.youguangtong.ui.activity.AccountInfoNewActivity;
import com.nordetia.youguangtong.ui.activity.InviteFriendsActivity;
import com.nordetia.youguangtong.ui.activity.MessageCenterActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertDesignActivity;
import com.nordetia.youguangtong.ui.activity.MyAdvertEditNewActivity;
import com.nordetia.youguangtong.ui.activity.MyBillManageMentActivity;
import com.nordetia.youguangtong.ui.activity.PayMemberActivity;
import com.nordetia.youguangtong.ui.activity.SettingActivity;
import com.nordetia.youguangtong.ui.activity.SparkWholeCityActivity;
import com.nordetia.youguangtong.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.mvp.base.Presenter;
import app.mvp.contract.UserInfoPresenter;
import app.mvp.contract.UserInfoView;
import app.presenter.UserInfoPresenter2;
import app.util2.AppPrefs;
import app.util.AppUtils;

public class OtherFragment extends BaseMvpFragment implements UserInfoView, OnRefreshListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.headImage)
    public CircleImageView headImage;
    @BindView(R.id.phoneTv)
    public AppCompatTextView phoneTv;
    @BindView(R.id.descriptTv)
    public AppCompatTextView descriptTv;
    @BindView(R.id.payBtn)
    public MaterialButton payBtn;
    @BindView(R.id.newPointImg)
    public AppCompatImageView newPointImg;
    @BindView(R.id.messageCountTv)
    public AppCompatTextView messageCountTv;

    public String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("params");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other, container, false);
    }

    @Override
    public void loadData() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        titleTv.setText(TextUtils.isEmpty(title) ? "" : title);
        updateUserInfo();
    }

    public final void updateUserInfo() {
        payBtn.setVisibility(View.GONE);
        phoneTv.setText(AppPrefs.getAppString("user_phoneNumber", ""));
        String headPath = AppPrefs.getAppString("user_headPortrait", "");
        AppUtils.loadHeadImage(activity, "" + headPath, headImage);
        int type = AppPrefs.getAppInt("user_membershipType", 1);
        if (type == 1) {
            descriptTv.setText(getString(R.string.vip_tip_1_1));
        } else if (type == 2) {
            descriptTv.setText(String.format(getString(R.string.vip_tip_2_1), AppPrefs.getAppInt("user_daysRemaining", 1)));
        } else if (type == 3) {
            descriptTv.setText(getString(R.string.vip_tip_4));
        } else if (type == 4) {
            descriptTv.setText(String.format(getString(R.string.vip_tip_3), AppPrefs.getAppInt("user_daysRemaining", 1)));
        }
        newPointImg.setVisibility(View.INVISIBLE);
    }

    @Override
    public Presenter createPresenter3() {
        return new UserInfoPresenter2();
    }

    @OnClick({R.id.payBtn, R.id.personalInfoView, R.id.messageLayout, R.id.advertLayout, R.id.shanbaoLayout, R.id.mutualPushLayout, R.id.pishBtn, R.id.myBillLayout, R.id.systemSetLayout, R.id.invitationBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payBtn:
                startActivityForResult(new Intent(activity, PayMemberActivity.class), 1230);
                break;
            case R.id.personalInfoView:
                AppUtils.startActivityOf(activity, AccountInfoNewActivity.class);
                break;
            case R.id.messageLayout:
                AppUtils.startActivityOf(activity, MessageCenterActivity.class);
                break;
            case R.id.invitationBtn:
                AppUtils.startActivityOf(activity, InviteFriendsActivity.class);
                break;
            case R.id.advertLayout:
                AppUtils.startActivityOf(activity, MyAdvertDesignActivity.class);
                break;
            case R.id.shanbaoLayout:
                AppUtils.startActivityOf(activity, SparkWholeCityActivity.class);
                break;
            case R.id.mutualPushLayout:
                AppUtils.startActivityOf(activity, MyAdvertEditNewActivity.class);
                break;
            case R.id.pishBtn:
                AppUtils.startActivityOf(activity, MyAdvertEditNewActivity.class);
                break;
            case R.id.myBillLayout:
                AppUtils.startActivityOf(activity, MyBillManageMentActivity.class);
                break;
            case R.id.systemSetLayout:
                AppUtils.startActivityOf(activity, SettingActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1230) {
                //支付成功返回
                //主动调用用户信息刷新
                ((UserInfoPresenter) presenter).loadUserInfo();
            }
        }
    }

    @Override
    public void showUserInfo(UserInfoModel userInfo) {
        if (userInfo != null) {
            AppPrefs.getAppPrefs().edit().putBoolean("isLogin", true).apply();
            AppPrefs.setAppInt("user_id", userInfo.getId());
            AppPrefs.setAppString("user_name", userInfo.getName());
            AppPrefs.setAppString("user_phoneNumber", userInfo.getPhone());
            AppPrefs.setAppString("user_headPortrait", userInfo.getHeadPortrait());
            AppPrefs.setAppInt("user_enterpriseId", userInfo.getEnterpriseId());
            AppPrefs.setAppString("user_invite_code", userInfo.getRecommendationCode());
            AppPrefs.setAppString("user_enterpriseName", userInfo.getEnterpriseName());
            AppPrefs.setAppInt("user_membershipType", userInfo.getMembershipType());
            AppPrefs.setAppInt("user_daysRemaining", userInfo.getDaysRemaining());
        }
        updateUserInfo();
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showUserStatus(int statusUpdateNum) {
        if (statusUpdateNum > 0) {
            messageCountTv.setVisibility(View.VISIBLE);
            messageCountTv.setText(String.format("%s", statusUpdateNum > 99 ? "99+" : statusUpdateNum));
        } else {
            messageCountTv.setVisibility(View.GONE);
            messageCountTv.setText("0");
        }
    }

    @Override
    public void showUserError(String error) {
        messageCountTv.setVisibility(View.GONE);
        messageCountTv.setText("0");
    }

    @Override
    public void showUserTip(String message) {
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppPrefs.getAppBoolean("isLogin", false)) {
            updateUserInfo();
            ((UserInfoPresenter) presenter).loadUnreadCount();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((UserInfoPresenter) presenter).loadUserInfo();
        ((UserInfoPresenter) presenter).loadUnreadCount();
    }
}
