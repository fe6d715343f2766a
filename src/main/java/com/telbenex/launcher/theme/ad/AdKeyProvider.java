/*
 * Wraps one ad id of the CMAdManager SDK as an AdProvider, receiving the SDK's callbacks itself
 * and forwarding them to the listener.
 */
package com.telbenex.launcher.theme.ad;

import android.content.Context;

import com.cmcm.adsdk.CMAdManager;

/**
 * One ad placement of the ad network.
 */
public class AdKeyProvider implements AdProvider, CMAdManager.AdCallback {
    private final Context context;
    private final String adId;
    private AdEventListener listener;
    /**
     * Set once the SDK reports a load and never cleared here, so isLoaded stays true after show.
     */
    private boolean loaded;

    public AdKeyProvider(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    @Override
    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void load() {
        CMAdManager.loadAd(adId, this);
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void show() {
        CMAdManager.showAd(context, adId, this);
    }

    @Override
    public String getAdId() {
        return adId;
    }

    @Override
    public void onLoaded() {
        loaded = true;
        // A load reports both loaded and shown, in that order, since shown here means ready to
        // show.
        if (listener != null) {
            listener.onAdLoaded();
            listener.onAdShown();
        }
    }

    @Override
    public void onFailed() {
        // Failure leaves loaded as it was, so an earlier success keeps isLoaded true.
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    @Override
    public void onClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
