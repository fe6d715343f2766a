package com.telbenex.launcher.theme.base;

/**
 * Runnable that loads the theme at the given path with its own callback.
 */
class ThemeApplyTask implements Runnable {
    final ThemeBaseActivity outer;
    private boolean finished;
    private ThemeApplyCallback callback;
    private String themePath;

    ThemeApplyTask(ThemeBaseActivity a, String path) {
        outer = a;
        finished = false;
        callback = new ThemeApplyCallback(outer);
        themePath = path;
    }

    @Override
    public void run() {
        ThemeApplier.loadTheme(ThemeBaseActivity.appContext, themePath, callback);
        finished = true;
    }

    /**
     * Cancelling only raises the callback's flag and marks the task finished. It does not
     * interrupt a running load.
     */
    public void cancel() {
        callback.cancelled = true;
        finished = true;
    }
}
