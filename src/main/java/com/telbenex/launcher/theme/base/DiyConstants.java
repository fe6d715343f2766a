/*
 * Shared names for a DIY config file and two of its keys.
 */
package com.telbenex.launcher.theme.base;

public interface DiyConstants {

    final String DIY_CONFIG_FILE = "diy.config";
	
    final String KEY_LOCAL_DIY = "isLocalDiy";
    final String KEY_USING_ONLINE_WALLPAPER = "isUsingOnLineWallpaper";

}
