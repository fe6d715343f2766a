package com.telbenex.launcher.theme.base;

/**
 * Asks the bound theme service to apply this package's theme, off the main thread.
 */
class ApplyThemeThread extends Thread {
    final ThemeBaseActivity outer;
    private final String themeName;
    private final ApplyThemeCallback callback;

    ApplyThemeThread(ThemeBaseActivity a, String themeName, ApplyThemeCallback callback) {
        outer = a;
        this.themeName = themeName;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean success = false;
        try {
            success = outer.themeService.applyTheme(outer.getPackageName(), themeName);
        } catch (Exception e) {
            // a lost or failing service counts as a failed apply
        }
        callback.onApplied(success);
    }
}
