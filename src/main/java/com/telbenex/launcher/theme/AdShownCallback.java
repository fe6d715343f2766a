/*
 * Runs when the container is ready for a loaded first ad: it notifies the listener, hands the
 * source code to the listener for click stats, logs the show and shows the ad. It then sets
 * adShown so that tryShowAd stops allowing further shows.
 */
package com.telbenex.launcher.theme;

class AdShownCallback implements AdResultCallback {

	final AdLoader owner;

	AdShownCallback(AdLoader iOwner) {
		owner = iOwner;
	}

	@Override
	public void onResult() {
		if (owner.listener != null)
			owner.listener.onAdShown();

		owner.isLoading = false;
		String sourceType = owner.adSourceType(owner.ad.getAdId());
		if (owner.firstAdListener != null) {
			owner.firstAdListener.setAdId(sourceType);
		}
		owner.logShowAd(sourceType, "1", owner.themeId);
		owner.ad.show();
		owner.adShown = true;
	}
}
