/*
 * Loads each id in turn through its own AdKeyProvider, listening to it and moving on when it
 * fails, while every other event is forwarded unchanged. index and current are the state that load
 * and onAdFailed share.
 */
package com.telbenex.launcher.theme.ad;

import android.content.Context;

/**
 * Tries the placements in order until one fills; all of them failing is one failure.
 */
public class AdListProvider implements AdProvider, AdEventListener {
    private final Context context;
    private final String[] adIds;
    private int index;
    private AdKeyProvider current;
    private AdEventListener listener;

    public AdListProvider(Context context, String[] adIds) {
        this.context = context;
        this.adIds = adIds;
    }

    @Override
    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void load() {
        // adIds must hold at least one id, since loadCurrent reads adIds[0].
        index = 0;
        loadCurrent();
    }

    private void loadCurrent() {
        // Replacing current drops the earlier attempt, so isLoaded and show refer to the latest
        // id.
        current = new AdKeyProvider(context, adIds[index]);
        current.setListener(this);
        current.load();
    }

    @Override
    public boolean isLoaded() {
        return current != null && current.isLoaded();
    }

    @Override
    public void show() {
        // Needs a prior load, since current is null until then.
        current.show();
    }

    /**
     * The placement that filled, or the one being tried.
     */
    @Override
    public String getAdId() {
        return current == null ? null : current.getAdId();
    }

    @Override
    public void onAdFailed() {
        // With ids {"a","b"}: a fails, index 1 loads b; b fails, index 2 equals the length, so the
        // listener hears one failure.
        if (++index < adIds.length) {
            loadCurrent();
        } else if (listener != null) {
            listener.onAdFailed();
        }
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onAdShown() {
        if (listener != null) {
            listener.onAdShown();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
