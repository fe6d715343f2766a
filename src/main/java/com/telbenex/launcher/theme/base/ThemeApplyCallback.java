/*
 * Callback handed to ThemeApplier.loadTheme that reports into the activity's detail view. execute
 * resets the progress, shows the applying state and renames the temp file in the theme directory
 * to the target name. It then deletes every other entry there and applies the theme when
 * auto-apply is set. onError and onProgress forward to the same view.
 */
package com.telbenex.launcher.theme.base;

import com.telbenex.base.storage.StorageUtils;

import java.io.File;

class ThemeApplyCallback implements TaskCallback {
    final ThemeBaseActivity outer;
    /**
     * Set by ThemeApplyTask.cancel and reported through isCancelled.
     */
    public boolean cancelled;

    /**
     * 构造方法
     */
    ThemeApplyCallback(ThemeBaseActivity a) {
        outer = a;
        cancelled = false;
    }

    /**
     * 业务逻辑
     */
    @Override
    public void execute() {

        outer.themeDetailView.setProgress(0);
        outer.themeDetailView.showApplying();

        File themeDir = StorageUtils.getDirectory(ThemeBaseActivity.appContext, StorageUtils.getThemeDirName());

        File tempFile = new File(themeDir, StorageUtils.getTempFileName());
        File targetFile = new File(themeDir, StorageUtils.getTargetFileName());
        if (tempFile != null) {
            // If the rename fails, the temp file keeps its name and the loop below deletes it.
            tempFile.renameTo(targetFile);
        }

        File[] listFiles = themeDir.listFiles();
        if (listFiles.length != 0) {
            int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                // Keeps only the entry whose name matches the target file name. Everything else in
                // the directory is deleted.
                if (!targetFile.getName().equals(listFiles[i].getName())) {
                    listFiles[i].delete();
                }
            }
        }

        if (outer.themeDetailView.getIsAutoApply()) {
            ThemeApplier.applyTheme(ThemeBaseActivity.appContext);
        }
    }

    /**
     * 错误回调
     */
    @Override
    public void onError() {
        outer.themeDetailView.onApplyError();
    }

    /**
     * 设置进度条
     */
    @Override
    public void onProgress(float progress) {
        // The progress is truncated, not rounded, so 42.9 becomes 42.
        outer.themeDetailView.setProgress((int) progress);
    }

    /**
     * 判断是否要继续执行
     */
    @Override
    public boolean shouldContinue() {
        // Never asks the loader to stop; cancellation is reported through isCancelled instead.
        return true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
