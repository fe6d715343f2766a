/*
 * Carries the parsed placement map, or null, from the config thread and calls the AdLoader's
 * loadAds with it when posted to the UI thread.
 */
package com.telbenex.launcher.theme;

import java.util.HashMap;

class AdConfigApplier implements Runnable {

	final AdConfigLoader parent;
	final HashMap adMap;

	AdConfigApplier(AdConfigLoader owner, HashMap config) {
		parent = owner;
		adMap = config;
	}

	@Override
	public void run() {
		parent.owner.loadAds(adMap);
	}
}
