/*
 * Reads ad.json from the app's assets, parses it into a placement map and posts the result to the
 * UI thread through AdConfigApplier.
 */
package com.telbenex.launcher.theme;

import android.text.TextUtils;

import com.telbenex.launcher.cmbase.utils.ThreadManager;

import java.util.HashMap;

class AdConfigLoader implements Runnable {

	final AdLoader owner;

	AdConfigLoader(AdLoader aOwner) {
		owner = aOwner;
	}

	@Override
	public void run() {
		String adJson = AdLoader.readAdJson(owner.context.getApplicationContext());
		// An empty read, including one where the asset could not be opened, gives a null config,
		// which loadAds treats as no config and answers with the fixed placement ids.
		HashMap config = !TextUtils.isEmpty(adJson) ? owner.parseConfig(adJson)
				: null;
		ThreadManager.post(ThreadManager.THREAD_UI, new AdConfigApplier(this, config));
	}
}
