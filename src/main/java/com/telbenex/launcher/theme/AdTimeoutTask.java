/*
 * Fires TIMEOUT_MS after loadAds unless cancelled: it logs a return with result "0" and the
 * elapsed time, marks the timeout, lets tryShowAd report it and detaches the first ad's listener.
 */
package com.telbenex.launcher.theme;

class AdTimeoutTask implements Runnable {

	final AdLoader owner;

	AdTimeoutTask(AdLoader aOwner) {
		owner = aOwner;
	}

	@Override
	public void run() {
		long adTime = System.currentTimeMillis();
		owner.logReturnAd("1", owner.themeId, "0",
				"" + (adTime - owner.firstAdStartTime));
		owner.firstAdTimedOut = true;

		owner.tryShowAd();
		if (owner.ad != null)
			owner.ad.setListener(null);
	}
}
