package com.telbenex.launcher.theme.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back inside the quit dialog leaves the theme: it is reported as position "2", then the user goes
 * home.
 */
class QuitDialogKeyListener implements DialogInterface.OnKeyListener {
    final ThemeBaseActivity outer;

    QuitDialogKeyListener(ThemeBaseActivity a) {
        outer = a;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            outer.reportBackClick(outer.isLauncherInstalled() ? "1" : "2", "2");
            dialog.dismiss();
            outer.returnToHome();
            outer.finish();
        }
        return true;
    }
}
