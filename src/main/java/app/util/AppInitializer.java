package app.util;

import android.app.Application;

import app.util2.ToastUtils;

/**
 * Start-up initialisation of the app-wide helpers that hold the application context.
 */
public class AppInitializer {

    public static void init(Application application, Object config) {
        ToastUtils.appContext = application;
    }
}
