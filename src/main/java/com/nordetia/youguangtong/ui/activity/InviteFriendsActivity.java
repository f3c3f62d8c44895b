/*
 * Hosts a two-tab invite screen and a bottom share sheet. initData builds one fragment per entry
 * of tabTitles, each with a "params" argument, and gives them to a pager adapter. A tab listener
 * and a page listener then keep the SegmentTabLayout and the ViewPager on the same index in both
 * directions. Tapping the toolbar's right image builds a ShareDialog whose four text views get
 * share or cancel listeners. shareInvite builds the registration link from stored user prefs and
 * sends it by WeChat, QQ or SMS, depending on which of those views was clicked.
 */
package com.nordetia.youguangtong.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseActivity;
import com.nordetia.youguangtong.ui.adapter.BasePagerAdapter;
import com.nordetia.youguangtong.ui.fragment.InviteFriendsFragment;
import com.nordetia.youguangtong.ui.fragment.InviteMineFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import app.util.AppUtils;
import app.dialog.CancelShareListener;
import app.dialog.QqShareListener;
import app.dialog.ShareDialog;
import app.dialog.SmsShareListener;
import app.dialog.WeChatShareListener;
import app.util2.AppPrefs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class InviteFriendsActivity extends BaseActivity {

    @BindView(R.id.mTabLayout)
    public SegmentTabLayout        mTabLayout;
    @BindView(R.id.mViewPager)
    public ViewPager               mViewPager;
    @BindView(R.id.toolbarBack)
    public AppCompatImageView      toolbarBack;

    /**
     * Filled in initData in tab order. Entry i must match tabTitles[i], because the adapter and
     * the tab strip both work by position.
     */
    public List<Fragment>  fragments = new ArrayList<>();
    /**
     * The same array goes to both the tab strip and the adapter, so adding a tab means adding a
     * title here and a fragment in initData together.
     */
    public String[]        tabTitles = {"邀请好友", "我的邀请"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initData() {
        // Each fragment gets its title under the "params" key before it is added, so the fragment
        // can read the value from its arguments.
        Fragment friendsFragment = new InviteFriendsFragment();
        Bundle friendsArgs = new Bundle();
        friendsArgs.putString("params", "邀请好友");
        friendsFragment.setArguments(friendsArgs);
        fragments.add(friendsFragment);
        Fragment mineFragment = new InviteMineFragment();
        Bundle mineArgs = new Bundle();
        mineArgs.putString("params", "我的邀请");
        mineFragment.setArguments(mineArgs);
        fragments.add(mineFragment);

        mTabLayout.setTabData(tabTitles);
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(adapter);
        // The listeners mirror each other: a tab tap moves the pager, and a swipe moves the tab
        // highlight.
        mTabLayout.setOnTabSelectListener(tabSelectListener);
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    public OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // A tab index maps straight to a pager index, because both come from the same ordered
            // lists.
            mViewPager.setCurrentItem(position);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab highlight in step when the user swipes pages instead of tapping tabs.
            mTabLayout.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Both the back arrow and the right-hand share image go through this method. The ids are told
     * apart by view.getId().
     */
    @OnClick({R.id.toolbarBack, R.id.toolbarRightImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightImg:
                // 分享弹窗
                ShareDialog shareDialog = new ShareDialog(this);
                // Inflated with no parent. Its minimum width is taken from the dialog's anchor
                // view, so the sheet is at least as wide as that view.
                View dialogView = LayoutInflater.from(shareDialog.context).inflate(R.layout.dialog_shared, null);
                dialogView.setMinimumWidth(shareDialog.anchorView.getWidth());

                shareDialog.weChatTv  = (TextView) dialogView.findViewById(R.id.weChatTv);
                shareDialog.qqTv      = (TextView) dialogView.findViewById(R.id.qqTv);
                shareDialog.smsTv     = (TextView) dialogView.findViewById(R.id.smsTv);
                shareDialog.cancelTv  = (TextView) dialogView.findViewById(R.id.cancelTv);
                // Each option gets its own listener that holds the ShareDialog, so the listener
                // can reach the dialog and its fields when tapped.
                shareDialog.weChatTv.setOnClickListener(new WeChatShareListener(shareDialog));
                shareDialog.qqTv.setOnClickListener(new QqShareListener(shareDialog));
                shareDialog.smsTv.setOnClickListener(new SmsShareListener(shareDialog));
                shareDialog.cancelTv.setOnClickListener(new CancelShareListener(shareDialog));

                // 定义Dialog布局和参数
                shareDialog.dialog = new Dialog(shareDialog.context, R.style.ActionSheetDialogStyle);
                shareDialog.dialog.setContentView(dialogView);

                // 获取Dialog布局窗口, 并设置Dialog位置
                Window dlgWindow = shareDialog.dialog.getWindow();
                // Bottom-centre gravity with zero x/y offsets places the sheet flush with the
                // bottom edge of the screen, like an action sheet.
                dlgWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER);
                WindowManager.LayoutParams lp = dlgWindow.getAttributes();
                lp.x = 0;
                lp.y = 0;
                dlgWindow.setAttributes(lp);
                // Not cancelable, so the back key does not dismiss it. Closing is left to the
                // option listeners.
                shareDialog.dialog.setCancelable(false);
                // An empty anonymous implementation, because ShareDialogCallback needs no
                // overrides here.
                shareDialog.callback = new ShareDialog.ShareDialogCallback() {};
                shareDialog.dialog.show();
                break;
        }
    }

    /**
     * Builds the invite link once, then dispatches on the id of the clicked share view. Ids other
     * than the three share options send nothing. Example: code AB12, name "Ann Lee" and id 7 give
     * code=AB12&name=Ann+Lee&id=7&img= followed by the stored head-portrait value.
     */
    public static void shareInvite(InviteFriendsActivity instance, View view) {
        // The raw name is the fallback if encoding throws. The encode call reads the same pref
        // again.
        String userName = AppPrefs.getAppString("user_name", "");
        try {
            userName = URLEncoder.encode(AppPrefs.getAppString("user_name", ""), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final StringBuilder url = new StringBuilder();
        // Only the name goes through URLEncoder. The invite code and the head-portrait value are
        // appended exactly as stored.
        url.append("http://admin.shareapp.example/appview/register?code=")
                .append(AppPrefs.getAppString("user_invite_code", ""))
                .append("&name=").append(userName)
                .append("&id=").append(AppPrefs.getAppInt("user_id", 0))
                .append("&img=").append(AppPrefs.getAppString("user_headPortrait", ""));

        switch (view.getId()) {
            case R.id.weChatTv:
                // The WeChat and QQ titles format the unencoded name into shared_title_1. Only the
                // link carries the encoded form.
                AppUtils.shareToWechat(instance, "",
                        String.format(instance.getString(R.string.shared_title_1), AppPrefs.getAppString("user_name", "")),
                        instance.getString(R.string.register_tip),
                        url.toString(), null);
                break;
            case R.id.qqTv:
                AppUtils.shareToQq(String.format(instance.getString(R.string.shared_title_1), AppPrefs.getAppString("user_name",
                        "")),
                        url.toString(), instance.getString(R.string.register_tip), "http://user.shareapp.example//images/admin/logo512.png",
                        instance.getString(R.string.app_name), url.toString(), null);
                break;
            case R.id.smsTv:
                // The SMS body is the register tip with the link appended directly, with no
                // separator between them.
                AppUtils.sendSms(instance, instance.getString(R.string.register_tip) + url.toString());
                break;
        }
    }
}
