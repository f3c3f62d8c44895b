/*
 * Application subclass that, at process start, installs multidex and then sets up the
 * network-state receiver, shared initializers, the HTTP client, the Mob SDK and Bugly. A static
 * field exposes the instance. Lifecycle callbacks count started activities and post an
 * IndexedValue event through AppPrefs when the count leaves or reaches zero. getResources and
 * onConfigurationChanged reset any font scale other than 1 back to the default configuration.
 */
package com.nordetia.youguangtong;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.nordetia.youguangtong.http.interceptor.HttpLoggingInterceptor;
import com.nordetia.youguangtong.receiver.NetStateChangeReceiver;
import com.mob.MobSDK;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.tencent.bugly.crashreport.CrashReport;

import app.http.HttpManager;
import app.http.client.HttpClientConfig;
import app.http.config.HttpConfig;
import app.http.data.store.LocalStore;
import app.http.listener.HttpListener;
import app.util.AppInitializer;

import app.net.log.HttpLog;
import app.util2.AppPrefs;
import app.util2.IndexedValue;
import app.util2.ToastUtils;

import java.io.InputStream;
import java.util.logging.Level;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import okio.Buffer;

/**
 * Application基类
 *
 */
public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so the field is null before that point.
     */
    public static MyApplication instance;

    public static synchronized MyApplication getInstance() {
        return instance;
    }


    /**
     * Started but not yet stopped activities; it changes only in the lifecycle callbacks, which
     * Android runs on the main thread.
     */
    public int activityCount = 0;
    public ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks() {

        @Override
        public void onActivityStopped(Activity activity) {
            // Reaching 0 means the last started activity has stopped, and IndexedValue(0, "") is
            // posted.
            if (--activityCount == 0) {
                AppPrefs.postEvent(new IndexedValue(0, ""));
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Going from 0 to 1 posts IndexedValue(-1, ""). When one activity opens another, the
            // new one starts before the old one stops, so the count goes 1, 2, 1 and nothing is
            // posted.
            if (++activityCount == 1) {
                AppPrefs.postEvent(new IndexedValue(-1, ""));
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NetStateChangeReceiver.registerStateReceiver(this);
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        AppInitializer.init(this, null);
        // Resets the stored isWIFI flag to false on every process start.
        AppPrefs.setCommonBoolean("isWIFI", false);
        initHttpClient();
        MobSDK.init(this);
        initBugly();
    }

    public final void initBugly() {
        // The main process is named after the package by default, so a process with a suffixed
        // name fails the name check below and initializes Bugly only if the strategy marks it as
        // the upload process.
        String packageName = getApplicationContext().getPackageName();
        // 获取当前进程名
        String processName = "";
        Context context = getApplicationContext();
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches this process's pid; if there is no match, processName stays empty and never
        // equals packageName.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == myPid) {
                processName = appProcess.processName;
                break;
            }
        }

        // Set as a static field before Bugly.init; each toast appears only when the callback's
        // flag is true.
        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onDownloadCompleted(boolean b) {

            }

            @Override
            public void onUpgradeFailed(boolean b) {
                if (b) {
                    ToastUtils.showLongToast("检查版本失败,请稍后重试");
                }
            }

            @Override
            public void onUpgradeNoVersion(boolean b) {
                if (b) {
                    ToastUtils.showLongToast("当前已是最新版本了");
                }
            }

            @Override
            public void onUpgradeSuccess(boolean b) {
            }

            @Override
            public void onUpgrading(boolean b) {
                if (b) {
                    ToastUtils.showShortToast("正在检查,请稍后");
                }
            }
        };

        BuglyStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        if (strategy.isUploadProcess() || processName.equals(packageName)) {  // 仅在上报进程或主进程中初始化
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        }
    }


    /**
     * 初始化OkHttpClient配置
     */
    public final void initHttpClient() {
        // PEM certificate text, turned into a stream and passed to setCertificates below.
        String certificates = "-----BEGIN CERTIFICATE-----\nMIIEqjCCA5KgAwIBAgIQAnmsRYvBskWr+YBTzSybsTANBgkqhkiG9w0BAQsFADBh\nMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\nd3cuZGlnaWNlcnQuY29tMSAwHgYDVQQDExdEaWdpQ2VydCBHbG9iYWwgUm9vdCBD\nQTAeFw0xNzExMjcxMjQ2MTBaFw0yNzExMjcxMjQ2MTBaMG4xCzAJBgNVBAYTAlVT\nMRUwEwYDVQQKEwxEaWdpQ2VydCBJbmMxGTAXBgNVBAsTEHd3dy5kaWdpY2VydC5j\nb20xLTArBgNVBAMTJEVuY3J5cHRpb24gRXZlcnl3aGVyZSBEViBUTFMgQ0EgLSBH\nMTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBALPeP6wkab41dyQh6mKc\noHqt3jRIxW5MDvf9QyiOR7VfFwK656es0UFiIb74N9pRntzF1UgYzDGu3ppZVMdo\nlbxhm6dWS9OK/lFehKNT0OYI9aqk6F+U7cA6jxSC+iDBPXwdF4rs3KRyp3aQn6pj\npp1yr7IB6Y4zv72Ee/PlZ/6rK6InC6WpK0nPVOYR7n9iDuPe1E4IxUMBH/T33+3h\nyuH3dvfgiWUOUkjdpMbyxX+XNle5uEIiyBsi4IvbcTCh8ruifCIi5mDXkZrnMT8n\nwfYCV6v6kDdXkbgGRLKsR4pucbJtbKqIkUGxuZI2t7pfewKRc5nWecvDBZf3+p1M\npA8CAwEAAaOCAU8wggFLMB0GA1UdDgQWBBRVdE+yck/1YLpQ0dfmUVyaAYca1zAf\nBgNVHSMEGDAWgBQD3lA1VtFMu2bwo+IbG8OXsj3RVTAOBgNVHQ8BAf8EBAMCAYYw\nHQYDVR0lBBYwFAYIKwYBBQUHAwEGCCsGAQUFBwMCMBIGA1UdEwEB/wQIMAYBAf8C\nAQAwNAYIKwYBBQUHAQEEKDAmMCQGCCsGAQUFBzABhhhodHRwOi8vb2NzcC5kaWdp\nY2VydC5jb20wQgYDVR0fBDswOTA3oDWgM4YxaHR0cDovL2NybDMuZGlnaWNlcnQu\nY29tL0RpZ2lDZXJ0R2xvYmFsUm9vdENBLmNybDBMBgNVHSAERTBDMDcGCWCGSAGG\n/WwBAjAqMCgGCCsGAQUFBwIBFhxodHRwczovL3d3dy5kaWdpY2VydC5jb20vQ1BT\nMAgGBmeBDAECATANBgkqhkiG9w0BAQsFAAOCAQEAK3Gp6/aGq7aBZsxf/oQ+TD/B\nSwW3AU4ETK+GQf2kFzYZkby5SFrHdPomunx2HBzViUchGoofGgg7gHW0W3MlQAXW\nM0r5LUvStcr82QDWYNPaUy4taCQmyaJ+VB+6wxHstSigOlSNF2a6vg4rgexixeiV\n4YSB03Yqp2t3TeZHM9ESfkus74nQyW7pRGezj+TC44xCagCQQOzzNmzEAP2SnCrJ\nsNE2DpRVMnL8J6xBRdjmOsC3N6cQuKuRXbzByVBjCqAA8t1L0I+9wXJerLPyErjy\nrMKWaBFLmfK/AHNF4ZihwPGOc7w6UHczBZXH5RFzJNnww+WnKuTPI0HfnVH8lg==\n-----END CERTIFICATE-----";
        // The okio Buffer turns the UTF-8 text into an InputStream in memory, with no file
        // involved.
        InputStream certificatesStream = new Buffer().writeUtf8(certificates).inputStream();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor("body");
        // Logging is switched off in three places together: HttpLog, the interceptor level NONE
        // and the java.util.logging level OFF.
        HttpLog.setEnabled(false);
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        interceptor.setLogLevel(Level.OFF);
        HttpClientConfig.Builder builder = new HttpClientConfig.Builder(this);
        builder.setHttpListener(new HttpListener() {
        });
        builder.setEnabled(true);
        builder.setMode(0);
        builder.setStore(new LocalStore(MyApplication.this));
        builder.setCertificates(new InputStream[]{certificatesStream});
        // Read, write and connect timeouts all get the same value, 30.
        builder.setReadTimeout(30L);
        builder.setWriteTimeout(30L);
        builder.setConnectTimeout(30L);
        builder.setInterceptors(new Interceptor[]{interceptor});
        // The client is built before HttpManager is initialized, and the config then receives it
        // along with the base URL.
        OkHttpClient okHttpClient = builder.build();

        HttpManager httpManager = HttpManager.getInstance();
        httpManager.init(this);
        HttpConfig httpConfig = httpManager.config();
        // The api.base.url system property, when set before this runs, replaces the default base
        // URL.
        httpConfig.setBaseUrl(System.getProperty("api.base.url", "https://api.service.example/"));
        httpConfig.setClient(okHttpClient);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config;
        // Any other scale, for example 1.3 from a larger system font, resets the shared Resources
        // to the default configuration, which sets fontScale back to 1.
        if (res.getConfiguration().fontScale != 1) { //非默认值
            config = new Configuration();
            config.setToDefaults();//设置默认
            res.updateConfiguration(config, res.getDisplayMetrics());
            //创建一个context
            Context context = createConfigurationContext(config);
        }
        // Fetched again after the update, so callers get the reset configuration.
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Without braces, only the getResources call depends on the condition; its return value is
        // discarded and it runs only to reset the scale, while super always runs.
        if (newConfig.fontScale != 1)

            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so on devices the receiver stays
        // registered until the process dies.
        NetStateChangeReceiver.unregisterStateReceiver(this);
    }
}
