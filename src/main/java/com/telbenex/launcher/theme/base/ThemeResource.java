/*
 * A theme item that pairs a key with a file name under a theme root.
 */
package com.telbenex.launcher.theme.base;

/**
 * 
 * 获得主题包的资源
 *
 */
public class ThemeResource extends BaseThemeItem{
    public String themeRoot;

    public String fileName;

    public ThemeResource(String theme, String key, String name) {
        themeRoot = theme;
        this.key = key;
        fileName = name;
    }

    /**
     * For root /x and file a.png this gives /x/theme/a.png. It returns null when no file name is
     * set.
     */
    public String buildThemePath() {
        if (fileName != null) {
            return themeRoot + "/theme/" + fileName;
        }
        return null;
    }
}
