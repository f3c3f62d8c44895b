/*
 * Shows four fragment pages in a ViewPager driven by a bottom RadioGroup, and reacts to login and
 * logout events. initData builds the pages and wires two listeners that keep the pager and the
 * buttons in step, with currentIndex recording the last tab the user was allowed onto. The third
 * and fourth tabs require the "isLogin" preference. Without it, syncRadioButtons puts the previous
 * tab back and the login screen opens. handleEvent reloads account info and may offer a one-time
 * clipboard-link prompt on event -1, and wipes preferences and cookies before restarting on event
 * -2. The app exits only on a second back press within two seconds.
 */
package com.nordetia.youguangtong.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.UserInfoModel;
import com.nordetia.youguangtong.ui.activity.LoginActivity;
import com.nordetia.youguangtong.ui.activity.OneTouchUploadActivity;
import com.nordetia.youguangtong.ui.adapter.MyPagerAdapter;
import com.nordetia.youguangtong.ui.fragment.InformationMainFragment;
import com.nordetia.youguangtong.ui.fragment.MineFragment;
import com.nordetia.youguangtong.ui.fragment.OtherFragment;
import com.nordetia.youguangtong.ui.fragment.VideoFragment;
import com.nordetia.youguangtong.widget.MyViewPager;

import app.click.ArticlePasteClickListener;
import app.click.MainActivityClickListener;
import app.dialog.IosAlertClickListener;
import app.dialog.IosAlertDialog;
import app.mvp.base.Presenter;
import app.mvp.contract.AccountInfoPresenter;
import app.mvp.contract.AccountInfoView;
import app.presenter.UserInfoPresenter;
import app.util2.ActivityStack;
import app.util2.AppPrefs;
import app.util2.IndexedValue;
import app.http.HttpManager;
import core.net.http.cookie.SharedPreferenceCookieJar;
import core.net.http.cookie.store.CookieStorage;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainActivity extends BaseMvpActivity implements AccountInfoView {

    @BindView(R.id.mViewPager)
    public MyViewPager mViewPager;
    @BindView(R.id.radioBtn1)
    public AppCompatRadioButton radioBtn1;
    @BindView(R.id.radioBtn2)
    public AppCompatRadioButton radioBtn2;
    @BindView(R.id.radioBtn3)
    public AppCompatRadioButton radioBtn3;
    @BindView(R.id.radioBtn4)
    public AppCompatRadioButton radioBtn4;
    @BindView(R.id.mGroup)
    public RadioGroup mGroup;
    /**
     * The list position equals the page index and the button number, and handleEvent relies on
     * position 0 being the InformationMainFragment.
     */
    public ArrayList<Fragment> fragments;
    /**
     * This is changed only when a tab switch is allowed, so syncRadioButtons can restore the last
     * permitted tab after a blocked one.
     */
    public int currentIndex;
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
    {

        @Override
        public void onPageScrolled( int position, float positionOffset,
                                    int positionOffsetPixels )
        {
        }

        @Override
        public void onPageScrollStateChanged( int state )
        {
        }

        @Override
        public void onPageSelected( int position )
        {
            // Checking a button here runs checkedChangeListener. If the pager reaches page 2 while
            // logged out, that listener checks the button at currentIndex again, which moves the
            // pager back to that page.
            switch (position)
            {
                case 0:
                    radioBtn1.setChecked( true );
                    break;
                case 1:
                    radioBtn2.setChecked( true );
                    break;
                case 2:
                    radioBtn3.setChecked( true );
                    break;
                case 3:
                    radioBtn4.setChecked( true );
                    break;
                default:
                    break;
            }
        }
    };
    public RadioGroup.OnCheckedChangeListener checkedChangeListener=new RadioGroup.OnCheckedChangeListener()
    {

        @Override
        public void onCheckedChanged( RadioGroup group, int checkedId )
        {
            // Tabs 0 and 1 are always open. Tabs 2 and 3 switch only when the "isLogin" preference
            // is true.
            switch (checkedId)
            {
                case R.id.radioBtn1:
                    currentIndex = 0;
                    mViewPager.setCurrentItem( 0 );
                    break;
                case R.id.radioBtn2:
                    currentIndex = 1;
                    mViewPager.setCurrentItem( 1 );
                    break;
                case R.id.radioBtn3:
                    boolean isLogin = (boolean) AppPrefs.getAppBoolean( "isLogin",false );
                    if (isLogin)
                    {
                        currentIndex = 2;
                        mViewPager.setCurrentItem( 2 );
                    }
                    else
                    {
                        // Rechecking the previous button undoes the selection of the blocked
                        // button, and it reruns this listener with that button's id, which returns
                        // the pager to currentIndex.
                        syncRadioButtons( MainActivity.this );
                        AppUtils.startActivityOf(MainActivity.this, LoginActivity.class);
                    }
                    break;
                case R.id.radioBtn4:
                    boolean isLogin4 = (boolean) AppPrefs.getAppBoolean( "isLogin",false );
                    if (isLogin4)
                    {
                        currentIndex = 3;
                        mViewPager.setCurrentItem( 3 );
                    }
                    else
                    {
                        syncRadioButtons( MainActivity.this );
                        AppUtils.startActivityOf(MainActivity.this, LoginActivity.class);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
    if(fragments == null){
        fragments = new ArrayList<>();
    }
    fragments = new ArrayList<>();
    // Each page gets a "params" string argument and is added in tab order, so the adapter's
    // positions match the buttons.
    InformationMainFragment informationFragment = new InformationMainFragment();
    Bundle bundle1 = new Bundle();
    bundle1.putString("params", "资讯");
    informationFragment.setArguments(bundle1);
    fragments.add(informationFragment);
    VideoFragment videoFragment = new VideoFragment();
    Bundle bundle2 = new Bundle();
    bundle2.putString("params", "视频");
    videoFragment.setArguments(bundle2);
    fragments.add(videoFragment);
    MineFragment mineFragment = new MineFragment();
    Bundle bundle3 = new Bundle();
    bundle3.putString("params", "我的");
    mineFragment.setArguments(bundle3);
    fragments.add(mineFragment);
    OtherFragment otherFragment = new OtherFragment();
    Bundle bundle4 = new Bundle();
    bundle4.putString("params", "其它");
    otherFragment.setArguments(bundle4);
    fragments.add(otherFragment);
    MyPagerAdapter adapter = new MyPagerAdapter( getSupportFragmentManager(), fragments );
    mViewPager.setAdapter( adapter );
    // With a limit of 4 and only four pages, every page stays alive while the user switches tabs.
    mViewPager.setOffscreenPageLimit( 4 );
    mViewPager.addOnPageChangeListener( pageChangeListener );
    mGroup.setOnCheckedChangeListener( checkedChangeListener );
    // The listeners are attached first, so this check runs checkedChangeListener, which sets
    // currentIndex to 0 and shows page 0.
    radioBtn1.setChecked( true );

}

    @Override
    public void initStatusBar() {

        AppUtils.setStatusBarTranslucentFor(this, 0, null );
        // Before Lollipop, if the decor view holds a view with the fake status bar id, it is
        // removed and the first child of the content view has its padding reset to zero.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup mContentView = (ViewGroup) this.getWindow().getDecorView();
            View mFakeStatusBarView = mContentView.findViewById(R.id.statusbarutil_fake_status_bar_view);
            if (mFakeStatusBarView != null) {
                mContentView.removeView(mFakeStatusBarView);
                mContentView = (ViewGroup) findViewById(android.R.id.content);
                ViewGroup mFakeStatusBarView2 = (ViewGroup) mContentView.getChildAt(0);
                mFakeStatusBarView2.setPadding(0, 0, 0, 0);
            }
        }
        AppUtils.setStatusBarDarkIcons(this);

    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public Presenter createPresenter2() {
        return new UserInfoPresenter ();
    }

    @Override
    public void handleEvent(IndexedValue event) {

        switch (event.index)
        {
            // Event -1 reloads account info when logged in, and it refreshes the first page in
            // every case.
            case -1:
                boolean isLogin = (boolean) AppPrefs.getAppBoolean( "isLogin",false );
                if (isLogin) {
                    ((AccountInfoPresenter) presenter).loadAccountInfo();

                    CharSequence articleContent = AppUtils.getClipboardText();
                    Matcher articleMatcher = Pattern.compile("(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?")
                            .matcher(articleContent);
                    boolean isArticleMatch = false;
                    // The loop only records whether the clipboard holds at least one link.
                    while (articleMatcher.find()) {
                        isArticleMatch = true;
                    }
                // The flag is cleared before the dialog is built, so each activity instance shows
                // this prompt at most once, even when later -1 events find a link.
                if (isArticleMatch&&shouldCheckClipboard){
                    shouldCheckClipboard = false;
                    CharSequence urlContent = AppUtils.getClipboardText();
                    Matcher urlMatcher = Pattern.compile("(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?")
                            .matcher(urlContent);
                    // the last link found in the clipboard wins
                    String url1 = "";
                    while (urlMatcher.find()) {
                        url1 = urlMatcher.group(0);
                    }
                    IosAlertDialog dialog = new IosAlertDialog(this);
                    dialog.build();
                    dialog.hasMessage = true;
                    dialog.messageTv.setText("检测到您有复制链接,是否使用一键上传功能?");
                    // The negative button hands the chosen link to ArticlePasteClickListener. The
                    // positive button wraps a MainActivityClickListener in an
                    // IosAlertClickListener, and builder() runs last, after every field is set.
                    dialog.setNegativeButton("现在就去", new ArticlePasteClickListener(this, url1));
                    MainActivityClickListener iosClickListener = new MainActivityClickListener(this);
                    dialog.hasPositive = true;
                    dialog.posBtn.setText("返回");
                    dialog.posBtn.setOnClickListener(new IosAlertClickListener(dialog, iosClickListener));
                    dialog.builder();
                }}
                ((InformationMainFragment)fragments.get(0)).refreshData(false);
                break;
            case -2:
                if (!AppPrefs.getAppBoolean("isLogin", false)) break; // nothing to end: already logged out
                // Clearing every app preference also clears "isLogin". The casts that follow
                // expect the HTTP client's cookie jar to be a SharedPreferenceCookieJar whose
                // store is a CookieStorage, and they throw ClassCastException otherwise.
                AppPrefs.getAppPrefs().edit().clear().apply();
                SharedPreferenceCookieJar cookieJar = (SharedPreferenceCookieJar)
                        (HttpManager.getInstance().config().getClient().cookieJar());
                ((CookieStorage) cookieJar.cookieStore).clearAll();
                // After the other activities finish, a new MainActivity starts and LoginActivity
                // starts after it, so the login screen sits on top.
                ActivityStack.finishActivitiesExcept();
                AppUtils.startActivityOf(MainActivity.this,MainActivity.class);
                AppUtils.startActivityOf(MainActivity.this,LoginActivity.class);
                break;
        }
    }

    public boolean shouldCheckClipboard =true;
    /**
     * Starting at 0 makes the first back press always show the toast, because the elapsed time is
     * far above 2000 ms.
     */
    public long lastBackPressTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If the first press comes at t, a press at t+1500 exits the app. A press at t+2500
            // shows the toast again and restarts the two-second window.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(this, R.string.app_exit, Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ActivityStack.finishAllActivities();
                System.exit(0);
            }
            // The back key never reaches super.onKeyDown, so the default back handling does not
            // run. The activity closes only through the exit branch.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.centerTv})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.centerTv:
                // The centre button needs the same "isLogin" preference as tabs 2 and 3, and opens
                // the login screen otherwise.
                if(((boolean)AppPrefs.getAppBoolean("isLogin",false))) {
                    AppUtils.startActivityOf( MainActivity.this, OneTouchUploadActivity.class );
                }else{
                    AppUtils.startActivityOf( MainActivity.this, LoginActivity.class );
                }
                break;
            default:
                break;
        }
    }
    /**
     * 重置按钮状态
     *
     * @param mainActivity    上下文
     */
    public static void syncRadioButtons(MainActivity mainActivity) {
        if (mainActivity.currentIndex == 0) {
            mainActivity.radioBtn1.setChecked(true);
        } else if (mainActivity.currentIndex == 1) {
            mainActivity.radioBtn2.setChecked(true);
        } else if (mainActivity.currentIndex == 2) {
            mainActivity.radioBtn3.setChecked(true);
        } else if (mainActivity.currentIndex == 3) {
            mainActivity.radioBtn4.setChecked(true);
        }

    }

    /**
     * The presenter calls this with the result of loadAccountInfo, and the info is saved through
     * the inherited saveUserInfo.
     */
    @Override
    public void showAccountInfo(UserInfoModel userInfo) {
        saveUserInfo(userInfo);
    }

    /**
     * Account errors and loading state are ignored, so a failed load leaves the screen unchanged.
     */
    @Override
    public void showAccountError(String error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
