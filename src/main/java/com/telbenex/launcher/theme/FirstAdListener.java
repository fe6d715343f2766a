/*
 * Reacts to events from the first ad's provider. A shown event cancels the timeout, logs the load
 * time and shows the ad if tryShowAd allows. A failure cancels the timeout, logs it and marks
 * firstAdFailed so that the failure callback runs once the delay has passed. Clicks are logged
 * with the source code that AdShownCallback sets.
 */
package com.telbenex.launcher.theme;

import com.telbenex.launcher.theme.ad.AdEventListener;

class FirstAdListener implements AdEventListener {

    final AdLoader owner;
    private String adId;

    FirstAdListener(AdLoader aOwner) {
        owner = aOwner;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClicked() {
        owner.logClickAd("1", adId, owner.themeId);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdShown() {
        owner.mHandler.removeCallbacks(owner.timeoutTask);
        long adTime = System.currentTimeMillis();
        owner.logReturnAd("1", owner.themeId, "1", "" + (adTime - owner.firstAdStartTime));

        // Before the delay has passed, tryShowAd returns false, and AdDelayedShowTask's own call
        // shows the ad later.
        if (owner.tryShowAd())
            owner.showFirstAd();
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public void onAdFailed() {
        owner.mHandler.removeCallbacks(owner.timeoutTask);
        long adTime = System.currentTimeMillis();
        owner.logReturnAd("1", owner.themeId, "2", "" + (adTime - owner.firstAdStartTime));
        owner.firstAdFailed = true;
        // Before the delay has passed, this call has no effect; the later call from
        // AdDelayedShowTask queues the failure callback.
        owner.tryShowAd();
        
    }
}
