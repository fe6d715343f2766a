/*
 * Service connection that stores the bound theme service and its data on the activity. Work
 * requested before binding completes is recorded by setApplyOnConnected and run once in
 * onServiceConnected.
 */
package com.telbenex.launcher.theme.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telbenex.launcher.theme.service.ThemeServiceStub;

/**
 * Binds the theme service into the activity. Work requested before the connection is deferred with
 * setApplyOnConnected.
 */
class ThemeServiceConnection implements ServiceConnection {
    final ThemeBaseActivity outer;
    private boolean pending;

    ThemeServiceConnection(ThemeBaseActivity a) {
        outer = a;
        pending = false;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        outer.themeService = ThemeServiceStub.asInterface(service);
        try {
            // If this call fails, serviceData is left unchanged and any pending work still runs.
            outer.serviceData = outer.themeService.getServiceData();
        } catch (Exception e) {
        }
        if (pending) {
            outer.initJobAfterServiceConnected();
            // Cleared after running so that a later reconnect does not repeat the work.
            pending = false;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        outer.themeService = null;
    }

    public void setApplyOnConnected() {
        pending = true;
    }
}
