package com.telbenex.launcher.theme.base;

/**
 * 
 * 获得主题包的资源
 *
 */
public class ThemeResource extends BaseThemeItem{
    public String themeRoot;

    public String themeName;

    public ThemeResource(String theme, String key, String name) {
        themeRoot = theme;
        this.key = key;
        themeName = name;
    }

    /**
     * Example: root "/a" and name "b" give "/a/theme/b". A null name yields null.
     */
    public String buildThemePath() {
        if (themeName != null) {
            return themeRoot + "/theme/" + themeName;
        }
        return null;
    }
}
