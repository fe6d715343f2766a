package com.telbenex.launcher.theme;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The ad's place on the screen; ad results wait until it is attached.
 */
class AdContainer extends FrameLayout {

	AdContainer(Context context) {
		super(context);
	}

	/**
	 * Runs the callback at once when attached, else on the UI thread once it is.
	 */
	void runWhenReady(final AdResultCallback callback) {
		if (getWindowToken() != null) {
			callback.onResult();
			return;
		}
		addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				removeOnAttachStateChangeListener(this);
				callback.onResult();
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
			}
		});
	}
}
