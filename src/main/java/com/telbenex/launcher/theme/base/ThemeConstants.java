/*
 * String constants: the name of this package and the key names for the package name, no-icon-group
 * and online-wallpaper values.
 */
package com.telbenex.launcher.theme.base;

/**
 * 对应的常量
 * 
 */
public class ThemeConstants {

    public static final String PACKAGE_BASE = "com.telbenex.launcher.theme.base";

    public static final String PACKAGE_NAME_KEY = "PACKAGE_NAME";
    public static final String NO_ICON_GROUP_KEY = "NO_ICON_GROUP";

    public static final String USING_ONLINE_WALLPAPER_KEY = "IS_USING_ONLINE_WALLPAPER";
}
