/*
 * Checks whether a package is installed and names the market package that ThemeApplier targets.
 */
package com.telbenex.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {
    private static final String MARKET_PACKAGE = "com.telbenex.wallpaper.market";

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws for an unknown name rather than returning null, so the catch
            // gives the false case.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getMarketPackageName() {
        return MARKET_PACKAGE;
    }
}
