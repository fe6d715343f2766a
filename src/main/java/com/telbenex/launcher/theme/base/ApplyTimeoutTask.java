package com.telbenex.launcher.theme.base;

import java.util.TimerTask;

/**
 * Tells the activity's handler that the launcher did not answer in time.
 */
class ApplyTimeoutTask extends TimerTask {
    final ThemeBaseActivity outer;

    ApplyTimeoutTask(ThemeBaseActivity a) {
        outer = a;
    }

    @Override
    public void run() {
        outer.handler.sendEmptyMessage(ApplyResultHandler.MSG_TIMEOUT);
    }
}
