package com.telbenex.launcher.theme.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * Acts on the first outcome of an apply: the apply's timer is cancelled and cleared, so a later
 * success, failure or timeout of the same apply is ignored.
 */
class ApplyResultHandler extends Handler {
    static final int MSG_APPLIED = 1;
    static final int MSG_FAILED = 2;
    static final int MSG_TIMEOUT = 3;
    final ThemeBaseActivity outer;

    ApplyResultHandler(ThemeBaseActivity a) {
        super(Looper.getMainLooper());
        outer = a;
    }

    @Override
    public void handleMessage(Message msg) {
        if (outer.themeTimer == null) {
            return;
        }
        outer.themeTimer.cancel();
        outer.themeTimer = null;
        if (outer.progressDialog != null) {
            outer.progressDialog.dismiss();
        }
        if (msg.what == MSG_APPLIED) {
            outer.goHome();
        } else {
            Toast.makeText(outer, R.string.theme_apply_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
