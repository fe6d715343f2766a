/*
 * Handles broadcasts whose data names the launcher package by rechecking the theme status and
 * passing it to the activity's detail view.
 */
package com.telbenex.launcher.theme.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LauncherPackageReceiver extends BroadcastReceiver {

    final ThemeBaseActivity outer;

    LauncherPackageReceiver(ThemeBaseActivity a) {
        outer = a;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The scheme-specific part of the intent data is compared with the launcher package name.
        String packageData = intent.getData().getSchemeSpecificPart();
        if (ThemeBaseActivity.LAUNCHER_PACKAGE.equals(packageData)) {
            // check whether launcher is in this phone.
            if (outer.themeDetailView == null) {
                // There is nothing to update while the detail view has not been created.
                return;
            }

            ThemeStatus state = outer.checkThemeStatus();
            outer.themeDetailView.setLauncherStatus(state);
        }
    }
}
