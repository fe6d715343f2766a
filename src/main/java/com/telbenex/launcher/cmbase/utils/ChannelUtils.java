/*
 * Reads the channel string from the app's manifest meta-data, giving null when there is none.
 */
package com.telbenex.launcher.cmbase.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.telbenex.base.app.AppInitializer;

/**
 * The distribution channel: the application's meta-data "channel".
 */
public class ChannelUtils {
    private static final String META_CHANNEL = "channel";

    public static boolean hasChannel() {
        // Takes the application kept by AppInitializer, so before its init runs this returns false
        // instead of failing.
        Context context = AppInitializer.getApplication();
        return context != null && getChannel(context) != null;
    }

    /**
     * Null when the manifest names no channel.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // A channel written as a number in the manifest is not a String, so getString returns
            // null for it.
            return info.metaData == null ? null : info.metaData.getString(META_CHANNEL);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
