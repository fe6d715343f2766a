/*
 * Stand-in for the launcher's theme service, which lives in the launcher, another program. It
 * applies a theme by recording it, and answers getServiceData with the theme it applies, as
 * "package/theme".
 */
package com.telbenex.launcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.telbenex.launcher.theme.service.ThemeServiceStub;

public class ThemeManagerService extends Service {
    private String appliedTheme;

    private final ThemeServiceStub binder = new ThemeServiceStub() {
        @Override
        public String getServiceData() {
            return appliedTheme;
        }

        @Override
        public boolean applyTheme(String themePackage, String themeName) {
            appliedTheme = themePackage + "/" + themeName;
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
