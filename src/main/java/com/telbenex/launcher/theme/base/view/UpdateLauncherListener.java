package com.telbenex.launcher.theme.base.view;

/**
 * Told when the user asks to get or update the launcher.
 */
public interface UpdateLauncherListener {
    void onApplyToLauncherClick();
}
