/*
 * Logs the second ad's results and clicks: shown gives result "1" and failed gives "2", each with
 * the milliseconds since secondAdStartTime. Unlike the first ad, there is no timeout and no show
 * gating here.
 */
package com.telbenex.launcher.theme;

import com.telbenex.launcher.theme.ad.AdEventListener;

class SecondAdListener implements AdEventListener {

	final AdLoader owner;
	private String adId;

	SecondAdListener(AdLoader aOwner) {
		owner = aOwner;
	}

	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdClicked() {
		// adId stays null until showSecondAd sets the source code.
		owner.logClickAd("2", adId, owner.themeId);
	}

	@Override
	public void onAdClosed() {
	}

	@Override
	public void onAdShown() {
		long adTime = System.currentTimeMillis();
		owner.logReturnAd("2", owner.themeId, "1",
				"" + (adTime - owner.secondAdStartTime));
	}

	public void setAdId(String aAdId) {
		adId = aAdId;
	}

	@Override
	public void onAdFailed() {
		long adTime = System.currentTimeMillis();
		owner.logReturnAd("2", owner.themeId, "2",
				"" + (adTime - owner.secondAdStartTime));
	}
}
