/*
 * Handles the install guide button by closing its dialog first, then asking the activity to get
 * the launcher.
 */
package com.telbenex.launcher.theme.base;

import android.app.Dialog;
import android.view.View;

/**
 * The install guide's button: closes the guide, then gets the launcher.
 */
class InstallGuideClickListener implements View.OnClickListener {
    final ThemeBaseActivity outer;
    final boolean install;
    final Dialog dialog;

    InstallGuideClickListener(ThemeBaseActivity a, boolean install, Dialog dialog) {
        outer = a;
        this.install = install;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first keeps the guide from staying over whatever the apply step opens.
        dialog.dismiss();
        outer.onApplyToLauncherClick();
    }
}
