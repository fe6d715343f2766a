package com.telbenex.launcher.theme.base;

import android.view.View;

/**
 * A tap on the full-size preview closes it.
 */
class PreviewImageClickListener implements View.OnClickListener {
    final ThemeBaseActivity outer;

    PreviewImageClickListener(ThemeBaseActivity a) {
        outer = a;
    }

    @Override
    public void onClick(View v) {
        outer.dismissPreview();
    }
}
