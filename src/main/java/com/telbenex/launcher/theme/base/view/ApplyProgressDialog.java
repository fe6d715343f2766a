/*
 * Builds a titleless dialog in code: a row of a spinner and a tip text, padded 16 dp, whose tip
 * starts as the applying string and can be replaced.
 */
package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.ThemeBaseActivity;

/**
 * A spinner with a tip, shown while the launcher applies the theme.
 */
public class ApplyProgressDialog extends Dialog {
    private final TextView tipText;

    public ApplyProgressDialog(Context context) {
        super(context);
        // Must run before setContentView, or the window feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // One converted value pads all four sides of the row and the gap left of the tip.
        int padding = ThemeBaseActivity.dpToPx(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        tipText = new TextView(context);
        tipText.setPadding(padding, 0, 0, 0);
        tipText.setText(R.string.theme_detail_applying);
        layout.addView(tipText);
        setContentView(layout);
    }

    public void setTipText(String tip) {
        tipText.setText(tip);
    }
}
