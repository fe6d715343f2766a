/*
 * Reports a first-ad timeout to the listener once the container is ready, then clears the loading
 * flag.
 */
package com.telbenex.launcher.theme;

class AdTimeoutCallback implements AdResultCallback {

	final AdLoader owner;

	AdTimeoutCallback(AdLoader aOwner) {
		owner = aOwner;
	}

	@Override
	public void onResult() {
		if (owner.listener != null)
			owner.listener.onAdTimeout();

		owner.isLoading = false;
	}
}
