package com.nordetia.youguangtong;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nordetia.youguangtong.base.BaseActivity;
import com.nordetia.youguangtong.base.BaseFragment;
import com.nordetia.youguangtong.ui.MainActivity;
import com.nordetia.youguangtong.ui.activity.LoginActivity;
import com.nordetia.youguangtong.ui.activity.WelcomeActivity;
import com.nordetia.youguangtong.ui.fragment.OtherFragment;
import com.nordetia.youguangtong.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import api.ApiStub;
import app.util2.ActivityStack;
import app.util2.AppPrefs;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the app as a user does: the API stand-in on loopback behind it, from its seed for each test,
 * screens opened through the intents the app starts, typing and clicks on their views. Each test
 * ends with its screens destroyed and the stand-ins' hooks reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiStub api;

    /** The app's io work (its requests) under way: counted as it is handed to the io threads. */
    private static final AtomicInteger requests = new AtomicInteger();
    private static final ExecutorService ioThreads = Executors.newCachedThreadPool();

    static {
        Scheduler counted = Schedulers.from(work -> {
            requests.incrementAndGet();
            ioThreads.execute(() -> {
                try {
                    work.run();
                } finally {
                    requests.decrementAndGet();
                }
            });
        }, true);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> counted);
    }

    /** The screens this test opened, to destroy at its end. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @BeforeClass
    public static void startApi() throws Exception {
        api = ApiStub.start();
        System.setProperty("api.base.url", api.baseUrl());
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
    }

    /** Each test starts from the seed: the stand-in starts again on the same address. */
    @Before
    public void freshApi() throws IOException {
        int port = URI.create(api.baseUrl()).getPort();
        api.stop();
        api = ApiStub.start(port);
    }

    /** The test's screens are destroyed (so none hears the next test's events) and the stand-ins' hooks reset. */
    @After
    public void forgetScreens() {
        try {
            settle();
        } catch (AssertionError e) {
            System.err.println("after the test: " + e.getMessage());
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).close();
            } catch (RuntimeException e) {
                System.err.println("destroying " + screens.get(i).get().getClass().getSimpleName() + ": " + e);
            }
        }
        screens.clear();
        for (Activity screen : ActivityStack.activities) {
            if (EventBus.getDefault().isRegistered(screen)) {
                EventBus.getDefault().unregister(screen);
            }
        }
        ActivityStack.activities.clear();
        for (String platform : new String[]{Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME}) {
            ShareSDK.installClient(platform, null, null);
        }
        PayTask.setPaid(false);
        AuthTask.setAuthCode(null);
        PictureSelector.setNextResult((LocalMedia[]) null);
        Glide.tearDown();
    }

    /** Runs the main looper, where requests answer, until the condition holds. */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out");
                }
                Thread.sleep(2);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the requests under way answer, and what they start, then 300 ms of the app's clock pass. */
    protected static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        for (int step = 0; ; step++) {
            boolean quiet = requests.get() == 0;
            looper.idleFor(Duration.ofMillis(20));
            if (quiet && requests.get() == 0) {
                if (step >= 15) {
                    return;
                }
            } else if (System.currentTimeMillis() > end) {
                fail("requests still under way");
            } else {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        screens.add(controller);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** The screen the app started last, as the system would open it (the ones started before are forgotten). */
    protected static <T extends Activity> T next(Class<T> screen) {
        Intent started = newest();
        assertEquals("started", screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
    }

    /** The class of the screen the app started last, not opened (the ones started before are forgotten). */
    protected static String started() {
        return newest().getComponent().getClassName();
    }

    private static Intent newest() {
        Intent newest = null;
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (newest == null && intent.getComponent() != null) {
                newest = intent;
            }
        }
        assertNotNull("no screen was started", newest);
        return newest;
    }

    /** The view of a screen, fragment or dialog (a view is itself). */
    protected static View root(Object where) {
        if (where instanceof Activity) {
            return ((Activity) where).getWindow().getDecorView();
        }
        if (where instanceof Dialog) {
            return ((Dialog) where).getWindow().getDecorView();
        }
        if (where instanceof Fragment) {
            return ((Fragment) where).getView();
        }
        return (View) where;
    }

    protected static String text(Object where, int id) {
        return ((TextView) root(where).findViewById(id)).getText().toString();
    }

    /** The texts of the shown text views under a view, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected static void type(Object where, int id, String text) {
        ((TextView) root(where).findViewById(id)).setText(text);
    }

    protected static void click(Object where, int id) {
        click(root(where).findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        settle();
    }

    /** The row of the list at the position, laid out on a phone-sized list. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static View row(Object where, int list, int position) {
        return row((RecyclerView) root(where).findViewById(list), position);
    }

    /** The rows of a shown list (none when it is hidden). */
    protected static int count(Object where, int list) {
        RecyclerView view = root(where).findViewById(list);
        return view.getVisibility() != View.VISIBLE || view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    /** Taps a button (DialogInterface.BUTTON_...) of the alert or picker on top, as shown. */
    protected static void answer(int which) {
        int id = which == DialogInterface.BUTTON_POSITIVE ? android.R.id.button1
                : which == DialogInterface.BUTTON_NEGATIVE ? android.R.id.button2 : android.R.id.button3;
        View button = ShadowDialog.getLatestDialog().findViewById(id);
        assertEquals(View.VISIBLE, button.getVisibility());
        click(button);
    }

    /** Taps an item of the action sheet on top and returns its label. */
    protected static String sheetItem(int index) {
        TextView item = (TextView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(index);
        click(item);
        return item.getText().toString();
    }

    /** The share sheet on top: its platforms, then its cancel row. */
    protected static ViewGroup shareSheet() {
        return (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    protected static RecyclerView platforms() {
        return (RecyclerView) shareSheet().getChildAt(0);
    }

    /** Pull to refresh. */
    protected static void refresh(Object where) {
        ((SmartRefreshLayout) root(where).findViewById(R.id.refreshLayout)).autoRefresh();
        settle();
    }

    protected static void loadMore(Object where) {
        ((SmartRefreshLayout) root(where).findViewById(R.id.refreshLayout)).autoLoadMore();
        settle();
    }

    /** The cell of the channel grid that shows the label. */
    protected static View cell(RecyclerView grid, String label) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains(label)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no cell " + label + " in " + texts(grid));
    }

    /** Types the keyword in the search box and presses the keyboard's search key. */
    protected static void search(Object screen, String keyword) {
        TextView box = root(screen).findViewById(R.id.searchEt);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Hands the result of a finished screen back to the one that started it. */
    protected static void returnTo(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    /** No loading dialog of the screens or fragments stays up once their requests have answered. */
    protected static void assertNoLoading(Object... screens) {
        settle();
        for (Object screen : screens) {
            ProgressDialog dialog = screen instanceof BaseActivity ? ((BaseActivity) screen).loadingDialog : ((BaseFragment) screen).loadingDialog;
            assertFalse(screen.getClass().getSimpleName(), dialog != null && dialog.isShowing());
        }
    }

    protected static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** Opens the launcher, as on a phone with GPS on. */
    protected static WelcomeActivity launch() {
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return open(WelcomeActivity.class);
    }

    /** A later run of the app: the launcher, then the main screen (through auto-login when logged in). */
    protected static MainActivity startApp() {
        AppPrefs.setCommonBoolean("是否同意隐私协议", true);
        AppPrefs.setCommonBoolean("是否显示引导页/请求权限/第一次进入", false);
        WelcomeActivity welcome = launch();
        waitUntil(welcome::isFinishing);
        return next(MainActivity.class);
    }

    /** Logs in through the login screen, as a user does. */
    protected static void login(String phone, String password) {
        signIn(open(LoginActivity.class), phone, password);
    }

    /** Types the phone and password on the login screen the app opened and logs in. */
    protected static void signIn(LoginActivity login, String phone, String password) {
        type(login, R.id.phoneEt, phone);
        type(login, R.id.passwordEt, password);
        click(login, R.id.loginBtn);
        waitUntil(login::isFinishing);
    }

    /** The user (password 123456) logged in, a later run of the app on the tab "其它". */
    protected static OtherFragment hub(String phone) {
        login(phone, "123456");
        MainActivity main = startApp();
        click(main, R.id.radioBtn4);
        assertEquals(3, main.currentIndex);
        return (OtherFragment) main.fragments.get(3);
    }

    /** The user leaves the app (every started screen stops) and comes back to the given screen. */
    protected static void leaveAndReturn(Activity screen) {
        ActivityController<?> back = null;
        for (ActivityController<?> controller : screens) {
            Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(controller.get());
            if (stage == Stage.RESUMED) {
                controller.pause();
            }
            if (stage == Stage.RESUMED || stage == Stage.PAUSED || stage == Stage.STARTED) {
                controller.stop();
            }
            if (controller.get() == screen) {
                back = controller;
            }
        }
        back.restart().resume();
        settle();
    }

    /** WeChat opens the app's result screen with the payment's result; the screen closes. */
    protected static void weChatResult(int errCode) {
        WXPayEntryActivity entry = open(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        settle();
        assertTrue(entry.isFinishing());
    }

    protected static void copy(String text) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
    }

    protected static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The session header of another phone of the user. */
    protected static String bearer(String phone) {
        return "Bearer " + api.token(phone);
    }

    /** What another phone does meanwhile: a request to the stand-in with the session header (null: none), posting the JSON body if any; it must succeed. */
    protected static String call(String authorization, String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(api.baseUrl() + path).openConnection();
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        if (json != null) {
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(UTF_8));
            }
        }
        String answer = new String(read(connection), UTF_8);
        assertTrue(answer, answer.contains("\"State\":1"));
        return answer;
    }

    protected static byte[] download(String url) throws IOException {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    private static byte[] read(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** A file of the size (KB), its content made from its name; its path. */
    protected String file(String name, int kb) throws IOException {
        byte[] content = new byte[kb * 1024];
        byte[] label = name.getBytes(UTF_8);
        System.arraycopy(label, 0, content, 0, Math.min(label.length, content.length));
        File file = new File(temp.getRoot(), name);
        Files.write(file.toPath(), content);
        return file.getPath();
    }
}
