package com.telbenex.base.storage;

import android.content.Context;

import java.io.File;

/**
 * Where the downloaded launcher APK is kept: a temp file while it downloads, the target file after.
 */
public class StorageUtils {
    private static final String THEME_DIR = "launcher";
    private static final String TEMP_FILE = "launcher.apk.tmp";
    private static final String TARGET_FILE = "launcher.apk";

    /**
     * The named folder in the app's external files folder, made if missing.
     */
    public static File getDirectory(Context context, String name) {
        File dir = new File(context.getExternalFilesDir(null), name);
        dir.mkdirs();
        return dir;
    }

    public static String getThemeDirName() {
        return THEME_DIR;
    }

    public static String getTempFileName() {
        return TEMP_FILE;
    }

    public static String getTargetFileName() {
        return TARGET_FILE;
    }
}
