/*
 * Launcher theme states, from not installed through update needed to ready to apply.
 */
package com.telbenex.launcher.theme.base;

/**
 * 主题的状态：未安装和可应用，需要升级，可应用带锁屏广告推荐
 * 
 *
 */
public enum ThemeStatus {
    UnInstall, NeedUpdate, CanApply, CanApplyWithRecommendLocker, BigThemeNeedUpdate;
}
