package com.telbenex.common.utils;

import android.content.Context;

import java.io.File;

public class ResourceUtils {
    /**
     * The id of the named resource in the app's own package, or 0 when it has none.
     */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static File getFileDir(Context context) {
        return context.getFilesDir();
    }
}
