package com.telbenex.launcher.theme.base.view.share;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Builds the ACTION_SEND intent that shares a theme.
 */
public class ShareIntentBuilder {
    /**
     * packageName, when not null, picks the app to share with; type defaults to an image when an
     * image is given and to plain text otherwise.
     */
    public static Intent build(String packageName, String imagePath, String subject, String text,
            String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (imagePath != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        }
        intent.setType(type != null ? type : imagePath != null ? "image/*" : "text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
