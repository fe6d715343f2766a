package com.telbenex.launcher.theme.base;

/**
 * An item of a theme's config, found under its key.
 */
public class BaseThemeItem {
    public String key;
}
