/*
 * Inflates the theme detail layout into this vertical layout and fills its preview row with one
 * thumbnail for each numbered preview drawable it finds by name. The host wires click listeners
 * onto the thumbnails, the status button and the two apply buttons. It then drives the status
 * button's text from the launcher's ThemeStatus, from download progress and from the applying and
 * failure states. The status button's pulsing highlight is paused and resumed through onPause and
 * onResume. isAutoApply is a flag that is only stored and returned for the caller.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telbenex.common.utils.ResourceUtils;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.ThemeBaseActivity;
import com.telbenex.launcher.theme.base.ThemeStatus;

/**
 * The theme's detail: a row of preview thumbnails, the status button that follows the launcher,
 * and the bar that also recommends the locker.
 */
public class ThemeDetail extends LinearLayout {
    private final LinearLayout previewList;
    private final HighlightTextView controlButton;
    private final View recommendBar;
    private boolean isAutoApply;

    public ThemeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.theme_detail, this);
        previewList = (LinearLayout) findViewById(R.id.preview_list);
        controlButton = (HighlightTextView) findViewById(R.id.theme_controll);
        recommendBar = findViewById(R.id.recommend_bar);
        // The thumbnail width is 120 dp converted to pixels, and each side margin is a tenth of
        // it: where 120 dp is 360 px, each thumbnail gets 36 px on the left and 36 px on the
        // right.
        int size = ThemeBaseActivity.dpToPx(context, 120);
        int id;
        // One thumbnail per launcher_preview1, launcher_preview2, ... until one is missing.
        for (int i = 1; (id = ResourceUtils.getResourceId(context, "launcher_preview" + i, "drawable")) > 0; i++) {
            ImageView thumb = new ImageView(context);
            thumb.setImageResource(id);
            thumb.setAdjustViewBounds(true);
            // The tag holds the zero-based position: launcher_preview1 gets 0 and
            // launcher_preview2 gets 1.
            thumb.setTag(Integer.valueOf(i - 1));
            LayoutParams params = new LayoutParams(size, LayoutParams.WRAP_CONTENT);
            params.setMargins(size / 10, 0, size / 10, 0);
            previewList.addView(thumb, params);
        }
    }

    /**
     * Thumbnail and status button clicks go to this listener.
     */
    public void setOnThemeClickListener(OnClickListener listener) {
        controlButton.setOnClickListener(listener);
        // Only the thumbnails already in the row get the listener, and all of them are added in
        // the constructor. They share one listener with the status button, so the listener must
        // tell them apart by the view it receives.
        for (int i = 0; i < previewList.getChildCount(); i++) {
            previewList.getChildAt(i).setOnClickListener(listener);
        }
    }

    public void setApplyToLockerClickListener(OnClickListener listener) {
        findViewById(R.id.btn_apply_to_locker).setOnClickListener(listener);
    }

    public void setApplyToLauncherBtnClickListener(OnClickListener listener) {
        findViewById(R.id.btn_apply_to_launcher).setOnClickListener(listener);
    }

    public void setLauncherStatus(ThemeStatus status) {
        int text;
        // Install for UnInstall, update for either update status, and apply for every other
        // status, including CanApplyWithRecommendLocker.
        if (status == ThemeStatus.UnInstall) {
            text = R.string.theme_detail_btn_install;
        } else if (status == ThemeStatus.NeedUpdate || status == ThemeStatus.BigThemeNeedUpdate) {
            text = R.string.theme_detail_btn_update;
        } else {
            text = R.string.theme_detail_btn_apply;
        }
        controlButton.setText(text);
        // The locker recommendation bar is shown only for CanApplyWithRecommendLocker; for any
        // other status it is GONE and takes no space.
        recommendBar.setVisibility(status == ThemeStatus.CanApplyWithRecommendLocker ? VISIBLE : GONE);
    }

    /**
     * Shows the launcher download's progress, in percent, on the status button.
     */
    public void setProgress(int progress) {
        // progress fills the format argument of theme_detail_downloading. This text stays on the
        // button until setLauncherStatus or another text setter runs.
        controlButton.setText(getResources().getString(R.string.theme_detail_downloading, progress));
    }

    public void showApplying() {
        controlButton.setText(R.string.theme_detail_applying);
    }

    public void onApplyError() {
        controlButton.setText(R.string.theme_detail_download_failed);
    }

    public void setIsAutoApply(boolean autoApply) {
        isAutoApply = autoApply;
    }

    public boolean getIsAutoApply() {
        return isAutoApply;
    }

    public void setBlurBackground(Drawable background) {
        // A null background keeps the current one instead of clearing it.
        if (background != null) {
            setBackground(background);
        }
    }

    public void pauseAnimation() {
        controlButton.pauseHighlight();
    }

    public void resumeAnimation() {
        controlButton.resumeHighlight();
    }

    /**
     * Lifecycle hooks for the host. They only pause or resume the highlight, and a highlight ended
     * by stopHighlight stays off.
     */
    public void onPause() {
        pauseAnimation();
    }

    public void onResume() {
        resumeAnimation();
    }
}
