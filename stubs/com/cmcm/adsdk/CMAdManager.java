/*
 * Stand-in for the ad network's SDK, which can't be had here. It serves an ad for any placement
 * once the app is initialised with an app id, answering on the main thread as the SDK does; a shown
 * ad is a plain dialog: a tap on it is a click, closing it is a close.
 */
package com.cmcm.adsdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class CMAdManager {
    private static String appId;

    /**
     * What happens to one placement's ad.
     */
    public interface AdCallback {
        void onLoaded();

        void onFailed();

        void onClicked();

        void onClosed();
    }

    public static void applicationInit(Context context, String mid, String channel) {
        appId = mid;
    }

    /**
     * Fills when the app id and the placement id are both set, else answers no fill.
     */
    public static void loadAd(String placementId, final AdCallback callback) {
        final boolean fill = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    callback.onLoaded();
                } else {
                    callback.onFailed();
                }
            }
        });
    }

    public static void showAd(Context context, String placementId, final AdCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle("Ad")
                .setMessage(placementId)
                .setPositiveButton("Open", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onClicked();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        callback.onClosed();
                    }
                })
                .show();
    }
}
