/*
 * Runnable that passes a URL and a fresh ThemeApplyCallback to ThemeApplier.loadTheme. cancel
 * marks the callback so that isCancelled returns true.
 */
package com.telbenex.launcher.theme.base;

/**
 * Runnable that downloads the launcher from the given url with its own callback.
 */
class ThemeApplyTask implements Runnable {
    final ThemeBaseActivity outer;
    private boolean finished;
    private ThemeApplyCallback callback;
    private String url;

    ThemeApplyTask(ThemeBaseActivity a, String url) {
        outer = a;
        finished = false;
        callback = new ThemeApplyCallback(outer);
        this.url = url;
    }

    @Override
    public void run() {
        ThemeApplier.loadTheme(ThemeBaseActivity.appContext, url, callback);
        // Set only after loadTheme returns.
        finished = true;
    }

    public void cancel() {
        // Cancelling only sets flags and does not interrupt a loadTheme call that is already
        // running.
        callback.cancelled = true;
        finished = true;
    }
}
