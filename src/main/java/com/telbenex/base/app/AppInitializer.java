package com.telbenex.base.app;

import android.app.Application;

/**
 * Keeps the application for the helpers that take no Context.
 */
public class AppInitializer {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
