package com.telbenex.launcher.theme.base.view.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Lets the user pick the app to share with, through the system chooser.
 */
public class ShareChooser {
    private final Intent intent;
    private final String title;

    public ShareChooser(Context context, Intent intent, String title) {
        this.intent = intent;
        this.title = title;
    }

    public void show(Activity activity) {
        try {
            activity.startActivity(Intent.createChooser(intent, title));
        } catch (ActivityNotFoundException e) {
            // nothing can share
        }
    }
}
