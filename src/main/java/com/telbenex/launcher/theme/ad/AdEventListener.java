package com.telbenex.launcher.theme.ad;

/**
 * Hears what happens to one ad. onAdShown comes when the ad has loaded and is ready to show.
 */
public interface AdEventListener {
    void onAdLoaded();

    void onAdClicked();

    void onAdClosed();

    void onAdShown();

    void onAdFailed();
}
