/*
 * Names of the theme config models, used as keys in the map that ThemeConfigParser builds from the
 * theme config.
 */
package com.telbenex.launcher.theme.base;

/**
 * 对应的试用效果的名称
 * 
 * 
 */
public interface ThemeKeys {
    final String CLEAN_BG           = "clean_bg";
    final String CLEAN_SCALE        = "clean_scale";
    /**
     * weather, menu, pageindicator and shortcutbar are container models. ThemeConfigParser stores
     * their icon children in a nested map keyed by item key instead of storing the model item
     * itself.
     */
    final String WEATHER            = "weather";
    final String SINGLE_BG          = "single_bg";
    final String FOLDER             = "folder";
    final String MENU               = "menu";
    final String ICONBG             = "iconbg";
    /**
     * Container model whose icon children are collected into a list instead of a map.
     */
    final String ICONBG_LIST        = "iconbg_list"; // icon背景素材列表
    final String ICON_CROP_PADDING  = "icon_crop_padding";
    final String PAGE_INDICATOR     = "pageindicator";
    final String CMLAUNCHER_THEME_VERSION = "CMLAUNCHER_THEME_VERSION";
    final String ICON_MASK          = "iconmask";
    final String ICON_HIGHLIGHT     = "iconhighlight";
    final String CHANGEWP_ARROW     = "changewp_arrow";
    final String CHANGEWP_BG        = "changewp_bg";
    final String CHANGEWP_COLOR     = "changewp_color";
    final String FOLDER_BG          = "folder_bg";
    final String FOLDER_PADDING     = "folder_padding";
    final String FOLDER_MIDDLE      = "folder_middle";
    final String FOLDER_SECOND_TOP  = "folder_secondtop";
    final String FOLDER_OFFSET_Y    = "folder_offsety";
    final String WALLPAPER          = "wallpaper";
    final String SHORTCUT_BAR       = "shortcutbar";
}
