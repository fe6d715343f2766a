package com.telbenex.launcher.theme.base;

/**
 * Hands the apply's outcome to the activity's handler.
 */
class ApplyThemeCallback {
    final ThemeBaseActivity outer;

    ApplyThemeCallback(ThemeBaseActivity a) {
        outer = a;
    }

    void onApplied(boolean success) {
        outer.handler.sendEmptyMessage(success ? ApplyResultHandler.MSG_APPLIED
                : ApplyResultHandler.MSG_FAILED);
    }
}
