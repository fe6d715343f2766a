package com.telbenex.launcher.theme;

/**
 * Runs on the UI thread when the ad view is ready.
 */
interface AdResultCallback {
	void onResult();
}
