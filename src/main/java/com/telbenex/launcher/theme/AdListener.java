/*
 * Receives the outcome of the first ad: shown, failed or timed out.
 */
package com.telbenex.launcher.theme;

public interface AdListener {
	void onAdShown();

	void onAdFailed();

	void onAdTimeout();
}
