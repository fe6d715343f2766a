package com.telbenex.launcher.theme.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.telbenex.base.storage.StorageUtils;
import com.telbenex.common.utils.PackageUtils;

import java.io.File;

/**
 * Gets the launcher: downloads its APK and opens the installer, or opens its page in the market.
 */
class ThemeApplier {
    private static final String TAG = "ThemeApplier";
    private static final String MARKET_LAUNCHER_URL = "market://details?id=" + ThemeBaseActivity.LAUNCHER_PACKAGE;
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    /**
     * Blocks while the url downloads to the temp file, so it runs off the main thread; the outcome
     * reaches the callback on the main thread unless it was cancelled.
     */
    static void loadTheme(Context context, String url, final TaskCallback callback) {
        Log.i(TAG, "download " + url);
        File dir = StorageUtils.getDirectory(context, StorageUtils.getThemeDirName());
        final boolean success = ThemeBaseActivity.downloadFile(url,
                new File(dir, StorageUtils.getTempFileName()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback.isCancelled()) {
                    return;
                }
                if (success) {
                    callback.onProgress(100);
                    callback.execute();
                } else {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Opens the installer for the downloaded launcher APK.
     */
    static void applyTheme(Context context) {
        File dir = StorageUtils.getDirectory(context, StorageUtils.getThemeDirName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(dir, StorageUtils.getTargetFileName())), APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the launcher's page in the market app; false when it can't.
     */
    static boolean apply(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_LAUNCHER_URL));
        intent.setPackage(PackageUtils.getMarketPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
