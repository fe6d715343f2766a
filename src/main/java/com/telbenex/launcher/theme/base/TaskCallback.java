package com.telbenex.launcher.theme.base;

/**
 * Hears how a background load goes.
 */
interface TaskCallback {
    void execute();

    void onError();

    void onProgress(float progress);

    boolean shouldContinue();

    boolean isCancelled();
}
