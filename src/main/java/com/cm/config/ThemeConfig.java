/*
 * Tells whether the app's resources include both preview drawables, and stores a flag in private
 * preferences, through one shared instance.
 */
package com.cm.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.telbenex.common.utils.ResourceUtils;

/**
 * What this theme carries, and the flags kept for it.
 */
public class ThemeConfig {
    private static final String PREFS = "theme_config";
    private static final String KEY_SHOW_BIG_THEME_UPDATE = "show_big_theme_update";
    private static ThemeConfig instance;
    private final Context context;

    private ThemeConfig(Context context) {
        this.context = context;
    }

    public static synchronized ThemeConfig getInstance(Context context) {
        if (instance == null) {
            // The instance is static and outlives any screen, so it keeps the application context;
            // the first caller's context wins and later ones are ignored.
            instance = new ThemeConfig(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A big theme carries both the contacts and the lockscreen previews.
     */
    public boolean isBigTheme() {
        // getIdentifier returns 0 for a missing name, so lacking either drawable makes the theme
        // not big.
        return ResourceUtils.getResourceId(context, "contacts_preview", "drawable") > 0
                && ResourceUtils.getResourceId(context, "lockscreen_new_preview", "drawable") > 0;
    }

    public void setShowBigThemeUpdate(boolean show) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(KEY_SHOW_BIG_THEME_UPDATE, show).apply();
    }
}
