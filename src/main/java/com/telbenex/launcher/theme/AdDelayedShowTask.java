/*
 * Runs after SHOW_DELAY_MS, marks the delay as passed and shows the first ad if tryShowAd allows.
 */
package com.telbenex.launcher.theme;

class AdDelayedShowTask implements Runnable {

	final AdLoader owner;

	AdDelayedShowTask(AdLoader aOwner) {
		owner = aOwner;
	}

	@Override
	public void run() {
		owner.delayPassed = true;
		if (owner.tryShowAd())
			owner.showFirstAd();
	}
}
