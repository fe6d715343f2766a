/*
 * Fills the base detail screen with this theme's id, share key and three preview drawables, and
 * adds an ad view whose second ad can take the back press.
 */
package com.telbenex.launcher.theme;

import android.os.Bundle;
import android.view.ViewGroup;

import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.ThemeBaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * This theme's detail screen: its name, share image and previews, with its ads.
 */
public class ThemeActivity extends ThemeBaseActivity {
    private AdLoader adLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the base onCreate finished the activity, no loader is made and back falls through
        // because adLoader stays null.
        if (isFinishing()) {
            return;
        }
        adLoader = new AdLoader(this, false, getThemeId());
        ((ViewGroup) findViewById(R.id.container)).addView(adLoader.getAdView());
    }

    @Override
    public void onBackPressed() {
        // The ad gets back only when no preview is open and showSecondAd returns true, which
        // consumes the press.
        if (!isPreviewShowing() && adLoader != null && adLoader.showSecondAd()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected String getThemeName() {
        return getString(R.string.theme_id);
    }

    @Override
    protected String getShareImageKey() {
        return "launcher_preview1";
    }

    @Override
    protected List getThemeList() {
        return Arrays.asList(R.drawable.launcher_preview1, R.drawable.launcher_preview2,
                R.drawable.launcher_preview3);
    }
}
