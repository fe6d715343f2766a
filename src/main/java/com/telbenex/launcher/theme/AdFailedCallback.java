/*
 * Runs once the container is ready after the first ad failed, notifying the listener and clearing
 * the loading flag.
 */
package com.telbenex.launcher.theme;

class AdFailedCallback implements AdResultCallback {

	final AdLoader owner;

	AdFailedCallback(AdLoader aOwner) {
		owner = aOwner;
	}

	@Override
	public void onResult() {
		if (owner.listener != null)
			owner.listener.onAdFailed();

		owner.isLoading = false;
	}
}
