package com.telbenex.launcher.cmbase.utils;

/**
 * Prepares the app's environment before its screens use the helpers.
 */
public class EnvUtils {
    public static void init() {
        ThreadManager.init();
    }
}
