package com.telbenex.launcher.theme.base.stats;

import android.util.Log;

/**
 * Reports a usage event as one logcat line: the table, the flag and the key/value pairs.
 */
public class StatsReporter {
    private static final String TAG = "StatsReporter";

    public static void report(boolean force, String table, String... keyValues) {
        StringBuilder line = new StringBuilder(table).append(" force=").append(force);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            line.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Log.i(TAG, line.toString());
    }
}
